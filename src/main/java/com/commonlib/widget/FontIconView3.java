package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows a small icon glyph (an arrow) in its text colour.
 */
public class FontIconView3 extends AppCompatTextView {

    public FontIconView3(Context context) {
        this(context, null);
    }

    public FontIconView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only when the layout gave no text, so text set in XML takes priority.
        if (getText().length() == 0) {
            setText("\u203A");
        }
    }
}
