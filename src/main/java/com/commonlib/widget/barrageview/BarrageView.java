package com.commonlib.widget.barrageview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Floating messages: every interval the next message (avatar and text) enters from the right
 * edge and crosses to the left; after the last one the list starts again.
 */
public class BarrageView extends FrameLayout {
    private static final long INTERVAL_MILLIS = 2000;
    private static final long CROSS_MILLIS = 6000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BarrageBean> dataList = new ArrayList<>();
    private int next;

    /**
     * Launches one message every 2 s, and each takes 6 s to cross, so about three are on screen at
     * once. An empty list ends the loop until setDataList posts it again.
     */
    private final Runnable launch = new Runnable() {
        @Override
        public void run() {
            if (dataList.isEmpty()) {
                return;
            }
            launchItem(dataList.get(next));
            // Wraps to 0 after the last message.
            next = (next + 1) % dataList.size();
            handler.postDelayed(this, INTERVAL_MILLIS);
        }
    };

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataList(List<BarrageBean> list) {
        // Any pending launch is removed first so only one loop runs. post, rather than a direct
        // call, runs the first launch on the next main-loop turn.
        handler.removeCallbacks(launch);
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        next = 0;
        handler.post(launch);
    }

    private void launchItem(BarrageBean bean) {
        final LinearLayout item = new LinearLayout(getContext());
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setBackgroundColor(0x66000000);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        ImageView avatar = new ImageView(getContext());
        item.addView(avatar, new LinearLayout.LayoutParams(size, size));
        Glide.with(getContext()).load(bean.getAvatar()).into(avatar);
        TextView text = new TextView(getContext());
        text.setText(bean.getMsg());
        text.setTextColor(Color.WHITE);
        text.setSingleLine(true);
        item.addView(text);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Rows are twice the avatar size, and there is always at least one row, so a zero height
        // does not divide by zero. For example, 24 dp at density 3 is 72 px; a height of 500 px
        // gives 500 / 144 = 3 rows, at 0, 144 and 288 px. next has not yet advanced here, so the
        // row is the message's index mod rows.
        int rows = Math.max(1, getHeight() / (size * 2));
        lp.topMargin = (next % rows) * size * 2;
        addView(item, lp);
        // Before layout the width is 0, so the screen width is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // Starts one width to the right, just off the right edge, and ends one width to the left.
        TranslateAnimation cross = new TranslateAnimation(width, -width, 0, 0);
        cross.setDuration(CROSS_MILLIS);
        cross.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The removal is posted to the next loop turn rather than done inside the view's
                // own animation callback, which runs while drawing.
                post(new Runnable() {
                    @Override
                    public void run() {
                        removeView(item);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        item.startAnimation(cross);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Messages already flying stay. There is no restart on attach, so launching resumes only
        // on the next setDataList.
        handler.removeCallbacks(launch);
        super.onDetachedFromWindow();
    }
}
