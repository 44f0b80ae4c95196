/*
 * Fires a click listener only after the view has been held down for a set number of seconds.
 * ACTION_DOWN starts a java.util.Timer, and releasing or cancelling the touch cancels it, so a
 * release before the delay means nothing fires. The delay and the listener both come from
 * setListener.
 */
package com.norviro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public  class addsLongclickView extends View {
    private Timer timer;
    int seconds;
    OnClickListener listener;

    public addsLongclickView(Context context) {
        this(context, null);
    }

    public addsLongclickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for the down event keeps the later up and cancel events coming to this
        // view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTimer();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (timer != null) {
                    timer.cancel();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
    @Override
    public boolean performClick() {
        return super.performClick();
    }
    /**
     * The listener is posted from the Timer's background thread to the UI thread and gets a null view;
     * setListener must be called first.
     */
    private void startTimer() {
        // Each press creates a new Timer; seconds defaults to 0, so with no setListener call the
        // task is due at once.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onClick(null);
                    }
                });
            }
        }, seconds * 1000);
    }
    public void setListener(OnClickListener listener, int seconds) {
        this.listener=listener;
        this.seconds=seconds;
    }

}
