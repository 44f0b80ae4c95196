/*
 * Shows one live-commerce order: it loads the order detail and its latest logistics node by the
 * order id passed in the intent, then fills the status, address, goods, money and timing views.
 * Every detail load ends in updateOrderViews, which picks the status text, the countdown and the
 * action buttons from the order status and refund status. Each button action reloads the detail
 * when it succeeds, and so do event-bus notices and a pull-to-refresh. The activity registers with
 * the event bus in initView and unregisters in onDestroy, so it keeps receiving order-change
 * events for as long as it is alive.
 */
package com.norviro.app.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.entity.live.LiveGoodsTypeListEntity;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.DateUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TimeCountDownButton2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import com.norviro.app.entity.liveOrder.addsAliOrderInfoEntity;
import com.norviro.app.entity.liveOrder.addsLogisticsInfoEntity;
import com.norviro.app.manager.addsMeiqiaManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.liveOrder.Utils.addsShoppingCartUtils;
import com.norviro.app.ui.liveOrder.adapter.addsOrderGoodsListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class addsOrderDetailsActivity
        extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.layout_button_root)
    View layout_button_root;
    @BindView(R.id.order_state_des)
    TextView order_state_des;
    /**
     * Countdown shown under the status text. It is driven only through showPayCountdown, which
     * reloads the order when time runs out.
     */
    @BindView(R.id.order_state_tip)
    TimeCountDownButton2 order_state_tip;

    /**
     * Holder of the refund and after-sale actions. Its visibility is set per status and then
     * overridden when a refund is in progress.
     */
    @BindView(R.id.order_button_layout)
    View order_button_layout;
    @BindView(R.id.order_goto_pay)
    TextView goto_pay;
    @BindView(R.id.order_cancle_order)
    TextView cancle_order;
    @BindView(R.id.order_sure_receiving)
    TextView sure_receiving;
    @BindView(R.id.order_look_logistics)
    TextView look_logistics;
    @BindView(R.id.order_goto_refund)
    TextView goto_refund;
    @BindView(R.id.order_del_order)
    TextView del_order;
    @BindView(R.id.order_buy_again)
    TextView buy_again;

    /** -----------------------物流信息布局----------------- **/
    @BindView(R.id.order_logistics_layout)
    View order_logistics_layout;
    @BindView(R.id.logistics_node)
    TextView logistics_node;
    @BindView(R.id.logistics_time)
    TextView logistics_time;

    /** -----------------------地址信息布局----------------- **/
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address_phone)
    TextView address_phone;
    @BindView(R.id.address_info)
    TextView address_info;

    /** -----------------------订单商品列表布局----------------- **/
    @BindView(R.id.order_goods_recyclerView)
    RecyclerView order_goods_recyclerView;

    /** -----------------------订单商品列表余额信息布局----------------- **/
    @BindView(R.id.order_goods_total_money)
    TextView order_goods_total_money;
    @BindView(R.id.order_freight)
    TextView order_freight;
    @BindView(R.id.order_total_money)
    TextView order_total_money;

    @BindView(R.id.order_need_pay_money)
    TextView order_need_pay_money;
    @BindView(R.id.order_need_pay_money_title)
    TextView order_need_pay_money_title;

    @BindView(R.id.order_remark)
    TextView order_remark;
    /** -----------------------订单信息布局----------------- **/
    @BindView(R.id.order_No)
    TextView order_No;
    //交易单号
    @BindView(R.id.order_deal_No)
    TextView order_deal_No;
    @BindView(R.id.order_create_time)
    TextView order_create_time;

    //付款时间布局
    @BindView(R.id.layout_order_pay_time)
    View layout_order_pay_time;
    @BindView(R.id.order_pay_time)
    TextView order_pay_time;
    //发货时间布局
    @BindView(R.id.layout_order_shipments_time)
    View layout_order_shipments_time;
    @BindView(R.id.order_shipments_time)
    TextView order_shipments_time;

    @BindView(R.id.order_refund_state)
    TextView order_refund_state;
    @BindView(R.id.order_afterSale)
    TextView order_afterSale;//申请售后

    /**
     * Copied from the last loaded detail in updateOrderViews. Its value selects which status
     * branch and which buttons are shown.
     */
    int orderStatus;//订单状态
    String orderId;//订单id
    /**
     * Taken from the first goods item in showGoods. It is used only by the buy-again action.
     */
    String goodsId;//商品id
    /**
     * Set together with source on each successful detail load. Both are passed to the goods-detail
     * page by the buy-again action.
     */
    String anchorId;//主播id
    int source;//来源
    /**
     * Read from the intent once in initView and passed unchanged to the logistics page.
     */
    private String deliveryId;
    LiveGoodsTypeListEntity.GoodsInfoBean goodsInfo;
    /**
     * Latest detail response. It is null until the first successful load, and the after-sale and
     * refund actions pass or read it.
     */
    addsAliOrderInfoEntity orderInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_order_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The mode number is passed through as it is to the base activity.
        setStatusBarMode(3);

        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("订单详情");
        titleBar.setFinishActivity(this);

        // Registration is needed before any load finishes so that pay-result and order-change
        // events reach onEventChange. onDestroy undoes it.
        addsEventBusManager.getInstance().register(this);

        // The page is a single detail view, so only pull-to-refresh is active. A refresh reloads
        // both the detail and the logistics.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadOrderDetail();
                loadLogistics();
            }
        });

        // The refresh listener is attached above, but the ids must be read before the first two
        // loads, because both requests use orderId.
        orderId = getIntent().getStringExtra("order_id");
        deliveryId = getIntent().getStringExtra("order_delivery_id");

        loadOrderDetail();
        loadLogistics();

        initSteps();
    }

    /**
     * One handler serves all twelve bound clicks. Order actions go through the private helpers,
     * and navigation goes to page-manager screens, passing the same trailing 1 that the helper
     * calls use.
     */
    @OnClick({R.id.order_copy_order_number, R.id.order_logistics_layout, R.id.goto_kefu_service,
            R.id.order_cancle_order, R.id.order_buy_again, R.id.order_look_logistics, R.id.order_goto_pay, R.id.order_afterSale,
            R.id.order_refund_state, R.id.order_goto_refund, R.id.order_sure_receiving, R.id.order_del_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_copy_order_number://复制
                // Copies whatever text the order-number view currently shows, so before the first
                // load it copies the empty or layout default text.
                String copyNum = order_No.getText().toString().trim();
                ClipBoardUtil.copyText(mContext, copyNum);
                ToastUtils.show(mContext, "复制成功");
                break;
            case R.id.order_logistics_layout:
                addsPageManager.openLogisticsInfo(mContext, orderId, deliveryId, 1);
                break;
            case R.id.goto_kefu_service:
                addsMeiqiaManager.create(mContext).openCustomerService();
                break;
            case R.id.order_cancle_order://取消订单
                cancelOrder();
                break;
            case R.id.order_goto_pay://立即支付
                goToPay();
                break;
            case R.id.order_buy_again:
                // anchorId, goodsId and source come from the last detail load. This button is made
                // visible only for status 4, so those values are filled by then.
                addsPageManager.openLiveGoodsDetails(mContext, anchorId, goodsId, source, 1, null);
                break;
            case R.id.order_look_logistics://查看物流
                addsPageManager.openLogisticsInfo(mContext, orderId, deliveryId, 1);
                break;
            case R.id.order_afterSale://售后
                addsPageManager.openOrderChooseService(mContext, orderInfo);
                break;
            case R.id.order_refund_state://退款状态
                // A refund_type of 1 opens the progress page. Any other value, including 0, opens
                // the details page.
                if (orderInfo.getRefund_type() == 1) {
                    addsPageManager.openRefundProgress(mContext, orderId, 1);
                } else {
                    addsPageManager.openRefundDetails(mContext, orderId, 1);
                }
                break;
            case R.id.order_goto_refund:
                addsPageManager.openApplyRefund(mContext, orderInfo, true);
                break;
            case R.id.order_sure_receiving:
                confirmReceipt();
                break;
            case R.id.order_del_order:
                deleteOrder();
                break;
        }
    }

    /**
     * Delivered on the main thread, so the reload may touch views directly. Both handled event
     * types reload only the order detail, not the logistics, and all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof addsEventBusBean) {
            addsEventBusBean eventBusBean = (addsEventBusBean) object;
            String type = eventBusBean.getType();
            switch (type) {
                case "order_has_change":
                    loadOrderDetail();
                    break;
                case "order_has_pay_result":
                    loadOrderDetail();
                    break;
            }
        }
    }

    private void goToPay() {
        // The dialog reports its own pay type, which is mapped to the code that payOrder sends.
        // The value 1 becomes 2, and 2 becomes 5. Any other value keeps the default of 2, so for
        // example 3 is sent as 2.
        addsDialogManager.getInstance(mContext).showPayDialog(new addsDialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                int aliPayType = 2;
                if (payType == 1) {
                    aliPayType = 2;
                } else if (payType == 2) {
                    aliPayType = 5;
                }
                payOrder(aliPayType);
            }
        });
    }

    private void deleteOrder() {
        // On success the change is broadcast before finishing, so list screens subscribed to
        // order_has_change can refresh. This activity is still registered at that moment and
        // receives the same event.
        addsShoppingCartUtils.deleteOrder(mContext, orderId, 1, new addsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                addsEventBusManager.getInstance().post(new addsEventBusBean("order_has_change"));
                finish();
            }
        });
    }

    /**
     * Confirm, pay and cancel all work the same way: the shared helper performs the request, and
     * only on success is the detail reloaded so the new status redraws the buttons.
     */
    private void confirmReceipt() {
        addsShoppingCartUtils.confirmReceipt(mContext, orderId, 1, new addsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    private void payOrder(int payType) {
        addsShoppingCartUtils.payOrder(mContext, payType, orderId, 1, new addsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    private void cancelOrder() {
        addsShoppingCartUtils.cancelOrder(mContext, orderId, 1, new addsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    /**
     * Serves both the payment timeout and the auto-receipt timeout, as chosen by the caller. An
     * endTime of 0 means no deadline, and the tip is hidden.
     */
    private void showPayCountdown(long endTime, String prefix, String suffix) {
        if (endTime == 0) {
            order_state_tip.setVisibility(View.GONE);
        } else {
            order_state_tip.setVisibility(View.VISIBLE);
            order_state_tip.start(endTime, prefix, suffix);
            // When time runs out the order is reloaded, so the server's new status, for example
            // closed after a payment timeout, replaces the expired countdown.
            order_state_tip.setOnPresellFinishListener(new TimeCountDownButton2.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    loadOrderDetail();
                }
            });
        }
    }

    /**
     * Must run after orderInfo is assigned. The status selects the description and the buttons,
     * and then a non-zero refund status overrides parts of that layout. A status outside 0 to 4
     * and -1 leaves the description empty and keeps the button visibility from the previous load.
     */
    private void updateOrderViews() {
        String orderStateDes = "";
        orderStatus = orderInfo.getOrder_status();
        int refundStatus = orderInfo.getRefund_status();
        // Unpaid (0) and closed (-1) orders label the amount as due. Every other status labels it
        // as already paid.
        if (orderStatus == 0 || orderStatus == -1) {
            order_need_pay_money_title.setText("需付款");
        } else {
            order_need_pay_money_title.setText("实付款");
        }
        // Hidden first so that a countdown from an earlier load does not stay visible after the
        // status changes.
        order_state_tip.setVisibility(View.GONE);
        if (orderStatus == 0) {
            // The countdown is only started for statuses 0 and 2. For other statuses
            // order_state_tip stays hidden.
            showPayCountdown(orderInfo.getPayTimeout(), "剩余", "自动关闭");
            orderStateDes = "等待买家付款";
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.VISIBLE);
            goto_pay.setVisibility(View.VISIBLE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
        } else if (orderStatus == 1) {
            orderStateDes = "待发货";
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
        } else if (orderStatus == 2) {
            showPayCountdown(orderInfo.getReceiveTimeOut(), "剩余", "自动确认收货");
            orderStateDes = "卖家已发货";
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.VISIBLE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
        } else if (orderStatus == 3) {
            orderStateDes = "已收货";
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.VISIBLE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.VISIBLE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
        } else if (orderStatus == 4) {
            orderStateDes = "交易完成";
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.VISIBLE);
        } else if (orderStatus == -1) {
            orderStateDes = "订单已关闭";
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
        }
        order_state_des.setText(orderStateDes);
        // While a refund is active, the bottom row is hidden and the button layout is forced
        // visible with both refund and after-sale hidden. For example, status 2 with refund status
        // 1 hides the pay and receipt buttons and shows only the refund-state label.
        if (refundStatus == 0) {
            layout_button_root.setVisibility(View.VISIBLE);
        } else {
            // 订单状态为退款中，直接屏蔽底部按钮
            layout_button_root.setVisibility(View.GONE);
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            // Closed orders keep their bottom row even during a refund, so the delete button stays
            // reachable.
            if (orderStatus == -1) {
                layout_button_root.setVisibility(View.VISIBLE);
            }
        }
        // Each refund status from 1 to 5 and -1 shows its own label text. A value outside these
        // leaves the label with whatever visibility and text it had before.
        if (refundStatus == 0) {
            order_refund_state.setVisibility(View.GONE);
        } else if (refundStatus == 1) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中，等待卖家同意");
        } else if (refundStatus == 2) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中，等待买家修改");
        } else if (refundStatus == 3) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中，等待买家退货");
        } else if (refundStatus == 4) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中，等待卖家确认收货");
        } else if (refundStatus == 5) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款成功");
        } else if (refundStatus == -1) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款失败");
        }
    }

    /**
     * Only the first list entry is displayed. The logistics layout is shown when that entry exists
     * and hidden for a null or empty list. On error the layout keeps its previous state.
     */
    private void loadLogistics() {
        addsRequestManager.alibbLogisticsInfo(orderId, new SimpleHttpCallback<addsLogisticsInfoEntity>(mContext) {
            @Override
            public void success(addsLogisticsInfoEntity entity) {
                super.success(entity);
                List<addsLogisticsInfoEntity.LogisticsInfo> list = entity.getList();
                if (list != null && list.size() > 0) {
                    addsLogisticsInfoEntity.LogisticsInfo logisticsInfo = list.get(0);
                    order_logistics_layout.setVisibility(View.VISIBLE);
                    logistics_node.setText(StringUtils.nullToEmpty(logisticsInfo.getRemark()));
                    logistics_time.setText(StringUtils.nullToEmpty(logisticsInfo.getAcceptTime()));
                } else {
                    order_logistics_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    private void loadOrderDetail() {
        // On success, the refresh spinner is stopped first. The response is stored as orderInfo
        // before updateOrderViews, which reads it. On error the spinner is also stopped and the
        // server message is shown as a toast.
        addsRequestManager.alibbOrderDetail(orderId, new SimpleHttpCallback<addsAliOrderInfoEntity>(mContext) {
            @Override
            public void success(addsAliOrderInfoEntity entity) {
                super.success(entity);
                refreshLayout.finishRefresh();
                orderInfo = entity;
                updateOrderViews();
                // Cached for the buy-again click, which reads these fields rather than orderInfo.
                anchorId = entity.getAnchor_id();
                source = entity.getSource();
                order_remark.setText(StringUtils.nullToEmpty(entity.getMessage()));
                order_No.setText(StringUtils.nullToEmpty(entity.getOrder_sn()));
                order_deal_No.setText(StringUtils.nullToEmpty(entity.getAli_sub_order_id()));
                String orderCreateTime = DateUtils.formatDateTime(entity.getCreatetime());
                order_create_time.setText(orderCreateTime);
                // A time that formats to an empty string hides its whole row. This is how unpaid
                // and unshipped orders drop the pay-time and ship-time rows.
                String payTime = DateUtils.formatDateTime(entity.getPaytime());
                if (TextUtils.isEmpty(payTime)) {
                    layout_order_pay_time.setVisibility(View.GONE);
                } else {
                    layout_order_pay_time.setVisibility(View.VISIBLE);
                    order_pay_time.setText(payTime);
                }

                String sendTime = DateUtils.formatDateTime(entity.getSendtime());
                if (TextUtils.isEmpty(sendTime)) {
                    layout_order_shipments_time.setVisibility(View.GONE);
                } else {
                    layout_order_shipments_time.setVisibility(View.VISIBLE);
                    order_shipments_time.setText(sendTime);
                }

                addsAliOrderInfoEntity.LogisticsBean logisticsBean = entity.getUser_address();
                showAddress(logisticsBean);

                List<addsOrderGoodsInfoEntity> goodsList = entity.getGoods_list();
                showGoods(goodsList);

                order_goods_total_money.setText(String2SpannableStringUtil.formatPrice(entity.getGoods_amount()));
                order_freight.setText(String2SpannableStringUtil.formatPrice(entity.getPost_fee()));
                // The order total and the payable amount both come from order_amount. Only the
                // title set in updateOrderViews tells the two apart.
                order_total_money.setText(String2SpannableStringUtil.formatPrice(entity.getOrder_amount()));
                order_need_pay_money.setText(String2SpannableStringUtil.formatPrice(entity.getOrder_amount()));
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                refreshLayout.finishRefresh();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * A null address leaves the previous address text unchanged. Otherwise province, city,
     * district, town and street are joined with no separator.
     */
    private void showAddress(addsAliOrderInfoEntity.LogisticsBean logisticsBean) {
        if (logisticsBean != null) {
            address_name.setText(StringUtils.nullToEmpty(logisticsBean.getConsigner()));
            address_phone.setText(StringUtils.nullToEmpty(logisticsBean.getMobile()));
            String addressDetail = logisticsBean.getProvince() + logisticsBean.getCity() + logisticsBean.getDistrict() + logisticsBean.getTown() + logisticsBean.getAddress();
            address_info.setText(StringUtils.nullToEmpty(addressDetail));
        }
    }

    /**
     * A null list is treated as empty and produces an empty adapter. Each item's goods type is set
     * to 1 before the adapter gets the list. A new layout manager and adapter are built on every
     * load rather than updating the old ones.
     */
    private void showGoods(List<addsOrderGoodsInfoEntity> goodsList) {
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        if (goodsList.size() > 0) {
            goodsId = goodsList.get(0).getGoods_id();
        }
        for (int i = 0; i < goodsList.size(); i++) {
            goodsList.get(i).setGoods_type(1);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        order_goods_recyclerView.setLayoutManager(layoutManager);
        addsOrderGoodsListAdapter goodsListAdapter = new addsOrderGoodsListAdapter(mContext, goodsList);
        order_goods_recyclerView.setAdapter(goodsListAdapter);
    }

    /**
     * Unregistering here ends event delivery, so callbacks from the bus cannot reach this activity
     * after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        addsEventBusManager.getInstance().unregister(this);
    }

    /**
     * Called once from initView, after the first detail and logistics requests have been started.
     * It runs the five step initializers in their fixed order.
     */
    private void initSteps() {
        initStepOne();
        initStepTwo();
        initStepThree();
        initStepFour();
        initStepFive();
    }

    private void initStepOne() {

    }

    private void initStepTwo() {

    }

    private void initStepThree() {

    }

    private void initStepFour() {

    }

    private void initStepFive() {

    }

}
