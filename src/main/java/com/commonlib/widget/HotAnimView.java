package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

/**
 * "Hot" badge that beats (grows and shrinks without end) once {@link #anim()} is called.
 */
public class HotAnimView extends FrameLayout {

    public HotAnimView(Context context) {
        super(context);
    }

    public HotAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void anim() {
        // Drops any running beat, so repeated calls start again from scale 1.
        clearAnimation();
        ScaleAnimation beat = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 400 ms up to 1.1 about the centre, then REVERSE brings it back; INFINITE never ends it.
        beat.setDuration(400);
        beat.setRepeatMode(Animation.REVERSE);
        beat.setRepeatCount(Animation.INFINITE);
        startAnimation(beat);
    }
}
