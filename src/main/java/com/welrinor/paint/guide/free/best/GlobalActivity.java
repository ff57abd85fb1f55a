/*
 * Hosts the whole UI. onCreate reports a notification click if there was one, shows the splash,
 * then fetches and activates the remote config. onRemoteConfigReady builds the banner fragment,
 * then either loads an interstitial, whose AdCloseHandler later leads to showContent, or calls
 * showContent at once. showContent swaps the splash for the banner plus either the guide or the
 * item list. The static resumed flag tells FirebaseMsgServices whether to post notifications.
 */
package com.welrinor.paint.guide.free.best;

import android.content.ContentResolver;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.ApiService;
import app.ads.InterstitialListener;
import app.ads.InterstitialManager;
import app.ads.ui.BannerFragment;
import app.ads.ui.ItemListFragment;
import app.ads.ui.SplashFragment;
import app.guide.pages.GuideFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ActivateAfterFetch;
import com.google.firebase.remoteconfig.DropFetchResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.FetchIfCacheExpired;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Locale;

public class GlobalActivity extends AppCompatActivity {
    // True while the activity is in the foreground.
    public static volatile boolean resumed = false;
    /**
     * Null until onRemoteConfigReady runs; showContent depends on that order.
     */
    public BannerFragment bannerAd;
    public SplashFragment splashFragment = new SplashFragment();
    public GuideFragment manualFragment = new GuideFragment();
    public ItemListFragment itemListFragment = new ItemListFragment();

    @Override
    public void onBackPressed() {
        // With an empty back stack, back finishes every activity in the task and ends the process;
        // otherwise it pops one fragment.
        int backStack = getSupportFragmentManager().getBackStackEntryCount();
        if (backStack == 0) {
            finishAffinity();
            System.exit(0);
            return;
        }
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_global);
        // Present only when the activity was opened from a notification built by
        // FirebaseMsgServices.
        final String campaignId = getIntent().getStringExtra("campaignId");
        if (campaignId != null) {
            ApiService apiService = ApiService.api;
            final ContentResolver contentResolver = getContentResolver();
            String locale = Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
            // Reports the click with the campaign id, device id, package and locale; the response
            // is ignored.
            apiService.getClick(campaignId, FirebaseMsgServices.deviceId(contentResolver), "com.welrinor.paint.guide.free.best", locale).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable th) {
                }
            });
        }
        final FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The splash fills the root container until the config step decides what comes next.
        transaction.add(R.id.root, this.splashFragment);
        transaction.commit();
        // Fetch and activate the remote config, then continue whatever the outcome: a failure or
        // cancel through its own listener, a success through the complete listener.
        FirebaseRemoteConfig remoteConfig = MainApplication.remoteConfig;
        // The fetch uses the handler's internals directly, not the public fetch-and-activate call.
        ConfigFetchHandler configHandler = remoteConfig.fetchHandler;
        // The stored minimum interval, or the library default if none is stored; MainApplication
        // sets it to 1 second, so the cache almost always counts as expired.
        long minimumFetchInterval = configHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // Reads the cached fetch, fetches again if it has expired, drops the fetch result, then
        // activates the fetched values.
        configHandler.fetchedConfigsCache.get().continueWithTask(configHandler.executor, new FetchIfCacheExpired(configHandler, minimumFetchInterval))
                .onSuccessTask(DropFetchResult.INSTANCE).onSuccessTask(remoteConfig.executor, new ActivateAfterFetch(remoteConfig))
                .addOnCanceledListener(new OnCanceledListener() {
                    @Override
                    public void onCanceled() {
                        GlobalActivity.this.onRemoteConfigReady(fragmentManager);
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exc) {
                        GlobalActivity.this.onRemoteConfigReady(fragmentManager);
                    }
                }).addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            GlobalActivity.this.onRemoteConfigReady(fragmentManager);
                        }
                    }
                });
    }

    /**
     * Puts the banner over the splash in root, and puts the guide or the item list into
     * mainContent according to "show_manual", which defaults to true.
     */
    public final void showContent(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.root, this.bannerAd);
        transaction.replace(R.id.mainContent, getSharedPreferences("GENERIC_PREFERENCES", MODE_PRIVATE).getBoolean("show_manual", true) ? this.manualFragment : this.itemListFragment);
        transaction.commit();
    }

    public void onRemoteConfigReady(FragmentManager fragmentManager) {
        // The banner is built before the ad check, so showContent has it on either path.
        this.bannerAd = new BannerFragment(MainApplication.remoteConfig.getString("ad_banner_unit"));
        // With ads enabled, content appears only when AdCloseHandler runs, which is registered
        // here as the interstitial's onLoaded callback.
        if (MainApplication.remoteConfig.getBoolean("ad_enable")) {
            AdCloseHandler adCloseHandler = new AdCloseHandler(this, fragmentManager);
            String adUnitId = MainApplication.remoteConfig.getString("ad_inter_unit");
            InterstitialManager.onLoaded = adCloseHandler;
            // The interstitial is created only once and kept in a static field, so later activity
            // instances reuse it with the first activity's context and ad unit.
            if (InterstitialManager.interstitial == null) {
                InterstitialManager.interstitial = new InterstitialAd(this);
                InterstitialManager.interstitial.setAdUnitId(adUnitId);
                InterstitialManager.interstitial.setAdListener(new InterstitialListener());
            }
            InterstitialAd interstitial = InterstitialManager.interstitial;
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            // A fresh load is requested on every call, even when the ad object is reused.
            interstitial.loadAd(new AdRequest(requestBuilder));
            return;
        }
        // With ads disabled, content is shown at once.
        showContent(fragmentManager);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }
}
