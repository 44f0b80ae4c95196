/*
 * Shows a user's own orders in a RecyclerView and picks one of two bind paths per row by refund
 * status: 0 goes to bindOrder, any other value goes to bindRefundOrder. Both paths fill the same
 * item layout with a nested goods list, shop name, status label, item count and total amount. Both
 * set which action buttons are visible from the order status and wire clicks either to
 * addsPageManager screens or to orderButtonListener. Item views are recycled, so each path resets
 * the views the other path changes. Buttons routed through the listener do nothing until
 * setOnOrderButtonListener has been called.
 */
package com.norviro.app.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.DateUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCustomOrderDetailsEntity;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import com.norviro.app.entity.customShop.addsOrderInfoBean;
import com.norviro.app.entity.liveOrder.addsAliOrderInfoEntity;
import com.norviro.app.entity.liveOrder.addsAliOrderListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.liveOrder.Utils.addsShoppingCartUtils;
import com.norviro.app.ui.liveOrder.newRefund.addsNewOrderListGoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

public class addsLiveOrderMineListAdapter extends RecyclerViewBaseAdapter<addsAliOrderListEntity.AliOrderInfoBean> {

    /**
     * Every row uses the addsitem_live_order_mine_list layout, so both bind paths find the same
     * view ids.
     */
    public addsLiveOrderMineListAdapter(Context context, List<addsAliOrderListEntity.AliOrderInfoBean> list) {
        super(context, R.layout.addsitem_live_order_mine_list, list);
    }

