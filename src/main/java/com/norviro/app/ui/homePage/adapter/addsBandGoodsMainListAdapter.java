/*
 * Binds one goods entry of a brand group into a grid cell, showing a rounded picture, the final
 * price with a yuan sign, an optional rebate label and an optional coupon label. The base adapter
 * calls convert for each visible row, which casts the raw item to ItemBean and hands it to
 * bindItem. The rebate prefix text is read from the app config once, when the adapter is built,
 * and that cached value is reused for every row.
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
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.home.addsBandGoodsEntity;

import java.util.List;

public class addsBandGoodsMainListAdapter extends BaseQuickAdapter {
    private String fanPriceText;
    public addsBandGoodsMainListAdapter(@Nullable List data) {
        super(R.layout.addsitem_band_goods_main,data);
        // Cached in a field, so rows bound later by this instance use this value rather than
        // reading the config again.
        fanPriceText = AppConfigManager.getInstance().getAppConfig().getFan_price_text();

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // The cast assumes every element of the data list is an ItemBean; any other element throws
        // ClassCastException here.
        bindItem(helper,(addsBandGoodsEntity.ListBean.ItemBean) item);
    }


    protected void bindItem(@NonNull BaseViewHolder helper, addsBandGoodsEntity.ListBean.ItemBean item) {
        ImageLoader.loadRoundImage(mContext,(ImageView) helper.getView(R.id.iv_goods_pic), StringUtils.nullToEmpty(item.getItempic()),4,
                R.drawable.ic_pic_default);
        helper.setText(R.id.tv_final_price,"¥"+ StringUtils.nullToEmpty(item.getItemendprice()));
        // The rebate label is shown only when isValidAmount accepts fan_price; otherwise it is set
        // to GONE so it takes no space in the cell.
        if (addsAppConstants.isValidAmount(item.getFan_price())) {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage,fanPriceText+ "￥" + item.getFan_price());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.GONE);
        }

        // The amount is parsed with a default of 0f, and only a value above zero shows the coupon:
        // "5" shows it, while "0" or "0.00" hides it.
        if (StringUtils.parseFloat(item.getCouponmoney(),0f)>0){
            helper.getView(R.id.view_commodity_coupon).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.view_commodity_coupon).setVisibility(View.GONE);
        }


        // The text is written whether or not the label is visible; for example "5" becomes "5元券".
        helper.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(item.getCouponmoney())+"元券"
        );
    }
}
