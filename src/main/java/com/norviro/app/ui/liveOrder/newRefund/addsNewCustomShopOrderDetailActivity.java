/*
 * Displays one custom shop order, whose id comes from the "order_id" intent extra. loadOrderDetail
 * fetches the order through addsRequestManager. Its success callback fills the address, store,
 * goods list, money breakdown and timestamps, and calls refreshStatusViews to pick which action
 * buttons and countdown to show. The cancel, pay, confirm-receipt and delete actions all go
 * through addsShoppingCartUtils with the same order id and the value 3. Each success reloads the
 * page, except delete, which closes it. Reloads also come from pull-to-refresh, from the status
 * countdown ending and from two event bus messages, so the screen redraws from a fresh server copy
 * instead of editing its fields locally.
 */
package com.norviro.app.ui.liveOrder.newRefund;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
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
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.liveOrder.Utils.addsShoppingCartUtils;
import com.norviro.app.ui.liveOrder.Utils.addsShoppingPayUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class addsNewCustomShopOrderDetailActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;

    //收货地址
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address_phone)
    TextView address_phone;
    @BindView(R.id.address_info)
    TextView address_info;
    //店铺
    @BindView(R.id.order_store_name)
    TextView order_store_name;
    //商品内容
    @BindView(R.id.order_goods_recyclerView)
    RecyclerView order_goods_recyclerView;
    //费用明细
    @BindView(R.id.order_goods_total_money)
    TextView order_goods_total_money;//商品总价
    @BindView(R.id.order_freight)
    TextView order_freight;//订单运费
    @BindView(R.id.order_total_money)
    TextView order_total_money;//订单总价
    @BindView(R.id.order_need_pay_money_title)
    TextView order_need_pay_money_title;//订单支付金额标题
    @BindView(R.id.order_need_pay_money)
    TextView order_need_pay_money;//需付款金额
    @BindView(R.id.view_score)
    View view_score;
    @BindView(R.id.tv_order_score_deduction)
    TextView tv_order_score_deduction;//积分抵扣
    @BindView(R.id.order_use_balance_money)
    TextView order_use_balance_money;//余额支付
    @BindView(R.id.view_coupon)
    View view_coupon;
    @BindView(R.id.order_use_coupon_money)
    TextView order_use_coupon_money;//优惠券
    @BindView(R.id.order_remark)
    TextView order_remark;//备注
    //订单信息
    @BindView(R.id.order_No)
    TextView order_No;//订单号
    @BindView(R.id.order_deal_No)
    TextView order_deal_No;//交易号
    @BindView(R.id.order_create_time)
    TextView order_create_time;//创建时间
    @BindView(R.id.layout_order_pay_time)
    View layout_order_pay_time;//付款时间
    @BindView(R.id.order_pay_time)
    TextView order_pay_time;
    @BindView(R.id.layout_order_shipments_time)
    View layout_order_shipments_time;//发货时间
    @BindView(R.id.order_shipments_time)
    TextView order_shipments_time;

    //联系客服
    @BindView(R.id.goto_kefu_service)
    View goto_kefu_service;
    //订单状态
    @BindView(R.id.layout_button_root)
    View layout_button_root;
    @BindView(R.id.order_state_des)
    TextView order_state_des;//订单状态文字描述
    /**
     * Doubles as the countdown for statuses 0 and 2. refreshStatusViews hides it first, and
     * startPresellCountDown shows it again only for a non-zero timeout.
     */
    @BindView(R.id.order_state_tip)
    TimeCountDownButton2 order_state_tip;//订单状态提示

    @BindView(R.id.order_cancle_order)
    TextView cancle_order;//取消订单
    @BindView(R.id.order_goto_pay)
    TextView goto_pay;//去支付
    @BindView(R.id.order_sure_receiving)
    TextView sure_receiving;//确认收货
    @BindView(R.id.order_del_order)
    TextView del_order;//删除订单
    @BindView(R.id.order_buy_again)
    TextView buy_again;//再次购买

    /**
     * Pull-to-refresh reloads the order. Load-more is switched off in initView, and finishRefresh
     * runs on both success and error so the spinner stops either way.
     */
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;


    /**
     * Set on each successful load and passed to the customer service chat, so before the first
     * load it is still null.
     */
    private String shopChatUrl;
    /**
     * Read once from the "order_id" intent extra; every request and action on this page sends it.
     */
    String orderId;
    /**
     * Filled from the loaded order; a tap on the store name does nothing while it is null or
     * empty.
     */
    String shopId;

    /**
     * Copied from orderDetails in refreshStatusViews. Going by the titles set for each value, 0
     * means awaiting payment, 1 awaiting shipment, 2 shipped, 3 received, 4 complete and -1
     * closed.
     */
    int orderStatus;
    int thirdIn;
    /**
     * Holds the last successful response; refreshStatusViews reads it, so it must be assigned
     * before that call.
     */
    addsCustomOrderDetailsEntity orderDetails;
    /**
     * True when the response's upgrade_goods is 1. In that case buy-again stays hidden at status 4
     * and goods rows do not open their details page.
     */
    boolean upgradeGoods = false;
    /**
     * Passed together with sourceType to the goods details page and the buy-again page.
     */
    String sourceId;
    int sourceType;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_new_custom_shop_order_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setStatusBarMode(3);

        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("订单详情");
        titleBar.setFinishActivity(this);

        // Paired with the unregister in onDestroy; without that pairing the bus would keep
        // delivering to this page after it closes.
        addsEventBusManager.getInstance().register(this);

        // Only pull-to-refresh is used, so the load-more callback below is left empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadOrderDetail();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        // The id must be read before the first loadOrderDetail call, because that request sends
        // it.
        orderId = getIntent().getStringExtra("order_id");
        loadOrderDetail();

        initSections();
    }

    @OnClick({R.id.goto_kefu_service, R.id.order_copy_order_number, R.id.order_cancle_order,
            R.id.order_goto_pay, R.id.order_store_name, R.id.order_sure_receiving,
            R.id.order_del_order, R.id.order_buy_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_kefu_service://联系客服
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addsPageManager.openCustomerServiceChat(mContext, shopChatUrl);
                    }
                });
                break;
            case R.id.order_copy_order_number://复制订单
                // Copies the number as currently shown in order_No, so before the first load it
                // copies whatever text the layout holds.
                String orderNumber = order_No.getText().toString().trim();
                ClipBoardUtil.copyText(mContext, orderNumber);
                ToastUtils.show(mContext, "复制成功");
                break;
            case R.id.order_cancle_order://取消订单
                // Cancelling keeps the page open and reloads it, so the new status and buttons
                // appear.
                addsShoppingCartUtils.cancelOrder(mContext, orderId, 3, new addsShoppingCartUtils.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        loadOrderDetail();
                    }
                });
                break;
            case R.id.order_goto_pay://去支付
                payOrder();
                break;
            case R.id.order_store_name://店铺
                // shopId is only known after a successful load; until then the tap is ignored.
                if (!TextUtils.isEmpty(shopId)) {
                    addsPageManager.openCustomShopStore(mContext, shopId);
                }
                break;
            case R.id.order_sure_receiving://确认收货
                confirmReceipt();
                break;
            case R.id.order_del_order://删除订单
                deleteOrder();
                break;
            case R.id.order_buy_again://重新购买
                // Opens the goods page with sourceId, this order id, sourceType and the value 3.
                // The button is only made visible at status 4 for orders that are not upgrade
                // goods.
                addsPageManager.openLiveGoodsDetails(mContext, sourceId, orderId, sourceType, 3, null);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        // Every posted object type reaches this subscriber, so anything that is not an
        // addsEventBusBean is filtered out. Type strings other than the two below do nothing.
        if (object instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) object).getType();
            switch (type) {
                case "order_has_change":// 如果改动了订单，刷新数据
                case "order_has_pay_result":// 如果是支付结果，刷新数据
                    loadOrderDetail();
                    break;
            }
        }
    }

    /**
     * 去支付
     */
    private void payOrder() {
        // Loads the available pay types first, then shows the pay dialog with only those options,
        // then pays with the chosen one.
        addsShoppingPayUtils.checkPayTypes(mContext, new addsShoppingPayUtils.OnPayTypeListener() {
            @Override
            public void onPayTypesLoaded(boolean isPayTypeBalance, boolean isPayTypeAli) {
                addsDialogManager.getInstance(mContext)
                        .showPayDialog(isPayTypeBalance, isPayTypeAli, new addsDialogManager.PayDialogListener() {
                            @Override
                            public void onPayTypeSelected(int code) {
                                int payType;
                                // Maps the dialog code to the request pay type: code 1 gives 2,
                                // code 2 gives 1, and any other code falls back to 2.
                                if (code == 1) {
                                    payType = 2;
                                } else if (code == 2) {
                                    payType = 1;
                                } else {
                                    payType = 2;
                                }
                                payWithType(payType);
                            }
                        });
            }
        });
    }

    /**
     * 删除订单
     */
    private void deleteOrder() {
        // On success it posts order_has_change so other subscribers refresh, then closes this page
        // because its order has been deleted.
        addsShoppingCartUtils.deleteOrder(mContext, orderId, 3, new addsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                addsEventBusManager.getInstance().post(new addsEventBusBean("order_has_change"));
                finish();
            }
        });
    }

    /**
     * 确认收货
     */
    private void confirmReceipt() {
        // A successful confirmation reloads the order so refreshStatusViews redraws the buttons
        // from the server's new status.
        addsShoppingCartUtils.confirmReceipt(mContext, orderId, 3, new addsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    /**
     * 按所选支付方式支付
     *
     * @param type 支付方式
     */
    private void payWithType(int type) {

        // type is the value mapped in payOrder. A successful payment reloads the details, and an
        // order_has_pay_result event triggers the same reload.
        addsShoppingCartUtils.payOrder(mContext, type, orderId, 3, new addsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    /**
     * Shows the status countdown for payTimeout, or hides it when payTimeout is 0. When the time
     * runs out the order is reloaded, but only if the tip is still visible, so a countdown hidden
     * by a later refresh does not cause an extra load.
     */
    private void startPresellCountDown(long payTimeout, String prefixTitle, String suffixTitle) {
        if (payTimeout == 0) {
            order_state_tip.setVisibility(View.GONE);
        } else {
            order_state_tip.setVisibility(View.VISIBLE);
            order_state_tip.start(payTimeout, prefixTitle, suffixTitle);
            order_state_tip.setOnPresellFinishListener(new TimeCountDownButton2.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    if (order_state_tip.getVisibility() == View.VISIBLE) {
                        loadOrderDetail();
                    }
                }
            });
        }

    }

    /**
     * 刷新状态相关的界面
     */
    private void refreshStatusViews() {
        // orderStatus is taken from the latest response, so orderDetails must be set before this
        // method runs.
        orderStatus = orderDetails.getOrder_status();
        thirdIn = orderDetails.getThird_in();
        //状态标题
        if (orderStatus == 0 || orderStatus == -1) {
            order_need_pay_money_title.setText("需付款");
        } else {
            order_need_pay_money_title.setText("实付款");
        }
        //状态描述
        String neededTitle = "";
        // Hidden up front so statuses without a countdown (1, 3, 4 and -1) never keep a timer from
        // an earlier load. Statuses 0 and 2 show it again through startPresellCountDown.
        order_state_tip.setVisibility(View.GONE);
        if (orderStatus == 0) {/* 待支付 */
            //付款倒计时
            long payTimeout = orderDetails.getPayTimeout();
            // A pay timeout of 0 leaves the tip hidden; any other value counts down with the
            // remaining-time prefix and the auto-close suffix.
            startPresellCountDown(payTimeout, "剩余", "自动关闭");

            cancle_order.setVisibility(View.VISIBLE);
            goto_pay.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            neededTitle = "等待买家付款";
        } else if (orderStatus == 1) {/* 待发货 */
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            neededTitle = "待发货";
        } else if (orderStatus == 2) {/* 待收货 */
            //自动确认收货倒计时
            long receiveTimeOut = orderDetails.getReceiveTimeOut();
            // The same countdown, used here for automatic receipt confirmation.
            startPresellCountDown(receiveTimeOut, "剩余", "自动确认收货");

            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.VISIBLE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            neededTitle = "卖家已发货";
        } else if (orderStatus == 3) {/* 已收货 */
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            // Statuses 3 and -1 offer only deletion; status 4 also offers buy-again unless
            // upgradeGoods is set.
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
            neededTitle = "已收货";
        } else if (orderStatus == 4) {/* 交易完成 */
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            // The load callback sets upgradeGoods before calling this method, so the flag matches
            // the same response.
            if (upgradeGoods) {//升级商品
                buy_again.setVisibility(View.GONE);
            } else {//普通商品
                buy_again.setVisibility(View.VISIBLE);
            }

            neededTitle = "交易完成";
        } else if (orderStatus == -1) {/* 已关闭 */
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
            neededTitle = "订单已关闭";
        }
        // A status outside 0 to 4 and -1 leaves the buttons as they were and sets an empty
        // description.
        order_state_des.setText(neededTitle);
    }

    /**
     * 单子详情
     */
    private void loadOrderDetail() {
        // Every reload path ends here: the initial load, pull-to-refresh, the end of a countdown,
        // bus events and successful actions.
        addsRequestManager.customOrderDetail(orderId, new SimpleHttpCallback<addsCustomOrderDetailsEntity>(mContext) {
            @Override
            public void success(addsCustomOrderDetailsEntity bean) {
                super.success(bean);
                refreshLayout.finishRefresh();
                shopChatUrl = bean.getShop_chat_url();
                // A blank chat URL leaves the service button's visibility unchanged; this is the
                // only place it is turned on.
                if (!TextUtils.isEmpty(shopChatUrl)) {
                    goto_kefu_service.setVisibility(View.VISIBLE);
                }
                orderDetails = bean;
                // Must come before refreshStatusViews, which reads the flag for the status 4
                // buy-again button.
                upgradeGoods = bean.getUpgrade_goods() == 1;

                refreshStatusViews();

                String receiver_name = StringUtils.nullToEmpty(bean.getReceiver_name());
                String receiver_mobile = StringUtils.nullToEmpty(bean.getReceiver_mobile());
                // Province, city, district and street are joined with no separator before the null
                // check is applied.
                String receiver_address = StringUtils.nullToEmpty(bean.getReceiver_pro() + bean.getReceiver_city() + bean.getReceiver_district() + bean.getReceiver_address());
                address_name.setText(receiver_name);
                address_phone.setText(receiver_mobile);
                address_info.setText(receiver_address);

                shopId = bean.getShop_id();
                String shop_name = StringUtils.nullToEmpty(bean.getShop_name());
                order_store_name.setText(shop_name);

                // A new layout manager and adapter are built on each load, replacing the previous
                // list entirely.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                order_goods_recyclerView.setLayoutManager(layoutManager);
                addsNewOrderListGoodsListAdapter adapter;
                // The adapter receives 3 for live orders (is_live equal to 1) and 2 otherwise,
                // along with the order status, the order id and the upgrade flag.
                adapter = new addsNewOrderListGoodsListAdapter(mContext, toGoodsInfoList(bean.getGoods_list()), bean.getIs_live() == 1 ? 3 : 2, bean.getOrder_status(), orderId, upgradeGoods);
                order_goods_recyclerView.setAdapter(adapter);
                adapter.setOnCustomShopGoodsListener(new addsNewOrderListGoodsListAdapter.OnCustomShopGoodsListener() {
                    @Override
                    public void onItemClick(addsOrderGoodsInfoEntity bean) {
                        // The flag is read at click time, so it reflects the latest load.
                        if (upgradeGoods) {//升级商品，不能点击进商详
                            return;
                        }
                        addsPageManager.openCustomShopGoodsDetails(mContext, bean.getGoods_id(), sourceId, sourceType);
                    }
                });
                //商品总价
                order_goods_total_money.setText(String2SpannableStringUtil.formatPrice(bean.getGoods_money()));
                //运费
                order_freight.setText(String2SpannableStringUtil.formatPrice(bean.getShipping_money()));
                //订单合计
                order_total_money.setText(String2SpannableStringUtil.formatPrice(bean.getOrder_money()));
                //实付款
                order_need_pay_money.setText(String2SpannableStringUtil.formatPrice(bean.getPay_money()));
                //余额抵扣
                order_use_balance_money.setText(String2SpannableStringUtil.formatDeductMoney(bean.getShop_credit_money()));
                //满减优惠、优惠券
                String shop_coupon_money = bean.getShop_coupon_money();
                // The coupon row shows only for a non-empty amount other than "0" and "0.00". For
                // example, "5.00" shows the row and "0" hides it.
                if (!TextUtils.isEmpty(shop_coupon_money) && !TextUtils.equals(shop_coupon_money, "0") && !TextUtils.equals(shop_coupon_money, "0.00")) {
                    view_coupon.setVisibility(View.VISIBLE);
                    order_use_coupon_money.setText(String2SpannableStringUtil.formatDeductMoney(bean.getShop_coupon_money()));
                } else {
                    view_coupon.setVisibility(View.GONE);
                }
                //积分抵扣
                String score_money = bean.getScore_money();
                // The points row is hidden for an empty amount or exactly "0.00"; any other text,
                // such as "1.50", shows it.
                if (!TextUtils.isEmpty(score_money) && !TextUtils.equals(score_money, "0.00")) {
                    view_score.setVisibility(View.VISIBLE);
                    tv_order_score_deduction.setText(String2SpannableStringUtil.formatDeductMoney(bean.getScore_money()));
                } else {
                    view_score.setVisibility(View.GONE);
                }
                //备注
                String remarks = StringUtils.nullToEmpty(bean.getRemarks());
                // A null or empty remark is replaced by the no-remark text.
                remarks = TextUtils.isEmpty(remarks) ? "无备注" : remarks;
                order_remark.setText(remarks);
                //订单编号
                String orderNo = StringUtils.nullToEmpty(bean.getOrder_no());
                order_No.setText(orderNo);
                //交易号
                String dealNo = StringUtils.nullToEmpty(bean.getOut_trade_no());
                order_deal_No.setText(dealNo);
                //创建时间
                String create_time = StringUtils.nullToEmpty(bean.getCreate_time());
                order_create_time.setText(create_time);
                //付款时间
                long payTime = bean.getPayTime();
                // A pay time of 0 hides the whole row; any other value is formatted to minutes
                // with DateUtils.
                if (payTime == 0) {
                    layout_order_pay_time.setVisibility(View.GONE);
                } else {
                    String pay_time = DateUtils.formatMinuteTime(payTime);
                    layout_order_pay_time.setVisibility(View.VISIBLE);
                    order_pay_time.setText(pay_time);
                }
                //发货时间
                long deliverTime = bean.getDeliverTime();
                // The delivery time row follows the same rule as the pay time row above.
                if (deliverTime == 0) {
                    layout_order_shipments_time.setVisibility(View.GONE);
                } else {
                    String shipments_time = DateUtils.formatMinuteTime(deliverTime);
                    layout_order_shipments_time.setVisibility(View.VISIBLE);
                    order_shipments_time.setText(shipments_time);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Errors also stop the spinner and show the server's message, leaving the
                // previously loaded data on screen.
                refreshLayout.finishRefresh();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private List<addsOrderGoodsInfoEntity> toGoodsInfoList(List<addsCustomOrderDetailsEntity.CustomGoodsNewBean> goods_list) {
        // Converts the response's goods into the entity the adapter takes, keeping the same order.
        // A null list gives an empty list, so the adapter never receives null.
        List<addsOrderGoodsInfoEntity> list = new ArrayList<>();
        if (goods_list != null) {
            // Each entry copies its picture, name, quantity, sku, price, refund fields, id,
            // delivery id and goods id one to one.
            for (addsCustomOrderDetailsEntity.CustomGoodsNewBean bean : goods_list) {
                addsOrderGoodsInfoEntity namedTbOrderGoodsVoBean = new addsOrderGoodsInfoEntity();
                namedTbOrderGoodsVoBean.setGoods_img(bean.getGoods_picture());
                namedTbOrderGoodsVoBean.setGoods_name(bean.getGoods_name());
                namedTbOrderGoodsVoBean.setBuy_num(bean.getBuy_num());
                namedTbOrderGoodsVoBean.setSku_name(bean.getSku_name());
                namedTbOrderGoodsVoBean.setUnit_price(bean.getUnit_price());
                namedTbOrderGoodsVoBean.setRefund_type(bean.getRefund_type());
                namedTbOrderGoodsVoBean.setRefund_status(bean.getRefund_status());
                namedTbOrderGoodsVoBean.setId(bean.getId());

                namedTbOrderGoodsVoBean.setDelivery_id(bean.getDelivery_id());

                namedTbOrderGoodsVoBean.setGoods_id(bean.getGoods_id());

                list.add(namedTbOrderGoodsVoBean);
            }
        }
        return list;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering stops later bus events from calling loadOrderDetail on a destroyed page.
        addsEventBusManager.getInstance().unregister(this);
    }

    // ---------------------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------

    private void initSections() {
        initSectionN();
        initSectionO();
        initSectionP();
        initSectionQ();
        initSectionR();
        initSectionS();
        initSectionT();
        initSectionU();
        initSectionV();
        initSectionW();
        initSectionX();
        initSectionY();
        initSectionZ();

        initExtraA();
        initExtraB();
    }

    private void initSectionN() { }
    private void initSectionO() { }
    private void initSectionP() { }
    private void initSectionQ() { }
    private void initSectionR() { }
    private void initSectionS() { }
    private void initSectionT() { }
    private void initSectionU() { }
    private void initSectionV() { }
    private void initSectionW() { }
    private void initSectionX() { }
    private void initSectionY() { }
    private void initSectionZ() { }

    private void initExtraA() { }
    private void initExtraB() { }
}
