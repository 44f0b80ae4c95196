/*
 * Adapter that fills one row per ordered goods item in an order list. For each item, bindData sets
 * the picture, a highlighted title, SKU, price, quantity and an optional commission line. It also
 * shows a card button and routes row clicks to two optional listeners. bindRefundButtons then uses
 * the list type given to the constructor to decide whether the logistics and after-sale buttons
 * show. The refund status sets the after-sale label, and together with the refund type it decides
 * which page a tap opens.
 */
package com.norviro.app.ui.liveOrder.newRefund;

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
import com.norviro.app.manager.addsPageManager;

import java.util.List;

public class addsNewOrderListGoodsListAdapter extends RecyclerViewBaseAdapter<addsOrderGoodsInfoEntity> {
    /**
     * Colour passed to the title formatter and to the logistics page.
     */
    private int highlightColor;
    private boolean showRefundButton = false; //为true时隐藏售后按钮
    /**
     * Selects the button set in bindRefundButtons, turns on the card button when above 0, and is
     * passed to the service chooser as its order status.
     */
    private int orderListType;
    /**
     * Company passed with each item's delivery ID when logistics is opened.
     */
    private String logisticsCompany;
    private OnOrderButton2Listener orderButtonListener;
    OnCustomShopGoodsListener itemClickListener;

    /**
     * All settings are fixed here for the adapter's lifetime; only the two listeners can be set
     * later.
     */
    public addsNewOrderListGoodsListAdapter(Context context, List<addsOrderGoodsInfoEntity> data, int highlightColor, int orderListType,
                                            String logisticsCompany, boolean showRefundButton) {
        super(context, R.layout.addsitem_order_goods_info_orderlist, data);
        this.highlightColor = highlightColor;
        this.orderListType = orderListType;
        this.logisticsCompany = logisticsCompany;
        this.showRefundButton = showRefundButton;
    }

    public void setOnItemClickListener(OnOrderButton2Listener listener) {
        orderButtonListener = listener;
    }

