package com.commonlib.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Count-down text "HH:mm:ss" started with its finish listener; {@link #cancel()} stops it.
 */
public class TimeCountDownButton3 extends AppCompatTextView {

    public interface OnTimeFinishListener {
        void onTimeFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long remaining;
    private OnTimeFinishListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            show();
            if (remaining <= 0) {
                if (listener != null) {
                    listener.onTimeFinish();
                }
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public TimeCountDownButton3(Context context) {
        super(context);
    }

    public TimeCountDownButton3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Counts down the given number of seconds, then calls the listener (may be null). */
    public void start(long seconds, OnTimeFinishListener listener) {
        handler.removeCallbacks(tick);
        this.listener = listener;
        remaining = seconds;
        show();
        if (remaining > 0) {
            handler.postDelayed(tick, 1000);
        }
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        remaining = 0;
    }

    private void show() {
        long s = Math.max(remaining, 0);
        setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (remaining > 0) {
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
