package b.b.b.b.c.q;

import android.util.Log;

/** Stand-in for the AdMob logger. */
public class e_2 {

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
