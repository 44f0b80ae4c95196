/*
 * Shows a paged, pull-to-refresh list of agent orders and loads each page from the server in one
 * of two modes fixed by its arguments. Built through the state factory it filters by order state,
 * platform, order number and order time; built through the partner factory it filters by platform,
 * order number and a partner id and ignores order time. The list helper drives paging and calls
 * getData, which calls getHttpData; the host screen can also call changePlatformType or search to
 * restart at page one with new filters. Row and cell taps open product detail, copy the order
 * number or open the push-money detail screen.
 */
package com.norviro.app.ui.zongdai;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentOrderEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsAgentOrderFragment extends addsBasePageFragment {
    private static final String ARG_PARAM_PLATFORM_TYPE = "PARAM_PLATFORM_TYPE";
    private static final String ARG_PARAM_ORDER_STATE = "PARAM_ORDER_STATE";
    private static final String ARG_PARAM_PARTNER_ID = "PARAM_PARTNER_ID";
    private static final String ARG_PARAM_PARTNER_TYPE = "ARG_PARAM_PARTNER_TYPE";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private int platformType; // 平台type
    private int orderState; // 订单状态
    /**
     * Partner type from the arguments, or -1 when the fragment was built by the state factory,
     * which never sets it; -1 selects the state request and is the only value that lets orderTime
     * be set or cleared.
     */
    private int is_from_partner;
    /**
     * Partner id from the partner factory; null in state mode, which never sends it.
     */
    private String billing_id;
    /**
     * Search filters sent with each page; the requests receive them through nullToEmpty, so null
     * goes out as an empty string.
     */
    private String orderTime;
    private String orderSn;
    private addsRecyclerViewHelper helper;
    private addsAgentOrderListAdapter agentOrderListAdapter;

    public addsAgentOrderFragment() {

    }

    /**
     * Builds a partner-mode fragment; orderState is left out, so onCreate reads it as 0, and the
     * partner request does not use it.
     */
    public static addsAgentOrderFragment newInstance(int partnerType,String id, int platformType) {
        addsAgentOrderFragment fragment = new addsAgentOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_PARTNER_TYPE, partnerType);
        args.putInt(ARG_PARAM_PLATFORM_TYPE, platformType);
        args.putString(ARG_PARAM_PARTNER_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a state-mode fragment; without the partner type key onCreate falls back to -1.
     */
    public static addsAgentOrderFragment newInstance(int orderState, int platformType) {
        addsAgentOrderFragment fragment = new addsAgentOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_ORDER_STATE, orderState);
        args.putInt(ARG_PARAM_PLATFORM_TYPE, platformType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderState = getArguments().getInt(ARG_PARAM_ORDER_STATE);
            platformType = getArguments().getInt(ARG_PARAM_PLATFORM_TYPE);
            // The -1 default is what tells the two factories apart; a partner type passed in as -1
            // would also be treated as state mode.
            is_from_partner = getArguments().getInt(ARG_PARAM_PARTNER_TYPE, -1);
            billing_id = getArguments().getString(ARG_PARAM_PARTNER_ID );
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_agent_order;
    }

    @Override
    protected void initView(View v) {
        helper = new addsRecyclerViewHelper<addsAgentOrderEntity.ListBean>(refreshLayout) {
            @Override
            protected addsRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                return new addsRecyclerViewHelper.EmptyDataBean(5008, "目前还没有订单信息");
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                agentOrderListAdapter = new addsAgentOrderListAdapter(dataList);
                return agentOrderListAdapter;
            }

            @Override
            protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                addsAgentOrderEntity.ListBean itemModel = (addsAgentOrderEntity.ListBean) adapter.getItem(position);
                if (itemModel == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.ll_goods://详情
                        int type = itemModel.getType();
                        // Only these type codes open the store product detail; a tap on an order
                        // of any other type does nothing.
                        if (type == 1 || type == 2 || type == 3 || type == 4 || type == 9 || type == 22 || type == 25 ||
                                type == 11 || type == 12) {
                            addsPageManager.openCommodityDetailOfStore(mContext, itemModel.getProduct_id(), itemModel.getSeller_id(),
                                    itemModel.getType());
                        }
                        break;
                    case R.id.tv_order_id://复制订单号
                        String orderSn = itemModel.getOrder_sn();
                        // Copies the raw order number, without the label the adapter puts in front
                        // of it in this text view.
                        ClipBoardUtil.copyText(mContext, orderSn);
                        break;
                    case R.id.tv_push_money_detail: // 详情
                        // Same destination as a tap on any cost cell inside the row, which arrives
                        // through the listener set below.
                        addsPageManager.openPushMoneyDetail(mContext, itemModel);
                        break;
                }
            }

            @Override
            protected void getData() {
                // Page 1 is a fresh load such as pull-to-refresh, so the filters are cleared;
                // later pages keep them so paging continues the same search. search and
                // changePlatformType call getHttpData directly and skip this reset.
                if(getPageIndex() == 1){
                    if(is_from_partner == -1){
                        orderTime = "";
                    }
                    orderSn = "";
                }

                getHttpData(getPageIndex());
            }
        };

        // Depends on getAdapter having assigned agentOrderListAdapter before this line; a null
        // field here would throw.
        agentOrderListAdapter.setOnRecyclerClickListener(new addsAgentOrderListAdapter.OnRecyclerClickListener() {
            @Override
            public void onRecyclerClick(addsAgentOrderEntity.ListBean itemModel) {
                addsPageManager.openPushMoneyDetail(mContext, itemModel);
            }
        });

    }

    /**
     * Switches platform and reloads from page 1 with the order number cleared, and in state mode
     * the order time too. Before initView has built the helper, only the new platform and cleared
     * filters are stored, for the first later load to use.
     */
    public void changePlatformType(int platformType) {
        this.platformType = platformType;
        if(is_from_partner == -1){
            orderTime = "";
        }
        orderSn = "";
        if (helper != null) {
            helper.setPageIndex(1);
            getHttpData(1);
        }
    }

    /**
     * Applies new filters and reloads page 1; orderTime is taken only in state mode. Unlike
     * changePlatformType it does not check helper for null, so it must be called only after
     * initView.
     */
    public void search(String orderTime, String orderSn) {
        if(is_from_partner == -1){
            this.orderTime = orderTime;
        }
        this.orderSn = orderSn;
        helper.setPageIndex(1);
        getHttpData(1);
    }

    /**
     * Fetches one page and hands the result or the failure to the helper. Example: state mode,
     * page 2, orderSn null and orderTime "" sends page 2, orderState, platformType, "" and "" to
     * the state request.
     */
    private void getHttpData(int page) {
        SimpleHttpCallback httpCallback = new SimpleHttpCallback<addsAgentOrderEntity>(mContext) {
            @Override
            public void success(addsAgentOrderEntity entity) {
                super.success(entity);
                helper.onDataLoaded(entity.getList());
            }
            @Override
            public void error(int code, String msg) {
                helper.onDataLoadFailed(code, msg);
            }
        };

        if(is_from_partner == -1){
            addsRequestManager.getAgentOrderList(page, orderState, platformType, StringUtils.nullToEmpty(orderSn),
                    StringUtils.nullToEmpty(orderTime), httpCallback);
        }else{
            // Partner request: sends billing_id and the partner type in place of orderState and
            // orderTime.
            addsRequestManager.getAgentOrderList(page, platformType, StringUtils.nullToEmpty(orderSn),
                    StringUtils.nullToEmpty(billing_id), is_from_partner, httpCallback);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }
}
