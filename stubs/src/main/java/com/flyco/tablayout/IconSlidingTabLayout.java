package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.commonlib.entity.NewHomeBottomTabEntity;

/**
 * Replaces this app's IconSlidingTabLayout: a SlidingTabLayout built from the home page's bottom
 * category entries (one tab per entry, titled with its name).
 */
public class IconSlidingTabLayout extends SlidingTabLayout {

    public IconSlidingTabLayout(Context context) {
        this(context, null);
    }

    public IconSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Links the pager with one tab per category entry. */
    public void setViewPager(ViewPager vp, NewHomeBottomTabEntity.DataBean[] entries) {
        tabs.clear();
        for (NewHomeBottomTabEntity.DataBean entry : entries) {
            Tab tab = new Tab();
            tab.title = entry.getName();
            tabs.add(tab);
        }
        link(vp);
    }
}
