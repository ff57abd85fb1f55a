package h.c0.a;

import c.c.e.k;

/**
 * Retrofit's GsonConverterFactory under its shrunk name c0.a.a_2.
 */
public class a_2 {

    /**
     * Only holds the Gson; nothing is converted, while Retrofit's factory turns bodies into
     * objects.
     */
    public final k gson;

    public a_2(k gson) {
        this.gson = gson;
    }
}
