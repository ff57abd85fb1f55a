package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's continuation (a lambda, shrunk name d_2) that turns a
 * fetch into null.
 */
public class DropFetchResult implements SuccessContinuation<Map<String, String>, Void> {

    public static final DropFetchResult INSTANCE = new DropFetchResult();

    @Override
    public Task<Void> then(Map<String, String> fetched) {
        return Tasks.forResult(null);
    }
}
