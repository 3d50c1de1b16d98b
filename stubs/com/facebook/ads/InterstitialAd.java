package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network interstitial: no network; a requested ad is loaded at once, a
 * shown one is used up, and destroy() invalidates it for good: a destroyed ad no longer loads.
 */
public class InterstitialAd {

    private boolean loaded;
    private boolean invalidated;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        loaded = !invalidated;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    public void show() {
        loaded = false;
    }

    public void destroy() {
        loaded = false;
        invalidated = true;
    }
}
