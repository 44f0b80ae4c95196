package com.commonlib.widget;

public class ShipRefreshLayout extends com.scwang.smartrefresh.layout.SmartRefreshLayout {
    public ShipRefreshLayout(android.content.Context context) {
        super(context);
    }

    public ShipRefreshLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
