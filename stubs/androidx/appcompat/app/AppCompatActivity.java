package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for the support library's activity: a framework Activity with the members the app
 * calls.
 */
public class AppCompatActivity extends Activity {

    private ActionBar actionBar;

    /** The support action bar, over the framework one. */
    public ActionBar getSupportActionBar() {
        if (actionBar == null) {
            actionBar = new ActionBar(getActionBar());
        }
        return actionBar;
    }
}
