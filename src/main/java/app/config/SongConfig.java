/*
 * Shared settings held as mutable static fields that the activities read directly: the app title,
 * ad placement identifiers and a table of category search terms.
 */
package app.config;

import java.util.HashMap;

public class SongConfig {

    /**
     * Each key is a search term sent as the category extra and put into the search URL. Its value
     * becomes the action bar title.
     */
    public static HashMap<String, String> categoryKeywords = new HashMap<>();

    public static String appTitle = "Bhojpuri Video Songs 2020";

    public static String admobAdUnitId = "YOUR_ADMOB_AD_UNIT_ID";
    public static String interstitialPlacementId = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    public static String bannerPlacementId = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";

    static {
        categoryKeywords.put("#Akshara", "अक्षरा सिंह");
        categoryKeywords.put("#amrapalidubeysong", "अमरपाली दुबे");
        categoryKeywords.put("#tanushree", "तनुश्री");
        categoryKeywords.put("monalisa bhojpuri song", "मोनालीसा");
        categoryKeywords.put("anjana singh song", "अंजना सिंह");
        categoryKeywords.put("bhojpuri hot song", "Hot Bhojpuri Songs");
        categoryKeywords.put("#kajalraghwani", "काजल राघवानी");
    }
}
