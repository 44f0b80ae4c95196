package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The same rounded gradient background as {@link RoundGradientTextView}, under the name some layouts use. */
public class RoundGradientTextView2 extends RoundGradientTextView {

    /**
     * Adds nothing; layouts naming this class get the same setters and background.
     */
    public RoundGradientTextView2(Context context) {
        super(context);
    }

    public RoundGradientTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
