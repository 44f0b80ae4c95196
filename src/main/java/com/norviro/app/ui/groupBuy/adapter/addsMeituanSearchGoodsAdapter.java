/*
 * Binds Meituan search-result shop rows: name, a rating from shop_power divided by ten, distance,
 * address and an optional category tag. A tap opens the shop details page with the shop id, the
 * keyword from setKeyword and the first deal's picture.
 */
package com.norviro.app.ui.groupBuy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.meituan.addsMeituanGoodsListEntity;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

public class addsMeituanSearchGoodsAdapter extends RecyclerViewBaseAdapter<addsMeituanGoodsListEntity.ListBean> {
    private String keyword;
    private String sourceTag;

    public addsMeituanSearchGoodsAdapter(Context context, List<addsMeituanGoodsListEntity.ListBean> data) {
        super(context, R.layout.addsitem_meituan_search_result, data);
    }

    /**
     * The click listener reads this field when a row is tapped, so a later call also affects rows
     * that are already bound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    @Override
    public void bindData(ViewHolder holder, addsMeituanGoodsListEntity.ListBean listBean) {
        final addsMeituanGoodsListEntity.ListBean.ShopInfoBean shopInfoBean = listBean.getShop_info();

        holder.setText(R.id.tv_shop_name, StringUtils.nullToEmpty(shopInfoBean.getShop_name()));
        // For example, shop_power 42 shows 4.2, both as text and on the rating bar.
        float shopRate = shopInfoBean.getShop_power() / 10f;
        holder.setText(R.id.tv_shop_rate, "" + shopRate);
        RatingBar shop_ratingBar = holder.getView(R.id.shop_ratingBar);
        shop_ratingBar.setRating(shopRate);
        holder.setText(R.id.tv_shop_distance, StringUtils.nullToEmpty(shopInfoBean.getDistance_to_show()));
        holder.setText(R.id.tv_shop_address, StringUtils.nullToEmpty(shopInfoBean.getAddress()));
        holder.setText(R.id.tv_goods_tag1, StringUtils.nullToEmpty(shopInfoBean.getCate_name()));
        // An empty or null category hides the tag instead of showing a blank view.
        holder.setViewVisibility(R.id.tv_goods_tag1, TextUtils.isEmpty(shopInfoBean.getCate_name()) ? View.GONE : View.VISIBLE);

        List<addsMeituanGoodsListEntity.ListBean.DealBaseInfoBean> dealBaseInfoBeanList = listBean.getDeal_base_info();
        // deal_base_info must hold at least one deal, since get(0) runs on every bind. Its picture
        // is read only when the row is tapped.
        final addsMeituanGoodsListEntity.ListBean.DealBaseInfoBean dealBaseInfoBean = dealBaseInfoBeanList.get(0);

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openMeituanShopDetails(context, shopInfoBean.getShop_id(),
                        keyword, dealBaseInfoBean.getDefault_pic());
            }
        });
    }
}
