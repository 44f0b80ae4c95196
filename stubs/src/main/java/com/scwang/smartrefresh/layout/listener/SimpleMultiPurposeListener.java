package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Replaces SmartRefreshLayout 1.x SimpleMultiPurposeListener: an OnMultiPurposeListener whose
 * callbacks do nothing, for subclasses that override only what they need.
 */
public class SimpleMultiPurposeListener implements OnMultiPurposeListener {

    /**
     * Only this one callback can be overridden, while SmartRefreshLayout's listener also has
     * footer and state callbacks.
     */
    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }
}
