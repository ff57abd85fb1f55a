package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the mobile-ads AdRequest and its Builder; a is the SDK's internal parameter holder
 * (shrunk name), whose d holds the test device ids.
 */
public class AdRequest {

    public final Params a;

    public AdRequest(Builder builder) {
        a = builder.a;
    }

    public static class Builder {
        public final Params a = new Params();
    }

    public static class Params {
        /** Test device ids. */
        public final Set<String> d = new HashSet<>();
    }
}
