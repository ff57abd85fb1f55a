package app.ads;

import c.c.b.d.a.m;

import com.yandex.metrica.YandexMetrica;

/**
 * Reports each banner lifecycle callback as a named analytics event; it never changes ad state.
 */
public class YandexBannerListener extends c.c.b.d.a.c_2 {

  @Override
  public void m() {
      YandexMetrica.reportEvent("Banner-onAdClicked");
  }

  @Override
  public void e() {
      YandexMetrica.reportEvent("Banner-onAdClosed");
  }

  @Override
  public void t() {
    YandexMetrica.reportEvent("Banner-onAdImpression");
  }

  @Override
  public void v() {
    YandexMetrica.reportEvent("Banner-onAdLeftApplication");

  }

  @Override
  public void A() {
      YandexMetrica.reportEvent("Banner-onAdOpened");

  }

  @Override
  public void s(m errorCode) {
      YandexMetrica.reportEvent("Banner-onAdFailedToLoad");

  }

  @Override
  public void x() {
      YandexMetrica.reportEvent("Banner-onAdLoaded");

  }
}
