package com.commonlib.manager.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives a paged list: a pull-to-refresh layout around a RecyclerView and the adapter from
 * {@link #getAdapter()}. {@link #getData()} asks for page {@link #getPageIndex()} (1 on refresh); the
 * caller hands the answer to {@link #onDataLoaded(List)} or {@link #onDataLoadFailed(int, String)}.
 * Page 1 replaces the list, later pages append; an empty page ends loading more, and an empty first
 * page shows the empty view. The items are kept in {@link #dataList}, which the adapter shows.
 */
public abstract class addsRecyclerViewHelper<T> {

    /** What the empty view says: a code for the kind of list and a message. */
    public static class EmptyDataBean {
        private final int code;
        private final String msg;
        /** Background of the empty view as "#AARRGGBB", or null for none. */
        private final String bgColor;

        public EmptyDataBean(int code, String msg) {
            this(code, msg, null);
        }

        public EmptyDataBean(int code, String msg, String bgColor) {
            this.code = code;
            this.msg = msg;
            this.bgColor = bgColor;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getBgColor() {
            return bgColor;
        }
    }

    private static final String NO_MORE_TEXT = "没有更多了";

    protected final Context context;
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter mAdapter;
    /** The items shown; an adapter built on this list shares it with the helper. */
    protected final List<T> dataList = new ArrayList<>();
    /**
     * The page the next request asks for; after a non-empty page loads, it is one past that page.
     */
    private int pageIndex = 1;
    /**
     * The page last asked for, by the helper's getData() or a caller's setPageIndex(): a reply is that page. A caller
     * that loads page 1 itself while the helper makes its first load gets two replies to page 1, and both are page 1.
     */
    private int askedPage = 1;
    /**
     * Built on the first empty page and reused after that.
     */
    private View emptyView;
    private View headerView;
    /**
     * Non-null exactly while the end-of-list footer is attached.
     */
    private View footerView;
    /**
     * 0 means the default "no more" text.
     */
    private int footLayoutRes;

    /** root is the refresh layout itself or a view holding one; the RecyclerView is the first one inside. */
    public addsRecyclerViewHelper(View root) {
        this.context = root.getContext();
        // Either view may be missing. Without a refresh layout there is no pull-down or load-more;
        // without a RecyclerView the adapter is attached to nothing.
        mRefreshLayout = root instanceof SmartRefreshLayout ? (SmartRefreshLayout) root : find(root, SmartRefreshLayout.class);
        mRecyclerView = root instanceof RecyclerView ? (RecyclerView) root : find(root, RecyclerView.class);
        // The hooks and getAdapter run inside this constructor, before a subclass's field
        // initializers, so they cannot rely on those fields.
        beforeInit();
        init();
        // Posted: the caller usually keeps the helper in a field that afterInit() and getData() read,
        // and that field is set only once this constructor has returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                afterInit();
                // autoRefresh reaches onRefresh through the layout's listener, which requests page
                // 1 as well.
                if (isFirstGetData()) {
                    pageIndex = 1;
                    if (isAutoRefresh() && mRefreshLayout != null) {
                        mRefreshLayout.autoRefresh();
                    } else {
                        // Goes through requestPage so askedPage matches the page requested.
                        requestPage();
                    }
                }
            }
        });
    }

    protected abstract BaseQuickAdapter getAdapter();

    /** Requests page {@link #getPageIndex()}. */
    protected abstract void getData();

    protected void beforeInit() {
    }

    protected void afterInit() {
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    /** Inflates a layout for the list (a header or an empty view), not attached. */
    protected View getViewByLayId(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, mRecyclerView, false);
    }

    /** A header above the items, or null. */
    protected View getHeaderView() {
        return null;
    }

    /** The view shown for an empty first page; null for the default text view. */
    protected View getEmptyView() {
        return null;
    }

    protected void initEmptyView(View emptyView) {
    }

    protected EmptyDataBean getEmptyStyleBean() {
        return new EmptyDataBean(0, "暂无数据");
    }

    /** Whether the empty view fills the list's height. */
    protected boolean getShowFullEmpty() {
        return true;
    }

    /** Whether the header stays visible over an empty list. */
    protected boolean getShowHeadWithEmpty() {
        return true;
    }

    protected int getFootTextColor() {
        return Color.parseColor("#999999");
    }

    /** Whether the first page is requested as soon as the helper is set up. */
    protected boolean isFirstGetData() {
        return true;
    }

    /** Whether that first page loads through a pull-down refresh, its header showing, rather than quietly. */
    public boolean isAutoRefresh() {
        return false;
    }

    protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    protected boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    /** A pull-down refresh: back to page 1 and reload. */
    protected void onRefresh() {
        pageIndex = 1;
        requestPage();
    }

    private void requestPage() {
        // The page this request is for; onDataLoaded trusts it rather than pageIndex, which may
        // change before the reply.
        askedPage = pageIndex;
        getData();
    }

    private void init() {
        // getAdapter is called once here, and its result is kept for the helper's lifetime.
        mAdapter = getAdapter();
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(getLayoutManager());
            mRecyclerView.setAdapter(mAdapter);
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                onAdapterItemClick(a, view, position);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                addsRecyclerViewHelper.this.onItemChildClick(a, view, position);
            }
        });
        mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter a, View view, int position) {
                return addsRecyclerViewHelper.this.onItemChildLongClick(a, view, position);
            }
        });
        headerView = getHeaderView();
        // The header is added once, at setup.
        if (headerView != null) mAdapter.addHeaderView(headerView);
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout layout) {
                    addsRecyclerViewHelper.this.onRefresh();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout layout) {
                    // Load more asks for pageIndex, already one past the last non-empty page.
                    requestPage();
                }
            });
        }
    }

    /** A layout shown under the last page instead of the default "no more" text. */
    public void setFootLayout(int layoutRes) {
        footLayoutRes = layoutRes;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public BaseQuickAdapter getListAdapter() {
        return mAdapter;
    }

    /** The items shown (the list the adapter shows). */
    public List<T> getDataList() {
        return dataList;
    }

    public int getDataSize() {
        return dataList.size();
    }

    /** The page the next {@link #getData()} asks for, from 1. */
    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        // Both values are set, so the reply to a caller's own request counts as this page.
        askedPage = pageIndex;
    }

    /** The page after the one {@link #getData()} asks for now: in a page's callback, the page after that page. */
    public int getNextPage() {
        return pageIndex + 1;
    }

    /** The list is at page: the next {@link #getData()} asks for the page after it. */
    public void setCurrentPage(int page) {
        // Only pageIndex moves; the reply to a request already sent still counts as the page asked
        // for.
        pageIndex = page + 1;
    }

    /** Page is in the list: paging goes on after it, never back to it. */
    public void notifyPageLoaded(int page) {
        // Paging never moves backward: at pageIndex 4, notifyPageLoaded(2) keeps 4.
        pageIndex = Math.max(pageIndex, page + 1);
    }

    /** A page arrived: page 1 replaces the items, later pages are appended; an empty page ends paging. */
    @SuppressWarnings("unchecked")
    public void onDataLoaded(List<T> list) {
        // A null reply counts as an empty page.
        if (list == null) list = new ArrayList<>();
        // The refresh and load-more animations stop whatever the page holds.
        finishRefreshing();
        // The reply counts as the page it was asked for: a reply to page 1 after page 3 replaces
        // the whole list.
        pageIndex = askedPage;
        boolean firstPage = pageIndex == 1;
        if (firstPage) {
            // Copied first: the reply may be dataList itself, which clear() would empty before
            // addAll.
            List<T> page = new ArrayList<>(list);
            dataList.clear();
            dataList.addAll(page);
            // The adapter is given dataList, so both show one list.
            mAdapter.setNewData(dataList);
        } else {
            // Appended through the adapter, which after a first page holds dataList itself.
            mAdapter.addData(list);
        }
        // An empty page turns load-more off and leaves pageIndex as it is. Page 1 shows the empty
        // view; a later page shows the "no more" footer.
        if (list.isEmpty()) {
            if (mRefreshLayout != null) mRefreshLayout.setEnableLoadMore(false);
            if (firstPage) showEmpty(getEmptyStyleBean().getMsg()); else showNoMoreFooter();
            return;
        }
        // A page with items undoes an earlier end or empty state, as after a refresh.
        hideEmpty();
        removeNoMoreFooter();
        if (mRefreshLayout != null) mRefreshLayout.setEnableLoadMore(true);
        // Page 2 with items leaves pageIndex at 3.
        pageIndex++;
    }

    /** A request failed: an empty list shows the message; loaded items stay. */
    public void onDataLoadFailed(int code, String msg) {
        // pageIndex is left alone, so the next load-more asks for the same page again.
        finishRefreshing();
        // The message appears only over an empty list; items already shown stay without notice.
        if (mAdapter.getData().isEmpty()) {
            showEmpty(msg == null || msg.isEmpty() ? getEmptyStyleBean().getMsg() : msg);
        }
    }

    private void finishRefreshing() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    private void showEmpty(String msg) {
        // getEmptyView, the style and initEmptyView are used only the first time; later calls
        // change only the text and visibility.
        if (emptyView == null) {
            emptyView = getEmptyView();
            if (emptyView == null) {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setTextColor(getFootTextColor());
                int pad = (int) (40 * context.getResources().getDisplayMetrics().density);
                text.setPadding(pad, pad, pad, pad);
                emptyView = text;
            }
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getShowFullEmpty() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
            String bgColor = getEmptyStyleBean().getBgColor();
            // Color.parseColor throws IllegalArgumentException on a malformed string.
            if (bgColor != null) emptyView.setBackgroundColor(Color.parseColor(bgColor));
            initEmptyView(emptyView);
            mAdapter.setEmptyView(emptyView);
        }
        // Only a TextView empty view gets the message; a custom layout keeps its own text.
        if (emptyView instanceof TextView) ((TextView) emptyView).setText(msg);
        emptyView.setVisibility(View.VISIBLE);
        // The header is hidden only when getShowHeadWithEmpty is false; hideEmpty shows it again.
        if (headerView != null && !getShowHeadWithEmpty()) headerView.setVisibility(View.GONE);
    }

    private void hideEmpty() {
        if (emptyView != null) emptyView.setVisibility(View.GONE);
        if (headerView != null) headerView.setVisibility(View.VISIBLE);
    }

    private void showNoMoreFooter() {
        // The footer is added only once per reached end.
        if (footerView != null) return;
        if (footLayoutRes != 0) {
            footerView = LayoutInflater.from(context).inflate(footLayoutRes, mRecyclerView, false);
        } else {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(getFootTextColor());
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            text.setPadding(0, pad, 0, pad);
            text.setText(NO_MORE_TEXT);
            footerView = text;
        }
        mAdapter.addFooterView(footerView);
    }

    private void removeNoMoreFooter() {
        if (footerView == null) return;
        // This removes every footer on the adapter, not only this one.
        mAdapter.removeAllFooterView();
        footerView = null;
    }

    private static <V extends View> V find(View root, Class<V> type) {
        // Depth-first, with the root itself first; the first match in child order wins.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
