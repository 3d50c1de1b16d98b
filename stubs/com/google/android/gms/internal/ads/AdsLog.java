package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the AdMob logger. */
public class AdsLog {

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
