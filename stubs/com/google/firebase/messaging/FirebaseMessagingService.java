package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for Firebase messaging's FirebaseMessagingService; push delivery can't be had here. The
 * service takes the delivery intent (action com.google.firebase.MESSAGING_EVENT, the message data
 * as string extras, or action NEW_TOKEN with the extra "token") and hands it on, on a background
 * thread as delivery does, then stops itself.
 */
public class FirebaseMessagingService extends Service {

    public static final String NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // A new thread for each intent, so handlers may overlap, unlike the SDK's single queue.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (NEW_TOKEN.equals(intent.getAction())) {
                    onNewToken(intent.getStringExtra("token"));
                } else {
                    Bundle extras = intent.getExtras();
                    onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
                }
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
