package a.b.k;

import android.view.Gravity;
import android.view.View;

import a.b.m.a.d_2;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for the support library's drawer toggle: the action bar's home button opens and closes
 * the start drawer, and the arrow follows the drawer.
 */
public class b_2 implements DrawerLayout.d {

    /** The action bar it shows in. */
    public final a a_6;
    public final DrawerLayout b_4;
    public final d_2 c;
    /** Whether the indicator is enabled. */
    public boolean e = true;
    /** The content descriptions while the drawer is closed (f) and open (g). */
    public final int f;
    public final int g;
    /** Set once the warning that home-as-up is off has been logged. */
    public boolean h;

    public b_2(j activity, DrawerLayout drawerLayout, int openDescription, int closeDescription) {
        a_6 = activity.i();
        b_4 = drawerLayout;
        c = new d_2();
        f = openDescription;
        g = closeDescription;
    }

    /** Sets the arrow's position, 0 closed and 1 open. */
    public void a(float position) {
        c.a(position);
    }

    /** Closes the start drawer when it is open, else opens it. */
    public void a() {
        View drawer = b_4.a(Gravity.START);
        if (drawer != null) {
            b_4.a(drawer, !b_4.d(drawer));
        }
    }

    @Override
    public void a(View drawer) {
        a(1.0F);
        a_6.a(c, g);
    }

    @Override
    public void b(View drawer) {
        a(0.0F);
        a_6.a(c, f);
    }
}
