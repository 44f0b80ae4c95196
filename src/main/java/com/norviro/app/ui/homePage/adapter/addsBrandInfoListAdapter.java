/*
 * Binds one goods entry of a brand detail list, showing a rounded resized picture, a compact
 * title, the final price, a struck original price, an optional rebate label and a recoloured
 * coupon view. convert casts each raw item to ItemsBean and delegates to bindItem. The rebate
 * prefix is read from the app config once per adapter and reused for every row.
 */
package com.norviro.app.ui.homePage.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.DiscountCouponView;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.home.addsBrandDetailEntity;

import java.util.List;

public class addsBrandInfoListAdapter extends BaseQuickAdapter {
    String fanPriceText;
    public addsBrandInfoListAdapter(@Nullable List data) {
        super(R.layout.addsitem_brand_info, data);
        fanPriceText = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // The cast assumes every list element is an ItemsBean; any other element throws
        // ClassCastException here.
        bindItem(helper, (addsBrandDetailEntity.ListBean.ItemsBean) item);

    }

    protected void bindItem(@NonNull BaseViewHolder helper, addsBrandDetailEntity.ListBean.ItemsBean item) {
        View viewById = helper.getView(R.id.fl_limit_content);
        // Only adapter position 1 gets the rounded-top background; every other row gets a flat
        // grey fill, reapplied on each bind so recycled rows do not keep the wrong one.
        if (helper.getAdapterPosition() == 1) {
            viewById.setBackgroundResource(R.drawable.shape_round_grey_top_5);
        } else {
            viewById.setBackgroundColor(mContext.getResources().getColor(R.color.background_gray));
        }
        ImageLoader.loadRoundImage(mContext,(ImageView)helper.getView(R.id.iv_goods_img),PicSizeUtils.getResizedUrl(item.getItempic()),4,
                R.drawable.ic_pic_default);

        ImageView iv_logo_video = helper.getView(R.id.iv_logo_video);
        // The video badge is always hidden in this list.
        iv_logo_video.setVisibility(View.GONE);
        // A shop type of exactly "B" maps to web type 2 for the title formatter; any other value,
        // including null, maps to 1.
        helper.setText(R.id.tv_title, String2SpannableStringUtil.getPlatformTitleCompact(mContext,StringUtils.nullToEmpty(item.getItemtitle()),
                    TextUtils.equals(item.getShoptype(),"B")?2:1));
        // The final price has no currency sign, unlike the original price below, which gets "￥"
        // and a strike-through that replaces the paint's flag set.
        helper.setText(R.id.tv_real_price, StringUtils.nullToEmpty(item.getItemendprice()));

        TextView tv_commodity_original_price = helper.getView(R.id.tv_origin_price);
        tv_commodity_original_price.setText("￥"+StringUtils.nullToEmpty(item.getItemprice()));
        tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        // The rebate label shows only for an amount isValidAmount accepts, prefixed with the
        // cached config text.
        if (addsAppConstants.isValidAmount(item.getFan_price())) {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage,fanPriceText+ "￥" + item.getFan_price());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.GONE);
        }

        DiscountCouponView viewById2 = helper.getView(R.id.ll_commodity_coupon_view);
        // setCfg with these two colour strings, followed by reInit, runs on every bind, so each
        // recycled coupon view gets the same colours.
        viewById2.setCfg("#FFFF7B45", "#FFFF3734");
        viewById2.reInit();

        // The coupon block is visible only for an amount parsed above zero; the amount text is
        // written in both branches.
        if (StringUtils.parseFloat(item.getCouponmoney(),0f)>0){
            helper.getView(R.id.ll_commodity_coupon_view).setVisibility(View.VISIBLE);
            helper.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(item.getCouponmoney())
            );
        }else{
            helper.getView(R.id.ll_commodity_coupon_view).setVisibility(View.GONE);
            helper.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(item.getCouponmoney())
            );
        }


    }
}
