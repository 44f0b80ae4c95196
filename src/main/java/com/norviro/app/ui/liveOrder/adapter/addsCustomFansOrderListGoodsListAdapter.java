/*
 * Fills one goods row inside a fan order's nested list with a rounded product image, the product
 * name, the formatted price and the quantity. Its adapter is created by
 * addsCustomFansOrderListAdapter, which passes in one order's goods list.
 */
package com.norviro.app.ui.liveOrder.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.image.ImageLoader;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCustomFansOrderListEntity;

import java.util.List;

public class addsCustomFansOrderListGoodsListAdapter extends RecyclerViewBaseAdapter<addsCustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean> {

    public addsCustomFansOrderListGoodsListAdapter(Context context, List<addsCustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean> list) {
        super(context, R.layout.addsitem_order_goods_info_fans, list);
    }

    @Override
    public void bindData(ViewHolder holder, addsCustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean bean) {
        //产品图片
        ImageView order_goods_pic = holder.getView(R.id.order_goods_pic);
        // The image URL goes to loadRoundImage without a null check, and ic_pic_default is passed
        // as the default drawable.
        ImageLoader.loadRoundImage(context, order_goods_pic, bean.getImg(), 2, R.drawable.ic_pic_default);
        //产品标题
        TextView tvTitle = holder.getView(R.id.order_goods_title);
        // A null product name is shown as empty text.
        tvTitle.setText(StringUtils.nullToEmpty(bean.getName()));

        //价格
        TextView order_goods_price = holder.getView(R.id.order_goods_price);
        // Uses the same formatPrice helper as the order row's amounts, so goods prices look the
        // same as order totals. The quantity is shown with an "X" prefix, so a num of 3 reads
        // "X3".
        order_goods_price.setText(String2SpannableStringUtil.formatPrice(bean.getPrice()));

        //数量
        holder.setText(R.id.order_goods_num, "X" + bean.getNum());


    }
}
