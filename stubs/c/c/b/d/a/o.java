package c.c.b.d.a;

import android.content.Context;

import c.c.b.d.a.y.b_2;
import c.c.b.d.f.a.ak;

/**
 * Stand-in for the mobile-ads MobileAds (shrunk name o): q initialises the service, which here
 * reports its status on the main looper.
 */
public class o {

    public static void q(Context context, final c.c.b.d.a.y.c_2 listener) {
        ak.a.post(new Runnable() {
            @Override
            public void run() {
                listener.a(new b_2());
            }
        });
    }
}
