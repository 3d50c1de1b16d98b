package a.b.k;

import android.app.Activity;

/**
 * Stand-in for the support library's activity: a framework Activity with the members the app
 * calls.
 */
public class j extends Activity {

    /** The back dispatcher: its a() runs the activity's default back, which closes the screen. */
    public final c f = new c();

    private a actionBar;

    /** The support action bar, over the framework one. */
    public a i() {
        if (actionBar == null) {
            actionBar = new a(getActionBar());
        }
        return actionBar;
    }

    public class c {
        public void a() {
            j.super.onBackPressed();
        }
    }
}
