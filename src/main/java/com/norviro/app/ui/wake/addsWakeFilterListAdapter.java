/*
 * Fills each member row of the filter list with a divider, a round avatar, the nickname, the join
 * time and a level badge shown either as text or as an icon. convert hands every row to bindItem.
 */
package com.norviro.app.ui.wake;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsWakeUserModel;

import java.util.List;

public class addsWakeFilterListAdapter extends BaseQuickAdapter<addsWakeUserModel.RowsBean, BaseViewHolder> {

    public addsWakeFilterListAdapter(@Nullable List<addsWakeUserModel.RowsBean> data) {
        super(R.layout.addsitem_list_wake_filter, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, addsWakeUserModel.RowsBean item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder helper, addsWakeUserModel.RowsBean item) {

        // The first row has no divider above it. Both branches set visibility because recycled
        // holders keep the state of the row they showed before.
        if(helper.getAdapterPosition() == 0){
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }

        // The default user drawable is passed as the placeholder for the round avatar.
        ImageLoader.loadCircleImage(mContext, helper.getView(R.id.iv_avatar),
                StringUtils.nullToEmpty(item.getAvatar()), R.drawable.addsicon_user_photo_default);

        helper.setText(R.id.tv_nickname, StringUtils.nullToEmpty(item.getNickname()));
        helper.setText(R.id.tv_time, "加入时间：" + StringUtils.nullToEmpty(item.getCreatetime()));

        // With no level icon URL the level name is shown as text; otherwise the icon image takes
        // its place, and the text view is hidden.
        if(TextUtils.isEmpty(item.getLevel_icon())){
            helper.getView(R.id.tv_vip).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
            helper.setText(R.id.tv_vip, StringUtils.nullToEmpty(item.getLevelname()));
        }else {
            helper.getView(R.id.tv_vip).setVisibility(View.GONE);
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, helper.getView(R.id.iv_vip),
                    StringUtils.nullToEmpty(item.getLevel_icon()));
        }

    }
}
