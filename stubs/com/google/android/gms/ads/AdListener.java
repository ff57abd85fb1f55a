package com.google.android.gms.ads;

/**
 * Stand-in for the mobile-ads AdListener; the ad service is not rebuilt here. Every event does
 * nothing unless a listener overrides it.
 */
public abstract class AdListener {

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdImpression() {
    }
}
