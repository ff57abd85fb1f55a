/*
 * Checks the interstitial and banner ads end to end under Robolectric, starting from the clean
 * state that AppRun sets before each test. Events are counted from log lines under the analytics
 * tag, and the main looper is driven by hand. This shows what has happened before and after each
 * queued task. The tests cover the launch interstitial, every third tip click, the wait rules of
 * InterstitialManager.show, the banner size and the listener event names.
 */
package com.welrinor.paint.guide.free.best;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.InterstitialListener;
import app.ads.InterstitialManager;
import app.ads.YandexBannerListener;
import app.ads.ui.BannerFragment;
import app.ads.ui.ContentFragment;
import app.ads.ui.ItemListFragment;
import app.guide.pages.GuideFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppRun {

    @Test
    public void theContentShowsOnlyOnceTheInterstitialHasLoadedShownAndClosed() {
        // Only create() runs here, so the activity is not yet started while the launch
        // interstitial loads, shows and closes.
        ActivityController<GlobalActivity> controller = Robolectric.buildActivity(GlobalActivity.class, launchIntent()).create();
        GlobalActivity activity = controller.get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs one main-looper task at a time until the first onAdClosed is logged, checking after
        // each step that no content fragment has appeared yet; it fails after 100 tasks.
        for (int task = 0; events("onAdClosed") == 0; task++) {
            assertTrue(task < 100);
            assertNull(shown(activity, R.id.mainContent));
            looper.runOneTask();
        }
        assertEquals(1, events("onAdLoaded"));
        assertEquals(1, events("onAdOpened"));
        assertNull(InterstitialManager.onLoaded);
        assertTrue(InterstitialManager.interstitial.a.e.loading);
        // Starting and resuming only after the close lets the guide fragment be committed once the
        // activity is in front.
        controller.start().resume().visible();
        idle();
        assertTrue(shown(activity, R.id.mainContent) instanceof GuideFragment);
        assertEquals(1, events("onAdClosed"));
        // The second onAdLoaded shows that the manager loads the next ad after the first one
        // closes.
        assertEquals(2, events("onAdLoaded"));
        assertTrue(InterstitialManager.interstitial.isLoaded());
    }

    @Test
    public void everyThirdClickOnTheTipListShowsTheInterstitialBeforeTheTip() {
        // With show_manual false, the start is expected to land on the tip list instead of the
        // guide.
        prefs().edit().putBoolean("show_manual", false).commit();
        GlobalActivity activity = start();
        for (int click = 1; click <= 4; click++) {
            RecyclerView list = activity.findViewById(R.id.recycleView);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
            // On the third click the interstitial comes before the tip, so no ContentFragment is
            // shown right after the transactions run; on the other clicks it is shown at once.
            assertEquals(click != 3, shown(activity, R.id.mainContent) instanceof ContentFragment);
            idle();
            assertTrue(shown(activity, R.id.mainContent) instanceof ContentFragment);
            // One open comes from the launch interstitial and a second from click 3, giving counts
            // of 1, 1, 2, 2.
            assertEquals(click >= 3 ? 2 : 1, events("onAdOpened"));
            // The counter is expected to go 1, 2, then back to 0 when the ad is shown on the third
            // click, then 1.
            assertEquals(click == 3 ? 0 : click % 3, InterstitialManager.requestCount.get());
            activity.onBackPressed();
            idle();
            assertTrue(shown(activity, R.id.mainContent) instanceof ItemListFragment);
        }
    }

    @Test
    public void showRunsItsCallbackAtOnceUnlessAnAdIsReadyOrAWaitedLoadIsUnderWayAndThenAfterItFails() {
        InterstitialAd interstitial = new InterstitialAd(app());
        interstitial.setAdListener(new InterstitialListener());
        InterstitialManager.interstitial = interstitial;
        int[] runs = {0};

        // Nothing is loaded or loading yet, so the callback runs at once.
        InterstitialManager.show(() -> runs[0]++, true);
        assertEquals(1, runs[0]);
        assertTrue(interstitial.a.e.loading);

        InterstitialManager.show(() -> runs[0]++, false);
        assertEquals(2, runs[0]);

        // A load is now under way and this call waits, so the count stays at 2 until idle()
        // finishes the load and the ad is shown.
        InterstitialManager.show(() -> runs[0]++, true);
        assertEquals(2, runs[0]);
        idle();
        assertEquals(3, runs[0]);
        assertEquals(1, events("onAdOpened"));

        interstitial = new InterstitialAd(app());
        interstitial.setAdListener(new InterstitialListener());
        // The noFill ad is expected to fail its load.
        interstitial.noFill = true;
        InterstitialManager.interstitial = interstitial;
        // The first call finds nothing under way and runs at once (4). The second waits on the
        // load it started and runs only when that load fails during idle() (5).
        InterstitialManager.show(() -> runs[0]++, true);
        InterstitialManager.show(() -> runs[0]++, true);
        assertEquals(4, runs[0]);
        idle();
        assertEquals(5, runs[0]);
    }

    @Test
    @Config(qualifiers = "w392dp-h800dp")
    public void theBannerTakesItsSizeFromTheScreenAndLoads() {
        BannerFragment banner = (BannerFragment) shown(start(), R.id.root);
        assertEquals(392, banner.adView.size.width);
        assertEquals(61, banner.adView.size.height);
        assertTrue(banner.adView.size.n);
        assertEquals("ca-app-pub-3940256099942544/6300978111", banner.adUnitId);
        assertEquals(1, events("Banner-onAdLoaded"));
    }

    @Test
    public void theAdListenersReportTheirEvents() {
        InterstitialManager.interstitial = new InterstitialAd(app());
        InterstitialListener interstitial = new InterstitialListener();
        YandexBannerListener banner = new YandexBannerListener();
        // Both listeners get the same seven callbacks. The banner's events carry a Banner- prefix,
        // so each name in the list below must appear exactly once.
        for (AdListener listener : new AdListener[]{interstitial, banner}) {
            listener.onAdOpened();
            listener.onAdClosed();
            listener.onAdClicked();
            listener.onAdFailedToLoad(new LoadAdError());
            listener.onAdLoaded();
            listener.onAdLeftApplication();
            listener.onAdImpression();
        }
        for (String event : new String[]{"onAdOpened", "onAdClosed", "onAdClicked", "onAdFailedToLoad", "onAdLoaded",
                "onAdLeftApplication", "Banner-onAdOpened", "Banner-onAdClosed", "Banner-onAdClicked",
                "Banner-onAdFailedToLoad", "Banner-onAdLoaded", "Banner-onAdLeftApplication", "Banner-onAdImpression"}) {
            assertEquals(event, 1, events(event));
        }
    }
}
