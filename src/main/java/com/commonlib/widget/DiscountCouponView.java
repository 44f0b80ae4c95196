package com.commonlib.widget;

public class DiscountCouponView extends android.widget.LinearLayout {
    public DiscountCouponView(android.content.Context context) {
        super(context);
    }

    public DiscountCouponView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
