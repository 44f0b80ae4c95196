/*
 * Binds compact seckill entries with a rounded image, a price prefixed with a yuan sign and the
 * goods name. It uses the same addsSecKillEntity.ListBean as addsSeckillListAdapter but a smaller
 * row layout.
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
import com.norviro.app.entity.customShop.addsSecKillEntity;

import java.util.List;

public class addsSecKillSaleAdapter  extends BaseQuickAdapter<addsSecKillEntity.ListBean, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, addsSecKillEntity.ListBean item) {
        bindSecKill(helper, item);
    }

    public addsSecKillSaleAdapter(@Nullable List<addsSecKillEntity.ListBean> data) {
        super(R.layout.addsitem_list_seckill_sale, data);
    }

    protected void bindSecKill(@NonNull BaseViewHolder helper, addsSecKillEntity.ListBean item){
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img) , StringUtils.nullToEmpty(item.getImage()), 8, R.drawable.ic_pic_default);
        // The yuan sign is added here rather than taken from the data, so a null price shows as
        // "￥" alone.
        helper.setText(R.id.tv_money, "￥"+StringUtils.nullToEmpty(item.getPrice()));
        helper.setText(R.id.tv_title, StringUtils.nullToEmpty(item.getGoods_name()));
    }
}
