package com.norviro.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that counts from one whole number to another when the number changes.
 */
public class addsScrollingDigitalAnimation extends AppCompatTextView {

    private static final long DURATION_MS = 1000L;

    private ValueAnimator animator;

    public addsScrollingDigitalAnimation(Context context) {
        super(context);
    }

    public addsScrollingDigitalAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Counts from `from` to `to`; text that is not a whole number is shown as is.
     */
    public void setNumberString(String from, String to) {
        if (animator != null) {
            animator.cancel();
        }
        long start;
        long end;
        try {
            start = Long.parseLong(from.trim());
            end = Long.parseLong(to.trim());
        } catch (RuntimeException e) {
            setText(to);
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        final long first = start;
        final long diff = end - start;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                setText(String.valueOf(first + Math.round(diff * (double) fraction)));
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
