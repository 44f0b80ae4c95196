package com.commonlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * Live-room notice line ("X joined the room"): shows each message for a while, one after the
 * other, and hides itself when none are left.
 */
public class JoinRommCustomView extends LinearLayout {
    private static final long SHOW_MILLIS = 2000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<String> queue = new LinkedList<>();
    private final TextView textView;
    private boolean showing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showNext();
        }
    };

    public JoinRommCustomView(Context context) {
        this(context, null);
    }

    public JoinRommCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        addView(textView);
        setVisibility(GONE);
    }

    public void addMsg(String msg) {
        queue.add(msg);
        // The showing flag keeps a second chain of posts from starting while one runs; new
        // messages just wait in the queue.
        if (!showing) {
            showNext();
        }
    }

    private void showNext() {
        String msg = queue.poll();
        // Empty queue: the chain ends here and the line hides until the next addMsg.
        if (msg == null) {
            showing = false;
            setVisibility(GONE);
            return;
        }
        showing = true;
        textView.setText(msg);
        setVisibility(VISIBLE);
        // Each message stays 2000 ms, then the next one replaces it.
        handler.postDelayed(next, SHOW_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // No post runs after the view leaves its window.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
