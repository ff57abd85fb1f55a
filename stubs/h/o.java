package h;

/**
 * Retrofit's OptionalConverterFactory under its shrunk name o.
 */
public class o {

    public static final o INSTANCE = new o();
}
