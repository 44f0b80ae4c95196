package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Replaces SmartRefreshLayout 1.x RefreshHeader: the view shown above the content while it is
 * pulled down or refreshing.
 */
public interface RefreshHeader {

    /** The header's view; its layout height (or 60dp when not fixed) is the refresh distance. */
    @NonNull
    View getView();

    /** Called as the pull distance changes; percent is offset / height. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /** The refresh has ended; returns how long (ms) to keep the header shown before it closes. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
