package app.config.ads;

import android.content.Context;

import app.config.SongConfig;

import com.facebook.ads.InterstitialAd;

/** The ads both screens share: an Audience Network interstitial and an AdMob one. */
public class AdHelper {

    /** Created by whichever screen runs first. */
    public static AdHelper instance;

    public static com.google.android.gms.ads.InterstitialAd admobInterstitialAd;

    public InterstitialAd interstitialAd;

    public AdHelper(Context context) {
        interstitialAd = new InterstitialAd(context, SongConfig.interstitialPlacementId);
        admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        admobInterstitialAd.setAdUnitId(SongConfig.admobAdUnitId);
    }
}
