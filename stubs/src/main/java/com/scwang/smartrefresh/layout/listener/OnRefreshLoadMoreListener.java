package com.scwang.smartrefresh.layout.listener;

/** Replaces SmartRefreshLayout 1.x OnRefreshLoadMoreListener: both refresh and load-more. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
