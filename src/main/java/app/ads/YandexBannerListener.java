/*
 * Reports each banner ad lifecycle event to Yandex Metrica with a "Banner-" prefix, which keeps
 * these events apart from the interstitial events of the same name. No other state is changed.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.yandex.metrica.YandexMetrica;

public class YandexBannerListener extends AdListener {

  @Override
  public void onAdClicked() {
      YandexMetrica.reportEvent("Banner-onAdClicked");
  }

  @Override
  public void onAdClosed() {
      YandexMetrica.reportEvent("Banner-onAdClosed");
  }

  @Override
  public void onAdImpression() {
    YandexMetrica.reportEvent("Banner-onAdImpression");
  }

  @Override
  public void onAdLeftApplication() {
    YandexMetrica.reportEvent("Banner-onAdLeftApplication");

  }

  @Override
  public void onAdOpened() {
      YandexMetrica.reportEvent("Banner-onAdOpened");

  }

  @Override
  public void onAdFailedToLoad(LoadAdError errorCode) {
      YandexMetrica.reportEvent("Banner-onAdFailedToLoad");

  }

  @Override
  public void onAdLoaded() {
      YandexMetrica.reportEvent("Banner-onAdLoaded");

  }
}
