package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for Firebase messaging's RemoteMessage: bundle is the delivery intent's Bundle; the
 * data map starts empty (null) for the service to fill.
 */
public class RemoteMessage {

    public final Bundle bundle;
    public Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
