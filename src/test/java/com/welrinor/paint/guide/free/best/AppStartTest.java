/*
 * Checks that the app opens on the guide, with the banner, on its first start. A later start of
 * the application is expected to keep the install date and open the tip list instead.
 */
package com.welrinor.paint.guide.free.best;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.ads.ui.BannerFragment;
import app.ads.ui.ItemListFragment;
import app.guide.pages.GuideFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppRun {

    @Test
    public void firstRunShowsTheBannerAndTheGuideAndTheNextStartTheTipList() {
        // The install date is already stored before any activity is built, so it comes from the
        // application's own start.
        long installed = prefs().getLong("date_install", 0);
        assertNotEquals(0, installed);

        GlobalActivity first = start();
        assertTrue(shown(first, R.id.root) instanceof BannerFragment);
        assertTrue(shown(first, R.id.mainContent) instanceof GuideFragment);

        // The next start of the process.
        ((MainApplication) app()).onCreate();
        // Running onCreate again must leave the stored install date unchanged.
        assertEquals(installed, prefs().getLong("date_install", 0));
        GlobalActivity next = start();
        assertTrue(shown(next, R.id.root) instanceof BannerFragment);
        assertTrue(shown(next, R.id.mainContent) instanceof ItemListFragment);
    }
}
