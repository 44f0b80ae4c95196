package com.commonlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Count-down shown as hours : minutes : seconds boxes; tells its listener when it reaches zero.
 */
public class TimeCountDownButton extends LinearLayout {

    public interface OnTimeFinishListener {
        void onTimeFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView hourView;
    private final TextView minuteView;
    private final TextView secondView;
    private final TextView dot1;
    private final TextView dot2;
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

    public TimeCountDownButton(Context context) {
        this(context, null);
    }

    public TimeCountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourView = box(context);
        dot1 = dot(context);
        minuteView = box(context);
        dot2 = dot(context);
        secondView = box(context);
        show();
    }

    private TextView box(Context context) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(Color.DKGRAY);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (2 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        addView(tv);
        return tv;
    }

    private TextView dot(Context context) {
        TextView tv = new TextView(context);
        tv.setText(":");
        tv.setTextColor(Color.DKGRAY);
        addView(tv);
        return tv;
    }

    private void show() {
        long s = Math.max(remaining, 0);
        hourView.setText(String.format(Locale.US, "%02d", s / 3600));
        minuteView.setText(String.format(Locale.US, "%02d", s / 60 % 60));
        secondView.setText(String.format(Locale.US, "%02d", s % 60));
    }

    public void setOnPresellFinishListener(OnTimeFinishListener listener) {
        this.listener = listener;
    }

    /** Counts down the given number of seconds. */
    public void start(long seconds) {
        handler.removeCallbacks(tick);
        remaining = seconds;
        show();
        if (remaining > 0) {
            handler.postDelayed(tick, 1000);
        }
    }

    /** Counts down to the end time written in the given date pattern. */
    public void start(String endTime, String pattern) {
        if (TextUtils.isEmpty(endTime)) {
            return;
        }
        try {
            long end = new SimpleDateFormat(pattern, Locale.getDefault()).parse(endTime).getTime();
            start((end - System.currentTimeMillis()) / 1000);
        } catch (ParseException e) {
            start(0);
        }
    }

    /** Counts down to an end time given as a Unix time in seconds (or milliseconds). */
    public void startLong(String endTime) {
        long end;
        try {
            end = Long.parseLong(endTime.trim());
        } catch (RuntimeException e) {
            return;
        }
        long endMillis = end > 100000000000L ? end : end * 1000;
        start((endMillis - System.currentTimeMillis()) / 1000);
    }

    public void setTextSize(float sp) {
        hourView.setTextSize(sp);
        minuteView.setTextSize(sp);
        secondView.setTextSize(sp);
        dot1.setTextSize(sp);
        dot2.setTextSize(sp);
    }

    /** Colour of the ':' between the boxes. */
    public void setDotColor(int color) {
        dot1.setTextColor(color);
        dot2.setTextColor(color);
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
