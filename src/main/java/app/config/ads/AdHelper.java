package app.config.ads;

import android.content.Context;

import app.config.SongConfig;

import b.b.b.b.a.i_2;

import com.facebook.ads.InterstitialAd;

/** The ads both screens share: an Audience Network interstitial and an AdMob one. */
public class AdHelper {

    /** Created by whichever screen runs first. */
    public static AdHelper instance;

    public static i_2 rewardedAd;

    public InterstitialAd interstitialAd;

    public AdHelper(Context context) {
        interstitialAd = new InterstitialAd(context, SongConfig.interstitialPlacementId);
        rewardedAd = new i_2(SongConfig.admobAdUnitId);
    }
}
