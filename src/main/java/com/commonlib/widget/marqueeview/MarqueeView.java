package com.commonlib.widget.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line notice: shows its lines one at a time, moving to the next (and from the last back to
 * the first) every few seconds; a tap tells the listener which line is shown.
 */
public class MarqueeView extends FrameLayout {
    /**
     * How long each line stays before the next one slides in.
     */
    public static final long INTERVAL_MILLIS = 3000;

    public interface OnClickMarqueeItemListener {
        void onItemClick(int position);
    }

    /**
     * Bound to the main looper, so the cycle always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView textView;
    private final List<String> lines = new ArrayList<>();
    private int current;
    private OnClickMarqueeItemListener listener;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            // With one line or none, the runnable does not re-post itself, and the cycle stops.
            if (lines.size() > 1) {
                // Wraps around: with three lines, index 2 is followed by 0.
                show((current + 1) % lines.size(), true);
                handler.postDelayed(this, INTERVAL_MILLIS);
            }
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list shows no line, so no click is reported.
                if (listener != null && !lines.isEmpty()) {
                    listener.onItemClick(current);
                }
            }
        });
    }

    public void setmTextColor(int color) {
        textView.setTextColor(color);
    }

    /** Shows one fixed line. */
    public void setContent(String content) {
        List<String> one = new ArrayList<>();
        one.add(content);
        start(one);
    }

    /** Cycles through the beans' contents. */
    public void setContent(List<? extends MarqueeBean> beans) {
        List<String> texts = new ArrayList<>();
        if (beans != null) {
            for (MarqueeBean bean : beans) {
                texts.add(bean.getContent());
            }
        }
        start(texts);
    }

    public void setOnClickMarqueeItemListener(OnClickMarqueeItemListener listener) {
        this.listener = listener;
    }

    /** Position of the line shown. */
    public int getCurrentPosition() {
        return current;
    }

    private void start(List<String> texts) {
        // Drops any pending step, so repeated setContent calls never run two cycles at once.
        handler.removeCallbacks(cycle);
        lines.clear();
        // Copied, so the caller's list can change without affecting the view.
        lines.addAll(texts);
        if (lines.isEmpty()) {
            textView.setText("");
            return;
        }
        // The first line appears at once, without animation.
        show(0, false);
        if (lines.size() > 1) {
            handler.postDelayed(cycle, INTERVAL_MILLIS);
        }
    }

    private void show(int position, boolean animate) {
        current = position;
        textView.setText(lines.get(position));
        if (animate) {
            // Slides the text up from one view height below into its place.
            TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            in.setDuration(300);
            textView.startAnimation(in);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the cycle while off-screen, so the handler no longer posts runs that touch this
        // view.
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removes first, so an attach that follows setContent does not start a second cycle.
        handler.removeCallbacks(cycle);
        if (lines.size() > 1) {
            handler.postDelayed(cycle, INTERVAL_MILLIS);
        }
    }
}
