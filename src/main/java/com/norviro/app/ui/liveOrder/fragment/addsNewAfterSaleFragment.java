/*
 * Shows the after-sale list page by page in a pull-to-refresh layout and reloads it from page 1
 * when an order-change or payment-result event arrives. initView registers with the event bus,
 * wires the refresh, scroll and reload listeners, and requests page 1; onDestroy unregisters.
 * initDataList is the only loading path: it stores the requested page in pageNum. Its callback
 * replaces or appends adapter data and advances pageNum, or passes empty and failed responses to
 * error, which shows the error page only while on page 1.
 */
package com.norviro.app.ui.liveOrder.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;
import com.norviro.app.entity.addsNewAfterSaleEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.liveOrder.newRefund.addsNewAfterSaleListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class addsNewAfterSaleFragment extends addsBasePageFragment {

    /**
     * Next page to request; it is set at the start of each load and incremented after a non-empty
     * page, so load-more continues after the last page that returned rows.
     */
    private int pageNum = 1;
    
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;

    /**
     * Wraps dataList; page 1 goes in through setDataList and later pages through addData.
     */
    private addsNewAfterSaleListAdapter myAdapter;
    private List<addsNewAfterSaleEntity.ListBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_new_after_sale;
    }

    @Override
    protected void initView(View view) {
        // Pairs with the unregister in onDestroy; until then onEventChange can reload the list.
        addsEventBusManager.getInstance().register(this);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Loads the next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 returned rows pageNum is 3, so page 3 is
                // requested.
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
        myAdapter = new addsNewAfterSaleListAdapter(mContext, dataList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Returns -1 on an empty list, which keeps the button hidden; it shows once the
                // row at index 2 or later is first on screen.
                int i = layoutManager.findFirstVisibleItemPosition();
                if (i > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });


        // Retrying from the error page starts over at page 1.
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                initDataList(1);
            }
        });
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
     * Delivered on the main thread, so the reload and adapter updates run there. The parameter is
     * Object, so every posted event arrives here and is filtered by type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBusBean) {
        if (eventBusBean instanceof addsEventBusBean) {
            addsEventBusBean busBean = (addsEventBusBean) eventBusBean;
            String eventType = busBean.getType();
            // Order change events reload the list from the first page
            switch (eventType) {
                // Both event types trigger the same full reload; any other type is ignored.
                case "order_has_change":
                case "order_has_pay_result":
                    initDataList(1);
                    break;
            }
            
        }
    }


    private void initDataList(int pageNum) {
        this.pageNum = pageNum;
        // Requests 10 rows per page; the callbacks read the field pageNum, not this method's
        // argument.
        addsRequestManager.getAfterSale(this.pageNum, 10, new SimpleHttpCallback<addsNewAfterSaleEntity>(mContext) {
            @Override
            public void success(addsNewAfterSaleEntity model) {
                super.success(model);
                // unbind nulls these views, so a response that arrives after view teardown skips
                // the widget updates.
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    hideLoadingPage();
                }
                List<addsNewAfterSaleEntity.ListBean> new_data = model.getList();
                // null is folded into the empty case.
                if (new_data == null) {
                    new_data = new ArrayList<>();
                }
                if (new_data.size() > 0) {
                    // Page 1 replaces the contents, so a refresh or an event reload drops older
                    // rows. Example: a reload returns 10 rows, they replace the list and pageNum
                    // goes from 1 to 2.
                    if (addsNewAfterSaleFragment.this.pageNum == 1) {
                        myAdapter.setDataList(new_data);
                    } else {
                        myAdapter.addData(new_data);
                    }
                    addsNewAfterSaleFragment.this.pageNum++;
                } else {
                    // An empty page goes to error with code 0 and the server message.
                    error(0, model.getRsp_msg());
                }
            }

            @Override
            public void error(int e, String errorInfo) {
                super.error(e, errorInfo);
                if (refreshLayout != null && pageLoading != null) {
                    // Code 0 comes only from the empty-result path, where success has already
                    // finished the refresh, so only load-more is closed, marked as failed.
                    if (e == 0) {
                        if (addsNewAfterSaleFragment.this.pageNum == 1) {
                            // If the first page has no rows, the error view shows code 5008; later
                            // pages keep the rows already shown.
                            pageLoading.setErrorCode(5008, errorInfo);
                        }
                        refreshLayout.finishLoadMore(false);
                    } else {
                        // Request failures show their own code on page 1 only, and close both
                        // indicators.
                        if (addsNewAfterSaleFragment.this.pageNum == 1) {
                            pageLoading.setErrorCode(e, errorInfo);
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery, so later events cannot reload a destroyed fragment.
        addsEventBusManager.getInstance().unregister(this);
    }

    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    private void hideLoadingPage() {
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
        fifthEmptyHook();
        sixthEmptyHook();
        seventhEmptyHook();
        eighthEmptyHook();
        ninthEmptyHook();
        tenthEmptyHook();
    }
    private void firstEmptyHook() {
    }
    private void secondEmptyHook() {
    }
    private void thirdEmptyHook() {
    }
    private void fourthEmptyHook() {
    }
    private void fifthEmptyHook() {
    }
    private void sixthEmptyHook() {
    }
    private void seventhEmptyHook() {
    }
    private void eighthEmptyHook() {
    }
    private void ninthEmptyHook() {
    }
    private void tenthEmptyHook() {
    }
}
