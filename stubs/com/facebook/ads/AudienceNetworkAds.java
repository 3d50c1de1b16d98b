package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK's start: no network, it only records the call. */
public class AudienceNetworkAds {

    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
