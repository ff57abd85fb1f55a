package c.c.b.d.a;

import android.content.Context;

import c.c.b.d.f.a.ak;
import c.c.b.d.f.a.jn2;

/**
 * Stand-in for the mobile-ads InterstitialAd (shrunk name l). Without a network it behaves as a
 * served ad would: a load ends in the listener's x() (or s() with noFill) on the main looper after
 * the call returns, and a show opens and closes the ad there.
 */
public class l {

    public final jn2 a = new jn2();
    public String unitId;
    public c_2 listener;
    public boolean loaded;
    /** Set by a test to have loads fail, as when the network has no ad to serve. */
    public boolean noFill;

    public l(Context context) {
    }

    public void d(String unitId) {
        this.unitId = unitId;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void b(e_2 request) {
        a.e.loading = true;
        ak.a.post(new Runnable() {
            @Override
            public void run() {
                a.e.loading = false;
                if (noFill) {
                    listener.s(new m());
                    return;
                }
                loaded = true;
                if (listener != null) {
                    listener.x();
                }
            }
        });
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which the user closes at once. */
    public void f() {
        loaded = false;
        ak.a.post(new Runnable() {
            @Override
            public void run() {
                listener.A();
                listener.e();
            }
        });
    }
}
