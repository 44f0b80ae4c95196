package com.commonlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Small tag over a menu icon: its text and colours are set with {@link #setAnimTxt}, and when
 * the animation is on, {@link #StartAnim(String)} makes it pulse (grow and shrink without end).
 */
public class AnimTextView extends AppCompatTextView {
    private boolean animOpen;

    public AnimTextView(Context context) {
        super(context);
    }

    public AnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the tag (hidden when empty) in the given #RRGGBB colours; animOpen allows the pulse. */
    public void setAnimTxt(String tag, String fontColor, String bgColor, boolean animOpen) {
        this.animOpen = animOpen;
        // Clearing first stops a running pulse whenever the tag changes or hides.
        clearAnimation();
        if (TextUtils.isEmpty(tag)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        setText(tag);
        setTextColor(parse(fontColor, Color.WHITE));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(parse(bgColor, Color.RED));
        bg.setCornerRadius(getResources().getDisplayMetrics().density * 8);
        setBackground(bg);
    }

    /**
     * A null colour throws NullPointerException and a malformed one IllegalArgumentException;
     * catching RuntimeException covers both.
     */
    private static int parse(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** Starts the pulse of the given tag, when the animation is on and the tag is not empty. */
    public void StartAnim(String tag) {
        clearAnimation();
        // animOpen is the value last passed to setAnimTxt. tag is only tested for emptiness; the
        // shown text comes from setAnimTxt.
        if (!animOpen || TextUtils.isEmpty(tag)) {
            return;
        }
        // The view scales about its centre. 500 ms each way with REVERSE gives a 1 s cycle of 1.0
        // → 1.15 → 1.0, repeating until cleared.
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.15f, 1f, 1.15f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(500);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        startAnimation(pulse);
    }
}
