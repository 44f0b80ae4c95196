package com.scwang.smartrefresh.layout.constant;

/**
 * Replaces SmartRefreshLayout 1.x RefreshState: what the refresh layout is doing. None is at rest.
 */
public enum RefreshState {
    /**
     * SmartRefreshLayout's enum also has released and two-level states.
     */
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
