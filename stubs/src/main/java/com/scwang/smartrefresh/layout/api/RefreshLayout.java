package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Replaces SmartRefreshLayout 1.x RefreshLayout: the refresh layout as its listeners see it.
 */
public interface RefreshLayout {

    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Loads more by itself when the content is scrolled to its end (on by default). */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /** Lets the content be pulled past its ends even where no refresh or load-more runs. */
    RefreshLayout setEnableOverScrollDrag(boolean enabled);

    /** Lets a fling that hits the content's end pull it past the end briefly. */
    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    /** While refreshing, touches do not reach the content. */
    RefreshLayout setDisableContentWhenRefresh(boolean disable);

    /** While loading more, touches do not reach the content. */
    RefreshLayout setDisableContentWhenLoading(boolean disable);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener);

    /** Ends a running refresh. */
    RefreshLayout finishRefresh();

    /** Ends a running refresh after this many milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends a running load-more. */
    RefreshLayout finishLoadMore();

    /** Ends a running load-more; false shows that loading failed. */
    RefreshLayout finishLoadMore(boolean success);

    RefreshState getState();
}
