/*
 * Decides whether to show the shared interstitial before running a caller's action. If an ad is
 * ready, it is shown and the action runs after it closes. If one is still loading and the caller
 * chose to wait, the action is deferred until the load ends. Otherwise the action runs at once,
 * and a new load starts when none is in progress. The pending actions live in static fields that
 * InterstitialListener reads, so the listener must be set on interstitial for deferred actions to
 * run.
 */
package app.ads;

import android.os.RemoteException;

import c.c.b.d.c.k;
import c.c.b.d.f.a.jn2;
import c.c.b.d.f.a.ol2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.atomic.AtomicInteger;

public class InterstitialManager {

    public static InterstitialAd interstitial;
    public static Callback onClosed;

    public static Callback onLoaded;
    public static AtomicInteger requestCount = new AtomicInteger(0);


    public static void show(Callback callback, boolean waitForLoading) {
        if (interstitial != null) {
            if (interstitial.isLoaded()) {
                onClosed = callback;
                interstitial.show();
                return;
            }
            // Check whether the ad is still loading
            jn2 adManager = interstitial.a;
            boolean loading = false;
            try {
                ol2 remoteManager = adManager.e;
                if (remoteManager != null) {
                    loading = remoteManager.v();
                }
            } catch (RemoteException e) {
                k.J2("#007 Could not call remote method.", e);
            }
            // When an ad is loading but waitForLoading is false, the code falls through and runs
            // the callback now without starting a second load.
            if (loading) {
                if (waitForLoading) {
                    // Set now so that, if the deferred show happens, the listener runs the
                    // caller's action when the ad closes.
                    onClosed = callback;
                    // If the load fails, no ad is ready and the callback runs here instead of
                    // after a close.
                    onLoaded = new Callback() {
                        @Override
                        public void run() {
                            // show
                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            } else {
                                callback.run();
                            }
                        }
                    };
                    return;
                }
            } else {
                // Nothing is loading, so a load starts for next time while the callback still runs
                // immediately below.
                interstitial.loadAd(new AdRequest(new AdRequest.Builder()));
            }
        }
        // callback
        callback.run();
    }
}
