package f.n0;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/**
 * OkHttp's internal Util under its shrunk name n0.e_2, handed on to the served OkHttp.
 */
public class e_2 {

    /** The duration in milliseconds; throws on a negative, too large or too small value. */
    public static int b(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}
