/*
 * A variant of the refund detail screen. Besides the shared goods and refund-state rendering, it
 * shows the shop's contact block, a fixed notice, and summary rows for the refund's reason, apply
 * time, amount and id. initView relabels the inherited cancel button and title bar. handleHttp
 * fills every bound field from the loaded entity and substitutes empty beans for missing order
 * goods, refund and shop data, so no setter receives null. The bound views must be attached before
 * handleHttp runs.
 */
package com.norviro.app.ui.liveOrder.newRefund;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.commonlib.util.DateUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsNewRefundOrderEntity;

public class addsNewRefundGoodsDetailActivity extends addsNewBaseRefundDetailActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_new_refund_goods_detail;
    }

    @Override
    protected void initData() {
    }

    /**
     * Container for the shop contact rows; it is hidden when the shop has no shop_man value.
     */
    @BindView(R.id.layout_seller_address)
    View layout_seller_address;
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address_phone)
    TextView address_phone;
    @BindView(R.id.address_info)
    TextView address_info;

    @BindView(R.id.order_refund_reason)
    TextView order_refund_reason;
    @BindView(R.id.order_refund_apply_time)
    TextView order_refund_apply_time;
    @BindView(R.id.order_refund_money)
    TextView order_refund_money;
    @BindView(R.id.order_refund_No)
    TextView order_refund_No;

    @BindView(R.id.order_refund_agreement)
    TextView order_refund_agreement;

    @Override
    protected void initView() {
        // The base setup runs first, and then the screen-specific labels are set on the inherited
        // cancelButton and titleBar.
        super.initView();
        cancelButton.setText("撤销申请");
        titleBar.setTitle("退款退货详情");
        initStep9();
    }

    @Override
    protected void handleHttp(addsNewRefundOrderEntity entity) {
        addsNewRefundOrderEntity.OrderGoodsBean orderGoods = entity.getOrder_goods();
        if (null == orderGoods) {
            orderGoods = new addsNewRefundOrderEntity.OrderGoodsBean();
        }

        addsNewRefundOrderEntity.RefundBean refund = entity.getRefund();
        if (null == refund) {
            refund = new addsNewRefundOrderEntity.RefundBean();
        }

        // The same base-class rendering as the plain refund detail screen, fed with non-null
        // beans.
        setGoodsInfo(orderGoods, refund);
        setRefundState(orderGoods, refund);

        addsNewRefundOrderEntity.ShopBean shop = entity.getShop();
        if (null == shop) {
            shop = new addsNewRefundOrderEntity.ShopBean();
        }

        // TextUtils.isEmpty treats null and an empty string alike; either one hides the whole
        // contact block and leaves its three rows unchanged.
        if (TextUtils.isEmpty(shop.getShop_man())) {
            layout_seller_address.setVisibility(View.GONE);
        } else {
            layout_seller_address.setVisibility(View.VISIBLE);
            String address_name0 = StringUtils.nullToEmpty(shop.getShop_man());
            address_name.setText(address_name0);

            String address_phone0 = StringUtils.nullToEmpty(shop.getShop_tel());
            address_phone.setText(address_phone0);

            // City and address are joined with no separator, and a missing part simply drops out:
            // with a null address, only the city is shown.
            String address_info0 = StringUtils.nullToEmpty(shop.getShop_city()) + StringUtils.nullToEmpty(shop.getShop_address());
            address_info.setText(address_info0);
        }

        // The notice is shown every time, whatever the refund state.
        order_refund_agreement.setVisibility(View.VISIBLE);
        order_refund_agreement.setText("请填写真实退货物流信息，逾期未填写，退货申请将关闭，关闭后若超出保障期，将无法再次发起售后申请");

        // Reads the refund bean again, with the same empty fallback as above, for the summary
        // rows.
        addsNewRefundOrderEntity.RefundBean refundBean = entity.getRefund();
        if (null == refundBean) {
            refundBean = new addsNewRefundOrderEntity.RefundBean();
        }
        String order_refund_reason0 = StringUtils.nullToEmpty(refundBean.getReason_desc());
        order_refund_reason.setText(order_refund_reason0);

        String order_refund_apply_time0 = DateUtils.formatDateTime(refundBean.getCreatetime());
        order_refund_apply_time.setText(order_refund_apply_time0);

        // formatPrice returns a CharSequence, and setText takes it unchanged, so any formatting it
        // carries is kept.
        CharSequence order_refund_money0 = String2SpannableStringUtil.formatPrice(refundBean.getRefund_money());
        order_refund_money.setText(order_refund_money0);

        // The refund id fills the refund number row; a null id shows as empty text.
        String order_refund_No0 = StringUtils.nullToEmpty(refundBean.getId());
        order_refund_No.setText(order_refund_No0);
    }

    private void initStep9() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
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
}
