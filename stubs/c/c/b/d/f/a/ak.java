package c.c.b.d.f.a;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the mobile-ads SDK's main-thread handler holder (shrunk name ak).
 */
public class ak {

    public static final Handler a = new Handler(Looper.getMainLooper());
}
