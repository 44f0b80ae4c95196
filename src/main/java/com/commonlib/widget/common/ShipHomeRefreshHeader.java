package com.commonlib.widget.common;

public class ShipHomeRefreshHeader extends android.widget.LinearLayout {
    public ShipHomeRefreshHeader(android.content.Context context) {
        super(context);
    }

    public ShipHomeRefreshHeader(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
