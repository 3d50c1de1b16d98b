/*
 * Shows web search results for one category and shows an interstitial ad after every fourth page
 * navigation. onCreate reads the category extra, sets the action bar title from SongConfig, sets
 * up the web view with VideoWebClient, and loads a search URL built from the encoded term. The
 * client injects pageStyleScript into each finished page and shows the view after a delay. On each
 * history update outside the results page, the client raises pageViewCount. onActivityResult
 * passes file-picker results back to the web view's upload callbacks. The ad helper is a static
 * singleton shared with MainActivity and is created here if absent.
 */
package com.belbelio.bhojpuri.songs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.config.SongConfig;
import app.config.ads.AdHelper;

import im.delight.android.webview.AdvancedWebView;

public class VideoActivity extends AppCompatActivity {

    /**
     * Typed as AdvancedWebView so that onActivityResult can read its file-picker request code and
     * upload callback fields.
     */
    public AdvancedWebView webView;

    public ProgressBar progressBar;

    /**
     * Base context kept only for building the shared AdHelper when none exists yet.
     */
    public Context appContext;
    public AdHelper adHelper;

    /**
     * Starts at 3, so the first counted page raises it to 4 and triggers an ad. After that, ads
     * come at counts 8, 12 and so on, one every fourth page.
     */
    public Integer pageViewCount = 3;

    /**
     * Injected after each page load. It appends a style element to the head that hides the header,
     * bottom bar, comments, menus and most metadata, and shows result items with full-width
     * rounded thumbnails on a gradient. The CSS is set through styleSheet.cssText when that
     * property exists, and otherwise as a text node.
     */
    public String pageStyleScript = "var head = document.head || document.getElementsByTagName('head')[0];" +
            "var style = document.createElement('style');" +
            "var css = `" +
            "#player-container-id { top:0 !important; }" +
            "#header-bar { display:none !important; }" +
            "#app { padding-top:0px !important; padding-bottom:0px !important; }" +
            "ytm-pivot-bar-renderer { display:none !important; }" +
            ".video-thumbnail-overlay-bottom-group { display : none !important; }" +
            ".subhead { display : none !important; }" +
            ".compact-media-item-menu { display : none !important; }" +
            ".compact-media-item { padding-top: 10px !important; display: block !important; background-color: #f9c1b1 !important; background-image: linear-gradient(315deg, #f9c1b1 0%, #fb8085 74%) !important; }" +
            ".video-thumbnail-container-compact { width: 100% !important; height: 160px !important; border-radius: 10px; }" +
            ".compact-media-item-metadata-content { padding: 0 !important; margin-top: 10px !important; margin-bottom: 10px !important; }" +
            ".secondary-text {display: none !important; }" +
            "c3-icon { color: #000; }" +
            ".slim-video-metadata-actions { display : none !important; }" +
            ".slim-video-metadata-collapsed { display : none !important; }" +
            ".ytm-autonav-bar { display : none !important; }" +
            "ytm-comment-section-renderer { display : none !important; }" +
            "c3-search-query-correction { display : none !important; }" +
            "ytm-horizontal-card-list-renderer { display : none !important; }" +
            "ytm-universal-watch-card-renderer { display : none !important; }" +
            "ytm-slim-owner-renderer { display : none !important; }" +
            ".slim-video-metadata-info { display: none !important; }" +
            ".slim-video-metadata-standalone-badge { display: none !important; }" +

