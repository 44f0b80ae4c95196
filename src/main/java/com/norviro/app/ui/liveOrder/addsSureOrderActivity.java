/*
 * Runs the order-confirmation screen. It takes either one goods item or a set of cart ids from the
 * Intent, asks the server for a priced preview order, and redraws quantity, postage, address and
 * goods from each reply. Changing the stepper, choosing an address or an address-refresh event
 * repeats the preview with the current quantity and addressId; a sequence counter makes sure only
 * the newest reply is applied. Submitting confirms the latest previewOrderId with the remark, pays
 * it through the selected channel and opens the order details. orderId, set during payment, is
 * also read by onResume and by the pay-result event, and event-bus registration is paired between
 * initView and onDestroy.
 */
package com.norviro.app.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import com.norviro.app.entity.liveOrder.addsAddressListEntity;
import com.norviro.app.entity.liveOrder.addsAliOrderInfoEntity;
import com.norviro.app.entity.liveOrder.addsCommGoodsInfoBean;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.liveOrder.Utils.addsShoppingCartUtils;
import com.norviro.app.ui.liveOrder.adapter.addsOrderGoodsListAdapter;
import com.norviro.app.widget.addsNumAddViw;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class addsSureOrderActivity extends BaseActivity {
    /**
     * When this extra is non-empty the order comes from the cart. The quantity stepper is then
     * hidden, and the ids are sent with every preview request.
     */
    public static final String EXTRA_CART_IDS = "cart_ids";
    /**
     * Read into fromType and passed unchanged to each preview request. It defaults to 0 when the
     * extra is absent.
     */
    public static final String EXTRA_FROM_TYPE = "from_type";

    @BindView(R.id.address_area)
    TextView address_area;

    @BindView(R.id.address_info)
    TextView address_info;

    @BindView(R.id.address_is_default)
    TextView address_is_default;

    @BindView(R.id.address_name)
    TextView address_name;

    @BindView(R.id.address_phone)
    TextView address_phone;

    @BindView(R.id.address_tag)
    TextView address_tag;

    @BindView(R.id.layout_buy_goods_num)
    View layout_buy_goods_num;

    @BindView(R.id.layout_default_address)
    View layout_default_address;

    @BindView(R.id.layout_none_address)
    View layout_none_address;

    @BindView(R.id.num_add_view)
    addsNumAddViw num_add_view;

    @BindView(R.id.oder_express_des)
    TextView oder_express_des;

    @BindView(R.id.order_goods_quantity)
    TextView order_goods_quantity;

    @BindView(R.id.order_goods_recyclerView)
    RecyclerView order_goods_recyclerView;

    @BindView(R.id.order_goods_total_money)
    TextView order_goods_total_money;

    @BindView(R.id.order_pay_total_money)
    TextView order_pay_total_money;

    @BindView(R.id.order_remark)
    EditText order_remark;

    @BindView(R.id.radioGroup_payType)
    RadioGroup radioGroup;

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;

    /**
     * The goods fields start empty and are filled only when the order_goods_info extra is present.
     * Without that extra they are sent as empty strings, and quantity stays 0.
     */
    private String anchorId = "";
    private String cartIds;
    addsCommGoodsInfoBean goodsInfo;
    private String goodsId = "";
    private boolean hasPendingAddress = false;
    int fromType;
    /**
     * Payment channel handed to payOrder. It starts at 2, the value initData assigns for the
     * radioButton_zfb id, and changes only through that radio group's listener.
     */
    private int payType = 2;
    private int orderSource = 0;
    private int quantity;
    private String specId = "";

    /**
     * addressId is written by both showAddress overloads and sent with every preview request.
     * previewOrderId comes from the newest accepted preview reply and is what submitOrder
     * confirms. orderId is set in payOrder.
     */
    private String addressId = "";
    private String orderId;
    private String previewOrderId;
    /**
     * Incremented on each preview request. A reply is applied only if the value it captured still
     * equals this counter.
     */
    private int previewRequestSeq = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_sure_order;
    }

    @Override
    protected void initView() {
        this.setStatusBarMode(3);
        this.setStatusBarDarkFont(false);
        addsEventBusManager.getInstance().register(this);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("确认订单");
        titleBar.setFinishActivity(this);
        // nullToEmpty turns a missing extra into an empty string, so the isEmpty check below
        // decides between cart checkout and single-goods checkout.
        cartIds = StringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_CART_IDS));
        if (!TextUtils.isEmpty(cartIds)) {
            layout_buy_goods_num.setVisibility(View.GONE);
            orderSource = 1;
        }
        fromType = getIntent().getIntExtra(EXTRA_FROM_TYPE, 0);
        goodsInfo = (addsCommGoodsInfoBean) getIntent().getSerializableExtra("order_goods_info");
        if (goodsInfo != null) {
            goodsId = goodsInfo.getGoods_id();
            specId = goodsInfo.getSpecId();
            quantity = goodsInfo.getQuantity();
            anchorId = goodsInfo.getAnchor_id();
            quantity = goodsInfo.getQuantity();
        }
        // The screen starts in the no-address state. A preview reply or a chosen address switches
        // it to the filled address panel.
        layout_none_address.setVisibility(View.VISIBLE);
        layout_default_address.setVisibility(View.GONE);
        // Each stepper change stores the new count and requests the preview again, so the totals
        // follow the stepper.
        num_add_view.setOnValueListener(value -> {
            quantity = value;
            loadPreviewOrder();
        });
        // Cleared here so that onResume reacts only to a flag set after this screen has started
        // its own payment.
        addsAppConstants.h5PayPending = false;
        loadPreviewOrder();
        initSteps();
    }

    @Override
    protected void initData() {
        // Maps the checked radio id to a channel code. Any other id leaves payType unchanged.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioButton_zfb) {
                payType = 2;
            } else if (checkedId == R.id.radioButton_wx) {
                payType = 5;
            }
        });
    }

    @OnClick({R.id.layout_none_address, R.id.layout_default_address, R.id.bt_goto_change_address, R.id.bt_submit_order})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // All three address entries open the address list. A chosen address is applied when an
            // address_choose_success event arrives.
            case R.id.bt_goto_change_address:
            case R.id.layout_default_address:
            case R.id.layout_none_address:
                addsPageManager.openAddressList(mContext, true);
                break;

            case R.id.bt_submit_order:
                submitOrder();
                break;
        }
    }

    /**
     * Delivered on the main thread, so the handlers can update views directly. Only
     * addsEventBusBean payloads with one of the three type strings below cause any action; other
     * objects and types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object data) {
        if (data instanceof addsEventBusBean) {
            addsEventBusBean eventBusBean = (addsEventBusBean) data;
            switch (eventBusBean.getType()) {
                case "address_choose_success":
                    // showAddress runs first so that addressId already holds the chosen id when
                    // the preview is requested again.
                    showAddress((addsAddressListEntity.AddressInfoBean) eventBusBean.getBean());
                    loadPreviewOrder();
                    break;
                case "address_need_refresh":
                    loadPreviewOrder();
                    break;
                case "order_has_pay_result":
                    // This orderId is the one stored by payOrder.
                    addsPageManager.openOrderDetailsById(mContext, orderId);
                    finish();
                    break;
            }
        }
    }

    /**
     * 预览订单接口
     */
    private void loadPreviewOrder() {
        // Called again on every quantity or address change; replies can arrive in any order, so
        // only the reply to the latest request sets the preview id and the totals.
        final int requestSeq = ++previewRequestSeq;
        addsRequestManager.alibbPreviewOrder(anchorId, goodsId, specId, fromType, quantity, StringUtils.nullToEmpty(addressId), cartIds, new SimpleHttpCallback<addsAliOrderInfoEntity>(mContext) {
            @Override
            public void success(final addsAliOrderInfoEntity entity) {
                super.success(entity);
                // Example: the quantity changes twice, sending requests 1 and 2. If reply 2
                // arrives first it is applied; when reply 1 arrives later it sees
                // previewRequestSeq 2 and is dropped.
                if (requestSeq != previewRequestSeq) {
                    return;
                }
                //预览订单号，提交订单时用
                previewOrderId = StringUtils.nullToEmpty(entity.getPreviewOrderId());
                String totalMoney = StringUtils.nullToEmpty(entity.getOrder_amount());
                order_pay_total_money.setText(String2SpannableStringUtil.formatPrice(totalMoney));
                // The count shown is the current quantity field. It matches this reply because
                // stale replies were already discarded above.
                order_goods_quantity.setText(String.format("共%s件商品", quantity));
                order_goods_total_money.setText(String.format("￥%s", totalMoney));
                num_add_view.setNumberValue(quantity);
                String postFee = entity.getPost_fee();
                // When the postage string parses to a positive integer it is shown with the
                // amount; for example "8" gives 含运费：8元. Anything that parses to 0 shows the
                // plain-delivery label instead.
                if (StringUtils.parseInt(postFee, 0) > 0) {
                    oder_express_des.setText(String.format("含运费：%s元", postFee));
                } else {
                    oder_express_des.setText("普通快递");
                }
                addsAliOrderInfoEntity.LogisticsBean addressInfoBean = entity.getUser_address();
                // Applying the reply's address also updates addressId, so the next preview request
                // uses the address the server returned.
                showAddress(addressInfoBean);
                List<addsOrderGoodsInfoEntity> goodsList = entity.getGoods_list();
                showGoodsList(goodsList);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

            }
        });
    }

    /**
     * 展示商品列表
     */
    private void showGoodsList(List<addsOrderGoodsInfoEntity> goodsList) {

        // A null list becomes an empty one so the adapter always receives a list. A new layout
        // manager and adapter are set on every reply, replacing the previous ones.
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        order_goods_recyclerView.setLayoutManager(layoutManager);
        addsOrderGoodsListAdapter goodsAdapter = new addsOrderGoodsListAdapter(mContext, goodsList);
        order_goods_recyclerView.setAdapter(goodsAdapter);
    }


    /**
     * 提交提单接口
     */
    private void submitOrder() {
        showProgressDialog(false);
        String remark = order_remark.getText().toString().trim();
        // Confirms using the id from the newest accepted preview plus the trimmed remark.
        // Quantity, address and goods are not sent again here.
        addsRequestManager.alibbConfirmOrder(previewOrderId, remark, new SimpleHttpCallback<addsAliOrderInfoEntity>(mContext) {
            @Override
            public void success(addsAliOrderInfoEntity entity) {
                super.success(entity);
                // Posted as soon as confirmation succeeds and before payment starts, so
                // subscribers hear about the cart change whether or not the payment completes
                // later.
                addsEventBusManager.getInstance().post(new addsEventBusBean("event_shopping_cart_change"));
                payOrder(entity.getOrder_id());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                // The server's message is used as the toast text.
                ToastUtils.show(context, msg);
            }
        });
    }

    private void payOrder(final String orderId) {
        // Stored before paying so that onResume and the order_has_pay_result event can open this
        // order's details.
        this.orderId = orderId;
        //支付渠道 2：支付宝，5：微信
        addsShoppingCartUtils.payOrder(mContext, payType, orderId, 1, new addsShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                addsPageManager.openOrderDetailsById(mContext, orderId);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When addsAppConstants.h5PayPending is set on returning to this screen, the screen opens
        // the details for orderId and closes itself.
        if (addsAppConstants.h5PayPending) {
            addsPageManager.openOrderDetailsById(mContext, orderId);
            finish();
        }
    }

    /**
     * 显示地址
     */
    private void showAddress(addsAddressListEntity.AddressInfoBean addressInfoBean) {
        // A null address leaves every address view and addressId unchanged.
        if (addressInfoBean != null) {
            layout_none_address.setVisibility(View.GONE);
            layout_default_address.setVisibility(View.VISIBLE);
            address_is_default.setVisibility(addressInfoBean.getIs_default() == 1 ? View.VISIBLE : View.GONE);
            address_tag.setVisibility(TextUtils.isEmpty(addressInfoBean.getTag()) ? View.GONE : View.VISIBLE);
            address_tag.setText(StringUtils.nullToEmpty(addressInfoBean.getTag()));
            // Province, city, district and town are joined with no separator between them.
            address_area.setText(StringUtils.nullToEmpty(addressInfoBean.getProvince() + addressInfoBean.getCity() + addressInfoBean.getDistrict() + addressInfoBean.getTown()));
            address_info.setText(StringUtils.nullToEmpty(addressInfoBean.getAddress()));
            address_name.setText(StringUtils.nullToEmpty(addressInfoBean.getConsigner()));
            address_phone.setText(StringUtils.nullToEmpty(addressInfoBean.getMobile()));
            addressId = addressInfoBean.getId();
        }
    }

    /**
     * 显示地址
     */
    private void showAddress(addsAliOrderInfoEntity.LogisticsBean addressInfoBean) {
        // Shows the same panel as the overload above, but for the address type carried in a
        // preview reply. addressId is set before the views are updated.
        if (addressInfoBean != null) {
            addressId = addressInfoBean.getId();
            layout_none_address.setVisibility(View.GONE);
            layout_default_address.setVisibility(View.VISIBLE);
            address_is_default.setVisibility(addressInfoBean.getIs_default() == 1 ? View.VISIBLE : View.GONE);
            address_tag.setVisibility(TextUtils.isEmpty(addressInfoBean.getTag()) ? View.GONE : View.VISIBLE);
            address_tag.setText(StringUtils.nullToEmpty(addressInfoBean.getTag()));
            address_name.setText(StringUtils.nullToEmpty(addressInfoBean.getConsigner()));
            address_phone.setText(StringUtils.nullToEmpty(addressInfoBean.getMobile()));
            address_area.setText(StringUtils.nullToEmpty(addressInfoBean.getProvince() + addressInfoBean.getCity() + addressInfoBean.getDistrict() + addressInfoBean.getTown()));
            address_info.setText(StringUtils.nullToEmpty(addressInfoBean.getAddress()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the destroyed activity no longer receives
        // events.
        addsEventBusManager.getInstance().unregister(this);
    }

    private void initSteps() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
        initStep11();
        initStep12();
        initStep13();
        initStep14();
        initStep15();
        initStep16();
        initStep17();
        initStep18();
        initStep19();
        initStep20();
    }

    private void initStep1() {
    }

    private void initStep2() {
    }

    private void initStep3() {
    }

    private void initStep4() {
    }

    private void initStep5() {
    }

    private void initStep6() {
    }

    private void initStep7() {
    }

    private void initStep8() {
    }

    private void initStep9() {
    }

    private void initStep10() {
    }

    private void initStep11() {
    }

    private void initStep12() {
    }

    private void initStep13() {
    }

    private void initStep14() {
    }

    private void initStep15() {
    }

    private void initStep16() {
    }

    private void initStep17() {
    }

    private void initStep18() {
    }

    private void initStep19() {
    }

    private void initStep20() {
    }
}
