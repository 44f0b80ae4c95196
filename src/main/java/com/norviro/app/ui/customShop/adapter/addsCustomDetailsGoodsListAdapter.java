/*
 * Shows a shop's goods as rows with an image, title and price, and opens the goods page when a row
 * is tapped. The base adapter calls bindData once for each row, passing the item at that position.
 */
package com.norviro.app.ui.customShop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.commonlib.image.ImageLoader;
import com.commonlib.util.CommonUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.addsMyShopItemEntity;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

public class addsCustomDetailsGoodsListAdapter extends RecyclerViewBaseAdapter<addsMyShopItemEntity> {

    public addsCustomDetailsGoodsListAdapter(Context context, @Nullable List<addsMyShopItemEntity> data) {
        super(context, R.layout.addsitem_list_shop_goods, data);
    }

    @Override
    public void bindData(ViewHolder holder, addsMyShopItemEntity item) {
        // The stored image path goes through formatImageUrl before loading, and ic_pic_default is
        // the placeholder.
        ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.iv_pic),
                CommonUtils.formatImageUrl(item.getImage()),
                R.drawable.ic_pic_default);
        holder.setText(R.id.tv_title, item.getGoods_name());
        holder.setText(R.id.tv_price, item.getPrice());

        // The listener is set again on every bind and captures this row's item, so a tap opens the
        // goods currently shown. It passes both the goods id and the whole entity to the page
        // manager.
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addsPageManager.openCustomShopGoodsWithInfo(context, item.getGoods_id(), item);
            }
        });
    }
}
