package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the AdMob interstitial's loader: no network; a requested ad is loaded at once and a
 * shown one is used up. remoteAdManager stays null until the first request.
 */
public class InterstitialAdLoader {

    public RemoteAdManager remoteAdManager;

    public void loadAd(AdRequest request) {
        if (remoteAdManager == null) {
            remoteAdManager = new RemoteAdManager();
        }
        remoteAdManager.ready = true;
    }

    public void show() {
        if (remoteAdManager != null) {
            remoteAdManager.ready = false;
        }
    }
}
