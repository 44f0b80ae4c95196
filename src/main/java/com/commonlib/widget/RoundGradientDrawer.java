package com.commonlib.widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Background shared by the RoundGradient views: a left-to-right gradient (or one colour), corner
 * radii in dp, and an optional stroke, set in code and drawn as the view's background.
 */
class RoundGradientDrawer {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    private int startColor = Color.TRANSPARENT;
    private int endColor = Color.TRANSPARENT;
    /**
     * Four corners as x,y pairs, in top-left, top-right, bottom-right, bottom-left order.
     */
    private final float[] radii = new float[8];
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private boolean strokeEnabled = true;

    RoundGradientDrawer(View view) {
        this.view = view;
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        strokeWidth = dp(1);
    }

    private int dp(float v) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 gives 5 px.
        return (int) (v * view.getResources().getDisplayMetrics().density + 0.5f);
    }

    static int parse(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.TRANSPARENT;
        }
    }

    void setColors(int start, int end) {
        startColor = start;
        endColor = end;
        apply();
    }

    /** Corner radii in dp: top-left, top-right, bottom-right, bottom-left. */
    void setRadii(float tl, float tr, float br, float bl) {
        float[] r = {tl, tr, br, bl};
        for (int i = 0; i < 4; i++) {
            radii[i * 2] = dp(r[i]);
            radii[i * 2 + 1] = dp(r[i]);
        }
        apply();
    }

    void setStrokeColor(int color) {
        strokeColor = color;
        apply();
    }

    void setStrokeWidth(int px) {
        strokeWidth = px;
        apply();
    }

    void setStrokeEnabled(boolean enabled) {
        strokeEnabled = enabled;
        apply();
    }

    void apply() {
        drawable.setColors(new int[]{startColor, endColor});
        // Hands over a copy, so the drawable never shares the array setRadii rewrites.
        drawable.setCornerRadii(radii.clone());
        // Width 0 hides the stroke while disabled or transparent. Since the default colour is
        // transparent, no stroke shows until a colour is set.
        drawable.setStroke(strokeEnabled && strokeColor != Color.TRANSPARENT ? strokeWidth : 0, strokeColor);
        view.setBackground(drawable);
        view.invalidate();
    }
}
