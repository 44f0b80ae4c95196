package com.commonlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Sort filter item of a goods list (e.g. price, sales): normal, ascending (up) or descending
 * (down), shown by an arrow after the item's own children and by the highlight colour.
 */
public class FilterView extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_UP = 1;
    public static final int STATE_DOWN = 2;

    private final TextView arrow;
    private int state = STATE_NORMAL;

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        arrow = new TextView(context);
        arrow.setTextColor(Color.GRAY);
        show();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (arrow.getParent() == null) {
            addView(arrow);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (arrow.getParent() == null) {
            addView(arrow);
        }
    }

    private void show() {
        arrow.setText(state == STATE_UP ? "\u25B2" : state == STATE_DOWN ? "\u25BC" : "\u25B4\u25BE");
        setSelected(state != STATE_NORMAL);
    }

    public void setStateNormal() {
        state = STATE_NORMAL;
        show();
    }

    public void setStateUp() {
        state = STATE_UP;
        show();
    }

    public void setStateDown() {
        state = STATE_DOWN;
        show();
    }

    public int getState() {
        return state;
    }
}
