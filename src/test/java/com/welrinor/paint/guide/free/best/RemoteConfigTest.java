/*
 * Checks how the app's start reacts to Remote Config. A failed fetch leaves the XML defaults in
 * force. A fetched ad_enable of false shows the guide content with no interstitial or banner ad
 * loaded. A later start fetches again only after the one-second minimum interval has passed.
 */
package com.welrinor.paint.guide.free.best;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.ads.InterstitialManager;
import app.ads.ui.BannerFragment;
import app.guide.pages.GuideFragment;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest extends AppRun {

    @Test
    public void aFailedFetchStillEndsInTheContentWithTheDefaults() {
        // With no server the fetch fails, so only the defaults can be active.
        ConfigFetchHandler.server = null;
        GlobalActivity activity = start();
        assertTrue(shown(activity, R.id.mainContent) instanceof GuideFragment);
        // ad_enable can read true here only because the defaults hold it.
        assertTrue(MainApplication.remoteConfig.getBoolean("ad_enable"));
        assertEquals(1, events("onAdClosed"));
        assertEquals(2, events("onAdLoaded"));
    }

    @Test
    public void adEnableFetchedAsFalseShowsTheContentAtOnceWithoutAds() {
        ConfigFetchHandler.server.put("ad_enable", "false");
        GlobalActivity activity = start();
        assertTrue(shown(activity, R.id.mainContent) instanceof GuideFragment);
        assertNull(InterstitialManager.interstitial);
        BannerFragment banner = (BannerFragment) shown(activity, R.id.root);
        assertNull(banner.adView.size);
        assertEquals(0, events("Banner-onAdLoaded"));
        // A key held neither by the fetched values nor by the defaults reads as the empty string,
        // which parseBoolean turns into false.
        assertFalse(MainApplication.remoteConfig.getBoolean("missing"));
        assertEquals("", MainApplication.remoteConfig.getString("missing"));
    }

    @Test
    public void aStartFetchesAgainOnlyOnceTheOneSecondIntervalHasPassed() {
        // The app asks for a one-second minimum fetch interval, which the config keeps in the
        // frc_settings preferences.
        assertEquals(1, app().getSharedPreferences("frc_settings", Context.MODE_PRIVATE)
                .getLong("minimum_fetch_interval_in_seconds", 0));
        ConfigFetchHandler.server.put("ad_banner_unit", "unit-1");
        assertEquals("unit-1", banner(start()).adUnitId);
        ConfigFetchHandler.server.put("ad_banner_unit", "unit-2");
        // This start falls inside the one-second interval, so no fetch happens and unit-1 stays
        // active.
        assertEquals("unit-1", banner(start()).adUnitId);
        // 1100 ms of clock time exceeds the 1000 ms interval, so the next start fetches and
        // activates unit-2.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        assertEquals("unit-2", banner(start()).adUnitId);
    }

    static BannerFragment banner(GlobalActivity activity) {
        return (BannerFragment) shown(activity, R.id.root);
    }
}
