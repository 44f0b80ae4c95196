/*
 * Binds each addsAdListEntity.ListBean to an addsitem_list_goods_detail_top row: rounded picture,
 * platform-tagged title, formatted coupon amount, final price, optional commission, struck-through
 * original price and a sold count. Each bind reads only the given item, and no state is kept
 * between rows.
 */
package com.norviro.app.ui.homePage.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.BigDecimalMoneyUtils;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.home.addsAdListEntity;

import java.util.List;

/**
 * 广告商品列表适配器
 */
public class addsAdGoodsTopAdapter extends BaseQuickAdapter<addsAdListEntity.ListBean, BaseViewHolder> {

    public addsAdGoodsTopAdapter(@Nullable List<addsAdListEntity.ListBean> data) {
        super(R.layout.addsitem_list_goods_detail_top, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, addsAdListEntity.ListBean item) {
        //商品图片
        ImageLoader.loadRoundImage(mContext, helper.getView(R.id.iv_goods_pic), PicSizeUtils.getResizedUrl(item.getImage()), 4, R.drawable.ic_pic_default);

        //商品标题
        helper.setText(R.id.tv_goods_title, String2SpannableStringUtil.getPlatformTitle(mContext, StringUtils.nullToEmpty(item.getTitle()), item.getType()));

        // 优惠券
        helper.setText(R.id.view_commodity_coupon, BigDecimalMoneyUtils.formatMoney(item.getCoupon_price()));

        //到手价
        helper.setText(R.id.tv_commodity_real_price, StringUtils.nullToEmpty(item.getFinal_price()));

        // The commission view is shown only when isValidAmount accepts fan_price, and it is set
        // GONE otherwise, so recycled rows do not keep an old value.
        if (addsAppConstants.isValidAmount(item.getFan_price())) {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage, AppConfigManager.getInstance().getAppConfig().getFan_price_text() + "￥" + item.getFan_price());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.GONE);
        }

        TextView originalView = helper.getView(R.id.tv_commodity_original_price);
        // The "￥" prefix is added even when origin_price is null, because nullToEmpty turns it
        // into an empty string.
        originalView.setText("￥" + StringUtils.nullToEmpty(item.getOrigin_price()));
        // setFlags leaves the strike-through flag as the paint's only flag.
        originalView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //销量
        helper.setText(R.id.tv_commodity_sales, "已售" + StringUtils.formatNumber(item.getSales_num()));

    }
}
