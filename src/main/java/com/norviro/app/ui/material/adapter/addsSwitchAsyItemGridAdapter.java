/*
 * Binds one grid cell of a slide entry: it loads the full image into the icon, shows the name, and
 * shows the sub-name only when there is one. convert casts each raw item to ExtendsBean and passes
 * it to convertItem, so the list given to the constructor must hold only ExtendsBean objects or
 * the cast throws.
 */
package com.norviro.app.ui.material.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.addsSlideEyeEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.LogUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;

import java.util.List;

public class addsSwitchAsyItemGridAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        convertItem(baseViewHolder, (addsSlideEyeEntity.ListBean.ExtendsBean) o);
    }

    public addsSwitchAsyItemGridAdapter(@Nullable List data) {
        super(R.layout.addsitem_grid_switch_asy, data);
    }

    protected void convertItem(@NonNull BaseViewHolder holder, addsSlideEyeEntity.ListBean.ExtendsBean extendsBean) {
        LogUtils.d("onPageScrolled", "addsSwitchAsyItemGridAdapter=======  " + holder.getAdapterPosition());

        ImageView ic_icon = holder.getView(R.id.ic_icon);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_subtitle = holder.getView(R.id.tv_subtitle);

        ImageLoader.loadImage(mContext, ic_icon, StringUtils.nullToEmpty(extendsBean.getImage_full()));
        tv_title.setText(StringUtils.nullToEmpty(extendsBean.getName()));
        String sub_name = extendsBean.getSub_name();
        tv_subtitle.setText(StringUtils.nullToEmpty(sub_name));
        // TextUtils.isEmpty is true for null and for an empty string, so a missing sub-name
        // removes the row with GONE instead of leaving a blank gap. The VISIBLE branch is needed
        // because a reused holder may still be hidden from an earlier item.
        if(TextUtils.isEmpty(sub_name)){
            tv_subtitle.setVisibility(View.GONE);
        }else{
            tv_subtitle.setVisibility(View.VISIBLE);
        }
    }
}
