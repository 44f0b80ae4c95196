package com.commonlib.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * Vertical marquee: shows its adapter's items one at a time, moving to the next (and from the last
 * back to the first) every few seconds with an upward slide; a tap on the item goes to the adapter.
 */
public class UpDownMarqueeView extends FrameLayout {
    public static final long INTERVAL_MILLIS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UpDownMarqueeViewAdapter<?> adapter;
    private int current;

    /**
     * Re-posts itself only while there is more than one item, so it stops on its own once the
     * adapter holds one item or none. The modulo wraps from the last item to the first: with 3
     * items, 2 goes to 0.
     */
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 1) {
                show((current + 1) % adapter.getCount(), true);
                handler.postDelayed(this, INTERVAL_MILLIS);
            }
        }
    };

    public UpDownMarqueeView(Context context) {
        super(context);
    }

    public UpDownMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the first item and starts cycling when there is more than one. */
    public void setViewAdapter(UpDownMarqueeViewAdapter<?> adapter) {
        this.adapter = adapter;
        // Any pending cycle is dropped before a new one is posted, so two cycles never run side by
        // side at double speed.
        handler.removeCallbacks(cycle);
        removeAllViews();
        // The adapter must not be null, since getCount is called on it. With no items the view
        // stays empty and current keeps its old value.
        if (adapter.getCount() == 0) {
            return;
        }
        show(0, false);
        if (adapter.getCount() > 1) {
            handler.postDelayed(cycle, INTERVAL_MILLIS);
        }
    }

    /** Position of the item shown. */
    public int getCurrentPosition() {
        return current;
    }

    /**
     * A new view is made for every item shown; views are not reused. The unchecked cast lets
     * getItem, onCreateView, onBindView and onItemClick share one item type.
     */
    private <T> void show(final int position, boolean animate) {
        @SuppressWarnings("unchecked")
        final UpDownMarqueeViewAdapter<T> a = (UpDownMarqueeViewAdapter<T>) adapter;
        current = position;
        final T item = a.getItem(position);
        final View view = a.onCreateView(this, position, item);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                a.onItemClick(position, view, item);
            }
        });
        // Runs after the click listener is set, so an adapter may replace that listener here.
        a.onBindView(position, view, item);
        removeAllViews();
        addView(view);
        if (animate) {
            // Slides in from one of its own heights below to its place, over 300 ms.
            TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            in.setDuration(300);
            view.startAnimation(in);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops cycling while the view is off the window; onAttachedToWindow starts it again.
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removed before posting, so a view detached and attached again never runs two cycles.
        handler.removeCallbacks(cycle);
        if (adapter != null && adapter.getCount() > 1) {
            handler.postDelayed(cycle, INTERVAL_MILLIS);
        }
    }
}
