package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config, whose backend can't be had here. Values come from the
 * defaults until a fetch from the stand-in's server side (ConfigFetchHandler.server) is activated;
 * a key that neither holds reads as false or an empty string.
 */
public class FirebaseRemoteConfig {

    public static FirebaseRemoteConfig instance;

    public final Context context;
    public final ConfigFetchHandler fetchHandler;
    public final Executor executor = TaskExecutors.MAIN_THREAD;
    public final Map<String, String> defaults = new HashMap<>();
    public Map<String, String> active;

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
        fetchHandler = new ConfigFetchHandler(context);
    }

    /** The instance of the running application. */
    public static FirebaseRemoteConfig getInstance() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new FirebaseRemoteConfig(application);
        }
        return instance;
    }

    public boolean getBoolean(String key) {
        // Only "true" in any case counts here; Firebase also reads 1, t, yes, y and on as true.
        return Boolean.parseBoolean(getString(key));
    }

    public String getString(String key) {
        String value = active != null ? active.get(key) : null;
        if (value == null) {
            value = defaults.get(key);
        }
        return value != null ? value : "";
    }

    /** Sets the defaults from an XML resource of entry, key and value elements. */
    public void setDefaultsAsync(int resourceId) {
        // Read at once and added to earlier defaults; Firebase returns a Task and replaces them.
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
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        fetchHandler.frcMetadata.frcMetadata.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
    }

    /** Activates the last fetched values; false when there are none or they are active already. */
    public Task<Boolean> activate() {
        Map<String, String> fetched = fetchHandler.fetchedConfigsCache.fetched;
        if (fetched == null || fetched == active) {
            return Tasks.forResult(false);
        }
        active = fetched;
        return Tasks.forResult(true);
    }
}
