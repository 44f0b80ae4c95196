/*
 * Shows a user's group avatars and chooses how to draw each cell from the entity's view type.
 * Types 0 and 1 load the avatar as a circle, each with its own placeholder drawable. Type 2 loads
 * it without cropping and uses a "more" drawable as the placeholder. Any other value leaves the
 * image view as it was.
 */
package com.norviro.app.ui.customShop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCSGroupAvatarEntity;

import java.util.List;

public class addsCSMyGroupAvatarAdapter extends BaseQuickAdapter<addsCSGroupAvatarEntity, BaseViewHolder> {

    public addsCSMyGroupAvatarAdapter(@Nullable List<addsCSGroupAvatarEntity> data) {
        super(R.layout.addsitem_grid_cs_my_group_avatar, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, addsCSGroupAvatarEntity urlEntity) {
        bindAvatar(baseViewHolder, urlEntity);
    }

    protected void bindAvatar(@NonNull BaseViewHolder hodler, addsCSGroupAvatarEntity urlEntity) {
        // With no default branch, an unknown view type does not touch the image, so a recycled
        // cell keeps whatever it last showed.
        switch (urlEntity.getViewType()){
            case 0:
                ImageLoader.loadCircleImage(mContext, hodler.getView(R.id.tv_img),
                        StringUtils.nullToEmpty(urlEntity.getAvatar()),
                        R.drawable.addsic_default_avatar_white);
                break;
            case 1:
                ImageLoader.loadCircleImage(mContext, hodler.getView(R.id.tv_img),
                        StringUtils.nullToEmpty(urlEntity.getAvatar()),
                        R.drawable.ic_cs_why);
                break;
            case 2:
                // Type 2 uses loadImage instead of loadCircleImage, so its drawable is shown
                // without circular cropping.
                ImageLoader.loadImage(mContext, hodler.getView(R.id.tv_img),
                        StringUtils.nullToEmpty(urlEntity.getAvatar()),
                        R.drawable.ic_cs_group_more);
                break;

        }

    }
}
