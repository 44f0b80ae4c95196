/*
 * Binds each ordered goods entry of an order-details page into one row of the shared goods-info
 * layout, showing a rounded picture, the name, the SKU text, the formatted price and an X-prefixed
 * quantity. Tapping a row opens the custom-shop goods details page for that goods id, unless
 * setNotSupported(true) has been called, in which case a toast is shown and nothing opens.
 */
package com.norviro.app.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.image.ImageLoader;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCustomOrderDetailsEntity;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

/**
 * 描述：详情页订单列表
 */
public class addsOrderDetailsGoodsListAdapter extends RecyclerViewBaseAdapter<addsCustomOrderDetailsEntity.CustomGoodsBean> {

    private int spanCount;
    /**
     * Read inside the click handler rather than at bind time, so changing it takes effect on rows
     * already on screen without a rebind.
     */
    private boolean notSupported;

    public addsOrderDetailsGoodsListAdapter(Context context, List<addsCustomOrderDetailsEntity.CustomGoodsBean> data) {
        super(context, R.layout.addsitem_order_goods_info, data);
        this.spanCount = 3;
    }

    public void setNotSupported(boolean notSupported) {
        this.notSupported = notSupported;
    }

    @Override
    public void bindData(ViewHolder holder, addsCustomOrderDetailsEntity.CustomGoodsBean entity) {
        ImageLoader.loadRoundImage(context, (ImageView) holder.getView(R.id.order_goods_pic)
                , entity.getGoods_picture(), 2, R.drawable.ic_pic_default);
        ((TextView) holder.getView(R.id.order_goods_title)).setText(StringUtils.nullToEmpty(entity.getGoods_name()));
        holder.setText(R.id.order_goods_model, StringUtils.nullToEmpty(entity.getSku_name()));
        ((TextView) holder.getView(R.id.order_goods_price)).setText(String2SpannableStringUtil.formatPrice(entity.getPrice()));
        // The count is appended after a literal X, so a num of 3 shows as "X3".
        holder.setText(R.id.order_goods_num, "X"+entity.getNum());

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notSupported) {
                    ToastUtils.show(context, "暂不支持");
                    return;
                }
                // The details page gets an empty string and 0 as its last two arguments, whereas
                // addsOrderGoodsListStoreListAdapter passes its own anchorId and source there.
                addsPageManager.openCustomShopGoodsDetails(context, entity.getGoods_id(), "", 0);
            }
        });
    }
}
