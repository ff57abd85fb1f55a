package h;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Retrofit's Android Platform under its shrunk name s: Java 8 types are there from API 24, and the
 * callback executor is the main thread.
 */
public class s {

    public static final s PLATFORM = new s();

    public final boolean hasJava8Types = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

    public Executor defaultCallbackExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
