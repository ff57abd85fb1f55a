package com.google.android.gms.ads;

import android.content.Context;

import c.c.b.d.f.a.ak;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the mobile-ads MobileAds: initialize reports the service's status on the main
 * looper.
 */
public class MobileAds {

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        ak.a.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }
}
