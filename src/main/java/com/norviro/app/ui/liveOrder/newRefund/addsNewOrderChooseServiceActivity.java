/*
 * Lets the user pick an after-sale service for one ordered goods item. It reads the item and an
 * order status from the intent and shows the item's picture, name, SKU, unit price and quantity. A
 * status of 1 offers only "refund only", and any other status also shows "return and refund".
 * Tapping a row opens the apply-refund page with a flag that says which service was chosen, then
 * closes this screen.
 */
package com.norviro.app.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import com.norviro.app.manager.addsPageManager;

public class addsNewOrderChooseServiceActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.order_goods_pic)
    ImageView orderGoodsPic;
    @BindView(R.id.order_goods_title)
    TextView orderGoodsTitle;
    @BindView(R.id.order_goods_model)
    TextView orderGoodsModel;
    @BindView(R.id.order_goods_price)
    TextView orderGoodsPrice;
    @BindView(R.id.order_goods_num)
    TextView orderGoodsNum;
    @BindView(R.id.goto_refund)
    RelativeLayout gotoRefund;
    @BindView(R.id.goto_refund_with_goods)
    RelativeLayout gotoRefundWithGoods;

    /**
     * Read from the "order_status" extra; it decides which service rows are visible.
     */
    private int orderStatus;
    /**
     * Deserialized from the "order_info" extra and passed unchanged to the apply-refund page; it
     * stays null when the extra is absent.
     */
    private addsOrderGoodsInfoEntity orderInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_new_order_choose_service;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        mytitlebar.setTitleWhiteTextStyle(false);
        mytitlebar.setTitle("选择服务类型");
        mytitlebar.setFinishActivity(this);

        // Without the extra, the goods section keeps its layout defaults, but both rows can still
        // be tapped and pass null onward.
        orderInfo = (addsOrderGoodsInfoEntity) getIntent().getSerializableExtra("order_info");
        orderStatus = getIntent().getIntExtra("order_status", 0);

        if (orderInfo != null) {
            showGoodsInfo(orderInfo);
        }

        // The extra defaults to 0 when it is missing, so such a caller gets both rows; only an
        // exact 1 hides the return option.
        if (orderStatus == 1) {
            //状态为1时只显示仅退款
            gotoRefund.setVisibility(View.VISIBLE);
            gotoRefundWithGoods.setVisibility(View.GONE);
        } else {
            gotoRefund.setVisibility(View.VISIBLE);
            gotoRefundWithGoods.setVisibility(View.VISIBLE);
        }

        initSteps();
    }

    @Override
    protected void initData() {

    }

    /**
     * The boolean sent to openNewApplyRefund is true for refund only and false for return and
     * refund. finish() takes this chooser off the back stack, so Back from the form skips it.
     */
    @OnClick({R.id.goto_refund, R.id.goto_refund_with_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_refund:// 仅退款
                addsPageManager.openNewApplyRefund(mContext, orderInfo, true);
                finish();
                break;
            case R.id.goto_refund_with_goods:// 退货退款
                addsPageManager.openNewApplyRefund(mContext, orderInfo, false);
                finish();
                break;
        }
    }

    private void showGoodsInfo(addsOrderGoodsInfoEntity info) {
        //设置商品图片
        ImageLoader.loadImage(mContext, orderGoodsPic, info.getGoods_img(), R.drawable.ic_pic_default);

        orderGoodsTitle.setText(StringUtils.nullToEmpty(info.getGoods_name()));
        orderGoodsModel.setText(StringUtils.nullToEmpty(info.getSku_name()));
        // formatPrice turns the unit price into styled text rather than a plain string.
        orderGoodsPrice.setText(String2SpannableStringUtil.formatPrice(info.getUnit_price()));
        orderGoodsNum.setText(StringUtils.nullToEmpty("X" + info.getBuy_num()));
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
}
