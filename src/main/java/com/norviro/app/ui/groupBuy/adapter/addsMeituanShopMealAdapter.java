/*
 * Binds one row per package of a Meituan shop: picture, title, coupon amount, savings, rebate,
 * final price and a struck-through market price. A tap opens Meituan with the package's coupon
 * page URL and mini-program jump URL. Both URLs are read at bind time and captured by the
 * listener.
 */
package com.norviro.app.ui.groupBuy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.meituan.addsMeituanShopInfoEntity;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

public class addsMeituanShopMealAdapter extends RecyclerViewBaseAdapter<addsMeituanShopInfoEntity.PackageInfoBean> {

    public addsMeituanShopMealAdapter(Context context, List<addsMeituanShopInfoEntity.PackageInfoBean> data) {
        super(context, R.layout.addsitem_meituan_shop_meal, data);
    }

    @Override
    public void bindData(ViewHolder holder, addsMeituanShopInfoEntity.PackageInfoBean packageInfoBean) {

        ImageLoader.loadRoundImage(context,
                holder.getView(R.id.iv_commodity_photo),
                packageInfoBean.getDefault_pic(),
                3,
                R.drawable.ic_pic_default);
        holder.setText(R.id.tv_commodity_title, StringUtils.nullToEmpty(packageInfoBean.getDeal_title()));
        // Each amount goes through nullToEmpty, so a missing value leaves only its prefix, such as
        // 券￥.
        holder.setText(R.id.view_commodity_coupon, "券￥" + StringUtils.nullToEmpty(packageInfoBean.getDiscount_price()));
        holder.setText(R.id.view_commodity_sheng, "￥" + StringUtils.nullToEmpty(packageInfoBean.getSheng_money()));
        holder.setText(R.id.tv_commodity_brokerage, "返￥" + StringUtils.nullToEmpty(packageInfoBean.getFan_money()));
        holder.setText(R.id.tv_commodity_real_price, StringUtils.nullToEmpty(packageInfoBean.getFinal_price()));
        TextView tv_original_price = holder.getView(R.id.tv_commodity_original_price);
        tv_original_price.setText("￥" + StringUtils.nullToEmpty(packageInfoBean.getMarket_price()));
        // The strike-through marks the market price as the price before the discount.
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        TextView tv_quan_bt = holder.getView(R.id.tv_quan_bt);
        final String couponPageUrl = packageInfoBean.getCoupon_page_url();
        final String xcxJumpUrl = packageInfoBean.getXcx_jump_url();

        // The listener is replaced on every bind, so a recycled row always opens the URLs of the
        // package it currently shows.
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openMeituan(context, couponPageUrl, xcxJumpUrl);
            }
        });
    }
}
