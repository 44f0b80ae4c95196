/*
 * Binds Meituan group-buy shop rows: shop name, a rating derived from shop_power, distance, and
 * optional category and region tags. Each row also shows up to two deal sections, chosen by each
 * deal's type. The first deal supplies the picture. A tap opens the shop details page with the
 * shop id, the current keyword and that picture.
 */
package com.norviro.app.ui.groupBuy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.meituan.addsMeituanGoodsListEntity;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

public class addsMeituanGoodsListAdapter extends RecyclerViewBaseAdapter<addsMeituanGoodsListEntity.ListBean> {
    private String keyword;

    public addsMeituanGoodsListAdapter(Context context, List<addsMeituanGoodsListEntity.ListBean> data) {
        super(context, R.layout.addsitem_meituan_goods, data);
    }

    /**
     * The click listener reads this field when a row is tapped, so rows bound before a call still
     * pass the latest keyword; it is null until first set.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void bindData(ViewHolder holder, addsMeituanGoodsListEntity.ListBean listBean) {
        final addsMeituanGoodsListEntity.ListBean.ShopInfoBean shopInfoBean = listBean.getShop_info();
        holder.setText(R.id.tv_shop_name, StringUtils.nullToEmpty(shopInfoBean.getShop_name()));
        // Divides by ten for both the text and the rating bar; for example, shop_power 45 gives
        // 4.5.
        float shopRate = shopInfoBean.getShop_power() / 10f;
        holder.setText(R.id.tv_shop_rate, "" + shopRate);
        RatingBar shop_ratingBar = holder.getView(R.id.shop_ratingBar);
        shop_ratingBar.setRating(shopRate);
        holder.setText(R.id.tv_shop_distance, StringUtils.nullToEmpty(shopInfoBean.getDistance_to_show()));
        holder.setText(R.id.tv_goods_tag1, StringUtils.nullToEmpty(shopInfoBean.getCate_name()));
        // A tag with null or empty text is GONE, so no empty view is left in the row.
        holder.setViewVisibility(R.id.tv_goods_tag1, TextUtils.isEmpty(shopInfoBean.getCate_name()) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_goods_tag2, StringUtils.nullToEmpty(shopInfoBean.getRegion_name()));
        holder.setViewVisibility(R.id.tv_goods_tag2, TextUtils.isEmpty(shopInfoBean.getRegion_name()) ? View.GONE : View.VISIBLE);

        List<addsMeituanGoodsListEntity.ListBean.DealBaseInfoBean> dealBaseInfoBeanList = listBean.getDeal_base_info();
        // Takes the first deal, if any, for the picture and click target.
        final addsMeituanGoodsListEntity.ListBean.DealBaseInfoBean dealBaseInfoBean = dealBaseInfoBeanList.isEmpty() ? null : dealBaseInfoBeanList.get(0);
        final String defaultPic = dealBaseInfoBean == null ? null : dealBaseInfoBean.getDefault_pic();
        ImageLoader.loadRoundImage(context,
                holder.getView(R.id.iv_commodity_photo),
                defaultPic,
                3,
                R.drawable.ic_pic_default);

        // Clamps the count to at most two; an empty list gives zero.
        int goodsCount = dealBaseInfoBeanList.size() == 1 ? 1 : 0;
        if (dealBaseInfoBeanList.size() >= 2) {
            goodsCount = 2;
        }
        // Both deal sections are hidden first, so a recycled row does not keep a section from a
        // previous shop; each deal below reveals only its own section.
        holder.setViewVisibility(R.id.view_meituan_quan, View.GONE);
        holder.setViewVisibility(R.id.view_meituan_tuan, View.GONE);

        for (int i = 0; i < goodsCount; i++) {
            final addsMeituanGoodsListEntity.ListBean.DealBaseInfoBean bean = dealBaseInfoBeanList.get(i);
            // Type 2 fills the quan section and type 1 fills the tuan section; any other type
            // fills nothing. If both deals share a type, the second overwrites the first's texts
            // in that section; for example, two type-2 deals show only the second one.
            if (bean.getDeal_type() == 2) {
                holder.setText(R.id.tv_commodity_title, StringUtils.nullToEmpty(bean.getDeal_title()));
                holder.setText(R.id.tv_commodity_real_price, StringUtils.nullToEmpty(bean.getFinal_price()));
                holder.setText(R.id.view_commodity_sheng, "省￥" + StringUtils.nullToEmpty(bean.getSheng_money()));
                holder.setText(R.id.tv_commodity_brokerage, "返￥" + StringUtils.nullToEmpty(bean.getFan_money()));
                holder.setViewVisibility(R.id.view_meituan_quan, View.VISIBLE);
            } else if (bean.getDeal_type() == 1) {
                holder.setText(R.id.tv_commodity_title2, StringUtils.nullToEmpty(bean.getDeal_title()));
                holder.setText(R.id.tv_commodity_real_price2, StringUtils.nullToEmpty(bean.getFinal_price()));
                holder.setText(R.id.view_commodity_sheng2, "省￥" + StringUtils.nullToEmpty(bean.getSheng_money()));
                holder.setText(R.id.tv_commodity_brokerage2, "返￥" + StringUtils.nullToEmpty(bean.getFan_money()));
                holder.setViewVisibility(R.id.view_meituan_tuan, View.VISIBLE);
            }
        }

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // defaultPic is the first deal's picture, or null when the row has no deals.
                addsPageManager.openMeituanShopDetails(context, shopInfoBean.getShop_id(),
                        keyword, defaultPic);
            }
        });
    }
}
