/*
 * Binds menu entries to rows that use either a grid or a list layout, picked once in the
 * constructor. convert hands each item to fillItem, which sets the icon from a drawable or a URL,
 * an optional square icon size, the name, and (in the grid only) a subtitle that collapses when
 * empty.
 */
package com.norviro.app.widget.mineCustomView;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.CommonUtils;
import com.norviro.app.R;
import com.norviro.app.widget.menuGroupView.addsMenuGroupBean;

import java.util.List;

public class addsMineCustomListAdapter extends BaseQuickAdapter<addsMenuGroupBean, BaseViewHolder> {
    /**
     * Fixed at construction; decides both the inflated row layout and whether fillItem looks up
     * the subtitle view at all.
     */
    private boolean isGrid;

    @Override
    protected void convert(BaseViewHolder helper, addsMenuGroupBean item) {
        fillItem(helper, item);
    }

    public addsMineCustomListAdapter(boolean isGrid, @Nullable List<addsMenuGroupBean> data) {
        // The layout must be chosen inside the super call, so the ternary reads the parameter
        // rather than the field. The grid layout must contain i_menu_sub_name.
        super(isGrid ? R.layout.addsitem_grid_mine_menu : R.layout.addsitem_list_mine_menu, data);
        this.isGrid = isGrid;
    }

    protected void fillItem(BaseViewHolder helper, addsMenuGroupBean moduleEntity) {
        // A resource is always set first; when it is 0 the URL load below supplies the image
        // instead.
        helper.setImageResource(R.id.i_menu_icon, moduleEntity.getIconRes());
        ImageView iMenuIcon = helper.getView(R.id.i_menu_icon);
        if (isGrid) {
            TextView i_menu_sub_name = helper.getView(R.id.i_menu_sub_name);
            String menuSubName = moduleEntity.getSubName();
            if (TextUtils.isEmpty(menuSubName)) {
                i_menu_sub_name.setVisibility(View.GONE);
            } else {
                i_menu_sub_name.setVisibility(View.VISIBLE);
                i_menu_sub_name.setText(menuSubName);
            }
        }
        // Zero means no local drawable, so the icon is fetched from the item's URL.
        if (moduleEntity.getIconRes() == 0) {
            ImageLoader.loadImage(mContext, iMenuIcon, moduleEntity.getIconUrl());
        }

        // The dp width is applied to both sides, giving a square icon; for example 24 dp at
        // density 3 gives 72×72 px. The cast requires the icon's parent to be a LinearLayout.
        if (moduleEntity.getIconWidth() != 0) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) iMenuIcon.getLayoutParams();
            linearParams.width = CommonUtils.dp2px(mContext, moduleEntity.getIconWidth());
            linearParams.height = CommonUtils.dp2px(mContext, moduleEntity.getIconWidth());
            iMenuIcon.setLayoutParams(linearParams);
        }
        helper.setText(R.id.i_menu_name, moduleEntity.getName());
        View viewLine = helper.getView(R.id.view_line);
        if (isGrid) {
            viewLine.setVisibility(View.VISIBLE);
        } else {
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                viewLine.setVisibility(View.VISIBLE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
        }
    }

}
