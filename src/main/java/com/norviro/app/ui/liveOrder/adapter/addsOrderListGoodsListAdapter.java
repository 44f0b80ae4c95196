/*
 * Binds order goods entries into the shared goods-info layout for an order list. The title is
 * built with String2SpannableStringUtil.getPlatformTitle and the highlight colour passed to the
 * constructor, and the other fields are the picture, SKU, unit price and buy count. Row taps go
 * only to an attached addsOnOrderGoodsItemClickListener; without one, tapping does nothing.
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
import com.norviro.app.ui.liveOrder.Utils.addsOnOrderGoodsItemClickListener;

import java.util.List;

public class addsOrderListGoodsListAdapter extends RecyclerViewBaseAdapter<addsOrderGoodsInfoEntity> {


    private addsOnOrderGoodsItemClickListener itemClickListener;
    /**
     * One colour for the whole adapter, applied to the title of every row and fixed at
     * construction.
     */
    private int highlightColor;

    public addsOrderListGoodsListAdapter(Context context, List<addsOrderGoodsInfoEntity> data, int highlightColor) {
        super(context, R.layout.addsitem_order_goods_info, data);
        this.highlightColor = highlightColor;
    }

    public void setOnItemClickListener(addsOnOrderGoodsItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void bindData(ViewHolder holder, addsOrderGoodsInfoEntity entity) {
        ImageLoader.loadRoundImage(context, (ImageView) holder.getView(R.id.order_goods_pic)
                , entity.getGoods_img(), 2, R.drawable.ic_pic_default);
        TextView titleView = (TextView) holder.getView(R.id.order_goods_title);
        // A null goods name becomes empty text before the platform title is built.
        titleView.setText(String2SpannableStringUtil.getPlatformTitle(context,StringUtils.nullToEmpty(entity.getGoods_name()), highlightColor));
        holder.setText(R.id.order_goods_model, StringUtils.nullToEmpty(entity.getSku_name()));
        ((TextView) holder.getView(R.id.order_goods_price)).setText(String2SpannableStringUtil.formatPrice(entity.getUnit_price()));
        holder.setText(R.id.order_goods_num, "X"+entity.getBuy_num());

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike addsOrderGoodsListAdapter there is no fallback navigation here, and the
                // callback receives no row data.
                if (itemClickListener!=null){
                   itemClickListener.onGoodsItemClick();
                }

            }
        });

    }
}
