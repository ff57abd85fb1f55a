package c.c.b.d.a;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the mobile-ads AdRequest (shrunk name e_2) and its builder a_2.
 */
public class e_2 {

    public final Params a;

    public e_2(a_2 builder) {
        a = builder.a;
    }

    public static class a_2 {
        public final Params a = new Params();
    }

    public static class Params {
        /** Test device ids. */
        public final Set<String> d = new HashSet<>();
    }
}
