/*
 * A LinearLayoutManager whose smoothScrollToPosition runs a linear scroll at a fixed,
 * density-scaled time per pixel instead of the library's default speed.
 */
package com.norviro.app.ui.douyin;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class addsSmoothScrollLayoutManager extends LinearLayoutManager {
    public addsSmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // 1000 / densityDpi is one second per inch; at 480 dpi that is about 2.08 ms per pixel, so
        // a 1000 px scroll takes about 2.1 s.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                //返回滑动一个像素所需要的毫秒数
                return 1000f / displayMetrics.densityDpi;
            }
        };
        // A new scroller is built for each call, and its target is set before it is started.
        smoothScroller.setTargetPosition(position);
        //执行线性平稳滚动
        startSmoothScroll(smoothScroller);
    }
}
