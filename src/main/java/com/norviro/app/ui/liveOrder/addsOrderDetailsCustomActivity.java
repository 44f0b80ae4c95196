/*
 * Shows one order's detail screen. It reads an order id and a delivery id from the launching
 * intent, fetches the order detail and the latest logistics entry from the server, and fills the
 * bound views from them. loadOrderDetail stores the response in orderDetail, rebuilds orderInfo
 * and calls refreshOrderViews, which turns the cached order, refund and platform-intervention
 * statuses into button visibility and labels. onViewClicked reads those same cached statuses to
 * choose which page or action to run, and each successful action reloads the detail.
 * Pull-to-refresh, an expired countdown and EventBus order-change events all lead back to the same
 * two loaders, so the screen is only ever redrawn from server data.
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
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.DateUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TimeCountDownButton2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCustomOrderDetailsEntity;
import com.norviro.app.entity.customShop.addsOrderInfoBean;
import com.norviro.app.entity.liveOrder.addsCustomLogisticsInfoEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.liveOrder.Utils.addsShoppingCartUtils;
import com.norviro.app.ui.liveOrder.Utils.addsShoppingPayUtils;
import com.norviro.app.ui.liveOrder.adapter.addsOrderDetailsGoodsListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：自定义订单详情
 */
public class addsOrderDetailsCustomActivity extends BaseActivity {

