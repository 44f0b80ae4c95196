package com.commonlib.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Count-down text "prefix HH:mm:ss suffix"; tells its listener when it reaches zero.
 */
public class TimeCountDownButton2 extends AppCompatTextView {

    public interface OnTimeFinishListener {
        void onTimeFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long remaining;
    private String prefix = "";
    private String suffix = "";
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

    public TimeCountDownButton2(Context context) {
        super(context);
    }

    public TimeCountDownButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPresellFinishListener(OnTimeFinishListener listener) {
        this.listener = listener;
    }

    /** Counts down the given number of seconds between prefix and suffix. */
    public void start(long seconds, String prefix, String suffix) {
        handler.removeCallbacks(tick);
        this.prefix = prefix == null ? "" : prefix;
        this.suffix = suffix == null ? "" : suffix;
        remaining = seconds;
        show();
        if (remaining > 0) {
            handler.postDelayed(tick, 1000);
        }
    }

    private void show() {
        long s = Math.max(remaining, 0);
        setText(prefix + String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60) + suffix);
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
