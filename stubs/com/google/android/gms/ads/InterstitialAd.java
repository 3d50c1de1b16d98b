/*
 * Imitates AdMob's interstitial without any network. setAdUnitId ignores its id, which the real
 * class keeps.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.InterstitialAdLoader;

/** Stand-in for the AdMob interstitial, over its loader. */
public class InterstitialAd {

    public final InterstitialAdLoader adLoader;

    public InterstitialAd(Context context) {
        adLoader = new InterstitialAdLoader();
    }

    public void setAdUnitId(String adUnitId) {
    }

    public boolean isLoaded() {
        try {
            return adLoader.remoteAdManager != null && adLoader.remoteAdManager.isReady();
        } catch (RemoteException e) {
            AdsLog.e("#007 Could not call remote method.", e);
            return false;
        }
    }

    public void loadAd(AdRequest request) {
        adLoader.loadAd(request);
    }

    public void show() {
        adLoader.show();
    }
}
