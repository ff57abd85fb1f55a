package c.c.b.d.a.y;

/**
 * Stand-in for the mobile-ads InitializationStatus (shrunk name b_2).
 */
public class b_2 {
}
