package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.commonlib.widget.refresh.ShipRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh layout: a SmartRefreshLayout with the app's refresh header.
 */
public class ShipRefreshLayout extends SmartRefreshLayout {

    /**
     * Delegates to the two-argument constructor so the header is set in one place.
     */
    public ShipRefreshLayout(Context context) {
        this(context, null);
    }

    public ShipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super so every instance, built in code or inflated from XML, gets this header.
        setRefreshHeader(new ShipRefreshHeader(context));
    }
}
