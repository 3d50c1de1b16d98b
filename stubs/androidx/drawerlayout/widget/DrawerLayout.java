package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Stand-in for the support library's drawer layout: a FrameLayout whose children with a side
 * gravity are drawers, hidden until opened and then shown over the content.
 */
public class DrawerLayout extends FrameLayout {

    /** Told when a drawer opens (a) or closes (b). */
    public interface d {
        void a(View drawer);

        void b(View drawer);
    }

    /** The listeners; null until the first is added. */
    public List<d> u;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int side(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** The drawer on that side, or null. */
    public View a(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY && side(childGravity) == side(gravity)) {
                return child;
            }
        }
        return null;
    }

    /** Whether that drawer is open. */
    public boolean d(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Opens or closes that drawer and tells the listeners. */
    public void a(View drawer, boolean open) {
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (u != null) {
            for (d listener : u) {
                if (open) {
                    listener.a(drawer);
                } else {
                    listener.b(drawer);
                }
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
            child.setVisibility(GONE);
        }
    }
}
