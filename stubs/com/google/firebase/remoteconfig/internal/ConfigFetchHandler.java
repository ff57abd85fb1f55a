package com.google.firebase.remoteconfig.internal;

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
 * Stand-in for Firebase Remote Config's fetch handler. Its server side is the map server, which a
 * test may set.
 */
public class ConfigFetchHandler {

    /** The default minimum fetch interval: 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;

    /** The values the server side returns; null makes a fetch fail, as without a network. */
    public static Map<String, String> server = new HashMap<>();

    public final ConfigMetadataClient frcMetadata;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final Executor executor = TaskExecutors.MAIN_THREAD;

    public ConfigFetchHandler(Context context) {
        frcMetadata = new ConfigMetadataClient(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
    }

    /** Fetches from the server side unless the cached fetch is newer than the interval. */
    public Task<Map<String, String>> fetch(Map<String, String> cached, long intervalSeconds) {
        long now = System.currentTimeMillis();
        if (cached != null && now < frcMetadata.frcMetadata.getLong("last_fetch_time_in_millis", 0) + intervalSeconds * 1000) {
            return Tasks.forResult(cached);
        }
        if (server == null) {
            // Fails with a bare IOException, while Firebase wraps a network failure in
            // FirebaseRemoteConfigClientException.
            return Tasks.forException(new IOException("The server side can't be reached"));
        }
        fetchedConfigsCache.fetched = new HashMap<>(server);
        frcMetadata.frcMetadata.edit().putLong("last_fetch_time_in_millis", now).commit();
        return Tasks.forResult(fetchedConfigsCache.fetched);
    }

    /** Where the settings and the last fetch time are kept. */
    public static class ConfigMetadataClient {
        public final SharedPreferences frcMetadata;

        public ConfigMetadataClient(SharedPreferences frcMetadata) {
            this.frcMetadata = frcMetadata;
        }
    }

    /** The last fetched values. */
    public static class ConfigCacheClient {
        public Map<String, String> fetched;

        public Task<Map<String, String>> get() {
            return Tasks.forResult(fetched);
        }
    }
}
