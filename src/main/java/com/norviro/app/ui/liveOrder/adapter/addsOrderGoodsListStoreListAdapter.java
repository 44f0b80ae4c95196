/*
 * Binds one store's goods entries into the shared goods-info row and adds a discount label taken
 * from the entity's rebate value. A tap opens the custom-shop goods details page with the entity
 * id plus the anchorId and source given to the constructor, unless the adapter was built
 * read-only. addsOrderGoodsListCustomAdapter creates one of these for each store row.
 */
package com.norviro.app.ui.liveOrder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.image.ImageLoader;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCustomOrderInfoEntity;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

/**
 * 描述：订单列表
 */
public class addsOrderGoodsListStoreListAdapter extends RecyclerViewBaseAdapter<addsCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> {

    private int columnCount;
    private int source;
    private String anchorId;
    /**
     * Fixed at construction; when it is true, row taps return without doing anything.
     */
    private boolean readOnly;

    public addsOrderGoodsListStoreListAdapter(Context context, List<addsCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> data, int columnCount, int source, String anchorId, boolean readOnly) {
        super(context, R.layout.addsitem_order_goods_info, data);
        this.columnCount = columnCount;
        this.source = source;
        this.readOnly = readOnly;
        this.anchorId = anchorId;
    }

    @Override
    public void bindData(ViewHolder holder, addsCustomOrderInfoEntity.storeOrderInfo.GoodsListBean entity) {
        ImageLoader.loadRoundImage(context, (ImageView) holder.getView(R.id.order_goods_pic)
                , entity.getGoods_picture(), 2, R.drawable.ic_pic_default);
        ((TextView) holder.getView(R.id.order_goods_title)).setText(StringUtils.nullToEmpty(entity.getGoods_name()));
        holder.setText(R.id.order_goods_model, StringUtils.nullToEmpty(entity.getSpec()));
        ((TextView) holder.getView(R.id.order_goods_price)).setText(String2SpannableStringUtil.formatPrice(entity.getPrice()));
        holder.setText(R.id.order_goods_num, "X" + entity.getNum());
        View priceRebateView = holder.getView(R.id.view_rebate);
        TextView priceRebateText = (TextView) holder.getView(R.id.order_rebate);
        String goods_rebate = entity.getGoods_rebate();
        // Only the exact text "10" hides the label, because TextUtils.equals compares characters.
        // "10.0" or any other value shows the label with 折 appended, so "8.5" becomes "8.5折".
        if (TextUtils.equals(goods_rebate, "10")) {
            priceRebateView.setVisibility(View.GONE);
        } else {
            priceRebateView.setVisibility(View.VISIBLE);
            priceRebateText.setText(goods_rebate + "折");
        }

        // The listener is replaced on every bind, so it always captures the entity currently bound
        // to this recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (readOnly) {
                    return;
                }
                addsPageManager.openCustomShopGoodsDetails(context, entity.getId(), anchorId, source);
            }
        });

    }
}
