/*
 * Binds order goods entries into a separate order-list row layout that adds a commission line and
 * a card button to the usual picture, title, SKU, unit price and buy count. The commission amount,
 * highlight colour and order type are set once in the constructor and apply to every row alike.
 * Taps on the row and on the card button both go through the OnOrderButton2Listener set by
 * setOnItemClickListener.
 */
package com.norviro.app.ui.liveOrder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.image.ImageLoader;
import com.commonlib.manager.TextCustomizedManager;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;

import java.util.List;

public class addsOrderListGoodsListAdapter2 extends RecyclerViewBaseAdapter<addsOrderGoodsInfoEntity> {


    private OnOrderButton2Listener itemClickListener;
    private int highlightColor;
    /**
     * Kept as text and parsed again on each bind; the same amount is shown on every row.
     */
    private String brokerage;
    private int orderType;

    public addsOrderListGoodsListAdapter2(Context context, List<addsOrderGoodsInfoEntity> data, int highlightColor, String brokerage, int orderType) {
        super(context, R.layout.addsitem_order_goods_info_orderlist, data);
        this.highlightColor = highlightColor;
        this.brokerage = brokerage;
        this.orderType = orderType;
    }

    public void setOnItemClickListener(OnOrderButton2Listener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void bindData(ViewHolder holder,final addsOrderGoodsInfoEntity entity) {
        ImageLoader.loadRoundImage(context, (ImageView) holder.getView(R.id.order_goods_pic)
                , entity.getGoods_img(), 2, R.drawable.ic_pic_default);
        TextView titleView = (TextView) holder.getView(R.id.order_goods_title);
        titleView.setText(String2SpannableStringUtil.getPlatformTitle(context,StringUtils.nullToEmpty(entity.getGoods_name()), highlightColor));
        holder.setText(R.id.order_goods_model, StringUtils.nullToEmpty(entity.getSku_name()));
        ((TextView) holder.getView(R.id.order_goods_price)).setText(String2SpannableStringUtil.formatPrice(entity.getUnit_price()));
        holder.setText(R.id.order_goods_num, "X"+entity.getBuy_num());
        TextView brokerageView = (TextView) holder.getView(R.id.order_goods_brokerage);
        // Non-numeric or missing text parses as 0 and hides the line, while a value such as "1.5"
        // shows it.
        if (StringUtils.parseFloat(brokerage, 0f)>0f){
            brokerageView.setVisibility(View.VISIBLE);
            // A non-empty customised label replaces the default prefix, and either way ￥ and the
            // amount follow, for example 预估佣金￥1.5.
            if(!TextUtils.isEmpty(TextCustomizedManager.getBrokerageText())){
                brokerageView.setText(String.format(TextCustomizedManager.getBrokerageText()+"￥%s",brokerage));
            }else{
                brokerageView.setText(String.format("预估佣金￥%s",brokerage));
            }

        }else{
            brokerageView.setVisibility(View.GONE);
        }
        TextView cardView = (TextView) holder.getView(R.id.tv_card);
        // The card button appears only for order type 3, and only on entries whose cdk id is
        // non-zero.
        if (orderType == 3&&entity.getCdk_id()!=0){
            cardView.setVisibility(View.VISIBLE);
        }else{
            cardView.setVisibility(View.GONE);
        }
        // The handler is attached even when the button is hidden, but a GONE view receives no
        // taps, so it fires only where the button is shown.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    itemClickListener.onCardClick(entity.getGoods_id());
                }

            }
        });

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                   itemClickListener.onItemClick();
                }

            }
        });

    }

    /**
     * Callback for this adapter's rows: onItemClick fires on any tap on the row, and onCardClick
     * fires with the entry's goods id on a tap on the card button.
     */
    public interface OnOrderButton2Listener{
        void onItemClick();

        void onCardClick(String goods_id);
    }
}
