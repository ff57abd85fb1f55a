/*
 * Runs a guide in a ViewPager2 with swiping turned off, so the Next button is the only way to move
 * through it. Each tap moves one page forward. A tap on the last page replaces mainContent with a
 * SplashFragment and calls InterstitialManager.show, whose callback then swaps in the
 * ItemListFragment. Building the view also stores show_manual as false in GENERIC_PREFERENCES.
 */
package app.guide.pages;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.Callback;
import app.ads.InterstitialManager;
import app.ads.ui.ItemListFragment;
import app.ads.ui.SplashFragment;

import com.welrinor.paint.guide.free.best.R;

public class GuideFragment extends Fragment {

    public ViewPager2 viewPager;

    @Override
    public void onResume() {
        super.onResume();
        // A fresh GuidePagerAdapter is set on every resume, replacing the one made in
        // onCreateView.
        viewPager.setAdapter(new GuidePagerAdapter(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_guid, null);

        viewPager = v.findViewById(R.id.viewPager);
        viewPager.setUserInputEnabled(false);
        GuidePagerAdapter adapter = new GuidePagerAdapter(this);
        viewPager.setAdapter(adapter);

        Button button = v.findViewById(R.id.nextButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On the last index (count - 1, which is 3 with four pages), the tap ends the
                // guide instead of moving to another page.
                if (viewPager.getCurrentItem() == viewPager.getAdapter().getItemCount() - 1) {
                    final FragmentManager fragmentManager = getParentFragmentManager();

                    fragmentManager
                            .beginTransaction()
                            .replace(R.id.mainContent, new SplashFragment())
                            .commit();

                    InterstitialManager.show(new Callback() {
                        @Override
                        public void run() {
                            fragmentManager
                                    .beginTransaction()
                                    .replace(R.id.mainContent, new ItemListFragment())
                                    .commit();
                        }
                    }, true);

                    return;
                }

                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

                // This check runs after the move, so the label changes on the tap that lands on
                // the last page, one tap before the guide ends.
                if (viewPager.getCurrentItem() == viewPager.getAdapter().getItemCount() - 1)
                    button.setText(getResources().getString(R.string.start));
            }
        });

        // The flag is cleared as soon as the guide's view is built, whether or not the user
        // finishes the guide.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("show_manual", false);
        editor.apply();

        return v;
    }
}
