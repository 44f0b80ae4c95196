package com.commonlib.widget;

public class ShipImageViewPager extends android.widget.FrameLayout {
    public ShipImageViewPager(android.content.Context context) {
        super(context);
    }

    public ShipImageViewPager(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
