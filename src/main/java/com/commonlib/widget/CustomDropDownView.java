package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Sort item of the custom shop's goods list: normal, ascending (up) or descending (down).
 * Same states as {@link FilterView}, under this screen's method names.
 */
public class CustomDropDownView extends FilterView {

    public CustomDropDownView(Context context) {
        super(context);
    }

    public CustomDropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These only forward to FilterView's state setters, so any change to how a state looks belongs
     * there.
     */
    public void setNormal() {
        setStateNormal();
    }

    public void setUp() {
        setStateUp();
    }

    public void setDown() {
        setStateDown();
    }
}
