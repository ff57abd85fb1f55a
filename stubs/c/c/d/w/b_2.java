package c.c.d.w;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Remote Config's continuation (shrunk name b_2) that activates the fetched
 * values.
 */
public class b_2 implements SuccessContinuation<Void, Boolean> {

    public final g_2 config;

    public b_2(g_2 config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return config.activate();
    }
}
