package com.commonlib.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get SMS code" button: {@link #start()} disables it and counts 60 seconds down on its text;
 * at the end it shows its first text again and is enabled.
 */
public class TimeButton extends AppCompatTextView {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_COUNTING = 1;
    private static final int SECONDS = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence idleText;
    private int remaining;
    private int status = STATUS_IDLE;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining <= 0) {
                stop();
            } else {
                setText(remaining + "s");
                handler.postDelayed(this, 1000);
            }
        }
    };

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the count-down; does nothing while one runs. */
    public void start() {
        if (status == STATUS_COUNTING) {
            return;
        }
        idleText = getText();
        status = STATUS_COUNTING;
        remaining = SECONDS;
        setEnabled(false);
        setText(remaining + "s");
        handler.postDelayed(tick, 1000);
    }

    private void stop() {
        handler.removeCallbacks(tick);
        status = STATUS_IDLE;
        setText(idleText);
        setEnabled(true);
    }

    /** {@link #STATUS_COUNTING} while counting down, else {@link #STATUS_IDLE}. */
    public int getStatus() {
        return status;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (status == STATUS_COUNTING) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
