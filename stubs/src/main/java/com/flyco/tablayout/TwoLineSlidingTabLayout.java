package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Replaces this app's TwoLineSlidingTabLayout: a SlidingTabLayout whose tabs show a title over a
 * subtitle.
 */
public class TwoLineSlidingTabLayout extends SlidingTabLayout {

    public TwoLineSlidingTabLayout(Context context) {
        this(context, null);
    }

    public TwoLineSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Links the pager with one two-line tab per page. */
    public void setViewPager(ViewPager vp, TwoLineEntity[] entities) {
        tabs.clear();
        for (TwoLineEntity entity : entities) {
            Tab tab = new Tab();
            tab.title = entity.getTitle();
            tab.subtitle = entity.getSubtitle() == null ? "" : entity.getSubtitle();
            tabs.add(tab);
        }
        link(vp);
    }

    /** Title text sizes in sp: selectSize on the selected tab, unselectSize on the others. */
    public void setUnSelectTextsize(float selectSize, float unselectSize) {
        setTitleSizes(selectSize, unselectSize);
    }
}
