/*
 * A callback that keeps the activity and the fragment manager. When it runs, it hands
 * InterstitialManager.show a ShowContentAction built on itself, so the activity's showContent can
 * later run with the same fragment manager.
 */
package com.welrinor.paint.guide.free.best;

import androidx.fragment.app.FragmentManager;

import app.ads.Callback;
import app.ads.InterstitialManager;

public class AdCloseHandler implements Callback {
    public final GlobalActivity activity;
    public final FragmentManager fragmentManager;

    public AdCloseHandler(GlobalActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void run() {
        InterstitialManager.show(new ShowContentAction(this), true);
    }
}
