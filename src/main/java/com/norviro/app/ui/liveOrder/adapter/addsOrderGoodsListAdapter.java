/*
 * Binds order goods entries into the shared goods-info row layout, taking the picture, name, SKU,
 * unit price and buy count from each entity. A click goes to the listener set through
 * setOnItemClickListener when one is present. Otherwise the row opens the live goods details page
 * itself, using the entity's anchor id, goods id, source and goods type.
 */
package com.norviro.app.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.image.ImageLoader;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.liveOrder.Utils.addsOnOrderGoodsItemClickListener;

import java.util.List;

public class addsOrderGoodsListAdapter extends RecyclerViewBaseAdapter<addsOrderGoodsInfoEntity> {


    /**
     * Optional; while it is null, rows handle their own clicks by opening the goods page. The
     * callback takes no arguments, so a listener cannot tell which row was tapped.
     */
    private addsOnOrderGoodsItemClickListener itemClickListener;

    public addsOrderGoodsListAdapter(Context context, List<addsOrderGoodsInfoEntity> data) {
        super(context, R.layout.addsitem_order_goods_info, data);
    }

    public void setOnItemClickListener(addsOnOrderGoodsItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void bindData(ViewHolder holder, addsOrderGoodsInfoEntity entity) {
        ImageLoader.loadRoundImage(context, (ImageView) holder.getView(R.id.order_goods_pic)
                , entity.getGoods_img(), 2, R.drawable.ic_pic_default);
        ((TextView) holder.getView(R.id.order_goods_title)).setText(StringUtils.nullToEmpty(entity.getGoods_name()));
        holder.setText(R.id.order_goods_model, StringUtils.nullToEmpty(entity.getSku_name()));
        ((TextView) holder.getView(R.id.order_goods_price)).setText(String2SpannableStringUtil.formatPrice(entity.getUnit_price()));
        // A buy count of 2 shows as "X2".
        holder.setText(R.id.order_goods_num, "X"+entity.getBuy_num());



        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                   itemClickListener.onGoodsItemClick();
                }else{
                    // Reached only when no listener is set, so attaching a listener replaces this
                    // navigation for every row.
                    addsPageManager.openLiveGoodsDetails(context,entity.getAnchor_id(),entity.getGoods_id(),entity.getSource(),entity.getGoods_type(),null);

                }


            }
        });

    }
}
