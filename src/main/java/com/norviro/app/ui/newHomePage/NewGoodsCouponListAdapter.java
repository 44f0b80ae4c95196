/*
 * Binds one overlay coupon's description into two alternative text views and shows exactly one of
 * them, depending on whether the coupon has a URL.
 */
package com.norviro.app.ui.newHomePage;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.NewGoodsDetailEntity;

import java.util.List;

/**
 * 新详情-券列表
 */
public class NewGoodsCouponListAdapter extends BaseQuickAdapter<NewGoodsDetailEntity.OverlayCouponBean, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewGoodsDetailEntity.OverlayCouponBean item) {
        // All binding is done in bindCoupon.
        bindCoupon(helper, item);
    }

    public NewGoodsCouponListAdapter(@Nullable List<NewGoodsDetailEntity.OverlayCouponBean> data) {
        super(R.layout.item_list_new_coupon, data);
    }


    protected void bindCoupon(@NonNull BaseViewHolder helper, NewGoodsDetailEntity.OverlayCouponBean couponBean) {
        TextView tv_red = helper.getView(R.id.tv_red);
        TextView tv_grey = helper.getView(R.id.tv_grey);

        // Both views get the same text, so switching which one is visible is all that changes
        // between coupons.
        tv_red.setText(StringUtils.nullToEmpty(couponBean.getDesc()));
        tv_grey.setText(StringUtils.nullToEmpty(couponBean.getDesc()));
        // A null or empty URL shows the grey view; any non-empty URL shows the red one.
        if (TextUtils.isEmpty(couponBean.getUrl())) {
            tv_red.setVisibility(View.GONE);
            tv_grey.setVisibility(View.VISIBLE);
        } else {
            tv_red.setVisibility(View.VISIBLE);
            tv_grey.setVisibility(View.GONE);
        }
    }
}
