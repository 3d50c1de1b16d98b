/*
 * Progress here only sets the level, 0 to 10000, and draw() always paints three bars. The
 * library's drawable instead morphs the bars into an arrow.
 */
package androidx.appcompat.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's drawer arrow: the three bars of a menu sign. Its position
 * (0 closed, 1 open) is kept as the drawable's level, 0 to 10000.
 */
public class DrawerArrowDrawable extends Drawable {

    private final Paint paint = new Paint();

    public DrawerArrowDrawable() {
        paint.setColor(Color.WHITE);
    }

    public void setProgress(float position) {
        setLevel(Math.round(position * 10000));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        int bar = r.height() / 5;
        for (int i = 0; i < 3; i++) {
            int top = r.top + 2 * i * bar;
            canvas.drawRect(r.left, top, r.right, top + bar, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return 48;
    }

    @Override
    public int getIntrinsicHeight() {
        return 40;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
