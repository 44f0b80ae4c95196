/*
 * Shows one image per URL string in addsitem_list_live_room_pic. addsLiveRoomListAdapter uses it
 * for the image list inside a chat message.
 */
package com.norviro.app.ui.douyin.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;

import java.util.List;

public class addsLiveRoomPicListAdapter extends BaseQuickAdapter {

    public addsLiveRoomPicListAdapter(@Nullable List data) {
        super(R.layout.addsitem_list_live_room_pic, data);
    }

    protected void bindPic(@NonNull BaseViewHolder helper, String s) {
        // A null URL goes through nullToEmpty before loading. ic_pic_default is passed as the
        // placeholder.
        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_item_img), StringUtils.nullToEmpty(s), R.drawable.ic_pic_default);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindPic(helper, (String) item);
    }
}
