package h;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Retrofit's Android Platform under its shrunk name s: b tells that Java 8 types are there (API
 * 24 and up), and a() gives the callback executor, the main thread.
 */
public class s {

    public static final s a = new s();

    public final boolean b = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

    public Executor a() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
