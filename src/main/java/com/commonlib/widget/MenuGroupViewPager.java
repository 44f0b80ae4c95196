package com.commonlib.widget;

public class MenuGroupViewPager extends androidx.viewpager.widget.ViewPager {
    public MenuGroupViewPager(android.content.Context context) {
        super(context);
    }

    public MenuGroupViewPager(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
