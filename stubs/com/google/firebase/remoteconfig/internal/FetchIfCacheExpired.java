package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's fetch continuation (a lambda, shrunk name g_2): fetches
 * unless the last fetch is newer than the interval.
 */
public class FetchIfCacheExpired implements Continuation<Map<String, String>, Task<Map<String, String>>> {

    public final ConfigFetchHandler handler;
    public final long interval;

    public FetchIfCacheExpired(ConfigFetchHandler handler, long interval) {
        this.handler = handler;
        this.interval = interval;
    }

    @Override
    public Task<Map<String, String>> then(Task<Map<String, String>> cached) {
        return handler.fetch(cached.getResult(), interval);
    }
}
