package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Linear layout over a rounded gradient background set in code.
 */
public class RoundGradientLinearLayout2 extends android.widget.LinearLayout {
    private final RoundGradientDrawer drawer = new RoundGradientDrawer(this);

    public RoundGradientLinearLayout2(Context context) {
        super(context);
    }

    public RoundGradientLinearLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One background colour. */
    public void setGradientColor(int color) {
        drawer.setColors(color, color);
    }

    /** Left-to-right gradient. */
    public void setGradientColor(int startColor, int endColor) {
        drawer.setColors(startColor, endColor);
    }

    /** One background colour, as #RRGGBB or #AARRGGBB. */
    public void setGradientColor(String color) {
        setGradientColor(RoundGradientDrawer.parse(color));
    }

    public void setGradientColor(String startColor, String endColor) {
        drawer.setColors(RoundGradientDrawer.parse(startColor), RoundGradientDrawer.parse(endColor));
    }

    /** Same radius (dp) on every corner. */
    public void setRadius(float radius) {
        drawer.setRadii(radius, radius, radius, radius);
    }

    /** Radii (dp): top-left, top-right, bottom-right, bottom-left. */
    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        drawer.setRadii(topLeft, topRight, bottomRight, bottomLeft);
    }

    public void setStrokeColor(int color) {
        drawer.setStrokeColor(color);
    }

    /** Stroke width in pixels. */
    public void setStrokeWidth(int width) {
        drawer.setStrokeWidth(width);
    }

    /** Shows or hides the stroke. */
    public void setStokeEnable(boolean enable) {
        drawer.setStrokeEnabled(enable);
    }
}
