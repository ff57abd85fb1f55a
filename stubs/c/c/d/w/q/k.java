package c.c.d.w.q;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config's fetch handler (shrunk name k). Its server side is the map
 * server, which a test may set.
 */
public class k {

    /** The default minimum fetch interval: 12 hours. */
    public static final long a = 12 * 60 * 60;

    /** The values the server side returns; null makes a fetch fail, as without a network. */
    public static Map<String, String> server = new HashMap<>();

    public final Metadata i;
    public final Cache g = new Cache();
    public final Executor e = TaskExecutors.MAIN_THREAD;

    public k(Context context) {
        i = new Metadata(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
    }

    /** Fetches from the server side unless the cached fetch is newer than the interval. */
    public Task<Map<String, String>> fetch(Map<String, String> cached, long intervalSeconds) {
        long now = System.currentTimeMillis();
        if (cached != null && now < i.c.getLong("last_fetch_time_in_millis", 0) + intervalSeconds * 1000) {
            return Tasks.forResult(cached);
        }
        if (server == null) {
            return Tasks.forException(new IOException("The server side can't be reached"));
        }
        g.fetched = new HashMap<>(server);
        i.c.edit().putLong("last_fetch_time_in_millis", now).commit();
        return Tasks.forResult(g.fetched);
    }

    /** Where the settings and the last fetch time are kept. */
    public static class Metadata {
        public final SharedPreferences c;

        public Metadata(SharedPreferences c) {
            this.c = c;
        }
    }

    /** The last fetched values. */
    public static class Cache {
        public Map<String, String> fetched;

        public Task<Map<String, String>> b() {
            return Tasks.forResult(fetched);
        }
    }
}