    /**
     * ButterKnife binds these fields to views in the activity's layout. The code below reads them
     * without null checks, so each of these ids must exist in that layout.
     */
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.order_state_des)
    TextView order_state_des;
    @BindView(R.id.order_state_tip)
    TimeCountDownButton2 order_state_tip;
    @BindView(R.id.goto_kefu_service)
    View goto_kefu_service;
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address_phone)
    TextView address_phone;
    @BindView(R.id.address_info)
    TextView address_info;
    @BindView(R.id.order_store_name)
    TextView order_store_name;
    @BindView(R.id.order_goods_recyclerView)
    RecyclerView order_goods_recyclerView;
    @BindView(R.id.order_goods_total_money)
    TextView order_goods_total_money;
    @BindView(R.id.order_freight)
    TextView order_freight;
    @BindView(R.id.order_total_money)
    TextView order_total_money;
    @BindView(R.id.order_need_pay_money)
    TextView order_need_pay_money;
    @BindView(R.id.order_use_coupon_money)
    TextView order_use_coupon_money;
    @BindView(R.id.order_use_balance_money)
    TextView order_use_balance_money;
    @BindView(R.id.order_remark)
    TextView order_remark;
    @BindView(R.id.order_No)
    TextView order_No;
    @BindView(R.id.order_deal_No)
    TextView order_deal_No;
    @BindView(R.id.layout_order_shipments_time)
    View layout_order_shipments_time;
    @BindView(R.id.order_shipments_time)
    TextView order_shipments_time;
    @BindView(R.id.order_create_time)
    TextView order_create_time;
    @BindView(R.id.layout_order_pay_time)
    View layout_order_pay_time;
    @BindView(R.id.order_pay_time)
    TextView order_pay_time;
    @BindView(R.id.order_button_layout)
    View order_button_layout;
    @BindView(R.id.order_logistics_layout)
    View order_logistics_layout;
    @BindView(R.id.logistics_node)
    TextView logistics_node;
    @BindView(R.id.logistics_time)
    TextView logistics_time;
    @BindView(R.id.order_look_logistics)
    TextView look_logistics;
    @BindView(R.id.order_goto_refund)
    TextView goto_refund;
    @BindView(R.id.order_sure_receiving)
    TextView sure_receiving;
    @BindView(R.id.order_del_order)
    TextView del_order;
    @BindView(R.id.order_buy_again)
    TextView buy_again;
    @BindView(R.id.order_cancle_order)
    TextView cancle_order;
    @BindView(R.id.order_goto_pay)
    TextView goto_pay;
    @BindView(R.id.order_refund_state)
    TextView order_refund_state;
    @BindView(R.id.order_need_pay_money_title)
    TextView order_need_pay_money_title;
    @BindView(R.id.order_afterSale)
    TextView order_afterSale;
    @BindView(R.id.layout_button_root)
    View layout_button_root;
    //平台介入
    @BindView(R.id.order_third_in)
    TextView order_third_in;


    /**
     * Rebuilt on each successful detail load and handed to the refund, after-sale and
     * refund-logistics pages. It stays null until the first load succeeds.
     */
    addsOrderInfoBean orderInfo;

    /**
     * orderId comes from the intent and keys every request and page call. shopId is copied from
     * each detail response and opens the store page.
     */
    String orderId, shopId, goodsId;
    int buyCount;
    /**
     * Read from the intent extra and only passed on to the logistics page.
     */
    private String deliveryId;
    /**
     * Holds the last detail response. refreshOrderViews reads the statuses and countdown times
     * from it.
     */
    addsCustomOrderDetailsEntity orderDetail;
    /**
     * 订单状态
     */
    int orderStatus;
    /**
     * 维权状态
     */
    int refundStatus;

    /**
     * Cached platform-intervention status. The click handler sends the intervention request only
     * when this is 0.
     */
    int thirdInStatus;
    /**
     * Set from each detail response. It decides whether the service button is shown and which chat
     * the button opens.
     */
    private String shopChatUrl;
    /**
     * True when the detail's upgrade_goods is 1. It hides buy again and marks the goods list as
     * not supported.
     */
    boolean hasUpgradeGoods = false;


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_order_details_custom;
    }

    /**
     * Sets up the title bar, the event subscription and the refresh listener, then reads the
     * intent and starts the first loads.
     */
    @Override
    protected void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("订单详情");
        titleBar.setFinishActivity(this);

        // Registered here and unregistered in onDestroy, so onEventChange only receives events
        // while the activity is alive.
        addsEventBusManager.getInstance().register(this);

        // The detail is a single record, so only pull-to-refresh is used and onLoadMore stays
        // empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both requests run side by side. Only the detail callbacks call finishRefresh, so
                // the spinner stops when the detail answers, whatever the logistics request does.
                loadOrderDetail();
                loadLogistics();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        // Both extras are read before the first load. If order_id is absent, orderId is null and
        // every request and page call below receives null.
        orderId = getIntent().getStringExtra("order_id");
        deliveryId = getIntent().getStringExtra("order_delivery_id");
        // This is the same initial load that a manual refresh performs.
        loadOrderDetail();
        loadLogistics();

        initSections();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.order_logistics_layout, R.id.order_look_logistics,
            R.id.order_afterSale, R.id.order_goto_refund, R.id.order_sure_receiving,
            R.id.order_del_order, R.id.order_buy_again, R.id.order_cancle_order,
            R.id.order_goto_pay, R.id.goto_kefu_service, R.id.order_copy_order_number,
            R.id.order_refund_state, R.id.order_store_name, R.id.order_third_in})
    public void onViewClicked(View view) {
        // Each case works from fields filled by the last successful loadOrderDetail. Before that,
        // shopId is null, so the store case does nothing, and orderInfo is also still null.
        switch (view.getId()) {
            //店铺
            case R.id.order_store_name:
                if (!TextUtils.isEmpty(shopId)) {
                    addsPageManager.openCustomShopStore(mContext, shopId);
                }
                break;
            //客服
            case R.id.goto_kefu_service:
                //去客服
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // Runs only once LoginCheckUtil reports a logged-in user. The button is
                        // made visible only when the detail returned a non-empty chat url.
                        addsPageManager.openCustomerServiceChat(mContext, shopChatUrl);
                    }
                });
                break;
            //查看物流
            case R.id.order_logistics_layout:
                // The logistics summary row and the look-logistics button open the same page. They
                // pass orderId, the intent's deliveryId and the literal 3, which the other order
                // calls in this class also pass.
                addsPageManager.openLogisticsInfo(mContext, orderId, deliveryId, 3);
                break;
            case R.id.order_look_logistics:
                addsPageManager.openLogisticsInfo(mContext, orderId, deliveryId, 3);
                break;
            //售后
            case R.id.order_afterSale:
                addsPageManager.openOrderChooseServiceCustom(mContext, orderInfo);
                break;
            //申请退款
            case R.id.order_goto_refund:
            case R.id.order_refund_state://退款状态
                // The refund button and the refund status label share this dispatch on
                // refundStatus, with orderStatus 1 choosing the custom pages. For example,
                // refundStatus 2 opens the by-id refund form for any orderStatus. refundStatus 0
                // with orderStatus 2 opens the service chooser, and refundStatus 5 with
                // orderStatus 1 opens the progress page. Values not listed fall to default and do
                // nothing.
                switch (refundStatus) {
                    case 0:
                    case 2:
                        if (orderStatus == 1) {
                            //已支付下单，申请退款吧
                            if (refundStatus == 2) {
                                addsPageManager.openApplyRefundCustomById(mContext, orderId, true);
                            } else {
                                addsPageManager.openApplyRefundCustom(mContext, orderInfo, true);
                            }
                        } else {
                            if (refundStatus == 2) {
                                addsPageManager.openApplyRefundCustomById(mContext, orderId, true);
                            } else {
                                addsPageManager.openOrderChooseServiceCustom(mContext, orderInfo);
                            }
                        }
                        break;
                    case 1:
                    case 4:
                    case 5:
                    // -1 is the refund-failed state. It opens the same progress or details page as
                    // the in-progress states.
                    case -1:
                        //维权中，申请进度页面
                        if (orderStatus == 1) {
                            addsPageManager.openRefundProgressCustom(mContext, orderId);
                        } else {
                            addsPageManager.openRefundDetails(mContext, orderId, 3);
                        }
                        break;
                    case 3:
                        // State 3 also passes orderInfo, so the logistics form receives the
                        // order's goods and pay money.
                        addsPageManager.openFillRefundLogisticsCustom(mContext, orderId, orderInfo);
                        break;
                    default:

                        break;
                }
                break;
            //确认收货
            case R.id.order_sure_receiving:
                confirmReceiving();
                break;
            //删除订单
            case R.id.order_del_order:
                deleteOrder();
                break;
            //再次购买
            case R.id.order_buy_again:
                // Sends the stored goodsId and buyCount, together with orderId, to the buy-again
                // flow.
                addsPageManager.startBuyAgain(mContext, goodsId, orderId, buyCount, 3, null);
                break;
            //取消订单
            case R.id.order_cancle_order:
                // On success only the detail is reloaded; the logistics entry is not fetched
                // again.
                addsShoppingCartUtils.cancelOrder(mContext, orderId, 3, new addsShoppingCartUtils.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        loadOrderDetail();
                    }
                });
                break;
            //去支付
            case R.id.order_goto_pay:
                showPayDialog();
                break;
            //复制订单号码
            case R.id.order_copy_order_number:
                // Copies the text order_No currently shows, which each detail load sets from
                // order_no.
                String order_number = order_No.getText().toString().trim();
                ClipBoardUtil.copyText(mContext, order_number);
                ToastUtils.show(mContext, "复制成功");
                break;

            case R.id.order_third_in:
                // A thirdInStatus of 0 sends the intervention request; any other value only shows
                // a waiting toast. refreshOrderViews hides this button when thirdInStatus is 2.
                if (thirdInStatus == 0) {
                    requestPlatformIntervention();
                } else {
                    ToastUtils.show(mContext, "平台已介入，请耐心等待~");
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so the loaders can update views directly. Objects other than
     * addsEventBusBean, and types other than the two listed, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) object).getType();
            switch (type) {
                case "order_has_change":
                case "order_has_pay_result":
                    loadOrderDetail();
                    loadLogistics();
                    break;
            }
        }
    }

    private void showPayDialog() {
        // The flow has two steps: first the available pay types are fetched, then the dialog is
        // shown with them. The chosen type is translated before payOrder is called.
        addsShoppingPayUtils.checkPayTypes(mContext, new addsShoppingPayUtils.OnPayTypeListener() {
            @Override
            public void onPayTypesLoaded(boolean isAliPayNative, boolean isAliPayNative2) {
                addsDialogManager.getInstance(mContext).showPayDialog(isAliPayNative, isAliPayNative2, new addsDialogManager.PayDialogListener() {
                    @Override
                    public void onPayTypeSelected(int mPayType) {
                        // Maps the dialog's choice to the request value: 1 stays 2, 2 becomes 1,
                        // and any other choice also falls back to 2.
                        int payType = 2;
                        if (mPayType == 1) {

                        } else if (mPayType == 2) {
                            payType = 1;
                        }

                        payOrder(payType);
                    }
                });
            }
        });
    }


    /**
     * 删除订单
     */
    private void deleteOrder() {
        // Unlike cancel or confirm, success here closes the screen. The posted order_has_change
        // event lets other subscribers reload their order data.
        addsShoppingCartUtils.deleteOrder(mContext, orderId, 3, new addsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                addsEventBusManager.getInstance().post(new addsEventBusBean("order_has_change"));
                finish();
            }
        });
    }

    //确认收货
    private void confirmReceiving() {
        // Confirming receipt changes orderStatus on the server, so reloading the detail redraws
        // the buttons.
        addsShoppingCartUtils.confirmReceipt(mContext, orderId, 3, new addsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    private void payOrder(int payType) {
        // payType comes from the mapping in showPayDialog. On success the detail reload moves the
        // screen out of the unpaid state.
        addsShoppingCartUtils.payOrder(mContext, payType, orderId, 3, new addsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    /**
     * A quot of exactly 0 hides the countdown; any other value starts it, with before and after as
     * the surrounding text. When it runs out, the detail is reloaded so the server's new status
     * replaces the expired one.
     */
    private void startCountdown(long quot, String before, String after) {
        if (quot == 0) {
            order_state_tip.setVisibility(View.GONE);
            return;
        }
        order_state_tip.setVisibility(View.VISIBLE);
        order_state_tip.start(quot, before, after);

        // Each call sets a listener that reloads the detail when the countdown finishes.
        order_state_tip.setOnPresellFinishListener(new TimeCountDownButton2.OnTimeFinishListener() {
            @Override
            public void onTimeFinish() {
                loadOrderDetail();
            }
        });
    }

    /**
     * Must run after orderDetail and hasUpgradeGoods are set, as loadOrderDetail does. It first
     * picks the buttons from orderStatus, then lets refundStatus override the container
     * visibility, and finally sets up the intervention button. A status outside the listed
     * branches leaves button visibility as it was and shows an empty description.
     */
    private void refreshOrderViews() {
        // The three statuses are cached here because onViewClicked reads them later.
        orderStatus = orderDetail.getOrder_status();//订单状态	-1 已关闭  1  待发货2待收货 3 已收货
        refundStatus = orderDetail.getRefund_status();
        thirdInStatus = orderDetail.getThird_in();

        if (orderStatus == 0 || orderStatus == -1) {
            //未支付的显示为-需付款
            order_need_pay_money_title.setText("需付款");
        } else {
            //支付后，显示为-实付款
            order_need_pay_money_title.setText("实付款");
        }

        // 订单状态
        String des = "";
        // Hidden first, so only states 0 and 2, which call startCountdown, can show it.
        order_state_tip.setVisibility(View.GONE);
        if (orderStatus == 0) {
            // Unpaid orders count down payTimeout; a value of 0 shows no countdown.
            startCountdown(orderDetail.getPayTimeout(), "剩余", "自动关闭");
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.VISIBLE);
            goto_pay.setVisibility(View.VISIBLE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            des = "等待买家付款";
        } else if (orderStatus == 1) {
            //待发货
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            des = "待发货";
        } else if (orderStatus == 2) {
            //待收货
            startCountdown(orderDetail.getReceiveTimeOut(), "剩余", "自动确认收货");

            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.VISIBLE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            des = "卖家已发货";
        } else if (orderStatus == 3) {
            //已收货
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
            des = "已收货";
        } else if (orderStatus == 4) {
            //交易完成
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            // Orders with upgrade goods do not offer buy again, even when complete.
            if (hasUpgradeGoods) {
                buy_again.setVisibility(View.GONE);
            } else {
                buy_again.setVisibility(View.VISIBLE);
            }
            des = "交易完成";
        } else if (orderStatus == -1) {
            //订单已关闭
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
            des = "订单已关闭";
        }
        order_state_des.setText(des);


        // Refund state overrides the order-state buttons. With refundStatus 0 or -1 the button row
        // stays. Otherwise it is hidden, unless the order is closed. For example, orderStatus 2
        // with refundStatus 3 hides layout_button_root, while orderStatus -1 with refundStatus 3
        // shows it again.
        if (refundStatus == 0 || refundStatus == -1) {
            layout_button_root.setVisibility(View.VISIBLE);
        } else {
            layout_button_root.setVisibility(View.GONE);
            // During any other refund state, order_button_layout is forced visible, even for order
            // states whose branch above hid it.
            order_button_layout.setVisibility(View.VISIBLE);
            //申请退款没有售后选项
            order_afterSale.setVisibility(View.GONE);

            if (orderStatus == -1) {
                layout_button_root.setVisibility(View.VISIBLE);
            }
        }


        // Only the -1 refund-failed state makes the intervention button eligible to show.
        boolean visibleView = false;
        if (refundStatus == 0) {
            //申请退款
            order_refund_state.setVisibility(View.GONE);
            visibleView = false;

            // goto_refund's label follows the refund state, and tapping it runs the matching
            // refundStatus case in onViewClicked.
            goto_refund.setText("申请退款");

        } else if (refundStatus == 1) {
            //待同意
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            visibleView = false;

            goto_refund.setText("待同意");

        } else if (refundStatus == 2) {
            //待修改
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            visibleView = false;

            goto_refund.setText("待修改");

        } else if (refundStatus == 3) {
            //待退货
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            visibleView = false;

            goto_refund.setText("待退货");

        } else if (refundStatus == 4) {
            //待确认
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            visibleView = false;

            goto_refund.setText("待确认");

        } else if (refundStatus == 5) {
            //退款成功
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款成功");
            visibleView = false;

            goto_refund.setText("退款成功");

        } else if (refundStatus == -1) {
            //退款失败，可申请平台介入
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款失败");
            visibleView = true;

            goto_refund.setText("退款失败");

        }
        order_third_in.setVisibility(visibleView ? View.VISIBLE : View.GONE);
        // Eligibility is then narrowed: a thirdInStatus of 2 always hides the button, and
        // otherwise only its label changes. For example, refundStatus -1 with thirdInStatus 1
        // shows it labelled as already intervened, and tapping it only shows the waiting toast.
        if (thirdInStatus == 2) {
            order_third_in.setVisibility(View.GONE);
        } else {

            //0 未介入  1已介入  2 不可介入
            if (thirdInStatus == 1) {
                //已介入
                order_third_in.setText("平台已介入");
            } else {
                order_third_in.setText("平台介入");
            }
        }

    }

    /**
     * 物流  获取 最新的物流信息
     */
    private void loadLogistics() {
        // Requests logistics for orderId, with an empty string and 0 as the other two arguments.
        // Only the first entry of the returned list is shown. A null or empty list hides the
        // summary row, and on error the row keeps its previous state.
        addsRequestManager.customLogisticsInfo(orderId, "", 0, new SimpleHttpCallback<addsCustomLogisticsInfoEntity>(mContext) {
            @Override
            public void success(addsCustomLogisticsInfoEntity entity) {
                super.success(entity);

                List<addsCustomLogisticsInfoEntity.LogisticsInfoBean> list = entity.getList();
                if (list != null && list.size() > 0) {
                    addsCustomLogisticsInfoEntity.LogisticsInfoBean logisticsInfoBean = list.get(0);
                    order_logistics_layout.setVisibility(View.VISIBLE);
                    logistics_node.setText(StringUtils.nullToEmpty(logisticsInfoBean.getContent()));
                    logistics_time.setText(StringUtils.nullToEmpty(logisticsInfoBean.getTime()));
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
        // Each successful response rebuilds the whole screen: cached fields, orderInfo, status
        // views, address, goods list and money rows. Both success and error end the
        // pull-to-refresh animation.
        addsRequestManager.customOrderDetail(orderId, new SimpleHttpCallback<addsCustomOrderDetailsEntity>(mContext) {
            @Override
            public void success(addsCustomOrderDetailsEntity detail) {
                super.success(detail);
                refreshLayout.finishRefresh();

                // The service button is only ever turned on here; an empty url leaves its
                // visibility unchanged.
                shopChatUrl = detail.getShop_chat_url();
                //客服
                if (!TextUtils.isEmpty(shopChatUrl)) {
                    goto_kefu_service.setVisibility(View.VISIBLE);
                }

                // A fresh orderInfo is built on each load and filled below with pay money, orderId
                // and goods. This is what the refund, after-sale and logistics-form pages receive.
                orderInfo = new addsOrderInfoBean();

                orderDetail = detail;
                // Set before refreshOrderViews because the complete-state branch reads it to
                // decide on buy again.
                hasUpgradeGoods = detail.getUpgrade_goods() == 1;
                //刷新订单状态
                refreshOrderViews();

                address_name.setText(StringUtils.nullToEmpty(detail.getReceiver_name()));
                address_phone.setText(StringUtils.nullToEmpty(detail.getReceiver_mobile()));
                // The address parts are joined without separators, in province, city, district,
                // street order.
                String address = detail.getReceiver_pro() + detail.getReceiver_city() + detail.getReceiver_district() + detail.getReceiver_address();
                address_info.setText(StringUtils.nullToEmpty(address));

                shopId = detail.getShop_id();
                order_store_name.setText(StringUtils.nullToEmpty(detail.getShop_name()));

                // A new layout manager and adapter are attached on every load, so the list always
                // shows the latest response.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                order_goods_recyclerView.setLayoutManager(layoutManager);
                List<addsCustomOrderDetailsEntity.CustomGoodsBean> goodslist = detail.getInfo();
                // A null goods list is replaced with an empty one, so the adapter and orderInfo
                // both receive a list.
                if (goodslist == null) {
                    goodslist = new ArrayList<>();
                }
                orderInfo.setPayMoney(detail.getOrder_money());
                orderInfo.setOrderId(orderId);
                orderInfo.setGoodsList(goodslist);
                addsOrderDetailsGoodsListAdapter adapter = new addsOrderDetailsGoodsListAdapter(mContext, goodslist);
                // When upgrade goods are present, the adapter is told the items are not supported,
                // in line with the hidden buy-again button.
                adapter.setNotSupported(hasUpgradeGoods);
                order_goods_recyclerView.setAdapter(adapter);
                //商品总额
                order_goods_total_money.setText(String2SpannableStringUtil.formatPrice(detail.getGoods_money()));
                //运费
                order_freight.setText(String2SpannableStringUtil.formatPrice(detail.getShipping_money()));
                //订单总额
                order_total_money.setText(String2SpannableStringUtil.formatPrice(detail.getOrder_money()));
                // Shown under the title that refreshOrderViews set: amount to pay for unpaid or
                // closed orders, amount paid otherwise.
                order_need_pay_money.setText(String2SpannableStringUtil.formatPrice(detail.getPay_money()));
                //优惠券
                order_use_coupon_money.setText(String2SpannableStringUtil.formatDeductMoney(detail.getShop_coupon_money()));
                //余额
                order_use_balance_money.setText(String2SpannableStringUtil.formatDeductMoney(detail.getShop_credit_money()));
                order_remark.setText(StringUtils.nullToEmpty(detail.getRemarks()));
                order_No.setText(StringUtils.nullToEmpty(detail.getOrder_no()));
                order_deal_No.setText(StringUtils.nullToEmpty(detail.getOut_trade_no()));
                order_create_time.setText(StringUtils.nullToEmpty(detail.getCreate_time()));


                // Times are formatted through DateUtils. An empty result hides the whole row
                // rather than showing a blank time.
                String _payTime = DateUtils.formatDateTime(detail.getPayTime());
                if (TextUtils.isEmpty(_payTime)) {
                    layout_order_pay_time.setVisibility(View.GONE);
                } else {
                    layout_order_pay_time.setVisibility(View.VISIBLE);
                    order_pay_time.setText(_payTime);
                }

                String _deliverTime = DateUtils.formatDateTime(detail.getDeliverTime());
                if (TextUtils.isEmpty(_deliverTime)) {
                    layout_order_shipments_time.setVisibility(View.GONE);
                } else {
                    layout_order_shipments_time.setVisibility(View.VISIBLE);
                    order_shipments_time.setText(_deliverTime);
                }
            }

            @Override
            public void error(int code, String msg) {
                // Failure still stops the refresh spinner and shows the server message, leaving
                // the previous data on screen.
                super.error(code, msg);
                refreshLayout.finishRefresh();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * 平台介入
     */
    private void requestPlatformIntervention() {
        // The progress dialog is dismissed in both callbacks, so it closes however the request
        // ends.
        showProgressDialog();
        addsRequestManager.customRefundOrderUp(orderId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                ToastUtils.show(mContext, "平台已介入");
                // The reload brings back the new thirdInStatus, which relabels the button.
                loadOrderDetail();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the destroyed activity stops receiving
        // order events.
        addsEventBusManager.getInstance().unregister(this);
    }

    private void initSections() {
        initSection1();
        initSection2();
        initSection3();
        initSection4();
        initSection5();
        initSection6();
        initSection7();
        initSection8();
        initSection9();
        initSection10();
        initSection11();
        initSection12();
        initSection13();
        initSection14();
        initSection15();
        initSection16();
        initSection17();
    }

    private void initSection17() {
    }

    private void initSection16() {
    }

    private void initSection15() {
    }

    private void initSection14() {
    }

    private void initSection13() {
    }

    private void initSection12() {
    }

    private void initSection11() {
    }

    private void initSection10() {
    }

    private void initSection9() {
    }

    private void initSection8() {
    }

    private void initSection7() {
    }

    private void initSection6() {


    }

    private void initSection5() {
    }

    private void initSection4() {
    }

    private void initSection3() {


    }

    private void initSection2() {


    }

    private void initSection1() {


    }
}
