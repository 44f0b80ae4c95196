package com.norviro.app.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.BaseActivity;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import com.norviro.app.entity.liveOrder.addsAliOrderInfoEntity;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

/**
 * 选择服务类型 for a live-shop order (the "order_info" extra): shows the order's goods and lets
 * the user choose refund only or return with refund, then opens that apply page and closes, as
 * addsNewOrderChooseServiceActivity does for one item.
 */
public class addsOrderChooseServiceActivity extends BaseActivity {

    private addsAliOrderInfoEntity orderInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_new_order_choose_service;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("选择服务类型");
        titleBar.setFinishActivity(this);

        // Without this extra orderInfo stays null and the goods area is left as the layout has it.
        orderInfo = (addsAliOrderInfoEntity) getIntent().getSerializableExtra("order_info");
        if (orderInfo != null) {
            List<addsOrderGoodsInfoEntity> goodsList = orderInfo.getGoods_list();
            // A null or empty goods list also leaves the goods area untouched.
            if (goodsList != null && goodsList.size() > 0) {
                showGoodsInfo(goodsList.get(0), goodsList.size());
            }
        }

        findViewById(R.id.goto_refund).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true opens the refund-only apply page; the other button passes false, for return
                // with refund.
                addsPageManager.openApplyRefund(mContext, orderInfo, true);
                // Closed after opening the apply page, so going back from there skips this
                // chooser.
                finish();
            }
        });
        findViewById(R.id.goto_refund_with_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openApplyRefund(mContext, orderInfo, false);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /** The first item stands for the order; more items are counted after its title. */
    private void showGoodsInfo(addsOrderGoodsInfoEntity info, int goodsCount) {
        ImageLoader.loadImage(mContext, (ImageView) findViewById(R.id.order_goods_pic), info.getGoods_img(), R.drawable.ic_pic_default);
        String title = StringUtils.nullToEmpty(info.getGoods_name());
        // Three items show as "name 等3件商品"; a single item keeps its bare name. Model, price and
        // count always come from the first item.
        if (goodsCount > 1) {
            title = title + " 等" + goodsCount + "件商品";
        }
        ((TextView) findViewById(R.id.order_goods_title)).setText(title);
        ((TextView) findViewById(R.id.order_goods_model)).setText(StringUtils.nullToEmpty(info.getSku_name()));
        ((TextView) findViewById(R.id.order_goods_price)).setText(String2SpannableStringUtil.formatPrice(info.getUnit_price()));
        ((TextView) findViewById(R.id.order_goods_num)).setText("X" + info.getBuy_num());
    }
}
