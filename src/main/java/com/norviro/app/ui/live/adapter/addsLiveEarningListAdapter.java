/*
 * Renders live-room order earnings rows from AliOrderInfoBean items: an order status label, the
 * commission, the order number, a fixed source note, and the picture and name of the first goods
 * entry. convert casts each raw item and hands it to bindOrderItem, which does all the view work.
 */
package com.norviro.app.ui.live.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import com.norviro.app.entity.liveOrder.addsAliOrderListEntity;

import java.util.List;

public class addsLiveEarningListAdapter extends BaseQuickAdapter {

    public addsLiveEarningListAdapter(@Nullable List data) {
        super(R.layout.addsitem_list_live_earning, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so every item in the data list must be an AliOrderInfoBean,
        // and anything else fails this cast with a ClassCastException.
        bindOrderItem(helper, (addsAliOrderListEntity.AliOrderInfoBean) item);
    }

    protected void bindOrderItem(BaseViewHolder helper, addsAliOrderListEntity.AliOrderInfoBean item) {

        int order_status = item.getOrder_status();

        // Status codes outside 0 to 4 and -1 match no branch, which leaves the label as an empty
        // string.
        String orderStatusDes = "";

        if (order_status == 0){
            orderStatusDes = "等待付款";
        }else if (order_status == 1){
            orderStatusDes = "待发货";
        }else if (order_status == 2){
            orderStatusDes = "待收货";
        }else if (order_status == 3){
            orderStatusDes = "已收货";
        }else if (order_status == 4){
            orderStatusDes = "交易完成";
        }else if (order_status == -1){
            orderStatusDes = "已关闭";
        }

        helper.setText(R.id.tv_order_state_des, orderStatusDes);
        helper.setText(R.id.order_brokerage, StringUtils.nullToEmpty(item.getCommission()));

        List<addsOrderGoodsInfoEntity> goodsInfoEntities = item.getGoods_list();
        // Only index 0 of goods_list is shown, and when the list is null or empty the picture and
        // title views are not set during this bind.
        if (goodsInfoEntities != null && goodsInfoEntities.size() > 0){
            addsOrderGoodsInfoEntity goodsInfoEntity = goodsInfoEntities.get(0);
            ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.order_goods_pic),
                    StringUtils.nullToEmpty(goodsInfoEntity.getGoods_img()), R.drawable.ic_pic_default);
            helper.setText(R.id.order_goods_title, StringUtils.nullToEmpty(goodsInfoEntity.getGoods_name()));
        }

        helper.setText(R.id.order_No, StringUtils.nullToEmpty(item.getOrder_sn()));
        helper.setText(R.id.order_from_des, "说明：粉丝直播间下单");
    }

}
