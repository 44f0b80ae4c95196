/*
 * Shows one fan order per row: a status label, the order number, the rebate type, a nested list of
 * its goods, the commission and paid amounts, a commission label, the creation time and the
 * buyer's nickname and avatar. The goods are shown by giving each row's inner RecyclerView its own
 * addsCustomFansOrderListGoodsListAdapter. The commission label comes from TextCustomizedManager
 * when it has text and falls back to a fixed default otherwise.
 */
package com.norviro.app.ui.liveOrder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.image.ImageLoader;
import com.commonlib.manager.TextCustomizedManager;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCustomFansOrderListEntity;

import java.util.ArrayList;
import java.util.List;

public class addsCustomFansOrderListAdapter extends RecyclerViewBaseAdapter<addsCustomFansOrderListEntity.FansOrderInfoBean> {

    public addsCustomFansOrderListAdapter(Context context, List<addsCustomFansOrderListEntity.FansOrderInfoBean> list) {
        super(context, R.layout.addsitem_custom_fans_order_list, list);
    }

    @Override
    public void bindData(ViewHolder holder, addsCustomFansOrderListEntity.FansOrderInfoBean bean) {
        //订单状态
        int order_status = bean.getStatus();
        String status_desc = "";
        // Maps the status code to a label: -1 gives "已失效", 0 gives "结算中" and 1 gives "已结算". Any
        // other value, such as 2, leaves the status text blank.
        if (order_status == -1) {
            status_desc = "已失效";
        } else if(order_status == 0){
            status_desc = "结算中";
        } else if (order_status == 1){
            status_desc = "已结算";
        }else{
            status_desc = "";
        }
        holder.setText(R.id.order_status, status_desc);
        //订单编号
        holder.setText(R.id.order_No, StringUtils.nullToEmpty("订单号："+bean.getOrder_no()));
        //订单返利类型
        holder.setText(R.id.order_rebate_type, StringUtils.nullToEmpty(bean.getRebate_type()));

        //产品列表
        List<addsCustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean> goodsList = bean.getGoods_list();
        // A missing goods list becomes an empty list, so the inner adapter is never built over
        // null.
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        RecyclerView order_goods_recyclerView = holder.getView(R.id.order_goods_recyclerView);
        // Each bind creates a new layout manager and a new adapter. A recycled row therefore drops
        // the goods of the order it showed before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        order_goods_recyclerView.setLayoutManager(layoutManager);
        addsCustomFansOrderListGoodsListAdapter goodsListAdapter =
                new addsCustomFansOrderListGoodsListAdapter(context, goodsList);
        order_goods_recyclerView.setAdapter(goodsListAdapter);

        //订单佣金 && 订单金额
        TextView order_brokerage = holder.getView(R.id.order_brokerage);
        TextView order_pay_money = holder.getView(R.id.order_pay_money);
        // The commission view shows getPrice and the amount view shows getOrder_money. Both go
        // through the same formatPrice helper.
        order_brokerage.setText(String2SpannableStringUtil.formatPrice(bean.getPrice()));
        order_pay_money.setText(String2SpannableStringUtil.formatPrice(bean.getOrder_money()));

        //预佣佣金还是结算佣金
        holder.setText(R.id.tv_order_brokerage_pre, "");
        // A non-empty customized label is used first. When TextCustomizedManager returns null or
        // empty text, the label falls back to "预估佣金".
        if (!TextUtils.isEmpty(TextCustomizedManager.getBrokeragePreText())) {
            holder.setText(R.id.tv_order_brokerage_pre, TextCustomizedManager.getBrokeragePreText());
        } else {
            holder.setText(R.id.tv_order_brokerage_pre, "预估佣金");
        }
        //订单创建时间
        holder.setText(R.id.order_create_time, bean.getTime());
        //昵称 头像
        TextView tv_nickname = holder.getView(R.id.tv_nickname);
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        // Both views are made visible on every bind, so a recycled row never keeps them hidden.
        tv_nickname.setVisibility(View.VISIBLE);
        iv_avatar.setVisibility(View.VISIBLE);
        tv_nickname.setText(StringUtils.nullToEmpty(bean.getNickname()));
        // The avatar URL is turned from null into an empty string, and the white default avatar
        // drawable is passed along with it.
        ImageLoader.loadImage(context, iv_avatar, StringUtils.nullToEmpty(bean.getAvatar()), R.drawable.addsic_default_avatar_white);
    }
}
