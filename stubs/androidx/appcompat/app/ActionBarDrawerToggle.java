package androidx.appcompat.app;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for the support library's drawer toggle: the action bar's home button opens and closes
 * the start drawer, and the arrow follows the drawer.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    /** Where the toggle shows its indicator. */
    public interface Delegate {
        /** Whether home-as-up shows. */
        boolean isNavigationVisible();

        /** Sets the home-as-up indicator and its content description. */
        void setActionBarUpIndicator(Drawable indicator, int contentDescription);
    }

    /** The action bar it shows in. */
    public final Delegate activityImpl;
    public final DrawerLayout drawerLayout;
    public final DrawerArrowDrawable slider;
    public boolean drawerIndicatorEnabled = true;
    /** The content descriptions while the drawer is closed (open it) and open (close it). */
    public final int openDrawerContentDescRes;
    public final int closeDrawerContentDescRes;
    /** Set once the warning that home-as-up is off has been logged. */
    public boolean warnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(AppCompatActivity activity, DrawerLayout drawerLayout,
            int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        activityImpl = activity.getSupportActionBar();
        this.drawerLayout = drawerLayout;
        slider = new DrawerArrowDrawable();
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;
    }

    /** Sets the arrow's position, 0 closed and 1 open. */
    public void setPosition(float position) {
        slider.setProgress(position);
    }

    /** Closes the start drawer when it is open, else opens it. */
    public void toggle() {
        View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawer != null) {
            if (drawerLayout.isDrawerOpen(drawer)) {
                drawerLayout.closeDrawer(drawer);
            } else {
                drawerLayout.openDrawer(drawer);
            }
        }
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1.0F);
        activityImpl.setActionBarUpIndicator(slider, closeDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0.0F);
        activityImpl.setActionBarUpIndicator(slider, openDrawerContentDescRes);
    }
}
