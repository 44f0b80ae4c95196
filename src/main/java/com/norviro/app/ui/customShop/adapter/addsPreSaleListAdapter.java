/*
 * Binds pre-sale rows with only a price and a rounded product image (radius 8, default picture
 * when the image is missing). It uses the same addsCSPreSaleEntity.ListBean as the limit-sale
 * adapter but its own row layout, and convert passes each item to bindPreSale.
 */
package com.norviro.app.ui.customShop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCSPreSaleEntity;

import java.util.List;

public class addsPreSaleListAdapter extends BaseQuickAdapter<addsCSPreSaleEntity.ListBean, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, addsCSPreSaleEntity.ListBean item) {
        bindPreSale(helper, item);
    }

    public addsPreSaleListAdapter(@Nullable List<addsCSPreSaleEntity.ListBean> data) {
        super(R.layout.addsitem_list_presale, data);
    }

    /**
     * nullToEmpty turns a null price or image URL into empty text or an empty path.
     */
    protected void bindPreSale(@NonNull BaseViewHolder helper, addsCSPreSaleEntity.ListBean item){
        helper.setText(R.id.tv_money, StringUtils.nullToEmpty(item.getPrice()));
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img) , StringUtils.nullToEmpty(item.getImage()), 8, R.drawable.ic_pic_default);
    }
}
