package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off, and whose page changes can be made without the
 * slide animation.
 */
public class ShipViewPager extends ViewPager {
    private boolean scrollable = true;
    private boolean smoothScroll = true;

    public ShipViewPager(Context context) {
        super(context);
    }

    public ShipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /** Whether {@link #setCurrentItem(int)} animates the change. */
    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        // Every one-argument setCurrentItem follows smoothScroll, including calls from tab strips
        // and other views.
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When not scrollable, touches are neither intercepted nor consumed, so children and
        // parents still get them. setCurrentItem still changes pages.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
