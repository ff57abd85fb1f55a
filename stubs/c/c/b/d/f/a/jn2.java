package c.c.b.d.f.a;

/**
 * Stand-in for the mobile-ads interstitial's ad manager (shrunk name jn2); e is its remote part.
 */
public class jn2 {

    public final ol2 e = new ol2();
}
