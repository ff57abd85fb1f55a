package c.c.d.w;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config (shrunk name g_2), whose backend can't be had here. Values
 * come from the defaults until a fetch from the stand-in's server side (q.k.server) is activated;
 * a key that neither holds reads as false or an empty string.
 */
public class g_2 {

    public static g_2 instance;

    public final Context context;
    public final c.c.d.w.q.k g;
    public final Executor c_4 = TaskExecutors.MAIN_THREAD;
    public final Map<String, String> defaults = new HashMap<>();
    public Map<String, String> active;

    public g_2(Context context) {
        this.context = context;
        g = new c.c.d.w.q.k(context);
    }

    /** The instance of the running application. */
    public static g_2 b() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new g_2(application);
        }
        return instance;
    }

    public boolean a(String key) {
        return Boolean.parseBoolean(c(key));
    }

    public String c(String key) {
        String value = active != null ? active.get(key) : null;
        if (value == null) {
            value = defaults.get(key);
        }
        return value != null ? value : "";
    }

    /** Sets the defaults from an XML resource of entry, key and value elements. */
    public void e(int resourceId) {
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    defaults.put(key, parser.getText());
                }
            }
        } catch (Exception e) {
            Log.e("RemoteConfig", "Could not read the defaults", e);
        }
    }

    /** Keeps the settings' minimum fetch interval. */
    public void d(l settings) {
        g.i.c.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
    }

    /** Activates the last fetched values; false when there are none or they are active already. */
    public Task<Boolean> activate() {
        Map<String, String> fetched = g.g.fetched;
        if (fetched == null || fetched == active) {
            return Tasks.forResult(false);
        }
        active = fetched;
        return Tasks.forResult(true);
    }
}
