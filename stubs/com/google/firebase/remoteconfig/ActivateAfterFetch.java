package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Remote Config's continuation (a lambda, shrunk name b_2) that activates
 * the fetched values.
 */
public class ActivateAfterFetch implements SuccessContinuation<Void, Boolean> {

    public final FirebaseRemoteConfig config;

    public ActivateAfterFetch(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return config.activate();
    }
}
