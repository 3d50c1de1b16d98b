package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's action bar, handing on to the framework's. It is also the
 * drawer toggle's delegate.
 */
public class ActionBar implements ActionBarDrawerToggle.Delegate {

    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public boolean isNavigationVisible() {
        return (bar.getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Override
    public void setActionBarUpIndicator(Drawable indicator, int contentDescription) {
        bar.setHomeAsUpIndicator(indicator);
        bar.setHomeActionContentDescription(contentDescription);
    }
}
