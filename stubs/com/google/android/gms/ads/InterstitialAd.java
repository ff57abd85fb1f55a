package com.google.android.gms.ads;

import android.content.Context;

import c.c.b.d.f.a.ak;
import c.c.b.d.f.a.jn2;

/**
 * Stand-in for the mobile-ads InterstitialAd; a is the SDK's internal ad manager (shrunk name).
 * Without a network it behaves as a served ad would: a load ends in the listener's onAdLoaded()
 * (or onAdFailedToLoad() with noFill) on the main looper after the call returns, and a show opens
 * and closes the ad there.
 */
public class InterstitialAd {

    public final jn2 a = new jn2();
    public String unitId;
    public AdListener listener;
    public boolean loaded;
    /** Set by a test to have loads fail, as when the network has no ad to serve. */
    public boolean noFill;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        a.e.loading = true;
        ak.a.post(new Runnable() {
            @Override
            public void run() {
                a.e.loading = false;
                if (noFill) {
                    listener.onAdFailedToLoad(new LoadAdError());
                    return;
                }
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which the user closes at once. */
    public void show() {
        // Opens and closes even when no ad is loaded, unlike the SDK, which then shows nothing.
        loaded = false;
        ak.a.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdOpened();
                listener.onAdClosed();
            }
        });
    }
}
