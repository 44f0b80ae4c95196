/*
 * Shows a grid of group avatars, loading each entity's avatar as a circle image with a fallback
 * drawable and marking only the first cell with a tag. convert delegates to bindAvatar, which
 * subclasses can override.
 */
package com.norviro.app.ui.customShop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCSGroupAvatarEntity;

import java.util.List;

public class addsCSGroupAvatarListAdapter extends BaseQuickAdapter<addsCSGroupAvatarEntity, BaseViewHolder> {

    public addsCSGroupAvatarListAdapter(@Nullable List<addsCSGroupAvatarEntity> data) {
        super(R.layout.addsitem_grid_cs_group_avatar, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, addsCSGroupAvatarEntity urlEntity) {
        bindAvatar(baseViewHolder, urlEntity);
    }

    protected void bindAvatar(@NonNull BaseViewHolder hodler, addsCSGroupAvatarEntity urlEntity) {
        TextView tvTag = hodler.getView(R.id.tv_tag);

        // A null avatar becomes an empty string before loading, and the ic_cs_why drawable is
        // passed as the placeholder.
        ImageLoader.loadCircleImage(mContext, hodler.getView(R.id.iv_avatar),
                StringUtils.nullToEmpty(urlEntity.getAvatar()),
                R.drawable.ic_cs_why);

        // The tag shows only at adapter position 0; INVISIBLE rather than GONE keeps every cell
        // the same size as the first.
        tvTag.setVisibility(hodler.getAdapterPosition()==0?View.VISIBLE:View.INVISIBLE);
    }
}
