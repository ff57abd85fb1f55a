/*
 * Supplies the four guide pages to a ViewPager2, pairing images t1 to t4 with strings guid1 to
 * guid4 in that order.
 */
package app.guide.pages;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welrinor.paint.guide.free.best.R;

import java.util.ArrayList;
import java.util.List;

public class GuidePagerAdapter extends FragmentStateAdapter {

    public List<GuidePageFragment> pages = null;

    public GuidePagerAdapter(@NonNull Fragment fragment) {
        super(fragment);

        pages = new ArrayList<>();

        pages.add(new GuidePageFragment(R.mipmap.t1, R.string.guid1));
        pages.add(new GuidePageFragment(R.mipmap.t2, R.string.guid2));
        pages.add(new GuidePageFragment(R.mipmap.t3, R.string.guid3));
        pages.add(new GuidePageFragment(R.mipmap.t4, R.string.guid4));
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the page instance built in the constructor for this position, not a new one;
        // positions run from 0 to 3.
        return pages.get(position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
