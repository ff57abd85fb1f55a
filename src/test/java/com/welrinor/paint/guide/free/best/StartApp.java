/*
 * Runs one real start of the launcher activity against a local HTTP server that records requests,
 * then dumps what came of it. The base URL property is set before the activity is built, so the
 * app's requests reach that server. The main looper is advanced until mainContent holds a
 * fragment. Only then are the fragment tree, the recorded requests and a screenshot written out.
 */
package com.welrinor.paint.guide.free.best;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import backend.Backend;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, outside the default test run (README): Robolectric starts MainApplication from
 * the manifest and launches the launcher intent's activity, with the campaignId system property
 * as the extra a notification tap gives; it prints the screens that show with their texts and the
 * requests the stand-in backend got, and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = new Backend();
        System.setProperty("api.baseUrl", backend.baseUrl());
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (System.getProperty("campaignId") != null) {
            launch.putExtra("campaignId", System.getProperty("campaignId"));
        }
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(type, launch).setup().get();
        // At most 50 steps of 100 ms, so up to 5 seconds of looper time. It stops early once
        // mainContent has a fragment, and otherwise prints whatever is there.
        for (int wait = 0; wait < 50 && activity.getSupportFragmentManager().findFragmentById(R.id.mainContent) == null; wait++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        print(activity.getSupportFragmentManager(), "");
        // poll() does not wait, so only requests already recorded by now are printed, oldest
        // first.
        for (Backend.Recorded request; (request = backend.requests.poll()) != null; ) {
            System.out.println("backend got: " + request);
        }
        View window = activity.getWindow().getDecorView();
        // Drawing yields real pixels because the class runs in native graphics mode.
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream throws.
        try (OutputStream png = new FileOutputStream("target/start.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("screenshot: target/start.png");
        backend.server.stop(0);
    }

    /**
     * Walks the fragments depth first, indenting each child level by two more spaces. A fragment
     * without a view is skipped together with all its children.
     */
    static void print(FragmentManager manager, String indent) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getView() != null) {
                System.out.println(indent + fragment.getClass().getSimpleName() + texts(fragment.getView()));
                print(fragment.getChildFragmentManager(), indent + "  ");
            }
        }
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            // Only a shown TextView with text contributes, as " [text]". A view that is neither a
            // TextView nor a ViewGroup yields an empty string because the loop below never runs.
            return view.isShown() && ((TextView) view).length() > 0 ? " [" + ((TextView) view).getText() + "]" : "";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
