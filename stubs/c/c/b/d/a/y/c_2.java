package c.c.b.d.a.y;

/**
 * Stand-in for the mobile-ads OnInitializationCompleteListener (shrunk name c_2).
 */
public interface c_2 {

    void a(b_2 status);
}
