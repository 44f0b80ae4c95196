/*
 * Row holder for a paged menu group. The constructor finds the pager once. Each bind passes it a
 * new list of two default-constructed image entries together with an item-click listener.
 */
package com.norviro.app.ui.viewType;

import android.content.Context;
import android.view.View;

import com.commonlib.entity.common.addsImageEntity;
import com.commonlib.widget.MenuGroupViewPager;
import com.norviro.app.R;
import com.norviro.app.ui.viewType.base.addsItemHolder;

import java.util.ArrayList;

public class addsItemHolderMenuGroup extends addsItemHolder {
    MenuGroupViewPager menuGroupViewPager;


    public addsItemHolderMenuGroup(Context context, View itemView) {
        super(context, itemView);
        menuGroupViewPager = itemView.findViewById(R.id.menu_group_vp);
    }

    @Override
    public void bind(Object itemData) {
        // Rebuilt on every bind, so rebinding hands the pager a fresh pair of entries instead of
        // adding to earlier ones.
        ArrayList<addsImageEntity> images = new ArrayList<>();
        images.add(new addsImageEntity());
        images.add(new addsImageEntity());


        menuGroupViewPager.setImageResources(images, new MenuGroupViewPager.MenuGroupViewListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });
    }
}
