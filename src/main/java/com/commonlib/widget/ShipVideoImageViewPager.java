package com.commonlib.widget;

public class ShipVideoImageViewPager extends android.widget.FrameLayout {
    public ShipVideoImageViewPager(android.content.Context context) {
        super(context);
    }

    public ShipVideoImageViewPager(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
