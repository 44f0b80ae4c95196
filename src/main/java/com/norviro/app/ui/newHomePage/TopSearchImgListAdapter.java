/*
 * Shows the top search area's images, one per addsRouteInfoBean, applying a horizontal padding
 * fixed at construction to every image.
 */
package com.norviro.app.ui.newHomePage;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;

import java.util.List;

public class TopSearchImgListAdapter extends BaseQuickAdapter {

    /**
     * Pixel padding for the image's left and right edges; top and bottom padding stay as the
     * layout defines them.
     */
    int paddingLeft;
    int paddingRight;

    public TopSearchImgListAdapter(@Nullable List<addsRouteInfoBean> data, int paddingLeft, int paddingRight) {
        super(R.layout.item_list_top_search, data);
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object entity) {
        bindImage(holder, (addsRouteInfoBean) entity);
    }

    protected void bindImage(@NonNull BaseViewHolder helper, addsRouteInfoBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // Reapplied on each bind because view holders are recycled and may come from any row.
        imageView.setPadding(paddingLeft,imageView.getPaddingTop(),paddingRight,imageView.getPaddingBottom());
        // A null image address becomes an empty string before it reaches the loader.
        ImageLoader.loadImage(mContext, imageView, StringUtils.nullToEmpty(item.getImage_full()));
    }
}
