package com.flyco.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/**
 * Replaces FlycoTabLayout's SegmentTabLayout: a rounded, outlined row of equal segments; the
 * selected one sits on a block indicator. A tapped segment is selected when the listener's
 * canSelectTab allows it.
 */
public class SegmentTabLayout extends TabStrip {

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    /**
     * An empty array gives no segments here; FlycoTabLayout's SegmentTabLayout throws instead.
     */
    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabSpaceEqual(true);
        setIndicatorStyle(2);
        setIndicatorCornerRadius(4);
        setTextSelectColor(0xffffffff);
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(dp(4));
        outline.setStroke(dp(1), 0xffdddddd);
        setBackground(outline);
    }

    public void setTabData(String[] titles) {
        tabs.clear();
        for (String title : titles) {
            Tab tab = new Tab();
            tab.title = title;
            tabs.add(tab);
        }
        rebuildTabs();
    }

    public void setCurrentTab(int position) {
        selectTab(position);
    }

    @Override
    protected void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        if (listener != null && !listener.canSelectTab(position)) {
            return;
        }
        selectTab(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }
}
