package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/**
 * Replaces this app's RoundSlidingTabLayout: a SlidingTabLayout whose tabs have rounded
 * backgrounds, a gradient one on the selected tab.
 */
public class RoundSlidingTabLayout extends SlidingTabLayout {

    public RoundSlidingTabLayout(Context context) {
        this(context, null);
    }

    public RoundSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The selected tab's background: a rounded gradient between two "#rrggbb" colours. */
    public void setTabBg(String startColor, String endColor) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        drawable.setCornerRadius(dp(100));
        selectedTabBackground = drawable.getConstantState();
        updateTabStyles();
    }

    /** The unselected tabs' background drawable. */
    public void setTabBgUnSelect(int drawableRes) {
        unselectedTabBackgroundRes = drawableRes;
        updateTabStyles();
    }
}
