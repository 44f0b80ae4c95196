/*
 * Shows a paged list of sale orders in a pull-to-refresh layout, filtered by a type string, a
 * refund flag and a goods type. initView restores the filters from the fragment arguments, wires
 * the refresh, scroll and reload listeners, and then requests page 1. initDataList is the single
 * loading path: it stores the requested page in pageNum. Its callback either replaces or appends
 * adapter data and advances pageNum, or sends empty and failed responses to error, which shows the
 * error page only while on page 1.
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
import com.norviro.app.entity.liveOrder.addsAliOrderListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.liveOrder.adapter.addsLiveOrderSaleListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class addsLiveOrderSaleTypeFragment extends addsBasePageFragment {

    /**
     * Number of rows requested per call; passed unchanged to unionOrderList.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Next page to request. It is set to the requested page when a load starts and incremented
     * after each non-empty response, so onLoadMore asks for the page after the last one that
     * returned rows.
     */
    private int pageNum = 1;

    /**
     * Created in initView over dataList; each response then goes in through setDataList or
     * addData.
     */
    addsLiveOrderSaleListAdapter myAdapter;
    List<addsAliOrderListEntity.AliOrderInfoBean> dataList = new ArrayList<>();

    /**
     * type, is_refund and goodsType are forwarded to unionOrderList on every request; the
     * constructor sets them and initView reads them again from the arguments.
     */
    String type;
    int is_refund;

    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;

    private int goodsType;

    public addsLiveOrderSaleTypeFragment() {
    }

    /**
     * Arguments are passed through the constructor, which is why ValidFragment lint is
     * suppressed; they are also kept in the fragment's arguments, so a system-recreated instance
     * gets them back in initView.
     */
    public addsLiveOrderSaleTypeFragment(String type, int is_refund, int goodsType) {
        this.type = type;
        this.is_refund = is_refund;
        this.goodsType = goodsType;
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("is_refund", is_refund);
        args.putInt("goodsType", goodsType);
        setArguments(args);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_live_order_type;
    }

    @Override
    protected void initView(View view) {
        // Needs the arguments bundle written by the three-argument constructor; reading it here
        // rather than trusting the fields covers an instance the system recreates through the
        // empty constructor.
        type = getArguments().getString("type");
        is_refund = getArguments().getInt("is_refund");
        goodsType = getArguments().getInt("goodsType");
        
        // Auto load-more lets the layout fire onLoadMore when the list reaches its end, not only
        // on a pull-up.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Loads the next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum already points past the last loaded page, e.g. 3 after pages 1 and 2
                // returned rows.
                initDataList(pageNum);
            }

            // Reloads from the first page
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initDataList(1);
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        myAdapter = new addsLiveOrderSaleListAdapter(mContext, dataList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position is -1 when nothing is laid out, which hides the button; it appears once
                // the row at index 2 or later is first on screen.
                int i = layoutManager.findFirstVisibleItemPosition();
                if (i > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });


        // Retrying from the error page restarts at page 1, the same as a pull-down refresh.
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                initDataList(1);
            }
        });
        // Puts the empty view into its loading state until the first response hides it.
        showLoadingPage();


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        initDataList(1);
        runEmptyHooks();
    }

    /**
     * The parameter shadows the field; the callbacks read the field through the outer instance,
     * which then holds the started page or a later increment.
     */
    private void initDataList(int pageNum) {
        this.pageNum = pageNum;

        addsRequestManager.unionOrderList(goodsType, 1, is_refund, type, pageNum, PAGE_SIZE, new SimpleHttpCallback<addsAliOrderListEntity>(mContext) {
            @Override
            public void success(addsAliOrderListEntity model) {
                super.success(model);
                // unbind nulls both views, so a response that arrives after the view is torn down
                // skips the widget updates.
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    hideLoadingPage();
                }
                List<addsAliOrderListEntity.AliOrderInfoBean> new_data = model.getList();
                // A null list is treated like an empty one, so both reach the same error branch.
                if (new_data == null) {
                    new_data = new ArrayList<>();
                }
                if (new_data.size() > 0) {
                    // Page 1 replaces the adapter contents, so a refresh drops earlier pages;
                    // later pages append. Example: a refresh returns 10 rows, they become the list
                    // and pageNum goes to 2, so the next load-more asks for page 2.
                    if (addsLiveOrderSaleTypeFragment.this.pageNum == 1) {
                        myAdapter.setDataList(new_data);
                    } else {
                        myAdapter.addData(new_data);
                    }
                    addsLiveOrderSaleTypeFragment.this.pageNum++;
                } else {
                    // An empty page is reported as error code 0 with the server message.
                    error(0, model.getRsp_msg());
                }
            }

            @Override
            public void error(int e, String errorInfo) {
                super.error(e, errorInfo);
                if (refreshLayout != null && pageLoading != null) {
                    // Code 0 comes only from the empty-result path in success, which has already
                    // finished the refresh, so only load-more is closed here, marked as failed.
                    if (e == 0) {
                        if (addsLiveOrderSaleTypeFragment.this.pageNum == 1) {
                            // On the first page the error view gets code 5008 instead of 0; on
                            // later pages the rows already loaded stay visible.
                            pageLoading.setErrorCode(5008, errorInfo);
                        }
                        refreshLayout.finishLoadMore(false);
                    } else {
                        // A real request failure shows its own code only when page 1 was loading,
                        // and closes both the refresh and the load-more indicators.
                        if (addsLiveOrderSaleTypeFragment.this.pageNum == 1) {
                            pageLoading.setErrorCode(e, errorInfo);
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
        // Runs for every response that reaches success, including empty ones, before they are
        // passed on to error.
        pageLoading.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }


    private void runEmptyHooks() {
        firstEmptyHook();
        secondEmptyHook();
        thirdEmptyHook();
        fourthEmptyHook();
    }
    private void firstEmptyHook() {
    }
    private void secondEmptyHook() {
    }
    private void thirdEmptyHook() {
    }
    private void fourthEmptyHook() {
    }
}
