/*
 * Lists route entries, each showing a name and an image loaded from the route's full image URL. A
 * tap opens the bound route through addsPageManager.openRoute with the adapter's context.
 */
package com.norviro.app.ui.activities.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

/**
 * 行走落地也活动列表的Adapter
 */
public class addsWalkActivitesAdapter extends RecyclerViewBaseAdapter<addsRouteInfoBean> {

    ItemBtClickListener itemBtClickListener;

    public addsWalkActivitesAdapter(Context context, List<addsRouteInfoBean> list) {
        super(context, R.layout.addsitem_walk_activities, list);
    }

    @Override
    public void bindData(ViewHolder holder, final addsRouteInfoBean route) {
        holder.setText(R.id.bt_title, route.getName());

        ImageView bt_icon = holder.getView(R.id.bt_icon);

        // ic_pic_default is shown while the route image loads or when it cannot be loaded.
        ImageLoader.loadImage(context, bt_icon, route.getImage_full(), R.drawable.ic_pic_default);


        // The tap goes straight to openRoute and does not pass through itemBtClickListener.
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //列表路线事件跳转
                addsPageManager.openRoute(context, route);
            }
        });
    }


    public void setItemBtClickListener(ItemBtClickListener itemBtClickListener) {
        this.itemBtClickListener = itemBtClickListener;
    }

    public interface ItemBtClickListener {
        void onItemClick(addsRouteInfoBean route, int index);
    }
}
