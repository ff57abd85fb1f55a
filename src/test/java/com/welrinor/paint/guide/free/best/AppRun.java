package com.welrinor.paint.guide.free.best;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.ads.InterstitialManager;

import backend.Backend;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What the tests share: the stand-in backend that ApiService points at, a clean process-wide state
 * before each test, and the app's start from its launcher intent.
 */
public abstract class AppRun {

    /**
     * Started once when the class loads, so the base URL property is set before any test starts
     * the app.
     */
    static final Backend backend = startBackend();

    static Backend startBackend() {
        try {
            Backend backend = new Backend();
            System.setProperty("api.baseUrl", backend.baseUrl());
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Before
    public void resetProcessState() {
        InterstitialManager.interstitial = null;
        InterstitialManager.onClosed = null;
        InterstitialManager.onLoaded = null;
        InterstitialManager.requestCount = new AtomicInteger(0);
        GlobalActivity.resumed = false;
        ConfigFetchHandler.server = new HashMap<>();
        // Drops requests from earlier tests so that only this test's requests are recorded.
        backend.requests.clear();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE);
    }

    static Intent launchIntent() {
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    /** Starts GlobalActivity from the intent and runs the main looper until nothing is left. */
    static GlobalActivity start(Intent intent) {
        // setup() runs create, start, resume and visible; idle() then drains the work they posted.
        GlobalActivity activity = Robolectric.buildActivity(GlobalActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static GlobalActivity start() {
        return start(launchIntent());
    }

    /**
     * Destroys the activity after saving its state and creates it again from that state, as the
     * system does after a rotation, before the main looper runs.
     */
    static GlobalActivity recreate(ActivityController<GlobalActivity> controller) {
        Bundle state = new Bundle();
        // Same order as the system uses: pause, save state, stop, destroy.
        controller.pause().saveInstanceState(state).stop().destroy();
        // The new activity is started but not resumed, and the looper is not run.
        return Robolectric.buildActivity(GlobalActivity.class, launchIntent()).create(state).start().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(GlobalActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /** How often the analytics stand-in got the event. */
    static long events(String name) {
        // Counts exact matches only, so "Banner-onAdLoaded" does not count toward "onAdLoaded".
        return ShadowLog.getLogsForTag("YandexMetrica").stream().filter(log -> log.msg.equals(name)).count();
    }
}
