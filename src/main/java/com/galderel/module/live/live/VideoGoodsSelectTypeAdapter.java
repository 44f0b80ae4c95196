/*
 * Binds each goods item to a list row and makes the row's button the pick action. A row shows the
 * image, with a default picture as placeholder, the title with null turned into empty text, and
 * the formatted sale price. Items whose live_goods_type is 3 get one button label and no
 * commission text; all others get a different label and a commission line. Tapping the button
 * posts the item on the event bus under "VIDEO_goods_choose_success" and finishes the hosting
 * activity, so whoever subscribes receives the chosen goods.
 */
package com.galderel.module.live.live;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.entity.live.LiveGoodsTypeListEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.galderel.module.live.R;

import java.util.List;

public class VideoGoodsSelectTypeAdapter extends RecyclerViewBaseAdapter<LiveGoodsTypeListEntity.GoodsInfoBean> {

    public VideoGoodsSelectTypeAdapter(Context context, List<LiveGoodsTypeListEntity.GoodsInfoBean> list) {
        super(context, R.layout.item_live_video_goods_select_type, list);
    }

    @Override
    public void bindData(ViewHolder holder, final LiveGoodsTypeListEntity.GoodsInfoBean item) {
        ImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.goods_pic), item.getImage(), R.drawable.ic_pic_default);
        holder.setText(R.id.goods_title, StringUtils.nullToEmpty(item.getSubject()));
        TextView goodsPrice = (TextView) holder.getView(R.id.goods_price);
        goodsPrice.setText(String2SpannableStringUtil.formatPrice(item.getSalePrice()));
        TextView goodsBrokerage = (TextView) holder.getView(R.id.goods_brokerage);
        TextView goodsGotoPublish = (TextView) holder.getView(R.id.goods_goto_publish);
        // Type 3 hides the commission view. Any other type shows "赚￥" plus the commission, with
        // null becoming empty text; for example, "12.5" shows as 赚￥12.5.
        if (item.getLive_goods_type() == 3) {
            goodsGotoPublish.setText("拍视频");
            goodsBrokerage.setVisibility(View.GONE);
        } else {
            goodsGotoPublish.setText("拍立赚");
            goodsBrokerage.setVisibility(View.VISIBLE);
            goodsBrokerage.setText("赚￥" + StringUtils.nullToEmpty(item.getUserCommission()));
        }
        holder.setOnClickListener(R.id.goods_goto_publish, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before finish, and it carries the final item captured for
                // this row; the cast below expects the adapter's context to be an Activity.
                addsEventBusManager.getInstance().post(new addsEventBusBean("VIDEO_goods_choose_success", item));
                ((Activity) mContext).finish();
            }
        });
    }
}
