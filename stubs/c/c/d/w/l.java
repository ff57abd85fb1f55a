package c.c.d.w;

/**
 * Stand-in for the Firebase Remote Config settings (shrunk name l) and their builder b_2.
 */
public class l {

    /** Minimum fetch interval in seconds. */
    public final long a;

    public l(long a) {
        this.a = a;
    }

    public static class b_2 {
        public long interval = c.c.d.w.q.k.a;

        public b_2 b(long seconds) {
            interval = seconds;
            return this;
        }

        public l a() {
            return new l(interval);
        }
    }
}
