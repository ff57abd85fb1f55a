package c.c.b.d.a;

/**
 * Stand-in for the mobile-ads AdSize (shrunk name f_2), in dp.
 */
public class f_2 {

    /** The standard banner. */
    public static final f_2 a = new f_2(320, 50);
    /** The invalid size, used when the screen height is unknown. */
    public static final f_2 i = new f_2(0, 0);

    public final int width;
    public final int height;
    /** Set on adaptive sizes. */
    public boolean n;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
