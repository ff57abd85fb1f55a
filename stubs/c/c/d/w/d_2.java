package c.c.d.w;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's continuation (shrunk name d_2) that turns a fetch into
 * null.
 */
public class d_2 implements SuccessContinuation<Map<String, String>, Void> {

    public static final d_2 a = new d_2();

    @Override
    public Task<Void> then(Map<String, String> fetched) {
        return Tasks.forResult(null);
    }
}
