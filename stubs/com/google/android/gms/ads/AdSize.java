package com.google.android.gms.ads;

/**
 * Stand-in for the mobile-ads AdSize, in dp.
 */
public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);
    /** Used when the screen height is unknown. */
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    /** The SDK's internal flag (shrunk name n), set on adaptive sizes. */
    public boolean n;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
