/*
 * Binds shop rows with a circular avatar, the shop name, the first hot keyword as a tag, and a
 * nested three-column grid of goods. Tapping a goods item opens a shop_goods route. The nested
 * adapter and its click listener are built anew on each bind from that shop's goods list.
 */
package com.norviro.app.ui.customShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.image.ImageLoader;
import com.norviro.app.R;
import com.norviro.app.entity.addsShopItemEntity;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

public class addsShopListAdapter extends BaseQuickAdapter<addsShopItemEntity, BaseViewHolder> {

    public addsShopListAdapter(@Nullable List<addsShopItemEntity> data) {
        super(R.layout.addsitem_list_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, addsShopItemEntity item) {
        bindShop(helper, item);
    }

    protected void bindShop(BaseViewHolder helper, addsShopItemEntity item){
        ImageLoader.loadCircleImage(mContext, (ImageView) helper.getView(R.id.iv_avatar) , item.getAvatar(), R.drawable.addsic_default_avatar_white);
        helper.setText(R.id.tv_title, item.getShop_name());
        helper.setText(R.id.tv_title, item.getShop_name());
        // tv_to_bug is registered for child clicks, so the outer adapter's child click listener
        // receives taps on it.
        helper.addOnClickListener(R.id.tv_to_bug);

        RecyclerView list_detail = helper.getView(R.id.list_detail);
        List<addsShopItemEntity.GoodsListBean> goodsList = item.getGoods_list();
        List<String> hot_keys = item.getHot_keys();
        TextView tv_tag = helper.getView(R.id.tv_tag);
        // Only the first hot keyword is shown. A null or empty list hides the tag.
        if(hot_keys == null || hot_keys.size() == 0){
            tv_tag.setVisibility(View.GONE);
        }else{
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText(hot_keys.get(0));
        }
        // A null or empty goods list hides the grid and leaves its old adapter in place, since the
        // grid is not visible anyway.
        if(goodsList == null || goodsList.size() == 0){
            list_detail.setVisibility(View.GONE);
        }else{
            list_detail.setVisibility(View.VISIBLE);
            list_detail.setLayoutManager(new GridLayoutManager(mContext, 3));
            addsShopGoodsListAdapter goodsListAdapter = new addsShopGoodsListAdapter(goodsList);
            list_detail.setAdapter(goodsListAdapter);
            // The listener captures this row's goodsList, so position indexes the same list the
            // nested adapter shows. The route gets the goods id as a string and a JSON string of
            // display options.
            goodsListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    addsShopItemEntity.GoodsListBean goodsListBean = goodsList.get(position);
                    addsPageManager.openRoute(mContext, new addsRouteInfoBean("shop_goods", String.valueOf(goodsListBean.getId()), "{\"native_headershow\":0,\"statusBarAppearance\":1}", null, null));
                }
            });
        }


    }
}
