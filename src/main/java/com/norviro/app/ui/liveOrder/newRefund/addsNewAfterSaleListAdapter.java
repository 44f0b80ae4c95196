/*
 * Binds each after-sale entry to one list row: goods picture, name, price, quantity, order time
 * and order number. bindData fills a recycled row on each call. Tapping the order number copies it
 * to the clipboard, and tapping the row opens the refund detail page for that entry's id.
 */
package com.norviro.app.ui.liveOrder.newRefund;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.image.ImageLoader;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.DateUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.addsNewAfterSaleEntity;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

public class addsNewAfterSaleListAdapter extends RecyclerViewBaseAdapter<addsNewAfterSaleEntity.ListBean> {

    public addsNewAfterSaleListAdapter(Context context, List<addsNewAfterSaleEntity.ListBean> list) {
        // Every row inflates the same item layout, and the list passed in becomes the adapter's
        // data.
        super(context, R.layout.addsitem_layout_new_after_sale, list);
    }


    @Override
    public void bindData(ViewHolder holder, final addsNewAfterSaleEntity.ListBean bean) {
        ImageView pic = holder.getView(R.id.order_goods_pic);
        TextView title = holder.getView(R.id.order_goods_title);
        TextView price = holder.getView(R.id.order_goods_price);
        TextView gtmNum = holder.getView(R.id.order_goods_num);
        TextView time = holder.getView(R.id.order_goods_time);
        TextView orderSn = holder.getView(R.id.order_goods_order_sn);
        ImageLoader.loadRoundImage(mContext, pic, bean.getGoods_picture(), 2, R.drawable.ic_pic_default);
        title.setText(StringUtils.nullToEmpty(bean.getGoods_name()));
        price.setText("￥" + StringUtils.nullToEmpty(bean.getPrice()));
        gtmNum.setText("x" + StringUtils.nullToEmpty(bean.getNum()));
        time.setText("下单时间：" + DateUtils.formatDateTime(bean.getCreate_time()));
        final String orderNo = StringUtils.nullToEmpty(bean.getOrder_no());
        // Rows are reused, so visibility is set in both branches. Without the VISIBLE reset, a row
        // that once hid its order number would stay hidden after being rebound to an entry that
        // has one.
        if (TextUtils.isEmpty(orderNo)) {
            orderSn.setVisibility(View.GONE);
        } else {
            orderSn.setVisibility(View.VISIBLE);
            orderSn.setText("订单编号：" + orderNo);
            // The listener captures this row's final orderNo, so the copied text matches the
            // number shown for the entry bound last.
            orderSn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipBoardUtil.copyText(mContext, orderNo);
                }
            });
        }
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail page is keyed by the entry id, not the order number, so rows without
                // an order number still open it.
                addsPageManager.openNewRefundDetail(mContext, bean.getId());
            }
        });
    }
}
