/*
 * Walks the four-page guide through its Next button and checks each page's text, image, button
 * label and the indicator's highlighted dot. It also checks the mirrored dot order in a
 * right-to-left locale, and that the guide and banner are restored after the activity is
 * recreated. The indicator is found among the guide's root children, and each page change is given
 * two seconds of looper time to settle.
 */
package com.welrinor.paint.guide.free.best;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ads.ui.BannerFragment;
import app.ads.ui.ItemListFragment;
import app.ads.ui.SplashFragment;
import app.guide.pages.GuideFragment;

import com.rd.PageIndicatorView2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GuideTest extends AppRun {

    /**
     * Both arrays are indexed by page number, so entry i belongs to page i.
     */
    static final int[] IMAGES = {R.mipmap.t1, R.mipmap.t2, R.mipmap.t3, R.mipmap.t4};
    static final int[] TEXTS = {R.string.guid1, R.string.guid2, R.string.guid3, R.string.guid4};

    @Test
    public void nextWalksThePagesAndFinishingShowsTheSplashThenTheTipListAfterTheInterstitial() {
        GlobalActivity activity = start();
        GuideFragment guide = (GuideFragment) shown(activity, R.id.mainContent);
        Button next = activity.findViewById(R.id.nextButton);
        for (int page = 0; page < 4; page++) {
            assertEquals(page, guide.viewPager.getCurrentItem());
            // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which
            // equals the position here.
            View view = guide.getChildFragmentManager().findFragmentByTag("f" + page).requireView();
            assertEquals(app().getString(TEXTS[page]), ((TextView) view.findViewById(R.id.guidText)).getText().toString());
            ImageView image = view.findViewById(R.id.image);
            assertEquals(IMAGES[page], shadowOf(image.getDrawable()).getCreatedFromResId());
            // Only the last page shows the start string; the others show a literal "Next".
            assertEquals(page == 3 ? app().getString(R.string.start) : "Next", next.getText().toString());
            assertEquals(page, indicator(guide).controller.getSettings().selectedPosition);
            if (page < 3) {
                clickAndSettle(next);
            }
        }

        // Finishing the guide shows the splash at once. The launch interstitial's close is already
        // counted, and idle() runs a second interstitial before the tip list appears.
        next.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown(activity, R.id.mainContent) instanceof SplashFragment);
        assertEquals(1, events("onAdClosed"));
        idle();
        assertEquals(2, events("onAdClosed"));
        assertTrue(shown(activity, R.id.mainContent) instanceof ItemListFragment);
    }

    @Test
    @Config(qualifiers = "ar") // Arabic: a right-to-left layout
    public void theHighlightedDotIsMirroredInARightToLeftLayout() {
        GlobalActivity activity = start();
        GuideFragment guide = (GuideFragment) shown(activity, R.id.mainContent);
        PageIndicatorView2 indicator = indicator(guide);
        assertTrue(indicator.isRtl());
        for (int page = 0; page < 4; page++) {
            // With four dots the position is mirrored as count - 1 - item, so page 0 lights dot 3
            // and page 3 lights dot 0.
            assertEquals(3 - page, indicator.controller.getSettings().selectedPosition);
            if (page < 3) {
                clickAndSettle(activity.findViewById(R.id.nextButton));
            }
        }
    }

    @Test
    public void theGuidePagesAndTheBannerComeBackWhenTheActivityIsRecreated() {
        ActivityController<GlobalActivity> controller = Robolectric.buildActivity(GlobalActivity.class, launchIntent()).setup();
        // Idling first lets the launch interstitial finish, so the guide is in place before the
        // state is saved.
        idle();
        // recreate() does not run the looper, so the page and the banner checked below must come
        // back from the saved state alone.
        GlobalActivity activity = recreate(controller);
        GuideFragment guide = (GuideFragment) shown(activity, R.id.mainContent);
        View page = guide.getChildFragmentManager().findFragmentByTag("f0").requireView();
        assertEquals(app().getString(R.string.guid1), ((TextView) page.findViewById(R.id.guidText)).getText().toString());
        // The banner is searched among all fragments of the manager instead of by container id.
        Fragment banner = activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof BannerFragment).findFirst().get();
        assertEquals("ca-app-pub-3940256099942544/6300978111", ((BannerFragment) banner).adUnitId);
    }

    /**
     * Looks only at direct children of the guide's root view and fails the test when no indicator
     * is there.
     */
    static PageIndicatorView2 indicator(GuideFragment guide) {
        ViewGroup root = (ViewGroup) guide.requireView();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof PageIndicatorView2) {
                return (PageIndicatorView2) root.getChildAt(i);
            }
        }
        throw new AssertionError("no page indicator");
    }

    static void clickAndSettle(View button) {
        button.performClick();
        // Advances the looper clock by two seconds so that delayed work posted by the click, such
        // as the page scroll, has finished before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
