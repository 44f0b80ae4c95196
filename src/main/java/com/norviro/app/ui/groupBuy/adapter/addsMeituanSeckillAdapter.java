/*
 * Fills each seckill entry's shop name, average score, area and distance. It then lays out the
 * first deal's picture, prices, coupon amount, computed discount and a single status button. The
 * status read at bind time is captured by the click listener. On a tap, the listener either shows
 * a not-yet-open toast or opens Meituan with the deal's coupon page and mini-program URLs.
 */
package com.norviro.app.ui.groupBuy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.meituan.addsSeckillTabListEntity;
import com.norviro.app.manager.addsPageManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Seckill row built from the first deal of one shop; when there are no deals, the deal content and
 * click listener are cleared.
 */
public class addsMeituanSeckillAdapter extends RecyclerViewBaseAdapter<addsSeckillTabListEntity.ListBean> {

    public addsMeituanSeckillAdapter(Context context, List<addsSeckillTabListEntity.ListBean> data) {
        super(context, R.layout.addsitem_meituan_seckill_tab, data);
    }

    @Override
    public void bindData(ViewHolder holder, addsSeckillTabListEntity.ListBean listBean) {
        addsSeckillTabListEntity.ListBean.SeckillShopDealInfoVOBean dealInfoVOBeanList =
                listBean.getSeckill_shop_deal_info_v_o();

        holder.setText(R.id.tv_shop_name, StringUtils.nullToEmpty(dealInfoVOBeanList.getShop_name()));
        // avg_score is shown as it is, with no division by ten, unlike the shop_power rows.
        float shopRate = dealInfoVOBeanList.getAvg_score();
        holder.setText(R.id.tv_shop_rate, "" + shopRate);
        RatingBar shop_ratingBar = holder.getView(R.id.shop_ratingBar);
        shop_ratingBar.setRating(shopRate);
        holder.setText(R.id.tv_shop_address, StringUtils.nullToEmpty(dealInfoVOBeanList.getBarea_name()));
        // The distance text gets an m suffix; a null distance shows just m.
        holder.setText(R.id.tv_shop_distance, StringUtils.nullToEmpty(dealInfoVOBeanList.getDistance()) + "m");

        List<addsSeckillTabListEntity.ListBean.SeckillShopDealInfoVOBean.DealListBean> dealList =
                dealInfoVOBeanList.getDeal_list();
        if (dealList != null && dealList.size() > 0) {
            addsSeckillTabListEntity.ListBean.SeckillShopDealInfoVOBean.DealListBean dealListBean = dealList.get(0);

            // Both URLs are captured at bind time for the click listener below.
            final String couponPageUrl = dealListBean.getCoupon_page_url();
            final String xcxJumpUrl = dealListBean.getXcx_jump_url();
            ImageLoader.loadRoundImage(context,
                    holder.getView(R.id.iv_commodity_photo),
                    dealListBean.getImg_url(),
                    3,
                    R.drawable.ic_pic_default);
            holder.setText(R.id.tv_commodity_name, StringUtils.nullToEmpty(dealListBean.getTitle()));
            String finalPrice = StringUtils.nullToEmpty(dealListBean.getFinal_price());
            String marketPrice = StringUtils.nullToEmpty(dealListBean.getMarket_price());
            holder.setText(R.id.tv_commodity_real_price, finalPrice);
            TextView tv_original_price = holder.getView(R.id.tv_commodity_original_price);
            tv_original_price.setText("￥" + marketPrice);
            tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // The coupon amount comes from the entry's api_coupon_info object, not from the deal,
            // and that object must be non-null.
            holder.setText(R.id.view_commodity_coupon, "券￥" + StringUtils.nullToEmpty(listBean.getApi_coupon_info_v_o().getDiscount_price()));
            //折扣 = finalPrice*10/originalPrice --> 输出 5折 --> string + 折
            String discount;
            try {
                BigDecimal finalPriceTen = new BigDecimal(finalPrice).multiply(new BigDecimal("10"));
                // The quotient is rounded to one decimal place. An empty or non-numeric price, or a
                // market price of zero, leaves the discount blank.
                BigDecimal finalPriceTenLive = finalPriceTen.divide(new BigDecimal(marketPrice), 1, RoundingMode.HALF_UP);
                // Example: final 19.9 and market 39.8 give 199.0 / 39.8 = 5.0, shown as 5.0折.
                // Final 15 and market 46 give 150 / 46 = 3.26, rounded to 3.3折. The quotient
                // already has scale one, so setScale leaves it unchanged.
                discount = finalPriceTenLive.setScale(1, BigDecimal.ROUND_HALF_EVEN).toPlainString() + "折";
            } catch (NumberFormatException | ArithmeticException e) {
                discount = "";
            }
            holder.setText(R.id.iv_commodity_discount_value, discount);
            holder.setText(R.id.view_commodity_sheng, "省￥" + StringUtils.nullToEmpty(dealListBean.getSheng_money()));
            holder.setText(R.id.tv_commodity_brokerage, "返￥" + StringUtils.nullToEmpty(dealListBean.getFan_money()));

            TextView tv_bt_qiang = holder.getView(R.id.tv_commodity_bt_qiang);
            TextView tv_bt_qiangguang = holder.getView(R.id.tv_commodity_bt_qiangguang);
            TextView tv_bt_remind_me = holder.getView(R.id.tv_commodity_bt_remind_me);
            // All three buttons are hidden before one is shown, so a recycled row never shows two
            // at once; a status other than 0, 1, 2 or 5 leaves all three hidden.
            tv_bt_qiang.setVisibility(View.GONE);
            tv_bt_qiangguang.setVisibility(View.GONE);
            tv_bt_remind_me.setVisibility(View.GONE);
            final int seckillStatus = dealListBean.getSeckill_status();
            switch (seckillStatus) {
                case 0: //提醒我
                    tv_bt_remind_me.setVisibility(View.VISIBLE);
                    break;
                case 1: //抢购中
                    tv_bt_qiang.setVisibility(View.VISIBLE);
                    break;
                case 2: //已抢光
                    tv_bt_qiangguang.setVisibility(View.VISIBLE);
                    break;
                case 5: //提醒我
                    tv_bt_remind_me.setVisibility(View.VISIBLE);
                    break;
            }
            holder.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only statuses 1 (in progress) and 2 (sold out) open the deal; 0, 5 and any
                    // other status show the toast instead.
                    if (seckillStatus != 1 && seckillStatus != 2) {
                        ToastUtils.show(context, "未到抢购时间哦~");
                        return;
                    }
                    addsPageManager.openMeituan(context, couponPageUrl, xcxJumpUrl);
                }
            });
        } else {
            // The reset covers every view the deal branch writes, including the status buttons.
            // Removing the listener means a tap on this row does nothing.
            ImageLoader.loadRoundImage(context,
                    holder.getView(R.id.iv_commodity_photo),
                    null,
                    3,
                    R.drawable.ic_pic_default);
            holder.setText(R.id.tv_commodity_name, "");
            holder.setText(R.id.tv_commodity_real_price, "");
            holder.setText(R.id.tv_commodity_original_price, "");
            holder.setText(R.id.view_commodity_coupon, "");
            holder.setText(R.id.iv_commodity_discount_value, "");
            holder.setText(R.id.view_commodity_sheng, "");
            holder.setText(R.id.tv_commodity_brokerage, "");
            View tv_bt_qiang = holder.getView(R.id.tv_commodity_bt_qiang);
            View tv_bt_qiangguang = holder.getView(R.id.tv_commodity_bt_qiangguang);
            View tv_bt_remind_me = holder.getView(R.id.tv_commodity_bt_remind_me);
            tv_bt_qiang.setVisibility(View.GONE);
            tv_bt_qiangguang.setVisibility(View.GONE);
            tv_bt_remind_me.setVisibility(View.GONE);
            holder.setOnItemClickListener(null);
        }
    }
}
