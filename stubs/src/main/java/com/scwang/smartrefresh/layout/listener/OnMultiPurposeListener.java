package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** Replaces SmartRefreshLayout 1.x OnMultiPurposeListener: follows the header as it moves. */
public interface OnMultiPurposeListener {

    /** offset is the pull distance in px (0 when closed); percent is offset / headerHeight. */
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);
}
