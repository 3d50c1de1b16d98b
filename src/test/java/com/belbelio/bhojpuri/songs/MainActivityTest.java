/*
 * Robolectric tests of MainActivity, each building the screen through its full lifecycle. They
 * check four things: the category views found in the drawer, the banner, the drawer toggle, and
 * the ads. The ad helper lives in a static field, so each test clears it first. The last two tests
 * check that two screens share the helper, and that the interstitial is requested again after it
 * is shown or destroyed.
 */
package com.belbelio.bhojpuri.songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config.SongConfig;
import app.config.ads.AdHelper;

import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.internal.ads.MobileAdsInitializer;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * AdHelper.instance is static and outlives every activity. Clearing it gives each test a fresh
     * start, which the sharing tests need so they do not pick up a helper from an earlier test.
     */
    @Before
    public void resetAds() {
        AdHelper.instance = null;
    }

    /**
     * Walks the view tree depth-first and maps each view with a String tag, by its tag. A view
     * with a String tag that is not a TextView throws ClassCastException. If two views share a
     * tag, the one visited later wins.
     */
    static void categories(View view, Map<String, TextView> found) {
        if (view.getTag() instanceof String) {
            found.put((String) view.getTag(), (TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                categories(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void openShowsCategoriesBannerAndClosedDrawerAndRequestsAds() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        Map<String, TextView> found = new HashMap<>();
        categories(activity.drawerLayout, found);
        // The tags must be exactly the config keys, with no extras or gaps. Each view must then
        // show the value mapped to its key.
        assertEquals(SongConfig.categoryKeywords.keySet(), found.keySet());
        found.forEach((key, view) -> assertEquals(SongConfig.categoryKeywords.get(key), view.getText().toString()));

        ViewGroup banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.navigationView));
        // The up button only shows when the DISPLAY_HOME_AS_UP bit of the display options is set.
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // Both SDK starts only record a flag. Both stub interstitials load as soon as they are
        // requested, so setup alone must leave all four true.
        assertTrue(AudienceNetworkAds.isInitialized(activity));
        assertTrue(MobileAdsInitializer.getInstance().initialized);
        assertTrue(activity.adHelper.interstitialAd.isAdLoaded());
        assertTrue(AdHelper.admobInterstitialAd.isLoaded());
    }

    @Test
    public void homeOpensThenClosesTheDrawer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RoboMenuItem home = new RoboMenuItem(android.R.id.home);

        assertTrue(activity.onOptionsItemSelected(home));
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.navigationView));
        // The toggle keeps the arrow position as the slider's level, so an open drawer reads 1.0 ×
        // 10000 = 10000 and a closed one reads 0.
        assertEquals(10000, activity.drawerToggle.slider.getLevel());

        activity.onOptionsItemSelected(home);
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.navigationView));
        assertEquals(0, activity.drawerToggle.slider.getLevel());
    }

    @Test
    public void pickingACategoryStartsItsVideos() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Map<String, TextView> found = new HashMap<>();
        categories(activity.drawerLayout, found);

        // Clicking the view tagged with this key must start VideoActivity, passing the same key as
        // the "category" extra.
        found.get("anjana singh song").performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("anjana singh song", started.getStringExtra("category"));
    }

    @Test
    public void bothScreensShareTheAdsAndAShownInterstitialIsRequestedAgain() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class,
                new Intent().putExtra("category", "#Akshara")).setup().get();
        // A second screen must reuse the first one's helper, not build its own.
        assertSame(main.adHelper, video.adHelper);

        // A visit to a watch page shows the interstitial. In the stub, show() clears the loaded
        // flag, so a new MainActivity must request the ad again to pass the final check.
        shadowOf(video.webView).getWebViewClient()
                .doUpdateVisitedHistory(video.webView, "https://m.youtube.com/watch?v=1", false);
        assertFalse(main.adHelper.interstitialAd.isAdLoaded());

        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        assertSame(main.adHelper, again.adHelper);
        assertTrue(again.adHelper.interstitialAd.isAdLoaded());
    }

    @Test
    public void leavingDestroysTheInterstitialAndARecreatedScreenLoadsAnother() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        InterstitialAd first = controller.get().adHelper.interstitialAd;

        // Recreating destroys the old activity. The stub's destroy() invalidates an ad for good,
        // so a loaded ad afterwards must be a new object.
        controller.recreate();

        assertTrue(first.isAdInvalidated());
        assertTrue(controller.get().adHelper.interstitialAd.isAdLoaded());
    }
}
