package com.google.android.gms.ads;

/**
 * Stand-in for the mobile-ads LoadAdError; the stand-in's loads fail only with
 * noFill.
 */
public class LoadAdError {
}
