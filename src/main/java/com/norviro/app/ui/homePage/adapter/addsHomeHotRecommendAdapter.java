/*
 * Binds hot-recommend product rows. Each bind restarts the row's animated view, recolours two
 * coupon badge views, and fills in the picture, a platform-marked title, the viewer count, the
 * prices and the coupon amount. The commission badge appears only for a valid rebate amount.
 */
package com.norviro.app.ui.homePage.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.DiscountCouponView;
import com.commonlib.widget.HotAnimView;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.home.addsHotRecommendEntity;

import java.util.List;

public class addsHomeHotRecommendAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindItem(helper, (addsHotRecommendEntity.ListBean) item);
    }

    public addsHomeHotRecommendAdapter(@Nullable List data) {
        super(R.layout.addsitem_list_home_hot_recomment, data);
    }


    protected void bindItem(@NonNull BaseViewHolder helper, addsHotRecommendEntity.ListBean item) {
        HotAnimView barrageView = helper.getView(R.id.iv_goods_gif);
        // The animation is started on every bind, including each time a recycled row is reused.
        barrageView.anim();

        DiscountCouponView dis_view_c = helper.getView(R.id.dis_view_c);
        // Colours and corner radii are set before reInit, which is called after them so the new
        // settings apply.
        dis_view_c.setCfg("#FFFF7B45", "#FFFF3734");
        dis_view_c.setRadiuState(1);
        // The first two of the four corner radii are zero, and the last two are 2.5.
        dis_view_c.setRadius(0, 0, 2.5f, 2.5f);
        dis_view_c.reInit();

        DiscountCouponView dis_view_z = helper.getView(R.id.dis_view_z);
        dis_view_z.setCfg("#FFFED5B6", "#FFFECCB7");
        dis_view_z.reInit();

        ImageView iv_goods_img = helper.getView(R.id.iv_goods_img);
        ImageLoader.loadRoundImage(mContext, iv_goods_img, StringUtils.nullToEmpty(item.getImage()), 4, R.drawable.ic_pic_default);

        String title = StringUtils.nullToEmpty(item.getTitle());
        // The title is built from the item's type by getPlatformTitle, not shown as plain text.
        helper.setText(R.id.tv_goods_title, String2SpannableStringUtil.getPlatformTitle(mContext, title, item.getType()));
        // "人观看" means people watching; it follows the view count.
        helper.setText(R.id.tv_see_num, StringUtils.nullToEmpty(item.getViews()) + "人观看");
        helper.setText(R.id.tv_goods_subtitle, StringUtils.nullToEmpty(item.getSub_title()));


        helper.setText(R.id.tv_final_price, StringUtils.nullToEmpty(item.getFinal_price()));
        TextView tv_origin_price = helper.getView(R.id.tv_origin_price);
        tv_origin_price.setText("￥" + StringUtils.nullToEmpty(item.getOrigin_price()));
        // setFlags replaces all of the paint's flags rather than adding the strike-through to the
        // existing ones.
        tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_coupon, item.getCoupon_price() + "元");

        // Both branches set visibility because rows are recycled. Without the GONE branch, a badge
        // shown for an earlier item would stay visible.
        if (addsAppConstants.isValidAmount(item.getFan_price())) {
            dis_view_z.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commission, "￥" + item.getFan_price());
        } else {
            dis_view_z.setVisibility(View.GONE);
        }
    }
}
