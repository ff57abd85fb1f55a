package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the mobile-ads InitializationStatus.
 */
public class InitializationStatus {
}
