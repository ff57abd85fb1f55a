package c.c.e.d0;

/**
 * Gson's Excluder under its shrunk name d0.o; a is the default one, which the served Gson uses.
 */
public class o {

    public static final o a = new o();
}
