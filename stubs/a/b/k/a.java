package a.b.k;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's action bar, handing on to the framework's. It is also the
 * drawer toggle's delegate.
 */
public class a {

    private final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** Sets the title. */
    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    /** Turns home-as-up on or off. */
    public void c(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Whether home-as-up shows. */
    public boolean a() {
        return (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    /** Sets the home-as-up indicator and its content description. */
    public void a(Drawable indicator, int contentDescription) {
        bar.setHomeAsUpIndicator(indicator);
        bar.setHomeActionContentDescription(contentDescription);
    }
}
