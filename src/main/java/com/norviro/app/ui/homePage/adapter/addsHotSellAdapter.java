/*
 * Binds rows of the hot-sell list. Each row loads a picture from a constant address into the photo
 * view, and a tap opens the commodity detail page, passing null as the second argument.
 */
package com.norviro.app.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.commonlib.image.ImageLoader;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.addsHotSellListEntity;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

public class addsHotSellAdapter extends RecyclerViewBaseAdapter<addsHotSellListEntity.HotSellInfo> {

    public addsHotSellAdapter(Context context, List<addsHotSellListEntity.HotSellInfo> list) {
        super(context, R.layout.addsitem_hot_sell, list);
    }

    @Override
    public void bindData(ViewHolder holder, addsHotSellListEntity.HotSellInfo hotSellListInfo) {
        ImageLoader.loadImage(context,
                (ImageView) holder.getView(R.id.horizontal_commodity_photo),
                "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3300305952,1328708913&fm=27&gp=0.jpg", R.drawable.ic_pic_default);

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openCommodityDetail(context, null);
            }
        });
    }
}
