package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the AdMob SDK's start: no network, it only records the call. */
public class MobileAdsInitializer {

    private static final MobileAdsInitializer instance = new MobileAdsInitializer();

    /** Whether initialize(...) has run. */
    public boolean initialized;

    public static MobileAdsInitializer getInstance() {
        return instance;
    }

    public void initialize(Context context, String applicationId, OnInitializationCompleteListener listener) {
        initialized = true;
    }
}
