/*
 * Runs an order confirmation screen. It loads a priced preview from the server and shows the
 * delivery address, goods, score deduction, full-reduction amount and coupons. It then recomputes
 * the payable amount locally and sends a pay request, which hands off to a payment channel or goes
 * straight to the order list. The preview comes from loadActivityPreview when the intent carried
 * an activity goods id and from loadCustomOrder otherwise; the same split picks payActivityOrder
 * or payCustomOrder at payment time. Pay options are settled by an async chain, initPayTypeView
 * then checkCreditStatus then loadUserBalance, which sets payType and balancePayAmount before
 * submitOrder reads them.
 */
package com.norviro.app.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.addsCustomCouponListEntity;
import com.commonlib.entity.addsPayInfoBean;
import com.commonlib.entity.addsReductionEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.entity.eventbus.addsPayResultMsg;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.manager.addsPayManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.DataCacheUtils;
import com.commonlib.util.MD5Utils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.addsCheckShopEntity;
import com.norviro.app.entity.customShop.addsCSActOrderInfoEntity;
import com.norviro.app.entity.customShop.addsCustomOrderInfoEntity;
import com.norviro.app.entity.customShop.addsOrderCustomPayInfoEntity;
import com.norviro.app.entity.customShop.addscustomCheckCreditEntity;
import com.norviro.app.entity.liveOrder.addsAddressListEntity;
import com.norviro.app.entity.liveOrder.addsAliOrderInfoEntity;
import com.norviro.app.entity.liveOrder.addsCommGoodsInfoBean;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.liveOrder.Utils.addsShoppingPayUtils;
import com.norviro.app.ui.liveOrder.adapter.addsOrderGoodsListCustomAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单页面
 */
