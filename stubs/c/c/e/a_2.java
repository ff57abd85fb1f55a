package c.c.e;

import com.google.gson.GsonBuilder;

/**
 * Gson's DefaultDateTypeAdapter under its shrunk name a_2: the served Gson's adapter for the date
 * type and pattern.
 */
public class a_2 extends a0 {

    @SuppressWarnings("unchecked")
    public a_2(Class<?> dateType, String datePattern) {
        super(new GsonBuilder().setDateFormat(datePattern).create().getAdapter(dateType));
    }
}
