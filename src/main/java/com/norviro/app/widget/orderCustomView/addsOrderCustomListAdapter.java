/*
 * Renders each entry of a tools grid as an icon above a name, from the menu-group beans that
 * addsOrderCustomView builds. convert casts the untyped item and passes it to bindItem. bindItem
 * uses the bean's local icon resource and falls back to loading a url when that resource id is
 * zero.
 */
package com.norviro.app.widget.orderCustomView;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.norviro.app.R;
import com.norviro.app.widget.menuGroupView.addsMenuGroupBean;

import java.util.List;

public class addsOrderCustomListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public addsOrderCustomListAdapter(@Nullable List data) {
        super(R.layout.addsitem_grid_order_main, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter list is untyped, so any element that is not an addsMenuGroupBean fails here
        // with a ClassCastException.
        addsMenuGroupBean navEntity = (addsMenuGroupBean) item;
        bindItem(helper, navEntity);
    }


    protected void bindItem(BaseViewHolder helper, addsMenuGroupBean item) {
        helper.setImageResource(R.id.i_menu_icon, item.getIconRes());
        // no local icon resource: load the icon from its url
        if (item.getIconRes() == 0) {
            ImageView iv = helper.getView(R.id.i_menu_icon);
            ImageLoader.loadImage(mContext, iv, item.getIconUrl());
        }
        helper.setText(R.id.i_menu_name, item.getName());
    }
}
