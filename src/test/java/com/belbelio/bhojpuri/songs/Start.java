/*
 * Not a test but a launcher. It resolves the manifest's launcher activity, runs it under
 * Robolectric, and prints the title and the drawer, category and banner views. It reads views only
 * and asserts nothing.
 */
package com.belbelio.bhojpuri.songs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: under Robolectric, the app's host here, it starts the activity that the
 * manifest marks as launcher and prints what its screen shows. Run it by name (see the README).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // This is the launcher intent the manifest declares. It is null if none is declared, and
        // the next line then throws NullPointerException.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();

        System.out.println("Screen: " + screen.getSimpleName() + ", title: " + activity.getTitle());
        // android.R.id.content is the frame that holds the layout the activity set.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // The checks run in order. The drawer is printed as one line and its children are skipped.
        // Any TextView is printed with its tag. The banner is reported by whether it has a child.
        // Only other groups are searched further.
        if (view.getId() == R.id.nv) {
            System.out.println("Drawer: " + (view.getVisibility() == View.VISIBLE ? "open" : "closed"));
        } else if (view instanceof TextView) {
            System.out.println("Category: " + ((TextView) view).getText() + " (" + view.getTag() + ")");
        } else if (view.getId() == R.id.banner_container) {
            System.out.println("Banner: " + (((ViewGroup) view).getChildCount() > 0 ? "shown" : "none"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
