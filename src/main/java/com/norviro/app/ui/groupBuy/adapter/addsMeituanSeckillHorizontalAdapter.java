/*
 * Binds horizontal seckill cards that show the first deal's picture, title, final price,
 * struck-through market price and a discount computed from the two prices. A tap on a card that
 * has deals opens the general seckill page rather than the specific deal, so no deal URLs are read
 * here.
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
import com.norviro.app.entity.meituan.addsSeckillTabListEntity;
import com.norviro.app.manager.addsPageManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class addsMeituanSeckillHorizontalAdapter extends RecyclerViewBaseAdapter<addsSeckillTabListEntity.ListBean> {

    public addsMeituanSeckillHorizontalAdapter(Context context, List<addsSeckillTabListEntity.ListBean> data) {
        super(context, R.layout.addsitem_group_buy_horizontal, data);
    }

    @Override
    public void bindData(ViewHolder holder, addsSeckillTabListEntity.ListBean listBean) {
        addsSeckillTabListEntity.ListBean.SeckillShopDealInfoVOBean dealInfoVOBeanList =
                listBean.getSeckill_shop_deal_info_v_o();
        List<addsSeckillTabListEntity.ListBean.SeckillShopDealInfoVOBean.DealListBean> dealList =
                dealInfoVOBeanList.getDeal_list();
        // Without deals the deal content is cleared, so recycled views do not keep an earlier
        // shop's deal.
        if (dealList != null && dealList.size() > 0) {
            addsSeckillTabListEntity.ListBean.SeckillShopDealInfoVOBean.DealListBean dealListBean =
                    dealList.get(0);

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
            // The strike-through marks the market price as the price before the discount.
            tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            //折扣 = finalPrice*10/originalPrice --> 输出 5折 --> string + 折
            String discount;
            try {
                BigDecimal finalPriceTen = new BigDecimal(finalPrice).multiply(new BigDecimal("10"));
                // Fails when either price is empty or not a number, or when the market price is zero;
                // the discount is then left blank.
                BigDecimal finalPriceTenLive = finalPriceTen.divide(new BigDecimal(marketPrice), 1, RoundingMode.HALF_UP);
                // Example: final 9.9 and market 33 give 99.0 / 33 = 3.0, shown as 3.0折.
                // toPlainString keeps the number out of exponent form.
                discount = finalPriceTenLive.setScale(1, BigDecimal.ROUND_HALF_EVEN).toPlainString() + "折";
            } catch (NumberFormatException | ArithmeticException e) {
                discount = "";
            }
            holder.setText(R.id.iv_commodity_discount_value, discount);

            // Any tap on the card opens the general seckill page, whatever the deal's seckill
            // status is.
            holder.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addsPageManager.openMeituanSeckill(context);
                }
            });
        } else {
            // Passes a null URL with the default drawable, so the picture falls back to
            // ic_pic_default.
            ImageLoader.loadRoundImage(context,
                    holder.getView(R.id.iv_commodity_photo),
                    null,
                    3,
                    R.drawable.ic_pic_default);
            holder.setText(R.id.tv_commodity_name, "");
            holder.setText(R.id.tv_commodity_real_price, "");
            holder.setText(R.id.tv_commodity_original_price, "");
            holder.setText(R.id.iv_commodity_discount_value, "");
        }
    }
}
