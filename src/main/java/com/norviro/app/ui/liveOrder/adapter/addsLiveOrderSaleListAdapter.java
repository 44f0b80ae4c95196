/*
 * Binds each row of a sales order list: a nested vertical list of the order's goods, a status
 * label from the order status, the order number, the creation time and the commission formatted as
 * a price. It sets no click handling, and every row uses the addsitem_live_order_sale_list layout.
 */
package com.norviro.app.ui.liveOrder.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.util.DateUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import com.norviro.app.entity.liveOrder.addsAliOrderListEntity;

import java.util.ArrayList;
import java.util.List;

public class addsLiveOrderSaleListAdapter extends RecyclerViewBaseAdapter<addsAliOrderListEntity.AliOrderInfoBean> {

    public addsLiveOrderSaleListAdapter(Context context, List<addsAliOrderListEntity.AliOrderInfoBean> list) {
        super(context, R.layout.addsitem_live_order_sale_list, list);
    }

    @Override
    public void bindData(ViewHolder holder, addsAliOrderListEntity.AliOrderInfoBean bean) {

        // A null goods list becomes an empty one, so the nested adapter always receives a list.
        List<addsOrderGoodsInfoEntity> goods_list = bean.getGoods_list();
        if (goods_list == null){
            goods_list = new ArrayList<>();
        }
        RecyclerView order_goods_recyclerView = holder.getView(R.id.order_goods_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        order_goods_recyclerView.setLayoutManager(linearLayoutManager);
        addsOrderListGoodsListAdapter faOrderListGoodsListAdapter = new addsOrderListGoodsListAdapter(context, goods_list,bean.getGoods_type());
        order_goods_recyclerView.setAdapter(faOrderListGoodsListAdapter);

        int status = bean.getOrder_status();
        String order_status = "";
        // Status codes -1 through 4 map to labels. Any other code leaves the status text empty.
        if(status == 0){
            order_status = "等待付款";
        } else if (status == 1){
            order_status = "待发货";
        } else if (status == 2){
            order_status = "待收货";
        } else if (status == 3){
            order_status = "已收货";
        } else if(status == 4){
            order_status = "交易完成";
        }else if(status == -1){
            order_status = "已关闭";
        }
        holder.setText(R.id.order_status,order_status)
               .setText(R.id.order_No, StringUtils.nullToEmpty("订单编号："+bean.getOrder_sn()))
                .setText(R.id.order_create_time, DateUtils.formatDateTime(bean.getCreatetime()));
        ((TextView)holder.getView(R.id.order_brokerage)).setText(String2SpannableStringUtil.formatPrice(bean.getCommission()));
    }
}
