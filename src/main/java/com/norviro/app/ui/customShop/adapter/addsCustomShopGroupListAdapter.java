/*
 * Shows group-buy goods in a grid, each cell holding an image, title, price, purchase count with
 * unit, struck-through original price and a horizontal row of tags. bindGroup fills one cell. When
 * the entity has tags it builds a nested list backed by addsCSGroupTagListAdapter; otherwise it
 * hides the tag row.
 */
package com.norviro.app.ui.customShop.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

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
import com.norviro.app.entity.customShop.addsTagBean;

import java.util.List;

public class addsCustomShopGroupListAdapter extends BaseQuickAdapter<addsCSGroupSaleEntity.ListBean, BaseViewHolder> {

    public addsCustomShopGroupListAdapter(@Nullable List<addsCSGroupSaleEntity.ListBean> data) {
        super(R.layout.addsitem_grid_cs_group, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, addsCSGroupSaleEntity.ListBean goodsSearchEntity) {
        bindGroup(baseViewHolder, goodsSearchEntity);
    }

    protected void bindGroup(@NonNull BaseViewHolder hodler, addsCSGroupSaleEntity.ListBean entity) {

        //商品图片
        ImageLoader.loadImage(mContext, hodler.getView(R.id.iv_goods_img), entity.getImage(), R.drawable.ic_pic_default);
        hodler.setText(R.id.tv_title, StringUtils.nullToEmpty(entity.getGoods_name()));
        hodler.setText(R.id.tv_final_price, StringUtils.nullToEmpty(entity.getPrice()));
        // The sales label is a fixed prefix followed by the purchased count and the unit, so a
        // count of 12 and a unit of "pcs" give the prefix then "12pcs".
        hodler.setText(R.id.tv_sale_num,"已拼"+entity.getPurchased()+entity.getUnit());

        TextView tvOriginPrice = hodler.getView(R.id.tv_origin_price);
        // The strike-through flag is set on every bind, so each recycled cell shows the original
        // price crossed out.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price gets a yuan sign in front, for example "99" becomes "￥99".
        tvOriginPrice.setText("￥"+entity.getOriginal_price());

        RecyclerView rvTag = hodler.getView(R.id.rv_tag);

        List<addsTagBean> tagBeanList = entity.getTag();
        // A null tag list and an empty one both hide the row; GONE also frees its space in the
        // cell.
        if (tagBeanList == null || tagBeanList.size() == 0){
            rvTag.setVisibility(View.GONE);
        }else {
            rvTag.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are made on every bind, so a recycled cell's nested
            // list always shows the current entity's tags.
            rvTag.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
            rvTag.setAdapter(new addsCSGroupTagListAdapter(entity.getTag()));
        }
    }
}
