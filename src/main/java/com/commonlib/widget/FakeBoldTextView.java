package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view drawn with a fake-bold (stroked) paint, lighter than a bold typeface.
 */
public class FakeBoldTextView extends AppCompatTextView {

    public FakeBoldTextView(Context context) {
        this(context, null);
    }

    public FakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set on the paint after super, so it adds to any text style the layout gives.
        getPaint().setFakeBoldText(true);
    }
}
