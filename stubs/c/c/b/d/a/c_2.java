package c.c.b.d.a;

/**
 * Stand-in for the mobile-ads AdListener (shrunk name c_2); the ad service is not rebuilt here.
 * Every event does nothing unless a listener overrides it.
 */
public abstract class c_2 {

    /** The ad opened. */
    public void A() {
    }

    /** The ad closed. */
    public void e() {
    }

    /** The ad was clicked. */
    public void m() {
    }

    /** The ad failed to load. */
    public void s(m error) {
    }

    /** The ad loaded. */
    public void x() {
    }

    /** The user left the app from the ad. */
    public void v() {
    }

    /** The ad made an impression. */
    public void t() {
    }
}
