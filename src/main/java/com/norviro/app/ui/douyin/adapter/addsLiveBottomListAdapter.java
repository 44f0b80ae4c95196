/*
 * Binds live-room product rows into addsitem_list_bottom_live_room: photo, estimated commission,
 * platform-tagged title, coupon, coupon price, struck-through original price and sales. Every row
 * but the last has a divider. convert casts each item to addsLiveRoomBottomEntity.ListBean and
 * calls bindItem.
 */
package com.norviro.app.ui.douyin.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsLiveRoomBottomEntity;

import java.util.List;

/**
 * 直播间底部商品列表
 */
public class addsLiveBottomListAdapter extends BaseQuickAdapter {

    public addsLiveBottomListAdapter(@Nullable List data) {
        super(R.layout.addsitem_list_bottom_live_room, data);
    }

    protected void bindItem(BaseViewHolder helper, addsLiveRoomBottomEntity.ListBean itemBean) {
        List<String> imgs = itemBean.getImage();
        // Only the first image is used. A null or empty list still calls loadImage, passing an
        // empty string.
        if (imgs != null && imgs.size() > 0) {
            ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_commodity_photo), itemBean.getImage().get(0));
        } else {
            ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_commodity_photo), "");
        }

        // An empty or null commission hides the label; otherwise it reads "预估佣金 ￥" followed by the
        // amount.
        if (TextUtils.isEmpty(itemBean.getFan_price())) {
            helper.setGone(R.id.tv_commodity_brokerage, false);
        } else {
            helper.setGone(R.id.tv_commodity_brokerage, true);
            helper.setText(R.id.tv_commodity_brokerage, "预估佣金 ￥" + itemBean.getFan_price());
        }
        // An is_tmall value of 1 selects platform type 2 for the title tag; any other value
        // selects 1.
        helper.setText(R.id.tv_commodity_name, String2SpannableStringUtil.getPlatformTitle(mContext, StringUtils.nullToEmpty(itemBean.getTitle()), itemBean.getIs_tmall() == 1 ? 2 : 1));
        // Only the exact string "0.00" hides the coupon. Any other text, such as "5.00", is shown
        // as it is.
        if (TextUtils.equals(itemBean.getQuan_price(), "0.00")) {
            helper.setGone(R.id.view_commodity_coupon, false);
        } else {
            helper.setGone(R.id.view_commodity_coupon, true);
            helper.setText(R.id.view_commodity_coupon, itemBean.getQuan_price());
        }
        helper.setText(R.id.tv_commodity_real_price, itemBean.getCoupon_price());

        helper.setText(R.id.tv_commodity_original_price, "￥" + itemBean.getOrigin_price());
        TextView tv_commodity_original_price = helper.getView(R.id.tv_commodity_original_price);
        tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //销量
        helper.setText(R.id.tv_commodity_sales, "已售" + itemBean.getSales_num());
        // The row at the last adapter position hides its divider; with 5 items, that is position
        // 4. The else branch brings the divider back on recycled holders.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            helper.setVisible(R.id.view_line, false);
        }else{
            helper.setVisible(R.id.view_line, true);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        addsLiveRoomBottomEntity.ListBean itemBean = (addsLiveRoomBottomEntity.ListBean) item;
        bindItem(helper, itemBean);
    }
}
