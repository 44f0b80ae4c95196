/*
 * Loads and shows one paged goods list, choosing the server request by the type number given to
 * the constructor and kept in the fragment arguments. initView binds the views, shows the loading
 * page and requests page 1. Pull-to-refresh, the reload button and load-more all go through
 * initDataList, which stores the requested page in the shared pageNum field before sending. On
 * success, page 1 replaces the adapter data and later pages are appended, then pageNum moves
 * forward; an empty page is passed on to error. error shows a full-page state only while pageNum
 * is 1; otherwise it just ends load-more as failed.
 */
package com.galderel.module.live.live;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.live.LiveGoodsTypeListEntity;
import com.commonlib.manager.LiveRequestManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.galderel.module.live.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint suppression covers the non-default constructor; type is also written into the arguments
 * so that a fragment recreated through the empty constructor can still read it in initView.
 */
@SuppressLint("ValidFragment")
public class VideoGoodsSelectFragment extends addsBasePageFragment {
    private static final int PAGE_SIZE = 10;

    /**
     * This same list instance is handed to the adapter at construction; later changes go through
     * the adapter's setDataList and addData.
     */
    List<LiveGoodsTypeListEntity.GoodsInfoBean> dataList = new ArrayList<>();

    View go_back_top;
    RecyclerView recycler_commodity;
    EmptyView pageLoading;
    VideoGoodsSelectTypeAdapter myAdapter;

    ShipRefreshLayout refreshLayout;
    /**
     * Next page to request. Example: after pages 1 and 2 load it holds 3, so the next load-more
     * asks for page 3.
     */
    private int pageNum = 1;
    int type;

    public VideoGoodsSelectFragment() {
    }

    public VideoGoodsSelectFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_video_goods_select;
    }

    @Override
    protected void initView(View view) {
        // Takes type from the arguments and overwrites the field; this needs arguments holding
        // "type", and the empty constructor sets none itself.
        type = getArguments().getInt("type");
        pageLoading = (EmptyView) view.findViewById(R.id.pageLoading);
        go_back_top = view.findViewById(R.id.go_back_top);
        recycler_commodity = view.findViewById(R.id.recycler_commodity);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // onLoadMore loads the next page using the stored pageNum, which onSuccess has already moved
        // forward; onRefresh is pull-to-refresh and always restarts at page 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initDataList(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initDataList(1);
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        myAdapter = new VideoGoodsSelectTypeAdapter(mContext, dataList);
        recycler_commodity.setLayoutManager(layoutManager);
        recycler_commodity.setAdapter(myAdapter);
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // The back-to-top view appears once the first visible row is index 2 or later, and
                // is hidden for rows 0 and 1.
                if (firstVisibleItemPosition > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        // Reload from the loading or error view always restarts at page 1.
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                initDataList(1);
            }
        });
        // The loading page stays up until a successful response hides it.
        showLoadingPage();
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        initDataList(1);
    }

    /**
     * 类型：3=自选商品 4=收藏商品
     */
    private void initDataList(int pageNum) {
        // The callbacks read this field rather than the parameter, so a response is treated as
        // page 1 only if the last request started at page 1.
        this.pageNum = pageNum;
        // A type other than 3 or 4 sends no request at all, which leaves the loading page showing.
        if (type == 4) {
            LiveRequestManager.liveCollectGoodsList(this.pageNum, PAGE_SIZE, new SimpleHttpCallback<LiveGoodsTypeListEntity>(mContext) {

                @Override
                public void success(LiveGoodsTypeListEntity liveGoodsTypeListEntity) {
                    super.success(liveGoodsTypeListEntity);
                    // Views are touched only when initView has bound both of them.
                    if (refreshLayout != null && pageLoading != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        hideLoadingPage();
                    }
                    List<LiveGoodsTypeListEntity.GoodsInfoBean> list = liveGoodsTypeListEntity.getList();
                    // A null list is treated as empty, so it takes the no-data path below.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (list.size() > 0) {
                        // Example: a refresh after three loaded pages calls initDataList(1), so
                        // this replaces all rows and pageNum becomes 2.
                        if (VideoGoodsSelectFragment.this.pageNum == 1) {
                            myAdapter.setDataList(list);
                        } else {
                            myAdapter.addData(list);
                        }
                        VideoGoodsSelectFragment.this.pageNum++;
                    } else {
                        // An empty list is sent to error with errno 0, which marks it as "no
                        // data" rather than a network error.
                        error(0, liveGoodsTypeListEntity.getRsp_msg());
                    }
                }

                @Override
                public void error(int errno, String errmsg) {
                    super.error(errno, errmsg);
                    if (refreshLayout != null && pageLoading != null) {
                        // success has already finished the refresh before sending an empty page
                        // here. On page 1 the loading view switches to its state for code 5007
                        // with the server message; on later pages the rows already loaded stay
                        // visible.
                        if (errno == 0) {
                            if (VideoGoodsSelectFragment.this.pageNum == 1) {
                                pageLoading.setErrorCode(5007, errmsg);
                            }
                            // The no-data path ends load-more as failed; a real error ends the
                            // refresh and load-more.
                            refreshLayout.finishLoadMore(false);
                        } else {
                            if (VideoGoodsSelectFragment.this.pageNum == 1) {
                                // A real failure on page 1 shows the server's errno and message on
                                // the loading view; on later pages the list is left as it is.
                                pageLoading.setErrorCode(errno, errmsg);
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                }
            });
        } else if (type == 3) {
            // Same flow and callbacks as the collected-goods branch; only the request differs.
            // this.pageNum equals the parameter here because it was assigned above.
            LiveRequestManager.liveCustomShopGoodsList("", this.pageNum, PAGE_SIZE, new SimpleHttpCallback<LiveGoodsTypeListEntity>(mContext) {

                @Override
                public void success(LiveGoodsTypeListEntity liveGoodsTypeListEntity) {
                    super.success(liveGoodsTypeListEntity);
                    if (refreshLayout != null && pageLoading != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        hideLoadingPage();
                    }
                    List<LiveGoodsTypeListEntity.GoodsInfoBean> list = liveGoodsTypeListEntity.getList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (list.size() > 0) {
                        if (VideoGoodsSelectFragment.this.pageNum == 1) {
                            myAdapter.setDataList(list);
                        } else {
                            myAdapter.addData(list);
                        }
                        VideoGoodsSelectFragment.this.pageNum++;
                    } else {
                        // As in the other branch, an empty page is sent to error with errno 0.
                        error(0, liveGoodsTypeListEntity.getRsp_msg());
                    }
                }

                @Override
                public void error(int errno, String errmsg) {
                    super.error(errno, errmsg);
                    if (refreshLayout != null && pageLoading != null) {
                        if (errno == 0) {
                            if (VideoGoodsSelectFragment.this.pageNum == 1) {
                                pageLoading.setErrorCode(5007, errmsg);
                            }
                            refreshLayout.finishLoadMore(false);
                        } else {
                            if (VideoGoodsSelectFragment.this.pageNum == 1) {
                                pageLoading.setErrorCode(errno, errmsg);
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                }
            });
        }
    }

    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    /**
     * The view is only hidden, not reset; error may still set a code on it later for page 1.
     */
    private void hideLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }

    /**
     * Left empty because the first load is started from initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }
}
