package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AppMetrica analytics SDK (not served): logs each event it gets under the tag
 * YandexMetrica.
 */
public class YandexMetrica {

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i("YandexMetrica", "activate");
    }

    /**
     * Does nothing here, while AppMetrica tracks activity sessions.
     */
    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String event) {
        Log.i("YandexMetrica", event);
    }
}
