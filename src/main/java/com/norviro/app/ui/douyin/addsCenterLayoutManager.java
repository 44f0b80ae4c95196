package com.norviro.app.ui.douyin;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class addsCenterLayoutManager extends LinearLayoutManager {

    public addsCenterLayoutManager(Context context) {
        super(context);
    }

    public addsCenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public addsCenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * @param recyclerView The RecyclerView to which this layout manager is attached
     * @param state        Current State of RecyclerView
     * @param position     Position of the item to which RecyclerView should be scrolled
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The scroller recenters the target item instead of only bringing it into view; a new one
        // is built per call because a smooth scroller runs once.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext()) {

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per inch divided by screen dpi; 200 at 400 dpi gives 0.5 ms per
                // pixel, slower than the library default.
                return 200f / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * @param viewStart  起始点
         * @param viewEnd    结束点
         * @param boxStart   RecyclerView的起点
         * @param boxEnd     RecyclerView的结束点
         * @param snapPreference 模式
         * @return 位移量
         */
        //使生效位置居中
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Distance between the box midpoint and the view midpoint; box 0..1000 and view
            // 100..300 give 500 - 200 = 300, moving the view forward by 300 px. The snap
            // preference is ignored.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }
}
