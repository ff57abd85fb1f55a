package c.c.b.d.a;

/**
 * Stand-in for the mobile-ads LoadAdError (shrunk name m); the stand-in's loads fail only with
 * noFill.
 */
public class m {
}
