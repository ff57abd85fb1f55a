/*
 * Sets up the application. It turns on metrics in every process. Only in the main process does it
 * record the install time, start analytics, set up the shared remote config and initialise mobile
 * ads. GlobalActivity reads the static remoteConfig, so this setup must run before that activity's
 * onCreate.
 */
package com.welrinor.paint.guide.free.best;

import android.app.ActivityManager;
import android.content.SharedPreferences;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.Date;
import java.util.Iterator;

public class MainApplication extends MultiDexApplication {
    public static FirebaseRemoteConfig remoteConfig;

    @Override
    public void onCreate() {
        String processName;
        super.onCreate();
        YandexMetricaConfig build = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
        YandexMetrica.activate(getApplicationContext(), build);
        YandexMetrica.enableActivityAutoTracking(this);
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Searches the running processes for this pid; if none matches, processName falls back to
        // the package name, and the process is treated as the main one.
        Iterator<ActivityManager.RunningAppProcessInfo> it = activityManager.getRunningAppProcesses().iterator();
        // Find the name of the current process.
        while (true) {
            if (!it.hasNext()) {
                processName = getPackageName();
                break;
            }
            ActivityManager.RunningAppProcessInfo next = it.next();
            if (next.pid == android.os.Process.myPid()) {
                processName = next.processName;
                break;
            }
        }
        // Secondary processes skip this block, and remoteConfig stays null in them.
        if (getPackageName().equals(processName)) {
            SharedPreferences sharedPreferences = getSharedPreferences("GENERIC_PREFERENCES", MODE_PRIVATE);
            // The default of 0 means the value was never stored, so the install time is written
            // only on the first launch.
            if (sharedPreferences.getLong("date_install", 0L) == 0) {
                long time = new Date().getTime();
                sharedPreferences.edit().putLong("date_install", time).commit();
            }
            FirebaseAnalytics.getInstance(this);
            remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // An interval of 1 second lets the fetch in GlobalActivity reach the server on nearly
            // every launch.
            settingsBuilder.setMinimumFetchIntervalInSeconds(1L);
            FirebaseRemoteConfigSettings settings = settingsBuilder.build();
            // The XML defaults apply until a fetch has been activated.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            remoteConfig.setConfigSettingsAsync(settings);
            // The completion listener does nothing; ad loading does not wait for it.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(final InitializationStatus status) {
                }
            });
        }
    }
}
