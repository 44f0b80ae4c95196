/*
 * Binds the header cards of the crazy-buy page from ad list entries. Each card shows a coupon
 * badge in fixed colours, a rounded picture, the title, the coupon amount, the final price, and a
 * commission line only when the amount is valid.
 */
package com.norviro.app.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.BigDecimalMoneyUtils;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.DiscountCouponView;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.home.addsAdListEntity;

import java.util.List;

public class addsCrazyBuyHeadAdapter extends BaseQuickAdapter<addsAdListEntity.ListBean, BaseViewHolder> {

    public addsCrazyBuyHeadAdapter(@Nullable List<addsAdListEntity.ListBean> data) {
        super(R.layout.addsitem_head_crazy_buy, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, addsAdListEntity.ListBean item) {
        bindItem(holder, item);
    }

    protected void bindItem(@NonNull BaseViewHolder holder, addsAdListEntity.ListBean bannerImageInfo) {
        DiscountCouponView discountCouponView = (DiscountCouponView) holder.getView(R.id.ll_commodity_coupon_view);
        // Both badge colours are set on every bind, and reInit runs after them.
        discountCouponView.setCfg("#FFF15252", "#FFF15252");
        discountCouponView.reInit();

        // Loads a resized image URL with corner radius 4, and the default picture as placeholder.
        ImageLoader.loadRoundImage(mContext, (ImageView) holder.getView(R.id.iv_goods_pic), PicSizeUtils.getResizedUrl(bannerImageInfo.getImage()), 4, R.drawable.ic_pic_default);
        holder.setText(R.id.tv_goods_title, StringUtils.nullToEmpty(bannerImageInfo.getTitle()));
        // The coupon amount is formatted by BigDecimalMoneyUtils, not shown raw.
        holder.setText(R.id.view_commodity_coupon, BigDecimalMoneyUtils.formatMoney(bannerImageInfo.getCoupon_price()));
        // A null final price shows as the bare "￥".
        holder.setText(R.id.tv_final_price, "￥" + StringUtils.nullToEmpty(bannerImageInfo.getFinal_price()));
        // The label comes from app config, then "￥", then the amount. The line is hidden, not
        // cleared, when the amount is invalid, so recycled rows never keep an old value.
        if (addsAppConstants.isValidAmount(bannerImageInfo.getFan_price())) {
            holder.getView(R.id.tv_commission).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_commission, AppConfigManager.getInstance().getAppConfig().getFan_price_text() + "￥" + bannerImageInfo.getFan_price());
        } else {
            holder.getView(R.id.tv_commission).setVisibility(View.GONE);
        }


    }
}
