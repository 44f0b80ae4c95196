/*
 * Shows a strip of brand logos and names, but the row at the last adapter position always renders
 * a fixed "更多" entry with the addsbrand_more drawable instead of its bean's data. So the data list
 * needs one trailing element to occupy that slot, and its contents are never displayed.
 */
package com.norviro.app.ui.homePage.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.home.addsBandInfoEntity;

import java.util.List;

/**
 * 品牌头部适配器
 */
public class addsBandGoodsHeadAdapter extends BaseQuickAdapter<addsBandInfoEntity.ListBean, BaseViewHolder> {

    public addsBandGoodsHeadAdapter(@Nullable List<addsBandInfoEntity.ListBean> data) {
        super(R.layout.addsitem_head_band_goods, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, addsBandInfoEntity.ListBean bean) {
        // The last-position check ignores bean, so a real brand placed last would be replaced by
        // the "更多" entry.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            ImageLoader.loadImage(mContext, helper.getView(R.id.iv_logo), "", R.drawable.addsbrand_more);
            helper.setText(R.id.tv_title, "更多");
        } else {
            // A null logo or brand name becomes an empty string, and ic_pic_default is the
            // fallback drawable for the logo.
            ImageLoader.loadImage(mContext, helper.getView(R.id.iv_logo), StringUtils.nullToEmpty(bean.getInside_logo()), R.drawable.ic_pic_default);
            helper.setText(R.id.tv_title, StringUtils.nullToEmpty(bean.getFq_brand_name()));
        }

    }
}
