/*
 * Reports each interstitial lifecycle event to Yandex Metrica under its bare event name. It also
 * runs the callbacks that InterstitialManager.show stores: a close runs onClosed and then requests
 * the next ad right away, and a load success or failure runs onLoaded at most once.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.yandex.metrica.YandexMetrica;

/**
 * Drives InterstitialManager's pending callbacks; must be registered on
 * InterstitialManager.interstitial, which must be non-null when onAdClosed() fires.
 */
public class InterstitialListener extends AdListener {

    @Override
    public void onAdOpened() {
        YandexMetrica.reportEvent("onAdOpened");
    }

    @Override
    public void onAdClosed() {
        YandexMetrica.reportEvent("onAdClosed");
        // onClosed is not cleared, so it runs again on a later close unless show replaces it.
        if (InterstitialManager.onClosed != null) {
            InterstitialManager.onClosed.run();
        }
        //load next one
        InterstitialManager.interstitial.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    @Override
    public void onAdClicked() {
        YandexMetrica.reportEvent("onAdClicked");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        YandexMetrica.reportEvent("onAdFailedToLoad");
        // On failure the stored callback still runs. Because the ad is not loaded, the callback
        // built in show runs the caller's action directly.
        if (InterstitialManager.onLoaded != null) {
            InterstitialManager.onLoaded.run();
        }
        InterstitialManager.onLoaded = null;
    }

    @Override
    public void onAdLoaded() {
        YandexMetrica.reportEvent("onAdLoaded");
        if (InterstitialManager.onLoaded != null) {
            InterstitialManager.onLoaded.run();
            // Cleared after one run, so the reload that onAdClosed starts does not show the ad
            // again by itself.
            InterstitialManager.onLoaded = null;
        }
    }

    @Override
    public void onAdLeftApplication() {
        YandexMetrica.reportEvent("onAdLeftApplication");
    }
}
