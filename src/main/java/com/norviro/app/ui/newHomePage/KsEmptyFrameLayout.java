/*
 * Placeholder frame that takes over drags that move more vertically than horizontally from its
 * children, and reports every touch it gets as unhandled. Each move is measured against the
 * position recorded at the last down event.
 */
package com.norviro.app.ui.newHomePage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * 占位用的空Frame，实现拦截垂直方向的MotionEvent
 */
@Deprecated
public class KsEmptyFrameLayout extends FrameLayout {
    public KsEmptyFrameLayout(@NonNull @NotNull Context context) {
        super(context);
    }

    public KsEmptyFrameLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KsEmptyFrameLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Raw screen coordinates of the last ACTION_DOWN, kept between calls so later moves can be
     * compared with them.
     */
    private int downX, downY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used so the measurement does not depend on this view's own
                // offset.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getRawX();
                int moveY = (int) ev.getRawY();

                // 纵向移动距离大于横向移动距离时拦截事件
                int dx = Math.abs(moveX - downX);
                int dy = Math.abs(moveY - downY);

                // Ties stay with the children. Example: down at (100,100) and move to (110,130)
                // gives dx 10 and dy 30, so the gesture is intercepted.
                if (dy > dx) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false for every event, so nothing sent here is marked as consumed by this frame.
        return false;
    }
}
