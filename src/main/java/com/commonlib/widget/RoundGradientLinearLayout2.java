package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The same rounded gradient background as {@link RoundGradientLinearLayout}, under the name some layouts use. */
public class RoundGradientLinearLayout2 extends RoundGradientLinearLayout {

    /**
     * Adds nothing; layouts naming this class get the same setters and background.
     */
    public RoundGradientLinearLayout2(Context context) {
        super(context);
    }

    public RoundGradientLinearLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
