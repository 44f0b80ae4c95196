/*
 * Binds one brand per grid cell, showing its inside logo and brand name. convert casts each raw
 * item to addsBandInfoEntity.ListBean, and bindItem fills the two views.
 */
package com.norviro.app.ui.homePage.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.home.addsBandInfoEntity;

import java.util.List;

public class addsBrandSubListAdapter extends BaseQuickAdapter {
    public addsBrandSubListAdapter(@Nullable List data) {
        super(R.layout.addsitem_grid_brand_sub_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // The cast assumes every list element is a ListBean; any other element throws
        // ClassCastException here.
        bindItem(helper, (addsBandInfoEntity.ListBean) item);
    }

    protected void bindItem(@NonNull BaseViewHolder helper, addsBandInfoEntity.ListBean item) {
        // Uses inside_logo rather than brand_logo, and passes a non-null URL to the loader.
        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_logo), StringUtils.nullToEmpty(item.getInside_logo()));
        helper.setText(R.id.tv_title, StringUtils.nullToEmpty(item.getFq_brand_name()));

    }
}
