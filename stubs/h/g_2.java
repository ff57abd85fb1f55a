package h;

/**
 * Retrofit's CompletableFutureCallAdapterFactory under its shrunk name g_2.
 */
public class g_2 extends e_2.a_2 {

    public static final g_2 INSTANCE = new g_2();
}
