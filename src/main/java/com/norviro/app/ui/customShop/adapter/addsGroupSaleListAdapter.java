/*
 * Fills each row of a group-sale list with a rounded product image, the goods name, the price, a
 * "people have bought" count and a horizontal strip of tags. BaseQuickAdapter inflates the row
 * layout and calls convert for each visible item, which hands the work to bindGroupSale.
 */
package com.norviro.app.ui.customShop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCSGroupSaleEntity;

import java.util.List;

public class addsGroupSaleListAdapter extends BaseQuickAdapter<addsCSGroupSaleEntity.ListBean, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, addsCSGroupSaleEntity.ListBean item) {
        bindGroupSale(helper, item);
    }

    public addsGroupSaleListAdapter(@Nullable List<addsCSGroupSaleEntity.ListBean> data) {
        super(R.layout.addsitem_list_group_sale, data);
    }

    /**
     * Null strings go through nullToEmpty so a missing field shows as blank text. The tag strip
     * gets a new horizontal layout manager and a new tag adapter on every bind, so a recycled row
     * never shows the tags of the item it held before.
     */
    protected void bindGroupSale(@NonNull BaseViewHolder helper, addsCSGroupSaleEntity.ListBean item){
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_img) , StringUtils.nullToEmpty(item.getImage()), 8, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_title, StringUtils.nullToEmpty(item.getGoods_name()));
        helper.setText(R.id.tv_money, StringUtils.nullToEmpty(item.getPrice()));
        helper.setText(R.id.tv_num, item.getPurchased() + "人已买过");
        RecyclerView rv_tag = helper.getView(R.id.rv_tag);
        rv_tag.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        addsCSGroupTagListAdapter adapter = new addsCSGroupTagListAdapter(item.getTag());
        rv_tag.setAdapter(adapter);
    }
}
