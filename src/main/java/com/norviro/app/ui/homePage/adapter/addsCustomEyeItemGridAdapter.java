/*
 * Binds the grid of custom "eye" menu entries: an icon, a name and an animated tag label. Each
 * bind also puts one attach listener on the row view and stores it in the view's tag. The next
 * bind of that recycled view removes it first, so the animation restarts only for the current
 * entry whenever the row reattaches.
 */
package com.norviro.app.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.addsSlideEyeEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.AnimTextView;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;

import java.util.List;

public class addsCustomEyeItemGridAdapter extends BaseQuickAdapter<addsSlideEyeEntity.ListBean.ExtendsBean, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder holder, addsSlideEyeEntity.ListBean.ExtendsBean item) {
        bindItem(holder, item);
    }

    public addsCustomEyeItemGridAdapter(@Nullable List<addsSlideEyeEntity.ListBean.ExtendsBean> data) {
        super(R.layout.addsitem_grid_custom_eye, data);
    }

    protected void bindItem(@NonNull BaseViewHolder holder, addsSlideEyeEntity.ListBean.ExtendsBean bannerImageInfo) {
        ImageView ivIcon = holder.getView(R.id.ic_icon);
        TextView tvtitle = holder.getView(R.id.tv_title);
        String image_full = StringUtils.nullToEmpty(bannerImageInfo.getImage_full());
        // Only the EyeCollectEditPage entry gets the add/edit icon as placeholder; the others load
        // with no placeholder.
        if (bannerImageInfo.getPage().equals("EyeCollectEditPage")) {
            ImageLoader.loadImage(mContext, ivIcon, image_full, R.drawable.icon_eye_add_edit);
        } else {
            ImageLoader.loadImage(mContext, ivIcon, image_full);
        }
        tvtitle.setText(StringUtils.nullToEmpty(bannerImageInfo.getName()));
        AnimTextView animTextView = holder.getView(R.id.i_menu_anim1);

        String animationTag = bannerImageInfo.getAnimation_tag();

        // Label colours, background and whether animation is on come from addsAppConstants, shared
        // by every row.
        animTextView.setAnimTxt(
                animationTag,
                addsAppConstants.eyeSlideTagFontColor,
                addsAppConstants.eyeSlideTagBgColor,
                addsAppConstants.eyeSlideTagAnimOpen);

        // The tag holds the listener from the previous bind of this recycled view. Without
        // removing it, listeners would pile up and replay animations for old entries.
        if (holder.itemView.getTag() != null) {
            holder.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) holder.itemView.getTag());
        }

        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Restarts the animation with this binding's tag text each time the row enters the
                // window.
                animTextView.StartAnim(animationTag);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        };
        holder.itemView.addOnAttachStateChangeListener(listener);
        // The row's tag is used for this listener, so it must not be set to anything else or the
        // cast above fails.
        holder.itemView.setTag(listener);
    }
}
