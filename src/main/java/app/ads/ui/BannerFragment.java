package app.ads.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.ads.YandexBannerListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.welrinor.paint.guide.free.best.MainApplication;
import com.welrinor.paint.guide.free.best.R;

/**
 * Hosts an adaptive banner; the ad unit id must be set through the constructor before the view is
 * created, and a re-created fragment takes it back from its arguments.
 */
public class BannerFragment extends Fragment {

    public AdView adView;
    public String adUnitId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, null);
        FrameLayout adContainer = view.findViewById(R.id.bannerContainer);
        adView = new AdView(view.getContext());
        adView.setAdUnitId(adUnitId);
        adContainer.addView(adView);


        // With ads disabled by remote config the view stays in the layout but never loads
        // anything.
        if (MainApplication.remoteConfig.getBoolean("ad_enable")) {
            // get screen size
            Display display = getActivity().getWindowManager()
                    .getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;

            float widthPixels = outMetrics.widthPixels;
            // Width in dp; for example 1080 px at density 2.75 gives 392 dp.
            int adWidth = (int) (widthPixels / density);

            AdSize adSize = AdSize.BANNER;
            Context context = getContext();

            int maxHeight;

            Resources resources;
            DisplayMetrics metrics;
            Configuration configuration;

            // Screen height in dp, or -1 when it can't be read
            if (context == null ||
                    (resources = (context.getApplicationContext() != null ? context.getApplicationContext() :
                            context).getResources()) == null ||
                    (metrics = resources.getDisplayMetrics()) == null ||
                    (configuration = resources.getConfiguration()) == null) {
                maxHeight = -1;
            } else {
                int orientation = configuration.orientation;
                maxHeight = Math.round(
                        (orientation == orientation
                                ? metrics.heightPixels
                                : metrics.widthPixels)
                                / metrics.density);
            }
            // Fall back to a fixed size when the screen height is unknown
            if (maxHeight == -1) {
                // Unknown screen height falls back to a preset size instead of computing one.
                adSize = AdSize.INVALID;
            } else {
                // At most 15% of the screen height and never above 90
                int height =
                        Math.min(
                                90,
                                Math.round(maxHeight * 0.15f)
                        );

                // Width-based cap in dp; for 392 dp this is round(392 / 320 * 50) = 61.
                int max =
                        (adWidth > 655 ?
                                Math.round(adWidth / 728f * 90)
                                : (adWidth > 632 ? 81 :
                                (adWidth > 526 ? Math.round(adWidth / 468f * 60) :
                                        (adWidth > 432 ? 68 : Math.round(adWidth / 320f * 50)))));

                // Final height stays between 50 and the smaller cap; with the numbers above it is
                // max(min(61, 90), 50) = 61.
                adSize =
                        new AdSize(
                                adWidth,
                                Math.max(Math.min(max, height), 50));
            }

            // Set only after choosing the size, so it also applies to the fallback preset.
            adSize.n = true;

            adView.setAdSize(adSize);

            AdRequest.Builder builder = new AdRequest.Builder();
            // Registers one device id in the request builder's device set before the request is
            // built.
            builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest adRequest = new AdRequest(builder);

            adView.loadAd(adRequest);

            // The listener is attached after the load call, so callbacks that fire before this
            // line are not reported.
            adView.setAdListener(new YandexBannerListener());
        }
        return view;
    }

    // The system re-creates the fragment through this constructor; onCreate takes the id back
    // from the arguments.
    public BannerFragment() {
    }

    public BannerFragment(String id) {
        adUnitId = id;
        Bundle args = new Bundle();
        args.putString("adUnitId", id);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adUnitId = requireArguments().getString("adUnitId");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view gets its own ad view, so the old one is released with its view.
        adView.destroy();
    }
}
