package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the material navigation drawer panel: a plain, solid panel. */
public class NavigationView extends FrameLayout {

    /** Told when a navigation item is picked. */
    public interface OnNavigationItemSelectedListener {
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        setClickable(true);
    }

    /** The panel holds no items, so the listener is never told and need not be kept. */
    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
    }
}
