package com.belbelio.bhojpuri.songs;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

import app.config.SongConfig;
import app.config.ads.AdHelper;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.InterstitialAdLoader;
import com.google.android.gms.internal.ads.MobileAdsInitializer;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    public NavigationView navigationView;
    public AdView bannerAd;
    public AdHelper adHelper;

    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialize the Mobile Ads SDK
        MobileAdsInitializer.getInstance().initialize(this, null, new OnInitializationCompleteListener() {});

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);

        bannerAd = new AdView(this, SongConfig.bannerPlacementId, AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(bannerAd);

        // Request an ad
        bannerAd.loadAd();

        // One AdHelper is shared by both activities. Whichever activity runs first creates it;
        // here it gets the application context.
        if (AdHelper.instance == null) {
            AdHelper.instance = new AdHelper(getApplicationContext());
        }
        adHelper = AdHelper.instance;
        // A loaded, still-valid interstitial is kept, so returning to this screen does not throw
        // away a ready ad.
        if (!adHelper.interstitialAd.isAdLoaded() || adHelper.interstitialAd.isAdInvalidated()) {
            adHelper.interstitialAd.loadAd();
        }

        // Load the second ad unless it is already loaded
        InterstitialAdLoader adLoader = AdHelper.admobInterstitialAd.adLoader;
        // Both a null remote ad manager and a RemoteException count as not ready, which forces a
        // new request below.
        boolean ready;
        try {
            if (adLoader.remoteAdManager != null) {
                ready = adLoader.remoteAdManager.isReady();
            } else {
                ready = false;
            }
        } catch (RemoteException e) {
            AdsLog.e("#008 Must be called on the main UI thread.", e);
            ready = false;
        }
        if (!ready || !AdHelper.admobInterstitialAd.isLoaded()) {
            AdHelper.admobInterstitialAd.loadAd(new AdRequest.Builder().build());
        }

        drawerLayout = findViewById(R.id.activity_main);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.Open, R.string.Close);
        // The listener list is created lazily, so it may still be null the first time a toggle is
        // added.
        if (drawerLayout.listeners == null) {
            drawerLayout.listeners = new ArrayList<>();
        }
        drawerLayout.listeners.add(drawerToggle);

        // Sync the toggle with the drawer state, or else the hamburger icon won't show up
        DrawerLayout toggleLayout = drawerToggle.drawerLayout;
        View startDrawer = toggleLayout.findDrawerWithGravity(Gravity.START);
        // The toggle starts at 1.0 when the start drawer is already open (for example after
        // recreation), otherwise at 0.0.
        drawerToggle.setPosition((startDrawer != null && toggleLayout.isDrawerOpen(startDrawer)) ? 1.0F : 0.0F);
        if (drawerToggle.drawerIndicatorEnabled) {
            DrawerArrowDrawable arrowDrawable = drawerToggle.slider;
            DrawerLayout indicatorLayout = drawerToggle.drawerLayout;
            View indicatorDrawer = indicatorLayout.findDrawerWithGravity(Gravity.START);
            // While the drawer is open the button offers to close it, otherwise to open it.
            int contentDescription = (indicatorDrawer != null && indicatorLayout.isDrawerOpen(indicatorDrawer))
                    ? drawerToggle.closeDrawerContentDescRes : drawerToggle.openDrawerContentDescRes;
            // The warning is logged only once per toggle.
            if (!drawerToggle.warnedForDisplayHomeAsUp && !drawerToggle.activityImpl.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.warnedForDisplayHomeAsUp = true;
            }
            drawerToggle.activityImpl.setActionBarUpIndicator(arrowDrawable, contentDescription);
        }

        navigationView = findViewById(R.id.nv);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {});

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onDestroy() {
        // Destroy the ads when the activity is destroyed. The shared helper outlives this screen,
        // so it gets a fresh interstitial in place of the destroyed one.
        if (adHelper.interstitialAd != null) {
            adHelper.interstitialAd.destroy();
            adHelper.interstitialAd = new InterstitialAd(getApplicationContext(), SongConfig.interstitialPlacementId);
        }
        bannerAd.destroy();

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button toggles the drawer
        if (item != null && item.getItemId() == android.R.id.home && drawerToggle.drawerIndicatorEnabled) {
            drawerToggle.toggle();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void startVideoActivity(View view) {
        Intent intent = new Intent(this, VideoActivity.class);
        // The view must carry a non-null tag, or toString throws.
        String tag = view.getTag().toString();
        intent.putExtra("category", tag);
        startActivity(intent);
    }
}
