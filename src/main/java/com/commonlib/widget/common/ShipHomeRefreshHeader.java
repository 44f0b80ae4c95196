package com.commonlib.widget.common;

import android.content.Context;
import android.util.AttributeSet;

import com.commonlib.widget.refresh.ShipRefreshHeader;

/**
 * Refresh header of the home page: the app's refresh header, in the home page's text colour.
 */
public class ShipHomeRefreshHeader extends ShipRefreshHeader {

    public ShipHomeRefreshHeader(Context context) {
        super(context);
    }

    public ShipHomeRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this constructor takes a text colour; the others pass none to ShipRefreshHeader.
     */
    public ShipHomeRefreshHeader(Context context, int textColor) {
        super(context, textColor);
    }
}