    /**
     * Called for every row as it is shown, so each view's visibility, text and listener is set
     * again on every pass; otherwise a reused row would keep values from an earlier item.
     */
    @Override
    public void bindData(ViewHolder holder, addsOrderGoodsInfoEntity goodsInfo) {
        //设置商品图片
        ImageLoader.loadRoundImage(mContext, (ImageView) holder.getView(R.id.order_goods_pic), goodsInfo.getGoods_img(),
            2, R.drawable.ic_pic_default);

        ((TextView) holder.getView(R.id.order_goods_title)).setText(String2SpannableStringUtil.getPlatformTitle(
            mContext, StringUtils.nullToEmpty(goodsInfo.getGoods_name()), highlightColor));
        holder.setText(R.id.order_goods_model, StringUtils.nullToEmpty(goodsInfo.getSku_name()));
        ((TextView) holder.getView(R.id.order_goods_price)).setText(String2SpannableStringUtil.formatPrice(goodsInfo.getUnit_price()));
        holder.setText(R.id.order_goods_num, "X" + goodsInfo.getBuy_num());
        //显示预估佣金
        String share_price = goodsInfo.getCommission();
        TextView tvShareMoney = (TextView) holder.getView(R.id.order_goods_brokerage);
        // parseFloat falls back to 0f, so a null, empty or non-numeric commission hides the line;
        // for example "12.5" shows 预估佣金￥12.5 when no custom prefix is set.
        if (StringUtils.parseFloat(share_price, 0f) > 0) {
            tvShareMoney.setVisibility(View.VISIBLE);
            // A non-empty customised commission prefix replaces the default label in front of the
            // ¥ amount.
            if (!TextUtils.isEmpty(TextCustomizedManager.getCommissionPrefix())) {
                tvShareMoney.setText(String.format(TextCustomizedManager.getCommissionPrefix() + "￥%s", share_price));
            } else {
                tvShareMoney.setText(String.format("预估佣金￥%s", share_price));
            }
        } else {
            tvShareMoney.setVisibility(View.GONE);
        }
        TextView tvCard = (TextView) holder.getView(R.id.tv_card);
        // The card button needs both a positive list type and a non-zero card ID; a list type of 0
        // or -1 always hides it.
        if (orderListType > 0 && goodsInfo.getCdk_id() != 0) {
            tvCard.setVisibility(View.VISIBLE);
        } else {
            tvCard.setVisibility(View.GONE);
        }
        // The listener is attached even when the card is hidden, but a GONE view receives no taps.
        tvCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onCardClick(goodsInfo.getId());
                }
            }
        });
        // A row tap notifies the button listener first and then the goods listener; either may be
        // unset.
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onButtonClick();
                }
                if(itemClickListener != null){
                    itemClickListener.onItemClick(goodsInfo);
                }
            }
        });

        TextView tv_look_logistics = (TextView) holder.getView(R.id.order_look_logistics);
        TextView tv_goto_refund = (TextView) holder.getView(R.id.order_goto_refund);

        bindRefundButtons(goodsInfo, tv_look_logistics, tv_goto_refund);
    }

    /**
     * List type -1 or 0 shows neither button, 1 shows only after-sale, 2 shows both, and 3 or 4
     * show only logistics. Any other value leaves both flags false.
     */
    private void bindRefundButtons(addsOrderGoodsInfoEntity goodsInfo, TextView logistics_bt, TextView refund_bt) {
        int refund_status = goodsInfo.getRefund_status();
        int refundType = goodsInfo.getRefund_type();

        boolean showLogistics = false;
        boolean showRefund = false;
        if (orderListType == -1 || orderListType == 0) {
            showLogistics = false;
            showRefund = false;
        } else if (orderListType == 1) {
            showLogistics = false;
            showRefund = true;
        } else if (orderListType == 2) {
            showLogistics = true;
            showRefund = true;
        } else if (orderListType == 3) {
            showLogistics = true;
            showRefund = false;
        } else if (orderListType == 4) {
            showLogistics = true;
            showRefund = false;
        }

        logistics_bt.setVisibility(showLogistics ? View.VISIBLE : View.GONE);
        logistics_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openLogisticsInfo(mContext, logisticsCompany, goodsInfo.getDelivery_id(), highlightColor);
            }
        });

        refund_bt.setVisibility(showRefund ? View.VISIBLE : View.GONE);
        // Status 0 reads as apply for after-sale, 1 to 7 as in progress, 8 as refunded and -1 as
        // closed; any other value leaves the label unchanged.
        switch (refund_status) {
            case 0:
                refund_bt.setText("申请售后");
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                refund_bt.setText("售后中");
                break;
            case 8:
                refund_bt.setText("退款成功");
                break;
            case -1:
                refund_bt.setText("售后关闭");
                break;
        }

        // Status 0 opens the service chooser with orderListType as its order status. For example,
        // list type 1 hides the return option there. Any other status opens a detail page, and the
        // page is chosen by refund type.
        refund_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refund_status != 0) {
                    if (refundType == 1) {
                        //仅退款
                        addsPageManager.openNewRefundDetail(mContext, goodsInfo.getId());
                    } else {
                        //退货退款
                        addsPageManager.openNewRefundGoodsDetail(mContext, goodsInfo.getId());
                    }
                } else {
                    //选择服务
                    addsPageManager.openNewOrderChooseService(mContext, goodsInfo, orderListType);
                }
            }
        });

        // Runs after the list-type choice above, so true hides the after-sale button for every
        // list type.
        if(showRefundButton){
            refund_bt.setVisibility(View.GONE);
        }
    }

    public void setOnCustomShopGoodsListener(OnCustomShopGoodsListener listener){
        itemClickListener = listener;
    }
    /**
     * Set through setOnItemClickListener; onCardClick receives the goods item's ID, and
     * onButtonClick fires on every row tap.
     */
    public interface OnOrderButton2Listener {
        //点击card
        void onCardClick(String order_goods_id);

        //点击条目
        void onButtonClick();
    }
    /**
     * Receives the tapped goods item after the button listener has been notified.
     */
    public interface OnCustomShopGoodsListener {
        void onItemClick(addsOrderGoodsInfoEntity goodsInfo);
    }
}
