/*
 * Binds the goods thumbnails nested inside each shop row, with the image URL passed through
 * formatImageUrl, then the name and the price as given. addsShopListAdapter creates it for a
 * three-column grid and handles its item taps.
 */
package com.norviro.app.ui.customShop.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.CommonUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsShopItemEntity;

import java.util.List;

public class addsShopGoodsListAdapter extends BaseQuickAdapter<addsShopItemEntity.GoodsListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, addsShopItemEntity.GoodsListBean item) {
        bindGoods(helper, item);
    }

    public addsShopGoodsListAdapter(@Nullable List<addsShopItemEntity.GoodsListBean> data) {
        super(R.layout.addsitem_list_shop_goods, data);
    }

    protected void bindGoods(BaseViewHolder helper, addsShopItemEntity.GoodsListBean item){
        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_pic) , CommonUtils.formatImageUrl(item.getImage()), R.drawable.ic_pic_default);
        helper.setText(R.id.tv_title, item.getGoods_name());
        helper.setText(R.id.tv_price, item.getPrice());
    }
}
