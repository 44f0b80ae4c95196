/*
 * Shows one paged, pull-to-refresh list of fan orders for the type string taken from its
 * arguments. Refresh and the reload button both call initDataList(1). Load-more calls
 * initDataList(pageNum), where pageNum already points at the next page. Each successful non-empty
 * response replaces the list on page 1 or appends to it, then advances pageNum. An empty result
 * goes through error with code 0, which the error handler treats differently from request
 * failures. A scroll listener shows the go-back-top view once the list is scrolled past its first
 * two items.
 */
package com.norviro.app.ui.liveOrder.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCustomFansOrderListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.liveOrder.adapter.addsCustomFansOrderListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class addsCustomOrderFansTypeFragment extends addsBasePageFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    /**
     * Type string sent unchanged with every list request. It is restored from arguments in
     * initView.
     */
    String type;
    addsCustomFansOrderListAdapter myAdapter;
    List<addsCustomFansOrderListEntity.FansOrderInfoBean> dataList = new ArrayList<>();
    /**
     * Page to request next. It is reset by each initDataList call and advanced only after a
     * non-empty success.
     */
    private int pageNum = 1;
    private static final int PAGE_SIZE = 10;

    public addsCustomOrderFansTypeFragment() {
    }

    public addsCustomOrderFansTypeFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_live_order_type;
    }

    @Override
    protected void initView(View view) {
        // The argument must have been set through the one-argument constructor, otherwise
        // getArguments() is null here.
        type = getArguments().getString("type");
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum was advanced after the last non-empty page, so this asks for the
                // following page. For example, after page 2 loads, pageNum is 3.
                initDataList(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initDataList(1);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        myAdapter = new addsCustomFansOrderListAdapter(mContext, dataList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positions 0 and 1 keep the view hidden, so it appears from the third item on.
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                initDataList(1);
            }
        });
        // The loading state is shown before the first request, and success hides the view.
        showLoadingPage();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Starts the first load at once, without waiting for a refresh gesture.
        initDataList(1);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyInitData() {
    }

    private void initDataList(int page) {
        // Storing the page here is what makes page 1 replace the list and any other page append to
        // it in the callback.
        this.pageNum = page;
        addsRequestManager.CustomFansOrderList(type, pageNum, PAGE_SIZE, new SimpleHttpCallback<addsCustomFansOrderListEntity>(mContext) {
            @Override
            public void success(addsCustomFansOrderListEntity customFansOrderListEntity) {
                super.success(customFansOrderListEntity);
                // The binding nulls these views on unbind, so a response that arrives afterwards
                // skips view updates.
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    hideLoadingPage();
                }
                List<addsCustomFansOrderListEntity.FansOrderInfoBean> newDatas = customFansOrderListEntity.getList();
                if (newDatas == null) {
                    newDatas = new ArrayList<>();
                }
                // Trace: refresh gives pageNum 1. Ten items come back, setDataList runs, and
                // pageNum becomes 2. Load-more then requests page 2, addData runs, and pageNum
                // becomes 3.
                if (newDatas.size() > 0) {
                    if (pageNum == 1) {
                        myAdapter.setDataList(newDatas);
                    } else {
                        myAdapter.addData(newDatas);
                    }
                    pageNum++;
                } else {
                    // An empty or missing list reuses the error path with code 0. pageNum is left
                    // unchanged, so a later load-more asks for the same page.
                    error(0, customFansOrderListEntity.getRsp_msg());
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout != null && pageLoading != null) {
                    // Code 0 means the success handler already finished the refresh, so only
                    // load-more is ended as failed. On page 1 the empty view gets error code 5008
                    // with the server message.
                    if (code == 0) {
                        if (pageNum == 1) {
                            pageLoading.setErrorCode(5008, msg);
                        }
                        refreshLayout.finishLoadMore(false);
                    } else {
                        // Other codes show the empty view with that code only on page 1; later
                        // pages just end the refresh and load more.
                        if (pageNum == 1) {
                            pageLoading.setErrorCode(code, msg);
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore(false);
                    }
                }

            }
        });
    }

    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    private void hideLoadingPage() {
        // Success hides the loading view outright. An error instead passes a code to it through
        // setErrorCode.
        pageLoading.setVisibility(View.GONE);
    }
}
