package app.ads;

import c.c.b.d.a.m;

import com.yandex.metrica.YandexMetrica;

/**
 * Drives InterstitialManager's pending callbacks; must be registered on
 * InterstitialManager.interstitial, which must be non-null when e() fires.
 */
public class InterstitialListener extends c.c.b.d.a.c_2 {

    @Override
    public void A() {
        YandexMetrica.reportEvent("onAdOpened");
    }

    @Override
    public void e() {
        YandexMetrica.reportEvent("onAdClosed");
        if (InterstitialManager.onClosed != null) {
            InterstitialManager.onClosed.run();
        }
        //load next one
        InterstitialManager.interstitial.b(new c.c.b.d.a.e_2(new c.c.b.d.a.e_2.a_2()));
    }

    @Override
    public void m() {
        YandexMetrica.reportEvent("onAdClicked");
    }

    @Override
    public void s(m i) {
        YandexMetrica.reportEvent("onAdFailedToLoad");
        if (InterstitialManager.onLoaded != null) {
            InterstitialManager.onLoaded.run();
        }
        InterstitialManager.onLoaded = null;
    }

    @Override
    public void x() {
        YandexMetrica.reportEvent("onAdLoaded");
        if (InterstitialManager.onLoaded != null) {
            InterstitialManager.onLoaded.run();
            InterstitialManager.onLoaded = null;
        }
    }

    @Override
    public void v() {
        YandexMetrica.reportEvent("onAdLeftApplication");
    }
}
