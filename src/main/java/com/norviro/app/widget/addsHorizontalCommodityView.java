/*
 * Shows a horizontally scrolling row of commodity images inside a LinearLayout. setDatas builds a
 * fresh adapter for each call, and the adapter binds each item's resized image. On a click, the
 * adapter first notifies the optional OnHorizontalCommodityViewListener and then opens the item's
 * detail page through addsPageManager using the item's origin id and type.
 */
package com.norviro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.image.ImageLoader;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.commodity.addsCommodityListEntity;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

public class addsHorizontalCommodityView extends LinearLayout {
    RecyclerView recyclerView;
    /**
     * Kept from construction so that setDatas can create adapters later.
     */
    Context context;

    public addsHorizontalCommodityView(Context context) {
        super(context);
        initView(context, null);
    }

    public addsHorizontalCommodityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }


    /**
     * Both constructors call this, and the one-argument constructor passes null attrs; it inflates
     * the layout and sets up the list.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.addslayout_horizontal_commodity, this);

        recyclerView = findViewById(R.id.layout_horizontal_commodity_recyclerView);
        // Nested scrolling is turned off so the horizontal list does not take part in a parent's
        // nested scroll handling.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
    }

    /**
     * Each call replaces the adapter, so any earlier adapter and listener stop being used; the
     * list passed in becomes the adapter's data.
     */
    public void setDatas(List<addsCommodityListEntity.CommodityInfo> datas, OnHorizontalCommodityViewListener listener) {
        CommodityAdapter adapter = new CommodityAdapter(context, datas);
        adapter.setListener(listener);
        recyclerView.setAdapter(adapter);
    }

    private class CommodityAdapter extends RecyclerViewBaseAdapter<addsCommodityListEntity.CommodityInfo> {
        /**
         * Optional; clicks still open the detail page when this is null.
         */
        OnHorizontalCommodityViewListener listener;

        public CommodityAdapter(Context context, List<addsCommodityListEntity.CommodityInfo> list) {
            super(context, R.layout.addsitem_hot_sell, list);
        }

        public void setListener(OnHorizontalCommodityViewListener listener) {
            this.listener = listener;
        }

        @Override
        public void bindData(ViewHolder viewHolder, addsCommodityListEntity.CommodityInfo baseCommodityInfo) {
            ImageView photo = (ImageView) viewHolder.getView(R.id.horizontal_commodity_photo);
            // The image URL is resized before loading, with a default placeholder drawable as the
            // fallback.
            ImageLoader.loadImage(mContext, photo, PicSizeUtils.getResizedUrl(baseCommodityInfo.getImage()), R.drawable.ic_pic_default);
            viewHolder.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The listener only learns that a click happened, not which item was
                        // clicked, and it runs before navigation starts.
                        listener.onCommodityClick();
                    }
                    // Opens details for the clicked item.
                    addsPageManager.openCommodityDetailOfType(mContext, baseCommodityInfo.getOrigin_id(), baseCommodityInfo.getType());

                }
            });
        }
    }

    public interface OnHorizontalCommodityViewListener {
        void onCommodityClick();
    }

}