    @Override
    public void bindData(ViewHolder holder, addsAliOrderListEntity.AliOrderInfoBean bean) {
        // The flag is true only when refund status is exactly 0. For example 0 takes bindOrder,
        // while 1, 5 or -1 take bindRefundOrder.
        boolean refundOrder = bean.getRefund_status() == 0;
        if (refundOrder){
            //商品订单
            bindOrder(holder,bean);
        }else {
            //商品账单
            bindRefundOrder(holder,bean);
        }
    }
    @Deprecated
    private void bindRefundOrder(ViewHolder holder, addsAliOrderListEntity.AliOrderInfoBean bean) {
        // Hides the time and order number that bindOrder makes visible, so a holder recycled from
        // that path does not keep showing them.
        holder.getView(R.id.tv_order_time).setVisibility(View.GONE);
        holder.getView(R.id.tv_order_sn).setVisibility(View.GONE);
        // bindOrder never changes the button bar, so it stays visible for later binds of this
        // holder.
        holder.getView(R.id.layout_button_root).setVisibility(View.VISIBLE);
        TextView orderRefundState = holder.getView(R.id.order_refund_state);
        orderRefundState.setVisibility(View.VISIBLE);


        TextView orderGotoRefund = holder.getView(R.id.order_goto_refund);
        View orderCancleOrder = holder.getView(R.id.order_cancle_order);
        View orderGotoPay = holder.getView(R.id.order_goto_pay);
        View orderSureReceiving = holder.getView(R.id.order_sure_receiving);
        View orderDelOrder = holder.getView(R.id.order_del_order);
        View orderBuyAgain = holder.getView(R.id.order_buy_again);
        View orderLookLogistics = holder.getView(R.id.order_look_logistics);

        // These values are read once here and captured by the click listeners below, so each
        // listener acts on the order bound at this moment and not on whatever the holder shows
        // later.
        int refund = bean.getRefund_status();
        int goodsType = bean.getGoods_type();
        int orderStatus = bean.getOrder_status();
        List<addsOrderGoodsInfoEntity> goods_list = bean.getGoods_list();
        // A null goods list is replaced by an empty one, so the count, the nested adapter and the
        // copy loop below all see zero goods instead of failing.
        if (goods_list == null){
            goods_list = new ArrayList<>();
        }
        List<addsOrderGoodsInfoEntity> goods_list_finnal = goods_list;
        // Counts goods lines, not units. Two lines bought 2 and 3 times show 共2件商品 here, while
        // bindOrder sums buy_num and would show 共5件商品.
        int orderGoodsQuantityFinnal = goods_list.size();
        RecyclerView order_goods_recyclerView = holder.getView(R.id.order_goods_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        order_goods_recyclerView.setLayoutManager(linearLayoutManager);

        // The nested vertical goods list also gets the goods type, commission and order status.
        // Its row and card clicks are wired at the end of this method.
        addsOrderListGoodsListAdapter2 faOrderListGoodsListAdapter = new addsOrderListGoodsListAdapter2(context, goods_list_finnal,bean.getGoods_type(),
                bean.getCommission(),orderStatus);
        order_goods_recyclerView.setAdapter(faOrderListGoodsListAdapter);
        String shopName = bean.getShop_name();
        holder.setText(R.id.order_store_name, StringUtils.nullToEmpty(shopName));
        // Stays empty for an order status outside -1..4. In that case none of the seven buttons
        // has its visibility set, so they keep whatever an earlier bind of this holder left.
        String order_status = "";
        //订单状态：-1已关闭 0待付款 1待发货 2待收货 3已收货 4交易成功
        //操作状态：0申请退款 1退款中 2待修改 3待退货 4待确认 5结束
        //申请退款 ，退款中
        if (orderStatus == 0){
            //代付款
            order_status = "待付款";
            // Each branch sets all seven buttons because a recycled view may carry any earlier
            // state. Only pending payment shows cancel and pay.
            orderCancleOrder.setVisibility(View.VISIBLE);
            orderGotoPay.setVisibility(View.VISIBLE);
            orderLookLogistics.setVisibility(View.GONE);
            orderSureReceiving.setVisibility(View.GONE);
            orderDelOrder.setVisibility(View.GONE);
            orderGotoRefund.setVisibility(View.GONE);
            orderBuyAgain.setVisibility(View.GONE);
        } else if (orderStatus == 1){
            //待发货
            order_status = "待发货";
            // Awaiting shipment offers only the refund button.
            orderCancleOrder.setVisibility(View.GONE);
            orderGotoPay.setVisibility(View.GONE);
            orderLookLogistics.setVisibility(View.GONE);
            orderSureReceiving.setVisibility(View.GONE);
            orderDelOrder.setVisibility(View.GONE);
            orderGotoRefund.setVisibility(View.VISIBLE);
            orderBuyAgain.setVisibility(View.GONE);
        } else if (orderStatus == 2){
            //待收货
            order_status = "待收货";
            // Awaiting receipt offers logistics, confirm receipt and refund.
            orderCancleOrder.setVisibility(View.GONE);
            orderGotoPay.setVisibility(View.GONE);
            orderLookLogistics.setVisibility(View.VISIBLE);
            orderSureReceiving.setVisibility(View.VISIBLE);
            orderDelOrder.setVisibility(View.GONE);
            orderGotoRefund.setVisibility(View.VISIBLE);
            orderBuyAgain.setVisibility(View.GONE);
        } else if (orderStatus == 3){
            //已收货
            order_status = "已收货";
            orderCancleOrder.setVisibility(View.GONE);
            orderGotoPay.setVisibility(View.GONE);
            orderLookLogistics.setVisibility(View.VISIBLE);
            orderSureReceiving.setVisibility(View.GONE);
            orderDelOrder.setVisibility(View.GONE);
            orderGotoRefund.setVisibility(View.VISIBLE);
            orderBuyAgain.setVisibility(View.GONE);
            // For custom-shop goods a received order swaps the refund button for delete.
            if (addsShoppingCartUtils.isCustomShop(goodsType)) {
                orderGotoRefund.setVisibility(View.GONE);
                orderDelOrder.setVisibility(View.VISIBLE);
            }
        } else if(orderStatus == 4){
            //交易完成
            order_status = "交易完成";
            orderCancleOrder.setVisibility(View.GONE);
            orderGotoPay.setVisibility(View.GONE);
            orderLookLogistics.setVisibility(View.VISIBLE);
            orderSureReceiving.setVisibility(View.GONE);
            orderDelOrder.setVisibility(View.GONE);
            orderGotoRefund.setVisibility(View.GONE);
            // Buy-again is hidden for upgrade goods (flag 1) and shown for any other value.
            if (bean.getUpgrade_goods()==1){
                orderBuyAgain.setVisibility(View.GONE);
            }else {
                orderBuyAgain.setVisibility(View.VISIBLE);
            }
            // Custom-shop goods can also be deleted once the trade is complete.
            if (addsShoppingCartUtils.isCustomShop(goodsType)) {
                orderDelOrder.setVisibility(View.VISIBLE);
            }
        }else if(orderStatus == -1){
            //交易关闭
            order_status = "交易关闭";
            orderCancleOrder.setVisibility(View.GONE);
            orderGotoPay.setVisibility(View.GONE);
            orderLookLogistics.setVisibility(View.GONE);
            orderSureReceiving.setVisibility(View.GONE);
            // Closed orders offer only delete.
            orderDelOrder.setVisibility(View.VISIBLE);
            orderGotoRefund.setVisibility(View.GONE);
            orderBuyAgain.setVisibility(View.GONE);
        }
        holder.setText(R.id.order_status, order_status)
                .setText(R.id.order_goods_quantity, String.format("共%s件商品", orderGoodsQuantityFinnal));
        ((TextView) holder.getView(R.id.order_goods_total_money)).setText(
                String2SpannableStringUtil.formatPrice(bean.getOrder_amount()));
        // The label and the refund button text follow the refund status. The button's visibility
        // was already set above from the order status, so order status 4 with refund 5 puts 退款成功
        // on a hidden button while the label still shows it.
        if (refund == 0) {
            orderRefundState.setVisibility(View.GONE);
            orderGotoRefund.setText("申请退款");
        } else if (refund == 1) {
            orderRefundState.setVisibility(View.VISIBLE);
            orderRefundState.setText("退款中");
            orderGotoRefund.setText("待同意");
        } else if (refund == 2) {
            orderRefundState.setVisibility(View.VISIBLE);
            orderRefundState.setText("退款中");
            orderGotoRefund.setText("待修改");
        } else if (refund == 3) {
            orderRefundState.setVisibility(View.VISIBLE);
            orderRefundState.setText("退款中");
            orderGotoRefund.setText("待退货");
        } else if (refund == 4) {
            orderRefundState.setVisibility(View.VISIBLE);
            orderRefundState.setText("退款中");
            orderGotoRefund.setText("待确认");
        } else if (refund == 5) {
            orderRefundState.setVisibility(View.VISIBLE);
            orderRefundState.setText("退款成功");
            orderGotoRefund.setText("退款成功");
        } else if (refund == -1) {
            orderRefundState.setVisibility(View.VISIBLE);
            orderRefundState.setText("退款失败");
            orderGotoRefund.setText("退款失败");
        }
        String orderId = bean.getId();
        // Custom-shop orders are passed to the custom screens as an addsOrderInfoBean and other
        // orders as an addsAliOrderInfoEntity. Both are built before the listener, so a click only
        // chooses between them.
        boolean isCustomType = addsShoppingCartUtils.isCustomShop(goodsType);
        addsOrderInfoBean orderBean = new addsOrderInfoBean();
        List<addsCustomOrderDetailsEntity.CustomGoodsBean> goodsList = new ArrayList<>();
        // Copies each goods line into the custom bean shape: goods_img becomes goods_picture,
        // unit_price becomes price and buy_num becomes num. The other fields keep their names.
        for (int i = 0; i < goods_list.size(); i++) {
            addsCustomOrderDetailsEntity.CustomGoodsBean customGoodsBeanUtil = new addsCustomOrderDetailsEntity.CustomGoodsBean();
            customGoodsBeanUtil.setGoods_id(goods_list.get(i).getGoods_id());
            customGoodsBeanUtil.setGoods_picture(goods_list.get(i).getGoods_img());
            customGoodsBeanUtil.setGoods_name(goods_list.get(i).getGoods_name());
            customGoodsBeanUtil.setSku_name(goods_list.get(i).getSku_name());
            customGoodsBeanUtil.setPrice(goods_list.get(i).getUnit_price());
            customGoodsBeanUtil.setNum(goods_list.get(i).getBuy_num());
            goodsList.add(customGoodsBeanUtil);
        }
        orderBean.setGoodsList(goodsList);
        orderBean.setPayMoney(bean.getOrder_amount());
        orderBean.setOrderId(orderId);
        // Reuses the same goods list and puts the order amount into goods_amount, matching
        // payMoney on the custom bean.
        addsAliOrderInfoEntity aliBean = new addsAliOrderInfoEntity();
        aliBean.setGoods_list(goods_list);
        aliBean.setId(orderId);
        aliBean.setGoods_amount(bean.getOrder_amount());
        orderGotoRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Routes by refund status. 0 or 2 opens the apply-refund or choose-service flow,
                // 1, -1, 4 or 5 open progress or details, and 3 opens return logistics entry. Any
                // other value does nothing.
                switch (refund) {
                    case 0:
                    case 2:
                        //申请退款 || 待修改
                        if (orderStatus == 1){
                            //待发货
                            if (isCustomType) {
                                // For a custom order awaiting shipment, status 2 reopens the
                                // existing refund by id, otherwise a new refund starts from the
                                // built bean. The return statements keep the non-custom call below
                                // from also running.
                                if (refund == 2) {
                                    addsPageManager.openApplyRefundCustomById(context, orderId, true);
                                    return;
                                }
                                addsPageManager.openApplyRefundCustom(context, orderBean, true);
                                return;
                            }
                            // A non-custom order awaiting shipment goes straight to the refund
                            // form, passing true.
                            addsPageManager.openApplyRefund(context, aliBean, true);
                        }else {
                            // After shipment a custom order in status 2 again reopens by id.
                            // Otherwise it goes to the custom service-choice screen.
                            if (isCustomType) {
                                if (refund == 2) {
                                    addsPageManager.openApplyRefundCustomById(context, orderId, true);
                                    return;
                                }
                                addsPageManager.openOrderChooseServiceCustom(context, orderBean);
                                return;
                            }
                            // A non-custom order after shipment picks its service from the
                            // Ali-style bean.
                            addsPageManager.openOrderChooseService(context, aliBean);
                        }
                        break;
                    case 1:
                    case -1:
                    case 4:
                    case 5:
                        //退款中/待同意||退款失败||待确认||退款成功
                        if (orderStatus == 1){
                            // Orders awaiting shipment show refund progress. Any other order
                            // status shows refund details, both keyed by order id and goods type.
                            addsPageManager.openRefundProgress(context, orderId, goodsType);
                        }else {
                            addsPageManager.openRefundDetails(context, orderId, goodsType);
                        }
                        break;
                    case 3:
                        //待退货
                        if (isCustomType) {
                            // Status 3 opens logistics entry for the returned goods, with the
                            // custom or Ali bean depending on goods type.
                            addsPageManager.openFillRefundLogisticsCustom(context, orderId, orderBean);
                        } else {
                            addsPageManager.openFillRefundLogistics(context,orderId,aliBean);
                        }
                        break;
                }

            }
        });
        //订单状态 待付款
        orderGotoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is ignored while no listener has been set.
                if (orderButtonListener != null) {
                    orderButtonListener.onPayOrder(orderId,goodsType);
                }
            }
        });

        //订单状态 待付款
        orderCancleOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onCancelOrder(orderId,goodsType);
                }
            }
        });

        //订单状态 已收货/交易完成/交易关闭
        orderDelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onDeleteOrder(orderId,goodsType);
                }
            }
        });

        //订单状态 待收货/已收货/交易完成
        orderLookLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logistics are looked up by order id, the order's delivery id and its goods type.
                addsPageManager.openLogisticsInfo(context,orderId,bean.getDelivery_id(),bean.getGoods_type());
            }
        });

        //订单状态 待收货
        orderSureReceiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onConfirmReceipt(orderId,goodsType);
                }
            }
        });

        //订单状态 交易成功
        orderBuyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the live goods page for the order's anchor and source. The last argument
                // is passed as null.
                addsPageManager.openLiveGoodsDetails(context,bean.getAnchor_id(),orderId,bean.getSource(),bean.getGoods_type(),null);
            }
        });
        // Tapping the row opens the order details, which also takes the delivery id.
        holder.setOnItemClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                addsPageManager.openOrderDetails(context,orderId,goodsType,bean.getDelivery_id());
            }
        });
        // Inside the goods list, a row click opens the same order details and a card click hands
        // the goods id to onGoodsRefund.
        faOrderListGoodsListAdapter.setOnItemClickListener(new addsOrderListGoodsListAdapter2.OnOrderButton2Listener() {
            @Override
            public void onItemClick() {
                addsPageManager.openOrderDetails(context,orderId,goodsType,bean.getDelivery_id());
            }

            @Override
            public void onCardClick(String goodsId) {
                if (orderButtonListener != null) {
                    orderButtonListener.onGoodsRefund(goodsId);
                }
            }
        });
    }

    /**
     * Row layout for orders whose refund status is 0. There is no refund label and no logistics or
     * refund button, the time and order number are shown, and both the row and its goods open the
     * new custom shop order detail screen.
     */
    private void bindOrder(ViewHolder holder, addsAliOrderListEntity.AliOrderInfoBean bean) {
        // Hides the refund label that bindRefundOrder shows on the same recycled view.
        TextView orderRefundState = holder.getView(R.id.order_refund_state);
        orderRefundState.setVisibility(View.GONE);

        // Makes visible the time and order number that bindRefundOrder hides.
        holder.getView(R.id.tv_order_time).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_order_sn).setVisibility(View.VISIBLE);

        List<addsOrderGoodsInfoEntity> goods_list = bean.getGoods_list();
        if (goods_list == null){
            goods_list = new ArrayList<>();
        }
        // Counts units by summing buy_num over all lines. For example 1 + 2 + 3 gives 共6件商品, and
        // with no goods the count stays 0.
        int orderGoodsQuantity = 0;
        for (addsOrderGoodsInfoEntity listDTO : goods_list) {
            orderGoodsQuantity += listDTO.getBuy_num();
        }
        RecyclerView order_goods_recyclerView = holder.getView(R.id.order_goods_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        order_goods_recyclerView.setLayoutManager(linearLayoutManager);
        int goodsType = bean.getGoods_type();
        String orderId = bean.getId();
        // Besides goods, type and status, the nested adapter gets the order id and whether the
        // order is upgrade goods (flag 1).
        addsNewOrderListGoodsListAdapter faOrderListGoodsListAdapter =
                new addsNewOrderListGoodsListAdapter(context,
                        goods_list, goodsType,
                        bean.getOrder_status(),
                        orderId,
                        bean.getUpgrade_goods() == 1);
        order_goods_recyclerView.setAdapter(faOrderListGoodsListAdapter);
        holder.setText(R.id.order_store_name, StringUtils.nullToEmpty(bean.getShop_name()));
        String order_status = "";
        View orderCancleOrder = holder.getView(R.id.order_cancle_order);
        View orderGotoPay = holder.getView(R.id.order_goto_pay);
        View orderLookLogistics = holder.getView(R.id.order_look_logistics);
        View orderSureReceiving = holder.getView(R.id.order_sure_receiving);
        View orderDelOrder = holder.getView(R.id.order_del_order);
        TextView orderGotoRefund = holder.getView(R.id.order_goto_refund);
        View orderBuyAgain = holder.getView(R.id.order_buy_again);
        // These two are hidden for every order status on this path, so each branch below sets only
        // the other five buttons.
        orderLookLogistics.setVisibility(View.GONE);
        orderGotoRefund.setVisibility(View.GONE);
        int orderStatus = bean.getOrder_status();
        //订单状态：-1已关闭 0待付款 1待发货 2待收货 3已收货 4交易成功
        if (orderStatus == 0) {   //代付款
            order_status = "待付款";
            // Uses the same rules as bindRefundOrder, minus logistics and refund. An order status
            // outside -1..4 leaves the label empty and those five buttons as they were.
            orderCancleOrder.setVisibility(View.VISIBLE);
            orderGotoPay.setVisibility(View.VISIBLE);
            orderSureReceiving.setVisibility(View.GONE);
            orderDelOrder.setVisibility(View.GONE);
            orderBuyAgain.setVisibility(View.GONE);
        } else if (orderStatus == 1) {  //待发货
            order_status = "待发货";
            orderCancleOrder.setVisibility(View.GONE);
            orderGotoPay.setVisibility(View.GONE);
            orderSureReceiving.setVisibility(View.GONE);
            orderDelOrder.setVisibility(View.GONE);
            orderBuyAgain.setVisibility(View.GONE);
        } else if (orderStatus == 2) {  //待收货
            order_status = "待收货";
            orderCancleOrder.setVisibility(View.GONE);
            orderGotoPay.setVisibility(View.GONE);
            orderSureReceiving.setVisibility(View.VISIBLE);
            orderDelOrder.setVisibility(View.GONE);
            orderBuyAgain.setVisibility(View.GONE);
        } else if (orderStatus == 3) {  //已收货
            order_status = "已收货";
            orderCancleOrder.setVisibility(View.GONE);
            orderGotoPay.setVisibility(View.GONE);
            orderSureReceiving.setVisibility(View.GONE);
            orderDelOrder.setVisibility(View.GONE);
            orderBuyAgain.setVisibility(View.GONE);
            // Only custom-shop goods can be deleted after receipt.
            if (addsShoppingCartUtils.isCustomShop(goodsType)) {
                orderDelOrder.setVisibility(View.VISIBLE);
            }
        } else if (orderStatus == 4) {     //交易完成
            order_status = "交易完成";
            orderCancleOrder.setVisibility(View.GONE);
            orderGotoPay.setVisibility(View.GONE);
            orderSureReceiving.setVisibility(View.GONE);
            orderDelOrder.setVisibility(View.GONE);
            // Buy-again is hidden for upgrade goods (flag 1) and shown otherwise.
            if (bean.getUpgrade_goods() == 1) {
                orderBuyAgain.setVisibility(View.GONE);
            } else {
                orderBuyAgain.setVisibility(View.VISIBLE);
            }
            if (addsShoppingCartUtils.isCustomShop(goodsType)) {
                orderDelOrder.setVisibility(View.VISIBLE);
            }
        } else if (orderStatus == -1) {    //交易关闭
            order_status = "交易关闭";
            orderCancleOrder.setVisibility(View.GONE);
            orderGotoPay.setVisibility(View.GONE);
            orderSureReceiving.setVisibility(View.GONE);
            // Closed orders offer only delete.
            orderDelOrder.setVisibility(View.VISIBLE);
            orderBuyAgain.setVisibility(View.GONE);
        }
        holder.setText(R.id.order_status, order_status)
                .setText(R.id.order_goods_quantity, String.format("共%s件商品", orderGoodsQuantity));
        ((TextView) holder.getView(R.id.order_goods_total_money)).setText(
                String2SpannableStringUtil.formatPrice(bean.getOrder_amount()));

        // All four listener-routed buttons check for a listener first, so they do nothing until
        // one is set.
        orderGotoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onPayOrder(orderId,goodsType);
                }
            }
        });

        orderCancleOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onCancelOrder(orderId,goodsType);
                }
            }
        });

        orderDelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onDeleteOrder(orderId,goodsType);
                }
            }
        });

        orderSureReceiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onConfirmReceipt(orderId,goodsType);
                }
            }
        });

        // Buy-again opens the live goods page exactly as on the other bind path.
        orderBuyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openLiveGoodsDetails(context,bean.getAnchor_id(),orderId,bean.getSource(),bean.getGoods_type(),null);
            }
        });
        //订单详情
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openNewCustomShopOrderDetail(context,orderId);
            }
        });
        faOrderListGoodsListAdapter.setOnItemClickListener(new addsNewOrderListGoodsListAdapter.OnOrderButton2Listener() {

            @Override
            public void onButtonClick() {
                addsPageManager.openNewCustomShopOrderDetail(context,orderId);
            }

            @Override
            public void onCardClick(String goodsId) {
                if (orderButtonListener != null) {
                    orderButtonListener.onGoodsRefund(goodsId);
                }
            }
        });
        // Read once so the label and the copy action below use the same text, with null turned
        // into empty.
        String orderSn = StringUtils.nullToEmpty(bean.getOrder_sn());
        // The creation time is formatted to minutes by DateUtils and prefixed with its label.
        holder.setText(R.id.tv_order_time, "下单时间：" + DateUtils.formatMinuteTime(bean.getCreatetime()));
        holder.setText(R.id.tv_order_sn, "订单编号：" + orderSn);
        // Tapping the order number copies it through ClipBoardUtil.
        holder.setOnClickListener(R.id.tv_order_sn, new View.OnClickListener() {
            @Override
            public void onClick(View v){
                ClipBoardUtil.copyText(context,orderSn);
            }
        });
    }

    /**
     * Null until setOnOrderButtonListener is called. Every call made on it in this class checks
     * for null first.
     */
    OnOrderButtonListener orderButtonListener;

    public void setOnOrderButtonListener(OnOrderButtonListener orderButtonListener) {
        this.orderButtonListener = orderButtonListener;
    }

    /**
     * Callbacks for actions the host screen must carry out. Order-level calls get the order id and
     * goods type, and goods-level calls get a goods id.
     */
    public interface OnOrderButtonListener {
        void onPayOrder(String orderId,int goodsType);

        void onCancelOrder(String orderId,int goodsType);

        void onDeleteOrder(String orderId,int goodsType);

        void onConfirmReceipt(String orderId,int goodsType);

        void onGoodsDetail(String goodsId);

        void onGoodsRefund(String goodsId);
    };

}
