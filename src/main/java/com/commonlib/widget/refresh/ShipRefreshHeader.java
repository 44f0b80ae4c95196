package com.commonlib.widget.refresh;

public class ShipRefreshHeader extends android.widget.LinearLayout {
    public ShipRefreshHeader(android.content.Context context) {
        super(context);
    }

    public ShipRefreshHeader(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
