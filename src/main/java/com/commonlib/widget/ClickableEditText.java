package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit field that still passes clicks to its click listener when it is not editable.
 */
public class ClickableEditText extends AppCompatEditText {

    public ClickableEditText(Context context) {
        super(context);
    }

    public ClickableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without focus, lifting the finger counts as a plain click. Other actions still go to the
        // EditText.
        if (!isFocusable() && event.getAction() == MotionEvent.ACTION_UP) {
            return performClick();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