public class addsSureOrderCustomActivity extends BaseActivity {
    /**
     * Keys for selectPayType; any string other than these three falls into the KEY_ZFB branch,
     * because that case shares the default label.
     */
    private static final String KEY_ZFB = "keyZfb";
    private static final String KEY_WX = "keywx";
    private static final String KEY_BALANCE = "keyBalance";
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.layout_default_address)
    View layout_default_address;
    @BindView(R.id.layout_none_address)
    View layout_none_address;
    @BindView(R.id.order_store_goods_recyclerView)
    RecyclerView order_store_goods_recyclerView;
    @BindView(R.id.address_is_default)
    TextView address_is_default;
    @BindView(R.id.address_tag)
    TextView address_tag;
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address_phone)
    TextView address_phone;
    @BindView(R.id.address_area)
    TextView address_area;
    @BindView(R.id.address_info)
    TextView address_info;

    @BindView(R.id.bt_submit_order)
    View bt_submit_order;


    @BindView(R.id.layout_order_choose_reduce)
    View layout_order_choose_reduce;

    @BindView(R.id.tv_reduce_view)
    TextView tv_reduce_view;

    @BindView(R.id.layout_order_choose_coupon)
    View layout_order_choose_coupon;

    @BindView(R.id.iv_pay_zfb)
    ImageView mIvPayZfb;
    @BindView(R.id.iv_pay_wx)
    ImageView mIvPayWx;
    @BindView(R.id.iv_pay_balance)
    ImageView mIvPayBalance;

    @BindView(R.id.order_coupon_money)
    TextView order_coupon_money;
    @BindView(R.id.order_goods_total_money)
    TextView order_goods_total_money;//订单商品金额

    @BindView(R.id.order_pay_total_money)
    TextView order_pay_total_money;

    @BindView(R.id.layout_order_balance)
    View layout_order_balance;
    @BindView(R.id.checkbox_use_balance)
    Switch checkbox_use_balance;
    @BindView(R.id.tv_balance_money)
    TextView tv_balance_money;

    @BindView(R.id.radioButton_zfb)
    View radioButton_zfb;

    @BindView(R.id.radio_line)
    View radio_line;

    @BindView(R.id.view_zfb_tip)
    TextView view_zfb_tip;

    @BindView(R.id.radioButton_wx)
    View radioButton_wx;

    @BindView(R.id.radioButton_balance)
    View radioButton_balance;

    @BindView(R.id.layout_order_score)
    LinearLayout layout_order_score;
    @BindView(R.id.tv_order_score)
    TextView tvOrderScore;
    @BindView(R.id.radioButton_score)
    Switch radioButtonScore;

    /**
     * Read from the intent under FROM_TYPE_KEY and passed only to the goods adapter.
     */
    int fromType;
    public static final String FROM_TYPE_KEY = "from_type";
    public static final String CART_IDS_KEY = "cart_ids";
    int upgradeGoods;
    int promotionType;
    int promotionLevel;
    /**
     * Score fields hold whatever the latest preview response returned; scoreMoney is the amount
     * updateTotalPrice subtracts while the score switch is on.
     */
    String score;//可用积分
    int upgradeGoodsType;
    private String cartIds;
    private String addressId = "";
    /**
     * Starts at "0" so updateTotalPrice can run before any coupon is chosen; the coupon dialog
     * overwrites it with the chosen coupon's money, or an empty string when no coupon is chosen.
     */
    String couponMoney = "0";
    String scoreMoney;
    String orderMoney;
    String fullReductionMoney = "0";
    /**
     * selectedCouponId is sent only by payCustomOrder. selectedCouponIdDefault is filled from the
     * goods bean's goods id in initView and sent as the second argument of both preview calls and
     * of activityOrderPay.
     */
    String selectedCouponId;
    private String selectedCouponIdDefault = "";
    List<addsCustomCouponListEntity.CouponInfoBean> availableCoupons;
    List<addsCustomCouponListEntity.CouponInfoBean> unavailableCoupons;

    /**
     * Pay type code: 1 for the wx row, 2 for the zfb row, 3 for balance. It starts at 3 until the
     * pay-option chain or a tap on a radio row changes it.
     */
    private int payType = 3;
    private String orderId;
    private String specId = "";

    private String anchorId = "";
    private int quantity;//购买数量
    /**
     * Static, so the values are shared by every instance; initView shows view_zfb_tip only when
     * the flag is exactly "1" and the text is not empty.
     */
    public static String zfbTipFlag = "0";//1.显示
    public static String zfbTipText = "";
    private String activityGroupId;
    private String activityGoodsId;
    private int activityNum;
    private String skuId;
    /**
     * balanceAmount is the wallet amount from loadUserBalance. balancePayAmount is the part
     * offered to this payment: it equals balanceAmount while the balance switch is on and "0"
     * otherwise.
     */
    private String balancePayAmount = "";
    private String balanceAmount = "";
    /**
     * Filled only after the password dialog returns input, so on a pure wx or zfb payment it is
     * still empty when sent.
     */
    private String payPasswordMd5 = "";
    /**
     * Output of updateTotalPrice as a plain decimal string floored at "0"; submitOrder and both
     * pay methods compare it with balancePayAmount.
     */
    private String payableMoney = "";
    private String unusedValue;
    /**
     * Starts true so submitOrder is not blocked before getPayPasswordStatus answers;
     * checkPayPassword refreshes it on every onResume.
     */
    private boolean hasPayPassword = true; // 是否已设置支付密码

    /**
     * Mode actually sent by the last pay request. It equals payType unless the balance covers the
     * payable amount, in which case it becomes 3; the success callbacks branch on it.
     */
    int payMode;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_sure_order_custom;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        setStatusBarDarkFont(false);
        // Registered here and unregistered in onDestroy, so address and pay-result events reach
        // onEventChange only while the activity exists.
        addsEventBusManager.getInstance().register(this);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("确认订单");
        titleBar.setFinishActivity(this);
        // A non-empty ACTIVITY_GOODS_ID makes isActivityOrder true, which routes both loading and
        // payment to the activity endpoints.
        activityGroupId = getIntent().getStringExtra("ACTIVITY_GROUP_ID");
        activityGoodsId = getIntent().getStringExtra("ACTIVITY_GOODS_ID");
        upgradeGoods = getIntent().getIntExtra("upgrade_goods", 0);
        promotionType = getIntent().getIntExtra("promotion_type", 0);
        promotionLevel = getIntent().getIntExtra("promotion_level", 0);
        upgradeGoodsType = getIntent().getIntExtra("upgrade_goods_type", 0);
        cartIds = StringUtils.nullToEmpty(getIntent().getStringExtra(CART_IDS_KEY));
        fromType = getIntent().getIntExtra(FROM_TYPE_KEY, 0);
        // With no goods bean, spec, anchor, default coupon id, quantity and address keep their
        // defaults (empty strings and 0), and the preview request goes out with them.
        goodsInfo = (addsCommGoodsInfoBean) getIntent().getSerializableExtra("order_goods_info");
        if (goodsInfo != null) {
            selectedCouponIdDefault = goodsInfo.getGoods_id();
            specId = goodsInfo.getSpecId();
            anchorId = goodsInfo.getAnchor_id();
            quantity = goodsInfo.getQuantity();
            addressId = goodsInfo.getAddress_id();
        }

        // The no-address row stays visible until a preview response or an address event supplies
        // an address.
        layout_none_address.setVisibility(View.VISIBLE);
        layout_default_address.setVisibility(View.GONE);
        // Keeps balancePayAmount in step with the switch: checked copies balanceAmount, unchecked
        // sets "0". It is attached here, before loadUserBalance calls setChecked, so that call
        // also updates balancePayAmount whenever the switch state actually changes.
        checkbox_use_balance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    balancePayAmount = balanceAmount;
                } else {
                    balancePayAmount = "0";
                }
            }
        });
        // Clears the shared pending flag, so onResume leaves for the order list only if the flag
        // is set again after this screen opened.
        addsAppConstants.h5PayPending = false;
        pageLoading.onLoading();
        // The first load passes isInit true, which sends the score flag as 0 for normal orders and
        // as 1 for activity orders; pay options load separately through initPayTypeView.
        loadOrderInfo(true);
        initPayTypeView();
        if (TextUtils.equals(zfbTipFlag, "1") && !TextUtils.isEmpty(zfbTipText)) {
            view_zfb_tip.setVisibility(View.VISIBLE);
            view_zfb_tip.setText(zfbTipText);
        }
        initModules();
    }

    @Override
    protected void initData() {
        // Each radio row maps to one key, and selectPayType changes payType and the selected icons
        // together.
        radioButton_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPayType(KEY_ZFB);
            }
        });
        radioButton_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPayType(KEY_WX);
            }
        });
        radioButton_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPayType(KEY_BALANCE);
            }
        });

        // Toggling the score switch only recomputes the local total and does not reload the
        // preview. updateScoreView's setChecked(true) also lands here when it changes the state,
        // which is why orderMoney must already be set by then.
        radioButtonScore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateTotalPrice();
            }
        });
    }

    /**
     * Sets payType and marks exactly one of the three icons as selected. Example: KEY_WX gives
     * payType 1 with only mIvPayWx selected; an unknown string behaves like KEY_ZFB and gives 2.
     */
    private void selectPayType(String type) {
        switch (type) {
            case KEY_ZFB:
            default:
                payType = 2;
                mIvPayZfb.setSelected(true);
                mIvPayWx.setSelected(false);
                mIvPayBalance.setSelected(false);
                break;
            case KEY_WX:
                payType = 1;
                mIvPayZfb.setSelected(false);
                mIvPayWx.setSelected(true);
                mIvPayBalance.setSelected(false);
                break;
            case KEY_BALANCE:
                payType = 3;
                mIvPayZfb.setSelected(false);
                mIvPayWx.setSelected(false);
                mIvPayBalance.setSelected(true);
                break;
        }
    }
    /**
     * Goods bean from the intent; it is read only in initView.
     */
    addsCommGoodsInfoBean goodsInfo;
    /**
     * One click handler for the bound views. The three address views open the address list, whose
     * choice returns as an "address_choose_success" event.
     */
    @OnClick({R.id.bt_submit_order, R.id.layout_order_choose_coupon, R.id.layout_order_choose_reduce,
            R.id.bt_goto_change_address, R.id.layout_default_address, R.id.layout_none_address, R.id.tv_balance_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_default_address:
            case R.id.layout_none_address:
            case R.id.bt_goto_change_address:
                addsPageManager.openAddressList(mContext, true);
                break;
            case R.id.bt_submit_order:
                submitOrder();
                break;
            case R.id.layout_order_choose_coupon:
                // The coupon lists exist only after updateCouponView has received a non-empty
                // list. Before that, and on activity orders, which pass null, a tap on the row
                // does nothing.
                if (availableCoupons == null || unavailableCoupons == null) {
                    return;
                }
                addsDialogManager.getInstance(mContext).showCouponDialog(availableCoupons, unavailableCoupons, new addsDialogManager.OnCouponDialogListener() {
                    @Override
                    public void onCouponSelected(addsCustomCouponListEntity.CouponInfoBean coupon) {
                        // An empty id means no coupon, so the row goes back to the count of
                        // available coupons in gray. Otherwise it shows the discount in red: money
                        // "10" shows "-￥10".
                        selectedCouponId = StringUtils.nullToEmpty(coupon.getId());
                        couponMoney = StringUtils.nullToEmpty(coupon.getMoney());
                        if (TextUtils.isEmpty(selectedCouponId)) {
                            order_coupon_money.setText(String.format("%s张可用", availableCoupons.size()));
                            order_coupon_money.setTextColor(getResources().getColor(R.color.text_gray));
                        } else {
                            order_coupon_money.setText(String.format("-￥%s", couponMoney));
                            order_coupon_money.setTextColor(getResources().getColor(R.color.text_red));
                        }
                        // The total is recomputed first. Then has_selected is set on each
                        // available coupon, so only ids equal to selectedCouponId are marked; with
                        // no coupon chosen, a coupon whose own id is null or empty would still
                        // match the empty string.
                        updateTotalPrice();
                        for (int i = 0; i < availableCoupons.size(); i++) {
                            availableCoupons.get(i).setHas_selected(selectedCouponId.equals(StringUtils.nullToEmpty(availableCoupons.get(i).getId())));
                        }
                    }
                });
                break;
            case R.id.layout_order_choose_reduce:
                addsDialogManager.getInstance(mContext).showReductionDialog(reductionList);
                break;
            case R.id.tv_balance_money:
                // Selects balance pay only when the parsed balance is positive and the switch is
                // on; text that does not parse counts as 0.
                float balance = StringUtils.parseFloat(balanceAmount, 0f);
                if (balance > 0) {
                    if (checkbox_use_balance.isChecked()) {
                        selectPayType(KEY_BALANCE);
                    }
                }
                break;
        }
    }

    /**
     * Computes payable = orderMoney − couponMoney − scoreMoney (the score part only while the
     * switch is checked) using BigDecimal, rounded half-even to 2 places with trailing zeros
     * stripped. Example: 100, 10 and 5.5 with the switch on give 84.50, shown as "84.5".
     * orderMoney must hold a number here, since the BigDecimal constructor throws on null or empty
     * text; the preview callbacks set it before anything calls this method.
     */
    private void updateTotalPrice() {
        // 1. 商品总金额
        BigDecimal decimalOrderMoney = new BigDecimal(orderMoney);
        // 2. 优惠券
        String safeCouponMoney = TextUtils.isEmpty(couponMoney) ? "0" : couponMoney;
        BigDecimal decimalCouponMoney = new BigDecimal(safeCouponMoney);
        // 3. 积分
        String safeScoreMoney = TextUtils.isEmpty(scoreMoney) ? "0" : scoreMoney;
        BigDecimal decimalScoreMoney = new BigDecimal(radioButtonScore.isChecked() ? safeScoreMoney : "0");
        // 计算最终应付金额 = 商品总额 - 优惠券 - 积分
        BigDecimal finalMoney = decimalOrderMoney.subtract(decimalCouponMoney).subtract(decimalScoreMoney);
        // 4. 格式化结果
        payableMoney = finalMoney.setScale(2, BigDecimal.ROUND_HALF_EVEN).stripTrailingZeros().toPlainString();
        // toPlainString after stripTrailingZeros keeps 100.00 printing as "100" rather than
        // "1E+2". A negative result, such as −20 from a coupon of 120 on 100, is replaced by "0".
        if (StringUtils.parseFloat(payableMoney, 0f) < 0) {
            payableMoney = "0";
        }
        order_pay_total_money.setText(String2SpannableStringUtil.formatPrice(payableMoney));

        // The goods line shows the amount after the coupon but before the score: 100 − 10 shows
        // "90". It is floored at "0" the same way.
        String text3 = decimalOrderMoney.subtract(decimalCouponMoney).setScale(2, BigDecimal.ROUND_HALF_EVEN).stripTrailingZeros().toPlainString();
        if (StringUtils.parseFloat(text3, 0f) < 0) {
            text3 = "0";
        }
        order_goods_total_money.setText(String2SpannableStringUtil.formatPrice(text3));
    }

    /**
     * Runs on the main thread. An address choice sets the address, then reloads with the current
     * switch state; "address_need_refresh" only reloads; "order_has_pay_result" leaves. Every
     * pay-result message leaves through jumpToOrderResult, with a toast chosen by code: −1 for
     * cancel, 1 for success, anything else for failure with the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object bus) {
        if (bus instanceof addsEventBusBean) {
            addsEventBusBean event = (addsEventBusBean) bus;
            switch (event.getType()) {
                case "address_choose_success":
                    addsAddressListEntity.AddressInfoBean addressInfo = (addsAddressListEntity.AddressInfoBean) event.getBean();
                    setAddressInfo(addressInfo);
                    loadOrderInfo(false);
                    break;
                case "address_need_refresh":
                    loadOrderInfo(false);
                    break;
                case "order_has_pay_result":
                    jumpToOrderResult();
                    break;
            }
        } else if (bus instanceof addsPayResultMsg) {
            addsPayResultMsg msg = (addsPayResultMsg) bus;
            switch (msg.getPayResult()) {
                case -1:
                    jumpToOrderResult();
                    ToastUtils.show(mContext, "支付取消");
                    break;
                case 1:
                    jumpToOrderResult();
                    ToastUtils.show(mContext, "支付成功");
                    break;
                default:
                    jumpToOrderResult();
                    ToastUtils.show(mContext, "支付失败:" + msg.getResultMsg());
                    break;
            }
        }
    }

    /**
     * Filled only by the normal preview and shown by the reduction dialog; a response without a
     * reduction list leaves the earlier entries in place.
     */
    private List<addsReductionEntity> reductionList = new ArrayList<>();

    // 根据是否活动单决定加载方式
    private void loadOrderInfo(boolean isInit) {
       // The order kind is checked on every load, but activityGoodsId is set only in initView, so
       // one screen never switches kinds.
       if (isActivityOrder()) {
            loadActivityPreview(isInit);
        } else {
            loadCustomOrder(isInit);
        }
    }

    private void loadCustomOrder(boolean isInit) {
        // The first normal load sends the score flag as 0; reloads send the switch state, so a
        // reload keeps the user's choice.
        boolean useScore = false;
        if (isInit) {
            useScore = false; // 初始化时不使用积分
        } else {
            useScore = radioButtonScore.isChecked();
        }
        addsRequestManager.customOrderConfirm(StringUtils.nullToEmpty(addressId), selectedCouponIdDefault, quantity, specId, "", upgradeGoods, promotionType, promotionLevel, upgradeGoodsType, useScore ? 1 : 0, new SimpleHttpCallback<addsCustomOrderInfoEntity>(mContext) {
            @Override
            public void success(addsCustomOrderInfoEntity model) {
                super.success(model);
                // Success hides the loading view. On error, the same view turns into a tip whose
                // "返回" button closes the screen.
                pageLoading.setVisibility(View.GONE);
                addsAliOrderInfoEntity.LogisticsBean defaultAddress = model.getAddress();
                if (defaultAddress != null) {
                    setLogisticsAddress(defaultAddress);
                }
                setStoreOrderList(model.getOrder());
                // orderMoney is stored before updateScoreView runs, because that method can turn
                // the score switch on, and the switch listener parses orderMoney in
                // updateTotalPrice.
                orderMoney = StringUtils.nullToEmpty(model.getOrder_money());
                order_goods_total_money.setText(String2SpannableStringUtil.formatPrice(orderMoney));

                // 更新积分相关数据
                score = model.getScore();
                scoreMoney = model.getScore_money();
                fullReductionMoney = model.getFull_reduction_money();

                // 更新满减数据
                List<addsReductionEntity> reduction
                        = model.getReduction();
                if (reduction != null) {
                    reductionList.clear();
                    reductionList.addAll(reduction);
                }
                // Order of refresh: the score row first, since it may check the switch; then the
                // totals, the reduction row, and the coupon row built from shop_coupon.
                updateScoreView();
                updateTotalPrice();
                updateReduceView();
                updateCouponView(model.getShop_coupon());
            }
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (pageLoading != null) {
                    pageLoading.setTipClick(msg, "返回", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            }
        });
    }

    // 从活动购买预览
    private void loadActivityPreview(boolean isInit) {
        // Unlike loadCustomOrder, the first activity preview asks with the score flag set to 1.
        boolean useScore = false;
        if (isInit) {
            useScore = true; // 初始化时使用积分
        } else {
            useScore = radioButtonScore.isChecked();
        }
        addsRequestManager.previewOrder(StringUtils.nullToEmpty(addressId), selectedCouponIdDefault, quantity, specId, StringUtils.nullToEmpty(activityGoodsId), StringUtils.nullToEmpty(activityGroupId), useScore ? 1 : 0,new SimpleHttpCallback<addsCSActOrderInfoEntity>(mContext) {
            @Override
            public void success(addsCSActOrderInfoEntity model) {
                super.success(model);
                pageLoading.setVisibility(View.GONE);
                // activityNum is the server's quantity; activityOrderPay later sends it instead of
                // the intent quantity.
                activityNum = model.getNum();
                addsAliOrderInfoEntity.LogisticsBean defaultAddress = model.getAddress();
                if (defaultAddress != null) {
                    setLogisticsAddress(defaultAddress);
                }

                // 更新商品列表
                List<addsCustomOrderInfoEntity.storeOrderInfo> goodsList = new ArrayList<>();
                addsCustomOrderInfoEntity.storeOrderInfo storeOrderInfo = new addsCustomOrderInfoEntity.storeOrderInfo();
                addsCSActOrderInfoEntity.ShopBean shopBean = model.getShop();
                if (shopBean != null) {
                    storeOrderInfo.setShop_id(shopBean.getId());
                    storeOrderInfo.setShop_image(shopBean.getShop_logo());//店铺logo
                    storeOrderInfo.setShop_name(shopBean.getShop_name());
                    storeOrderInfo.setShop_order_money(model.getOrder_money());
                    storeOrderInfo.setShippin_money(model.getShipping_money());
                }
                List<addsCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> goodsListBeanList = new ArrayList<>();
                addsCustomOrderInfoEntity.storeOrderInfo.GoodsListBean goodsListBean = new addsCustomOrderInfoEntity.storeOrderInfo.GoodsListBean();
                // 设置商品信息
                addsCSActOrderInfoEntity.GoodsInfoBean goodsInfo = model.getGoods_info();
                if (goodsInfo != null) {
                    goodsListBean.setId(goodsInfo.getId());
                    goodsListBean.setGoods_name(goodsInfo.getGoods_name());
                    goodsListBean.setGoods_picture(goodsInfo.getImage());
                    goodsListBean.setNum(activityNum + "");
                    goodsListBean.setPrice(model.getActivity_price());
                }
                // 设置规格
                addsCSActOrderInfoEntity.SKUBean skuBean = model.getSku_info();
                if (skuBean != null) {
                    // skuId is kept for activityOrderPay. The label joins the sku name and spec
                    // after "规格：", or reads "规格：无" when there is no sku info.
                    skuId = skuBean.getId();
                    goodsListBean.setSpec("规格：" + skuBean.getName() + skuBean.getSpec());
                } else {
                    goodsListBean.setSpec("规格：无");
                }
                // Rebate fields are set empty for activity goods.
                goodsListBean.setRebate_price("");//赚￥
                goodsListBean.setGoods_rebate("");
                goodsListBeanList.add(goodsListBean);
                storeOrderInfo.setGoods_list(goodsListBeanList);
                goodsList.add(storeOrderInfo);
                setStoreOrderList(goodsList);

                //商品总价
                orderMoney = StringUtils.nullToEmpty(model.getOrder_money());
                order_goods_total_money.setText(String2SpannableStringUtil.formatPrice(orderMoney));
                // 更新积分相关数据
                score = model.getScore();
                scoreMoney = model.getScore_money();
                // This path leaves reductionList and fullReductionMoney untouched, and passes null
                // to updateCouponView, which hides the coupon row.
                updateScoreView();
                updateTotalPrice();
                updateCouponView(null);
            }
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (pageLoading != null) {
                    pageLoading.setTipClick(msg, "返回", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Only the activity goods id is checked; the group id plays no part in choosing the order
     * kind.
     */
    private boolean isActivityOrder() {
        return !TextUtils.isEmpty(activityGoodsId);
    }

    /**
     * Shows the score row only when score and scoreMoney are both non-empty and not the exact
     * string "0", so "0.00" still shows it. The label uses the first cached addsCheckShopEntity's
     * custom name, or "积分" as a fallback: score "200" and scoreMoney "2" give "可用200积分抵扣2元".
     */
    private void updateScoreView() {
        // 根据积分字段更新UI
        if (!TextUtils.isEmpty(score)
                && !TextUtils.equals("0", score)
                && !TextUtils.isEmpty(scoreMoney)
                && !TextUtils.equals("0", scoreMoney)) {
            layout_order_score.setVisibility(View.VISIBLE);
            List<addsCheckShopEntity> shopEntities = DataCacheUtils.readList(mContext, addsCheckShopEntity.class);
            String score_custom_name = "";
            if (shopEntities != null && shopEntities.size() > 0) {
                score_custom_name = shopEntities.get(0).getScore_custom_name();
            }
            if (TextUtils.isEmpty(score_custom_name)) {
                score_custom_name = "积分";
            }
            tvOrderScore.setText("可用" + score + score_custom_name + "抵扣" + scoreMoney + "元");
            // Each time the row shows, the switch is turned on, so a reload overrides an earlier
            // choice to turn it off.
            radioButtonScore.setChecked(true);
        } else {
            layout_order_score.setVisibility(View.GONE);
        }
    }

    private void submitOrder() {
        float balance = StringUtils.parseFloat(this.balancePayAmount, 0f);
        // A positive balancePayAmount means balance is offered, so the password path follows.
        // Example: balance 20 with payable 30 and payType 3 is refused by the toast below, while
        // payType 1 goes on to the password dialog and pays 1 with 20 of balance sent.
        if (balance > 0f) {
            if (balance < StringUtils.parseFloat(payableMoney, 0f)) {
                if (payType == 3 || payType == 0) {
                    ToastUtils.show(mContext, "钱包余额不足，请选择其他支付方式");
                    return;
                }
            }
            // Without a payment password, the dialog's right button opens the screen for setting
            // one; onResume then re-reads the status.
            if (!hasPayPassword) {
                addsDialogManager.getInstance(mContext).showConfirmDialog("", "您还没有设置支付密码！", "取消", "去设置", new addsDialogManager.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        addsPageManager.openEditPayPwd(mContext);
                    }
                    @Override
                    public void onLeftClick() {

                    }
                });
                return;
            }
            // The entered password is hashed with MD5Utils.md5 before startPayment; cancelling the
            // dialog sends nothing.
            addsDialogManager.getInstance(mContext).showPayPwdDialog("", payableMoney, new addsDialogManager.OnNumberPayClickListener() {
                @Override
                public void onPasswordInput(String pwd) {
                    payPasswordMd5 = MD5Utils.md5(pwd);
                    startPayment();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            // With no balance offered, only wx or zfb may pay. For example, payType 3 with the
            // balance switch off gets "请选择支付方式".
            if (payType == 1|| payType == 2) {
                startPayment();
            } else {
                ToastUtils.show(mContext, "请选择支付方式");
            }
        }
    }
    /**
     * The submit button is disabled while the request is pending; only the error callbacks enable
     * it again, because success ends in leaving the screen.
     */
    private void startPayment() {
        if (bt_submit_order != null) {
            bt_submit_order.setEnabled(false);
        }
        if (isActivityOrder()) {
            // 活动订单
            payActivityOrder();
        } else {
            // 普通订单
            payCustomOrder();
        }
    }

    /**
     * Remarks come from the current goods adapter, or are empty when no list has loaded yet.
     */
    private void payCustomOrder() {
        showProgressDialog(false);
        String remarks_json = "";
        if(goodsAdapter!=null){
            remarks_json = goodsAdapter.getRemarksJson();
        }
        payMode = payType;
        // Example: balance 50 against payable 30 gives payMode 3 whatever payType is, while 20
        // against 30 keeps payType. Both at "0" also compare as equal, so a zero-amount order goes
        // as 3.
        if (StringUtils.parseFloat(balancePayAmount, 0f) >= StringUtils.parseFloat(payableMoney, 0f)) {
            payMode = 3;
        }
        boolean useScore = radioButtonScore.isChecked();
        addsRequestManager.customOrderPay(StringUtils.nullToEmpty(addressId),
                balancePayAmount,
                payMode,
                remarks_json,
                StringUtils.nullToEmpty(selectedCouponId),
                payPasswordMd5,
                0, promotionType, promotionLevel, upgradeGoodsType, useScore ? 1 : 0,
                new SimpleHttpCallback<addsOrderCustomPayInfoEntity>(mContext) {
                    @Override
                    public void success(addsOrderCustomPayInfoEntity model) {
                        // On success the order id is kept and a cart-change event is posted.
                        // payMode 1 passes payObj to payByWeChat, payMode 2 passes payStr to
                        // payByAlipay, and any other mode goes straight to the order list. Both
                        // pay listeners ignore the result type and simply leave.
                        super.success(model);
                        dismissProgressDialog();
                        orderId = model.getOrder_id();
                        addsEventBusManager.getInstance().post(new addsEventBusBean("event_shopping_cart_change"));
                        if (payMode == 1) {
                            addsPayInfoBean payObj = model.getPayObj();
                            addsPayManager.payByWeChat(mContext, payObj, new addsPayManager.PayListener() {
                                @Override
                                public void onResult(int payResultType, String msg) {
                                    jumpToOrderResult();
                                }
                            });

                        } else if (payMode == 2) {
                            String payStr = model.getPayStr();
                            addsPayManager.payByAlipay(mContext, payStr, new addsPayManager.PayListener() {
                                @Override
                                public void onResult(int payResultType, String msg) {
                                    jumpToOrderResult();
                                }
                            });

                        } else {
                            jumpToOrderResult();
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        if (bt_submit_order != null) {
                            bt_submit_order.setEnabled(true);
                        }
                        dismissProgressDialog();
                        ToastUtils.show(mContext, msg);
                    }
                });
    }

    /**
     * Uses the same payMode rule as payCustomOrder, but sends activityNum and skuId from the
     * preview and selectedCouponIdDefault rather than the coupon picked in the dialog.
     */
    private void payActivityOrder() {
        showProgressDialog(false);
        String remarks_json = "";
        if(goodsAdapter!=null){
            remarks_json = goodsAdapter.getRemarksJson();
        }
        payMode = payType;
        if (StringUtils.parseFloat(balancePayAmount, 0f) >= StringUtils.parseFloat(payableMoney, 0f)) {
            payMode = 3;
        }

        boolean useScore = radioButtonScore.isChecked();
        addsRequestManager.activityOrderPay(StringUtils.nullToEmpty(addressId),
                selectedCouponIdDefault,
                activityNum,
                StringUtils.nullToEmpty(skuId),
                StringUtils.nullToEmpty(activityGoodsId),
                StringUtils.nullToEmpty(activityGroupId),
                remarks_json,
                useScore ? 1 : 0,
                balancePayAmount, StringUtils.nullToEmpty(payPasswordMd5), payMode
                ,new SimpleHttpCallback<addsOrderCustomPayInfoEntity>(mContext) {
                    @Override
                    public void success(addsOrderCustomPayInfoEntity model) {
                        // Same success handling as payCustomOrder, branching on payMode.
                        super.success(model);
                        dismissProgressDialog();
                        orderId = model.getOrder_id();
                        addsEventBusManager.getInstance().post(new addsEventBusBean("event_shopping_cart_change"));
                        if (payMode == 1) {
                            addsPayInfoBean payObj = model.getPayObj();
                            addsPayManager.payByWeChat(mContext, payObj, new addsPayManager.PayListener() {
                                @Override
                                public void onResult(int payResultType, String msg) {
                                    jumpToOrderResult();
                                }
                            });

                        } else if (payMode == 2) {
                            String payStr = model.getPayStr();
                            addsPayManager.payByAlipay(mContext, payStr, new addsPayManager.PayListener() {
                                @Override
                                public void onResult(int payResultType, String msg) {
                                    jumpToOrderResult();
                                }
                            });

                        } else {
                            jumpToOrderResult();
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        // Re-enables submit after a failed request, as in payCustomOrder.
                        super.error(code, msg);
                        if (bt_submit_order != null) {
                            bt_submit_order.setEnabled(true);
                        }
                        dismissProgressDialog();
                        ToastUtils.show(mContext, msg);
                    }
                });
    }
    /**
     * Opens the order list with both arguments 0, then closes this screen. It is the exit for
     * channel results, bus events, a pending flag on resume, and balance-only payment.
     */
    private void jumpToOrderResult() {
        addsPageManager.openCustomOrderList(mContext, 0, 0);
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // If the shared pending flag was set after initView cleared it, resuming this screen
        // leaves for the order list.
        if (addsAppConstants.h5PayPending) {
            jumpToOrderResult();
        }
        // Re-checked on each resume, so a password set on the screen opened from submitOrder is
        // seen when the user returns.
        checkPayPassword();
    }



    /**
     * Fills the address views from an address-list bean and takes its id; the event handler
     * reloads the preview right after, so prices follow the new address. A null bean changes
     * nothing.
     */
    private void setAddressInfo(addsAddressListEntity.AddressInfoBean addressInfo) {
        if (addressInfo != null) {
            layout_none_address.setVisibility(View.GONE);
            layout_default_address.setVisibility(View.VISIBLE);
            address_is_default.setVisibility(addressInfo.getIs_default() == 1 ? View.VISIBLE : View.GONE);
            address_tag.setVisibility(!TextUtils.isEmpty(addressInfo.getTag()) ? View.VISIBLE : View.GONE);
            address_tag.setText(StringUtils.nullToEmpty(addressInfo.getTag()));
            // The area line joins province, city, district and town directly into one string.
            address_area.setText(StringUtils.nullToEmpty(addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getDistrict() + addressInfo.getTown()));
            address_info.setText(StringUtils.nullToEmpty(addressInfo.getAddress()));
            address_name.setText(StringUtils.nullToEmpty(addressInfo.getConsigner()));
            address_phone.setText(StringUtils.nullToEmpty(addressInfo.getMobile()));

            addressId = addressInfo.getId();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView.
        super.onDestroy();
        addsEventBusManager.getInstance().unregister(this);
    }

    /**
     * Fills the same views from the preview's address and overwrites addressId with the server's
     * id, so later loads and payments use that address.
     */
    private void setLogisticsAddress(addsAliOrderInfoEntity.LogisticsBean list) {
        if (list != null) {
            addressId = list.getId();
            layout_none_address.setVisibility(View.GONE);
            layout_default_address.setVisibility(View.VISIBLE);
            address_is_default.setVisibility(list.getIs_default() == 1 ? View.VISIBLE : View.GONE);
            address_tag.setVisibility(!TextUtils.isEmpty(list.getTag()) ? View.VISIBLE : View.GONE);
            address_tag.setText(StringUtils.nullToEmpty(list.getTag()));
            address_name.setText(StringUtils.nullToEmpty(list.getConsigner()));
            address_phone.setText(StringUtils.nullToEmpty(list.getMobile()));
            address_area.setText(StringUtils.nullToEmpty(list.getProvince() + list.getCity() + list.getDistrict() + list.getTown()));
            address_info.setText(StringUtils.nullToEmpty(list.getAddress()));
        }
    }

    addsOrderGoodsListCustomAdapter goodsAdapter;

    /**
     * A null list keeps the current adapter. Otherwise each call builds a new layout manager and
     * adapter, and payment reads remarks from goodsAdapter, so remarks come from the latest
     * adapter; upgradeGoods equal to 1 is passed as a flag.
     */
    private void setStoreOrderList(List<addsCustomOrderInfoEntity.storeOrderInfo> list) {
        if (list == null) {
            return;
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        order_store_goods_recyclerView.setLayoutManager(manager);
        goodsAdapter = new addsOrderGoodsListCustomAdapter(mContext, list, fromType, anchorId, upgradeGoods == 1);
        order_store_goods_recyclerView.setAdapter(goodsAdapter);
    }
    /**
     * Shows the row only when fullReductionMoney is non-empty and not "0": "5" gives "-￥5". The
     * value is for display only; updateTotalPrice does not read it.
     */
    private void updateReduceView(){
        layout_order_choose_reduce.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(fullReductionMoney) && !TextUtils.equals("0", fullReductionMoney)){
            layout_order_choose_reduce.setVisibility(View.VISIBLE);
            tv_reduce_view.setText("-￥"+StringUtils.nullToEmpty(fullReductionMoney));
        }else {
            layout_order_choose_reduce.setVisibility(View.GONE);
        }
    }
    /**
     * Null counts as empty and hides the row, leaving any earlier lists as they were. A non-empty
     * list is split into new lists on isComplated: 3 complete coupons out of 5 give "3张可用".
     */
    private void updateCouponView(List<addsCustomCouponListEntity.CouponInfoBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if(list.size()==0){
            layout_order_choose_coupon.setVisibility(View.GONE);
        }else {
            layout_order_choose_coupon.setVisibility(View.VISIBLE);
            availableCoupons = new ArrayList<>();
            unavailableCoupons = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                addsCustomCouponListEntity.CouponInfoBean couponInfoBean = list.get(i);
                if (couponInfoBean.isComplated()) {
                    availableCoupons.add(list.get(i));
                } else {
                    unavailableCoupons.add(list.get(i));
                }
            }
            order_coupon_money.setText(String.format("%s张可用", availableCoupons.size()));
        }
    }

    /**
     * Shows each pay row by the availability result, and the divider only when both rows show. The
     * zfb availability is then passed to checkCreditStatus, so fallbacks know which row to pick.
     */
    private void initPayTypeView() {
        // 开始查询
        addsShoppingPayUtils.checkPayTypes(mContext, new addsShoppingPayUtils.OnPayTypeListener() {
            @Override
            public void onPayTypesLoaded(boolean wxAvailable, boolean zfbAvailable) {
                if (wxAvailable) {
                    radioButton_wx.setVisibility(View.VISIBLE);
                } else {
                    radioButton_wx.setVisibility(View.GONE);
                }
                if (zfbAvailable) {
                    radioButton_zfb.setVisibility(View.VISIBLE);
                } else {
                    radioButton_zfb.setVisibility(View.GONE);
                }

                // 处理分割线：两个都存在才显示
                if (wxAvailable && zfbAvailable) {
                    radio_line.setVisibility(View.VISIBLE);
                } else {
                    radio_line.setVisibility(View.GONE);
                }

                checkCreditStatus(zfbAvailable);
            }
        });
    }
    /**
     * credit_status 1 shows the balance row and loads the balance. Any other status hides it and
     * defaults to zfb when available, otherwise wx, with balancePayAmount set to "0".
     */
    private void checkCreditStatus(boolean zfbAvailable) {
        addsRequestManager.customCheckCredit(new SimpleHttpCallback<addscustomCheckCreditEntity>(mContext) {
            @Override
            public void success(addscustomCheckCreditEntity model) {
                super.success(model);
                if (model.getCredit_status() == 1) {
                    layout_order_balance.setVisibility(View.VISIBLE);
                    loadUserBalance(zfbAvailable);
                } else {
                    layout_order_balance.setVisibility(View.GONE);
                    if(zfbAvailable){
                        payType = 2;
                        balancePayAmount = "0";
                        selectPayType(KEY_ZFB);
                    }else {
                        payType = 1;
                        balancePayAmount = "0";
                        selectPayType(KEY_WX);
                    }

                }
            }
            @Override
            public void error(int code, String msg) {
                // On error nothing else changes, so payType keeps its earlier value, which is 3 at
                // start.
                super.error(code, msg);
            }
        });
    }

    /**
     * A seller_credit of 0 or less, or one that does not parse, uses credit, shown as a formatted
     * price. A positive seller_credit uses custom_credit, with custom_credit_text as the label.
     * Example: seller_credit "0" with credit "12.5" shows 12.5.
     */
    private void loadUserBalance(boolean zfbAvailable) {
        addsRequestManager.userInfo(new SimpleHttpCallback<UserEntity.UserInfo>(mContext) {
            @Override
            public void success(UserEntity.UserInfo userInfo) {
                super.success(userInfo);
                String sellerCredit = StringUtils.nullToEmpty(userInfo.getSeller_credit());
                String customCreditText = userInfo.getCustom_credit_text();
                if (StringUtils.parseFloat(sellerCredit, 0f) <= 0f) {
                    balanceAmount = StringUtils.nullToEmpty(userInfo.getCredit());
                    tv_balance_money.setText(String2SpannableStringUtil.formatPrice(balanceAmount));
                } else {
                    balanceAmount = StringUtils.nullToEmpty(userInfo.getCustom_credit());
                    tv_balance_money.setText(StringUtils.nullToEmpty(customCreditText));
                }
                // A positive balance turns the switch on and selects balance pay. Otherwise the
                // switch is turned off and locked, and pay falls back to zfb when available, else
                // wx.
                if (StringUtils.parseFloat(balanceAmount, 0f) > 0f) {
                    checkbox_use_balance.setChecked(true);
                    payType = 3;
                    balancePayAmount = balanceAmount;
                    selectPayType(KEY_BALANCE);
                } else {
                    checkbox_use_balance.setChecked(false);
                    checkbox_use_balance.setClickable(false);
                    balancePayAmount = "0";
                    if(zfbAvailable){
                        payType = 2;
                        selectPayType(KEY_ZFB);
                    }else {
                        payType = 1;
                        selectPayType(KEY_WX);
                    }
                }
            }
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // A failed user-info call hides the balance row but leaves payType and
                // balancePayAmount unchanged.
                layout_order_balance.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 检查是否设置了支付密码
     */
    private void checkPayPassword() {
        // Status 1 means a password exists and any other status means none. With no error
        // override, a failed call keeps the previous value.
        addsRequestManager.getPayPasswordStatus(new SimpleHttpCallback<addscustomCheckCreditEntity>(mContext) {
            @Override
            public void success(addscustomCheckCreditEntity model) {
                super.success(model);
                hasPayPassword = (model.getStatus() == 1);
            }
        });
    }

    private void initModules() {
        initPresenter();
        initAdapter();
        initLoader();
        initReceivers();
        initAnalytics();
        initCache();
        initExtras();
    }

    private void initPresenter() {
    }

    private void initAdapter() {
    }

    private void initLoader() {
    }

    private void initReceivers() {
    }

    private void initAnalytics() {
    }

    private void initCache() {
    }

    private void initExtras() {
    }

}
