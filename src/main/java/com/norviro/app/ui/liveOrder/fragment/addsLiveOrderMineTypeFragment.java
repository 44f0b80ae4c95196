/*
 * Shows one filtered page of the user's live orders in a pull-to-refresh list and runs the actions
 * behind each order's buttons. initDataList is the single loader. Refresh, reload, first display,
 * every successful action and every order event call it with page 1, while load-more calls it with
 * the stored next page. The constructor stores goodsType, type and is_refund in the arguments, and
 * initView reads them back before wiring the refresh layout, adapter, scroll listeners and event
 * subscription. Each action goes through the shopping-cart or pay helpers or a direct request, and
 * a success ends by reloading page 1 so the list shows the server's current state.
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
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.CustomCKEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.entity.eventbus.addsPayResultMsg;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;
import com.norviro.app.entity.liveOrder.addsAliOrderListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.liveOrder.Utils.addsShoppingCartUtils;
import com.norviro.app.ui.liveOrder.Utils.addsShoppingPayUtils;
import com.norviro.app.ui.liveOrder.adapter.addsLiveOrderMineListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播订单-我的
 */
@SuppressLint("ValidFragment")
public class addsLiveOrderMineTypeFragment extends addsBasePageFragment {

    /**
     * The views below are filled by the binding class and set back to null on unbind, which is why
     * the network callbacks check them for null before use.
     */
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;

    @BindView(R.id.go_back_top)
    View go_back_top;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;

    /**
     * List given to the adapter's constructor; loaded pages reach the adapter through setDataList
     * and addData, not through this field.
     */
    List<addsAliOrderListEntity.AliOrderInfoBean> dataList = new ArrayList<>();
    addsLiveOrderMineListAdapter myAdapter;

    /**
     * Filter values sent with every list request; initView resets them from the arguments.
     */
    private int goodsType;
    String type;
    int is_refund;
    /**
     * pageNum is set by each load and advances only after a non-empty page arrives. For example,
     * after page 1 returns items it holds 2, so the next load-more asks for page 2.
     */
    private static final int PAGE_SIZE = 10;
    private int pageNum = 1;


    @Override
    protected void initData() {

    }

    public addsLiveOrderMineTypeFragment() {
    }

    /**
     * Arguments go through the constructor, hence the ValidFragment suppression; they are also
     * kept in the fragment's arguments, so a fragment recreated by the system gets them back.
     */
    public addsLiveOrderMineTypeFragment(int goodsType, String type, int is_refund) {
        this.goodsType = goodsType;
        this.type = type;
        this.is_refund = is_refund;
        Bundle args = new Bundle();
        args.putInt("goodsType", goodsType);
        args.putString("type", type);
        args.putInt("is_refund", is_refund);
        setArguments(args);
    }

