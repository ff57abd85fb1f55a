/*
 * Drives the tip list and the tip screens. It checks five cards whose titles and images follow the
 * parallel arrays, and opening a tip then leaving it by back or by the home button. It also checks
 * the third tip's countdown until two days after install and an open tip surviving activity
 * recreation. Each test starts with the guide marked as seen, and open() clicks a card and waits
 * for the tip screen before reading it.
 */
package com.welrinor.paint.guide.free.best;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ui.ContentFragment;
import app.ads.ui.ItemListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TipTest extends AppRun {

    /**
     * Parallel by list position: index i holds the title, image and HTML tip text of the card at
     * adapter position i.
     */
    static final int[] TITLES = {R.string.title1, R.string.title2, R.string.title3, R.string.title4, R.string.title5};
    static final int[] IMAGES = {R.mipmap.a1, R.mipmap.a2, R.mipmap.a3, R.mipmap.a4, R.mipmap.a5};
    static final int[] TIPS = {R.string.tip1, R.string.tip2, R.string.tip3, R.string.tip4, R.string.tip5};

    @Before
    public void guideSeen() {
        // commit() rather than apply(), so the flag is written before start() runs.
        prefs().edit().putBoolean("show_manual", false).commit();
    }

    @Test
    public void theListShowsFiveTipsAndAClickOpensOneThatBackAndUpLeave() {
        GlobalActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(1, list.getItemDecorationCount());
        for (int i = 0; i < 5; i++) {
            View card = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(app().getString(TITLES[i]), ((TextView) card.findViewById(R.id.title)).getText().toString());
            assertEquals(IMAGES[i], shadowOf(((ImageView) card.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        }

        // Position 0 is left by back and position 1 by the action bar's home item, so both exits
        // are checked.
        for (int i = 0; i < 2; i++) {
            View tip = open(activity, i);
            assertEquals(app().getString(TITLES[i]), activity.getSupportActionBar().getTitle());
            assertEquals(IMAGES[i], shadowOf(((ImageView) tip.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
            TextView text = tip.findViewById(R.id.text);
            assertEquals(View.VISIBLE, text.getVisibility());
            // The tip string holds HTML, so the expected text is its compact-mode rendering,
            // compared as plain strings.
            assertEquals(Html.fromHtml(app().getString(TIPS[i]), Html.FROM_HTML_MODE_COMPACT).toString(), text.getText().toString());
            if (i == 0) {
                activity.onBackPressed();
            } else {
                shadowOf(activity).clickMenuItem(android.R.id.home);
            }
            idle();
            assertTrue(shown(activity, R.id.mainContent) instanceof ItemListFragment);
        }
    }

    @Test
    public void theLockedTipCountsDownUntilTwoDaysAfterTheInstallAndThenShowsItsText() {
        long now = System.currentTimeMillis();
        // Installed 90 minutes ago, while the third tip unlocks 48 hours after install. That
        // leaves 48 h minus 1 h 30 min = 46 h 30 min. With the milliseconds already passed since
        // now, this shows as 46:29:ss.
        prefs().edit().putLong("date_install", now - 90 * 60 * 1000).commit();
        GlobalActivity activity = start();
        View tip = open(activity, 2);
        assertEquals(View.VISIBLE, tip.findViewById(R.id.awaitContent).getVisibility());
        assertEquals(View.GONE, tip.findViewById(R.id.text).getVisibility());
        String timer = ((TextView) tip.findViewById(R.id.timer)).getText().toString();
        // The timer text is passed as the failure message, so a wrong value shows in the report.
        assertTrue(timer, timer.startsWith(app().getString(R.string.availble) + "\n46:29:"));

        activity.onBackPressed();
        idle();
        // Two days and one minute ago is past the unlock. Reopening the tip reads the new date, so
        // the text shows instead of the countdown.
        prefs().edit().putLong("date_install", now - (2 * 24 * 60 + 1) * 60 * 1000).commit();
        tip = open(activity, 2);
        assertEquals(View.GONE, tip.findViewById(R.id.awaitContent).getVisibility());
        assertEquals(View.VISIBLE, tip.findViewById(R.id.text).getVisibility());
    }

    @Test
    public void anOpenTipComesBackWhenTheActivityIsRecreated() {
        // Built here instead of through start() because recreate needs the controller.
        ActivityController<GlobalActivity> controller = Robolectric.buildActivity(GlobalActivity.class, launchIntent()).setup();
        idle();
        open(controller.get(), 1);
        GlobalActivity activity = recreate(controller);
        View tip = shown(activity, R.id.mainContent).requireView();
        assertEquals(app().getString(TITLES[1]), activity.getSupportActionBar().getTitle());
        assertEquals(IMAGES[1], shadowOf(((ImageView) tip.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        assertEquals(Html.fromHtml(app().getString(TIPS[1]), Html.FROM_HTML_MODE_COMPACT).toString(),
                ((TextView) tip.findViewById(R.id.text)).getText().toString());
    }

    /** Clicks the tip in the list and returns the tip screen. */
    static View open(GlobalActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycleView);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets the click's fragment change run, so mainContent holds the tip screen when it is
        // read.
        idle();
        return ((ContentFragment) shown(activity, R.id.mainContent)).requireView();
    }
}
