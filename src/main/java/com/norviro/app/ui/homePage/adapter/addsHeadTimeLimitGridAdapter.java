/*
 * Shows ad entries as grid cells holding a rounded picture and a formatted final price. convert
 * casts each item to addsAdListEntity.ListBean and hands it to bindItem.
 */
package com.norviro.app.ui.homePage.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.BigDecimalMoneyUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.home.addsAdListEntity;

import java.util.List;

public class addsHeadTimeLimitGridAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindItem(helper, (addsAdListEntity.ListBean) item);
    }

    public addsHeadTimeLimitGridAdapter(@Nullable List data) {
        super(R.layout.addsitem_head_time_limit_grid, data);
    }


    protected void bindItem(@NonNull BaseViewHolder helper, addsAdListEntity.ListBean item) {
        ImageView iv_goods_pic = helper.getView(R.id.iv_goods_pic);
        // Corner radius 4, with ic_pic_default given as the fallback drawable for the picture.
        ImageLoader.loadRoundImage(mContext, iv_goods_pic, StringUtils.nullToEmpty(item.getImage()), 4, R.drawable.ic_pic_default);
        // The price is passed through formatMoney and then nullToEmpty, so a null result shows as
        // empty text rather than "null".
        helper.setText(R.id.tv_final_price, StringUtils.nullToEmpty(BigDecimalMoneyUtils.formatMoney(item.getFinal_price())));
    }



}