            "body { font-family: monospace; color: #161616 !important; }" +
            "html { background: transparent !important; background-color: #f9c1b1 !important; background-image: linear-gradient(315deg, #f9c1b1 0%, #fb8085 74%) !important; }" +
            ".cover { filter: grayscale(40%) !important; }" +
            ".slim-video-metadata-title { margin-top: 10px !important;}" +
            "`;" +
            "head.appendChild(style);" +
            "style.type = \"text/css\";" +
            "if (style.styleSheet) {" +
            "style.styleSheet.cssText = css;" +
            "} else {" +
            "style.appendChild(document.createTextNode(css));" +
            "}";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video);

        appContext = getBaseContext();

        // Whichever activity runs first creates the singleton, and later ones reuse its
        // interstitials.
        if (AdHelper.instance == null) {
            AdHelper.instance = new AdHelper(appContext);
        }
        adHelper = AdHelper.instance;

        webView = findViewById(R.id.video_webview);

        progressBar = findViewById(R.id.ctrlActivityIndicator);
        progressBar.setIndeterminate(true);

        Intent intent = getIntent();
        String intentExtra = intent.getStringExtra("category");

        // A category that is not a key in categoryKeywords makes the lookup return null, so the
        // title is set to null.
        getSupportActionBar().setTitle(SongConfig.categoryKeywords.get(intentExtra));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView.setWebViewClient(new VideoWebClient());
        WebSettings webViewSettings = webView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webViewSettings.setBuiltInZoomControls(true);
        webViewSettings.setDisplayZoomControls(true);
        webViewSettings.setPluginState(WebSettings.PluginState.ON);

        // Uri.encode escapes spaces and '#', so a key starting with '#' stays part of the query
        // instead of becoming a URL fragment.
        String newUrl = "https://www.youtube.com/results?search_query=" + Uri.encode(intentExtra);
        webView.loadUrl(newUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the web view's own file-picker request is handled. Other request codes stop after
        // the super call.
        if (requestCode == webView.requestCodeFilePicker) {
            if (resultCode == RESULT_OK) {
                if (intent == null) {
                    return;
                }
                // The first callback takes a single Uri and returns early, so the second is left
                // unchanged on this path.
                if (webView.fileUploadCallbackFirst != null) {
                    webView.fileUploadCallbackFirst.onReceiveValue(intent.getData());
                    webView.fileUploadCallbackFirst = null;
                    return;
                }
                if (webView.fileUploadCallbackSecond == null) {
                    return;
                }
                Uri[] results = null;
                try {
                    // A single pick arrives as the data string. Multiple picks are read from
                    // ClipData only when the data string is null.
                    if (intent.getDataString() != null) {
                        results = new Uri[]{Uri.parse(intent.getDataString())};
                    } else if (intent.getClipData() != null) {
                        // several files were picked
                        final int numSelectedFiles = intent.getClipData().getItemCount();
                        results = new Uri[numSelectedFiles];
                        for (int i = 0; i < numSelectedFiles; i++) {
                            try {
                                results[i] = intent.getClipData().getItemAt(i).getUri();
                            } catch (Exception e) {
                                // If reading an item fails, the loop stops and the later slots
                                // stay null, while the Uris read so far are still delivered.
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure while reading the intent delivers null, which a WebView file
                    // chooser treats as no file chosen.
                    results = null;
                }
                webView.fileUploadCallbackSecond.onReceiveValue(results);
            } else {
                // On cancel, the pending callback gets null, so the page's upload request ends
                // instead of staying open.
                if (webView.fileUploadCallbackFirst != null) {
                    webView.fileUploadCallbackFirst.onReceiveValue(null);
                    webView.fileUploadCallbackFirst = null;
                    return;
                }
                if (webView.fileUploadCallbackSecond == null) {
                    return;
                }
                webView.fileUploadCallbackSecond.onReceiveValue(null);
            }
            // The second callback is cleared after delivery, so a later pick cannot answer it
            // twice.
            webView.fileUploadCallbackSecond = null;
        }

    }

    @Override
    public void onBackPressed() {
        // Back steps through the web view's history first, and leaves the activity only when there
        // is nothing to go back to.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home arrow, closes this screen.
        finish();
        return true;
    }

    public class VideoWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true tells the WebView that the app handled the request, so the WebView
            // does not load that URL itself.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Drops the query before testing the path. A results URL with search_query ends in
            // "results" and is not counted, while "/watch?v=..." becomes "/watch" and is counted.
            String cleanUrl = url.split("\\?")[0];
            if (!cleanUrl.endsWith("results")) {
                pageViewCount++;
                // The count grows even when no ad is loaded, so a missed slot waits for the next
                // multiple of four.
                if (pageViewCount % 4 == 0) {
                    boolean adShown = false;
                    // The Audience Network interstitial takes priority; the AdMob one is tried only
                    // when that was not shown for this page.
                    if (adHelper.interstitialAd.isAdLoaded()) {
                        adHelper.interstitialAd.show();
                        adShown = true;
                    }
                    if (!adShown && adHelper.admobInterstitialAd.isLoaded()) adHelper.admobInterstitialAd.show();
                }
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished load, so each page gets its own style element. This relies
            // on JavaScript having been enabled in onCreate.
            webView.evaluateJavascript(pageStyleScript, null);
            // The Handler uses the current thread's looper. After 1.5 seconds it makes the web
            // view visible, giving the injected styles time to apply first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.setVisibility(View.VISIBLE);
                }
            }, 1500);
        }
    }
}
