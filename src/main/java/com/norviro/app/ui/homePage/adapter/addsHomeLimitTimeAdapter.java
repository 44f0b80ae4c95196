/*
 * Binds grid cells for timed-sale goods. convert casts each item to GoodsListBean, and bindItem
 * sets the rounded picture, a title and the final price, and hides the video logo.
 */
package com.norviro.app.ui.homePage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.home.addsDDQEntity;

import java.util.List;

public class addsHomeLimitTimeAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindItem(helper, (addsDDQEntity.GoodsListBean) item);
    }

    public addsHomeLimitTimeAdapter(@Nullable List data) {
        super(R.layout.addsitem_grid_home_limit_time, data);
    }


    protected void bindItem(@NonNull BaseViewHolder helper, addsDDQEntity.GoodsListBean item) {


        ImageView iv_goods_pic = helper.getView(R.id.iv_goods_img);

        // Corner radius 6, with ic_pic_default as the fallback drawable.
        ImageLoader.loadRoundImage(mContext, iv_goods_pic, StringUtils.nullToEmpty(item.getImage()), 6, R.drawable.ic_pic_default);
        String subTitle = item.getSub_title();
        // The subtitle is preferred; the title is used when the subtitle is null or empty.
        helper.setText(R.id.tv_goods_title, StringUtils.nullToEmpty(TextUtils.isEmpty(subTitle) ? item.getTitle() : subTitle));
        helper.setText(R.id.tv_price, StringUtils.nullToEmpty(item.getFinal_price()));


        ImageView iv_logo_video = helper.getView(R.id.iv_logo_video);
        // The video logo is hidden for every row, whatever the item holds.
        iv_logo_video.setVisibility(View.GONE);
    }



}
