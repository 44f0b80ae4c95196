/*
 * Binds head-row cells that each show one image with rounded corners, a price label and a sales
 * label, all set from constants in convert.
 */
package com.norviro.app.ui.customShop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.norviro.app.R;

import java.util.List;

public class addsCSGroupHeadAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public addsCSGroupHeadAdapter(@Nullable List<Object> data) {
        super(R.layout.addsitem_head_cs_group, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        String url = "https://img.alicdn.com/bao/uploaded/i4/2477949802/O1CN01RKdMhF2MHMsYjF0jK_!!2477949802.jpg_310x310.jpg";
        // A corner radius of 6 is passed to the loader, with ic_pic_default as the placeholder
        // drawable.
        ImageLoader.loadRoundImage(mContext, helper.getView(R.id.iv_goods_img), url,
                6, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_final_price,"1");
        helper.setText(R.id.tv_sale_num,"已拼1.3w");
    }
}
