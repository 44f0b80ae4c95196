/*
 * Binds each row of a ranked hot-goods list from a goods entity. convert casts each item and hands
 * it to bindGoodsItem, which draws a rank badge from the row's adapter position and then fills the
 * image, title, sales counts, prices, coupon block and rebate label. The rebate label prefix is
 * read once from app config in the constructor and shared by every row.
 */
package com.norviro.app.ui.goodsList.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.goodsList.addsGoodsHotListEntity;

import java.util.List;

public class addsGoodsHotListAdapter extends BaseQuickAdapter {
    /**
     * Read once at construction, so rows bound later keep this prefix even if the app config
     * changes afterwards.
     */
    private String fanPriceText;

    public addsGoodsHotListAdapter(@Nullable List data) {
        super(R.layout.addsitem_list_goods_hot, data);
        fanPriceText= AppConfigManager.getInstance().getAppConfig().getFan_price_text();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // Every item in the data list must be a ListBean; any other type makes this cast throw
        // ClassCastException.
        addsGoodsHotListEntity.ListBean entity= (addsGoodsHotListEntity.ListBean)item;
        bindGoodsItem(helper,entity);
    }
    protected void bindGoodsItem(@NonNull BaseViewHolder helper, addsGoodsHotListEntity.ListBean entity){
        // The rank comes from the row's position, not from the entity: position 0 shows "1" with
        // the first-place background, and position 4 shows "5" with the shared ranking_4
        // background.
        int position=helper.getAdapterPosition();
        TextView tvTag=helper.getView(R.id.iv_tag);
        tvTag.setText((position+1)+"");
        // Visibility is reset on every bind because rows are recycled, and a row hidden for a deep
        // rank would otherwise stay hidden when reused near the top.
        tvTag.setVisibility(View.VISIBLE);
        switch (position){
            case 0:
                tvTag.setBackgroundResource(R.drawable.addsicon_ranking1);
                break;
            case 1:
                tvTag.setBackgroundResource(R.drawable.addsicon_ranking_2);
                break;
            case 2:
                tvTag.setBackgroundResource(R.drawable.addsicon_ranking_3);
                break;
            default:
                tvTag.setBackgroundResource(R.drawable.addsicon_ranking_4);
                // Position 99 is rank 100, so a badge appears only for ranks 1 to 99.
                if(position>=99){
                    tvTag.setVisibility(View.GONE);//跟大于99名的不显示
                }
                break;
        }

        //商品主图
        ImageView iv_goods_img=helper.getView(R.id.iv_goods_img);
        String img=StringUtils.nullToEmpty(entity.getImage());
        ImageLoader.loadRoundImage(mContext,iv_goods_img,img,5,R.drawable.ic_pic_default);
        //标题
        helper.setText(R.id.tv_goods_title,StringUtils.nullToEmpty(entity.getTitle()));
        //"今日销量"
        helper.setText(R.id.tv_sale_today,""+entity.getDaily_sales());
        //商品价格,券后价
        helper.setText(R.id.tv_goods_real_price,StringUtils.nullToEmpty(entity.getCoupon_price()));
        //原价
        TextView tv_goods_original_price= helper.getView(R.id.tv_goods_original_price);
        tv_goods_original_price.setText("￥"+StringUtils.nullToEmpty(entity.getOrigin_price()));
        // Replaces the paint's flag set with the strike-through flag alone, rather than adding
        // strike-through to the existing flags.
        tv_goods_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //总销量
        helper.setText(R.id.tv_goods_sales,"已售"+StringUtils.formatNumber(entity.getSales_num()));
        //优惠券信息
        View view_coupon=helper.getView(R.id.view_coupon);
        TextView view_commodity_coupon=helper.getView(R.id.view_commodity_coupon);
        // The coupon block appears only when the coupon amount parses above zero. In every other
        // case it is set GONE, so a recycled row cannot keep a coupon from an earlier item.
        if(StringUtils.parseFloat(entity.getQuan_price(),0.0f)>0){
            view_coupon.setVisibility(View.VISIBLE);
            view_commodity_coupon.setText(StringUtils.nullToEmpty(entity.getQuan_price()));
        }else{
            view_coupon.setVisibility(View.GONE);
        }
        //返利
        TextView tv_commodity_brokerage=helper.getView(R.id.tv_commodity_brokerage);
        // When the amount passes the check, the label reads as the config prefix, then "￥", then
        // the raw rebate amount. Otherwise it is hidden for the same recycling reason as the
        // coupon.
        if(addsAppConstants.isValidAmount(entity.getFan_price())){
            tv_commodity_brokerage.setVisibility(View.VISIBLE);
            tv_commodity_brokerage.setText(fanPriceText+"￥"+entity.getFan_price());

        }else{
            tv_commodity_brokerage.setVisibility(View.GONE);
        }
    }

}
