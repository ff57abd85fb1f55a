package c.c.b.d.c;

import android.util.Log;

/**
 * Stand-in for the mobile-ads SDK's logger (shrunk name k).
 */
public class k {

    public static void J2(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