    @Override
    protected void initView(View view) {
        // Read back from the arguments rather than the fields, because a fragment recreated
        // through the no-argument constructor gets only its saved arguments.
        goodsType = getArguments().getInt("goodsType");
        type = getArguments().getString("type");
        is_refund = getArguments().getInt("is_refund");
        // Paired with unregister in onDestroy; until then onEventChange reloads the list on order
        // events.
        addsEventBusManager.getInstance().register(this);
        //刷新的控制
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum already points at the next unloaded page, since a successful load
                // increments it.
                initDataList(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, which replaces the adapter's data on
                // success.
                initDataList(1);
            }
        });
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        //设置适配器
        myAdapter = new addsLiveOrderMineListAdapter(mContext, dataList);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myAdapter);

        myAdapter.setOnOrderButtonListener(new addsLiveOrderMineListAdapter.OnOrderButtonListener() {
            @Override
            public void onGoodsDetail(String orderNo) {
                // This callback posts customRefundOrderUp for the given order; see
                // submitApplyThirdIn for its success and error handling.
                submitApplyThirdIn(orderNo);
            }

            @Override
            public void onGoodsRefund(String goodsId) {
                // Looks up the code record for the goods id, with null turned into an empty
                // string. The dialog is shown only when the response carries a record, and the
                // progress dialog is dismissed on both success and error.
                showProgressDialog();
                addsRequestManager.getCdk(StringUtils.nullToEmpty(goodsId),new SimpleHttpCallback<CustomCKEntity>(mContext) {
                    @Override
                    public void success(CustomCKEntity baseEntity) {
                        super.success(baseEntity);
                        dismissProgressDialog();
                        CustomCKEntity.CdkBean orderList = baseEntity.getCdk();
                        if (orderList != null) {
                            addsDialogManager.getInstance(mContext).showCdkDialog(orderList);
                        }

                    }

                    @Override
                    public void error(int errorCode, String errorMsg) {
                        super.error(errorCode, errorMsg);
                        dismissProgressDialog();
                    }
                });

            }

            @Override
            public void onPayOrder(String orderNo, int orderType) {
                // Payment takes two steps: the dialog picks a way, then submitOrderPay sends it.
                showPayDialog(orderNo, orderType);
            }

            @Override
            public void onCancelOrder(String orderNo, int orderType) {
                submitCancelOrder(orderNo, orderType);
            }

            @Override
            public void onDeleteOrder(String orderNo, int orderType) {
                submitDelOrder(orderNo, orderType);
            }

            @Override
            public void onConfirmReceipt(String orderNo, int orderType) {
                submitSureReceivingOrder(orderNo, orderType);
            }
        });
        // 滑过前两项后显示回到顶部按钮
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        // Reloading from the empty or error page restarts at page 1.
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                initDataList(1);
            }
        });

        // The loading state is shown before the first request. A successful response hides the
        // page, while an error on page 1 replaces it with the error state.
        showLoadingPage();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        initDataList(1);
    }

    //eventBus加监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBusBean) {
        if(eventBusBean instanceof addsEventBusBean){
            //通知订单更新的
            switch (((addsEventBusBean) eventBusBean).getType()){
                case "order_has_change": //返回订单有状态变更
                case "order_has_pay_result"://订单支付结果
                    initDataList(1);
                    break;
            }

        }else if(eventBusBean instanceof addsPayResultMsg){
            if(((addsPayResultMsg) eventBusBean).getPayResult() == 1){
                initDataList(1);
            }
        }
    }

    /**
     * 弹出支付方式选择框
     *
     * @param orderNo
     * @param orderType
     */
    private void showPayDialog(String orderNo, int orderType) {
        addsShoppingPayUtils.checkPayTypes(mContext, new addsShoppingPayUtils.OnPayTypeListener() {
            @Override
            public void onPayTypesLoaded(boolean wxPayType, boolean aliPayType) {
                // Order type 1 turns on both wxPayType and aliPayType, whatever checkPayTypes
                // reported.
                if (orderType == 1) {
                    wxPayType = true;
                    aliPayType = true;
                }
                addsDialogManager.getInstance(mContext).showPayDialog(wxPayType, aliPayType
                        , new addsDialogManager.PayDialogListener() {
                            @Override
                            public void onPayTypeSelected(int payWay) {
                                int way = 1;
                                if (payWay == 1 || payWay != 2) {
                                    way = 2;
                                } else if (!addsShoppingCartUtils.isSupportedOrderType(orderType)) {
                                    way = 5;
                                }
                                submitOrderPay(way, orderNo, orderType);
                            }
                        });
            }
        });
    }


    /**
     * 订单支付
     *
     * @param payType
     * @param orderNo
     * @param orderType
     */
    private void submitOrderPay(int payType, String orderNo, int orderType) {
        // Only success is handled here; it restarts the list from page 1 to show the new status.
        addsShoppingCartUtils.payOrder(mContext, payType, orderNo, orderType
                , new addsShoppingCartUtils.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        initDataList(1);
                    }
                });
    }

    private void submitApplyThirdIn(String orderId){

        // On success this shows a toast and reloads page 1; on error it shows the server's message
        // as a toast.
        addsRequestManager.customRefundOrderUp(orderId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                ToastUtils.show(mContext, "平台已介入");
                initDataList(1);
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                super.error(errorCode, errorMsg);
                ToastUtils.show(mContext, errorMsg);
            }
        });
    }


    /**
     * 取消订单
     *
     * @param orderNo
     */
    private void submitCancelOrder(String orderNo, int orderType) {
        // Cancel, delete and confirm-receipt all delegate to the cart helper and reload page 1 on
        // success, so the list reflects the new order state.
        addsShoppingCartUtils.cancelOrder(mContext, orderNo, orderType,
                new addsShoppingCartUtils.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        initDataList(1);
                    }
                });
    }

    /**
     * 删除订单
     *
     * @param orderNo
     * @param orderType
     */
    private void submitDelOrder(String orderNo, int orderType) {
        addsShoppingCartUtils.deleteOrder(mContext, orderNo, orderType, new addsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                initDataList(1);
            }
        });
    }

    /**
     * 确认收货
     *
     * @param orderNo
     * @param orderType
     */
    private void submitSureReceivingOrder(String orderNo, int orderType) {
        addsShoppingCartUtils.confirmReceipt(mContext, orderNo, orderType,
                new addsShoppingCartUtils.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        initDataList(1);
                    }
                });
    }

    private void initDataList(int finalPageNum) {
        // Stored before the request so the callback knows whether to replace or append.
        pageNum = finalPageNum;
        //请求网络获取直播订单信息
        addsRequestManager.unionOrderList(goodsType, 0, is_refund, type, pageNum, PAGE_SIZE, new SimpleHttpCallback<addsAliOrderListEntity>(mContext) {
            @Override
            public void success(addsAliOrderListEntity addsAliOrderListEntity) {
                super.success(addsAliOrderListEntity);
                // The views may already be unbound when the response arrives, so the layout and
                // loading page are touched only while both still exist.
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    hideLoadingPage();
                }
                List<addsAliOrderListEntity.AliOrderInfoBean> list = addsAliOrderListEntity.getList();
                // A null list is treated as empty.
                if (list == null) list = new ArrayList<>();
                if (list.size() > 0) {
                    // Page 1 replaces the adapter data and later pages append. pageNum advances
                    // only here, so an empty page leaves it on the same number.
                    if (pageNum == 1)
                        myAdapter.setDataList(list);
                    else
                        myAdapter.addData(list);
                    pageNum++;
                }else{
                    // An empty page is routed through error with code 0 and the server message, so
                    // it shares the end-of-data handling below.
                    this.error( 0 ,addsAliOrderListEntity.getRsp_msg());
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                super.error(errorCode, errorMsg);
                if (refreshLayout != null && pageLoading != null) {
                    // Code 0 comes only from the empty-page path, where success has already
                    // finished the refresh, so only load-more is closed as failed. On page 1, the
                    // loading view also gets code 5008 with the message.
                    if (errorCode == 0) {
                        if (pageNum == 1) {
                            //第一页暂无数据
                            pageLoading.setErrorCode(5008, errorMsg);
                        }
                        refreshLayout.finishLoadMore(false);
                    } else {
                        // Real request errors pass their own code to the loading view on page 1
                        // and close both the refresh and load-more indicators.
                        if (pageNum == 1) {
                            pageLoading.setErrorCode(errorCode, errorMsg);
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_live_order_type;
    }

    @Override
    protected void lazyInitData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus stops delivering events to a destroyed
        // fragment.
        addsEventBusManager.getInstance().unregister(this);
    }

    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    private void hideLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }

}
