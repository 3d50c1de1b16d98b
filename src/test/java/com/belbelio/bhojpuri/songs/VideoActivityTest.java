/*
 * Robolectric tests of VideoActivity, each opened with a category extra. They cover the search URL
 * and title, the delayed reveal of a styled page, and when each interstitial is shown as pages are
 * visited. They also cover back and home handling, and how file picks reach the page's callback.
 * As in MainActivityTest, the static ad helper is cleared before each test.
 */
package com.belbelio.bhojpuri.songs;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActionBar;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import app.config.ads.AdHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    /**
     * Clears the static helper so no ads are carried over from another test.
     */
    @Before
    public void resetAds() {
        AdHelper.instance = null;
    }

    /**
     * setup() runs create, start and resume, so the web view has already made its first load when
     * this returns.
     */
    static VideoActivity open(String category) {
        return Robolectric.buildActivity(VideoActivity.class, new Intent().putExtra("category", category)).setup().get();
    }

    @Test
    public void searchesVideosForTheCategory() {
        VideoActivity activity = open("#kajalraghwani");

        ActionBar bar = activity.getActionBar();
        assertEquals("काजल राघवानी", bar.getTitle().toString());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        // The category is URL-encoded into the query, so "#" becomes "%23".
        assertEquals("https://www.youtube.com/results?search_query=%23kajalraghwani",
                shadowOf(activity.webView).getLastLoadedUrl());

        // An unknown key leaves the title empty. TextUtils.isEmpty accepts both null and "".
        assertTrue(TextUtils.isEmpty(open("no such key").getActionBar().getTitle()));
    }

    @Test
    public void finishedPageIsStyledAndShown1500msLater() {
        VideoActivity activity = open("#Akshara");
        ShadowWebView web = shadowOf(activity.webView);
        WebViewClient client = web.getWebViewClient();

        // When a page finishes, the style script runs at once and the view stays INVISIBLE. It
        // becomes VISIBLE 1500 ms later. Idling 1499 ms and then 1 ms checks that exact boundary.
        client.onPageFinished(activity.webView, "https://m.youtube.com/results?search_query=x");

        assertEquals(activity.pageStyleScript, web.getLastEvaluatedJavascript());
        assertEquals(View.INVISIBLE, activity.webView.getVisibility());
        ShadowLooper.idleMainLooper(1499, MILLISECONDS);
        assertEquals(View.INVISIBLE, activity.webView.getVisibility());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        // The client must claim every URL load, even with a null request.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, (WebResourceRequest) null));
    }

    @Test
    public void everyFourthVideoPageShowsTheInterstitialElseTheAdMobAd() {
        // Sets up MainActivity first, so the ads it requests are in place before the video screen
        // opens.
        Robolectric.setupActivity(MainActivity.class);
        VideoActivity activity = open("#Akshara");
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        AdHelper ads = activity.adHelper;

        // A results page leaves the interstitial untouched. The first watch page then uses it up,
        // while the AdMob ad stays loaded.
        client.doUpdateVisitedHistory(activity.webView, "https://m.youtube.com/results?search_query=x", false);
        assertTrue(ads.interstitialAd.isAdLoaded());
        client.doUpdateVisitedHistory(activity.webView, "https://m.youtube.com/watch?v=1", false);
        assertFalse(ads.interstitialAd.isAdLoaded());
        assertTrue(AdHelper.admobInterstitialAd.isLoaded());

        // Watch pages 2 to 4 leave the AdMob ad loaded. Page 5 shows it, and the stub clears its
        // ready flag.
        for (int page = 2; page <= 4; page++) {
            client.doUpdateVisitedHistory(activity.webView, "https://m.youtube.com/watch?v=" + page, false);
        }
        assertTrue(AdHelper.admobInterstitialAd.isLoaded());
        client.doUpdateVisitedHistory(activity.webView, "https://m.youtube.com/watch?v=5", false);
        assertFalse(AdHelper.admobInterstitialAd.isLoaded());

        for (int page = 6; page <= 9; page++) {
            client.doUpdateVisitedHistory(activity.webView, "https://m.youtube.com/watch?v=" + page, false);
        }
        // The counter must read 12 after the ten history updates made here. The cast unboxes it so
        // the int overload of assertEquals is chosen.
        assertEquals(12, (int) activity.pageViewCount);
    }

    @Test
    public void backGoesBackInThePageHistoryElseCloses() {
        VideoActivity activity = open("#Akshara");
        ShadowWebView web = shadowOf(activity.webView);

        // When back history exists, back calls goBack once and keeps the screen. Without history
        // it finishes.
        web.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        web.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuItemCloses() {
        VideoActivity activity = open("#Akshara");

        // The home item closes the screen and reports the event handled.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedFilesReachThePage() {
        VideoActivity activity = open("#Akshara");
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        List<Uri[]> received = new ArrayList<>();
        // Records each array the page receives. A cancelled pick arrives as a null entry.
        ValueCallback<Uri[]> callback = received::add;
        Uri a = Uri.parse("content://files/a");
        Uri b = Uri.parse("content://files/b");

        // In the stub, the chooser stores the callback in fileUploadCallbackSecond and starts an
        // ACTION_GET_CONTENT picker with requestCodeFilePicker.
        assertTrue(chrome.onShowFileChooser(activity.webView, callback, new Params()));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(activity.webView.requestCodeFilePicker, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());

        // A single result in the intent's data arrives as a one-element array, and the waiting
        // callback is then cleared.
        activity.onActivityResult(activity.webView.requestCodeFilePicker, Activity.RESULT_OK, new Intent().setData(a));
        assertArrayEquals(new Uri[]{a}, received.get(0));
        assertNull(activity.webView.fileUploadCallbackSecond);

        chrome.onShowFileChooser(activity.webView, callback, new Params());
        // A multi-pick uses ClipData. Both items must arrive in clip order, a then b.
        ClipData clip = ClipData.newRawUri("files", a);
        clip.addItem(new ClipData.Item(b));
        Intent several = new Intent();
        several.setClipData(clip);
        activity.onActivityResult(activity.webView.requestCodeFilePicker, Activity.RESULT_OK, several);
        assertArrayEquals(new Uri[]{a, b}, received.get(1));

        chrome.onShowFileChooser(activity.webView, callback, new Params());
        // A result with another request code is ignored: nothing is delivered and the callback
        // stays waiting.
        activity.onActivityResult(activity.webView.requestCodeFilePicker + 1, Activity.RESULT_OK, new Intent().setData(a));
        assertEquals(2, received.size());
        assertNotNull(activity.webView.fileUploadCallbackSecond);
        // A cancelled pick with null data delivers null to the waiting callback.
        activity.onActivityResult(activity.webView.requestCodeFilePicker, Activity.RESULT_CANCELED, null);
        assertNull(received.get(2));
    }

    /**
     * A minimal chooser request. MODE_OPEN_MULTIPLE makes the stub set EXTRA_ALLOW_MULTIPLE to
     * true. The stub reads no other member, so they return empty values or null.
     */
    static class Params extends WebChromeClient.FileChooserParams {
        @Override
        public int getMode() {
            return MODE_OPEN_MULTIPLE;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[0];
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return null;
        }
    }
}
