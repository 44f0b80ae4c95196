/*
 * Binds limit-sale rows with the price, the original price struck through and prefixed with a yuan
 * sign, and a rounded product image with radius 8 that falls back to a default picture. convert
 * hands each item to bindLimitSale.
 */
package com.norviro.app.ui.customShop.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCSPreSaleEntity;

import java.util.List;

public class addsMainLimitSaleListAdapter extends BaseQuickAdapter<addsCSPreSaleEntity.ListBean, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, addsCSPreSaleEntity.ListBean item) {
        bindLimitSale(helper, item);
    }

    public addsMainLimitSaleListAdapter(@Nullable List<addsCSPreSaleEntity.ListBean> data) {
        super(R.layout.addsitem_list_limit_sale, data);
    }

    protected void bindLimitSale(@NonNull BaseViewHolder helper, addsCSPreSaleEntity.ListBean item){
        helper.setText(R.id.tv_money, StringUtils.nullToEmpty(item.getPrice()));
        TextView tvOri = (TextView) helper.getView(R.id.tv_origin_price);
        tvOri.setText("￥"+item.getOriginal_price());
        // The strike-through flag is set on this TextView's own paint, so it stays on the view for
        // every later bind of a recycled row.
        tvOri.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img) , StringUtils.nullToEmpty(item.getImage()), 8, R.drawable.ic_pic_default);
    }
}
