package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the Audience Network banner: no network; a loaded banner is a solid placeholder of
 * the size's height, and destroy() clears it.
 */
public class AdView extends View {

    private final int height;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        height = Math.round(size.height * context.getResources().getDisplayMetrics().density);
    }

    public void loadAd() {
        setMinimumHeight(height);
        setBackgroundColor(Color.rgb(0x60, 0x7D, 0x8B));
    }

    public void destroy() {
        setMinimumHeight(0);
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), resolveSize(getSuggestedMinimumHeight(), heightSpec));
    }
}
