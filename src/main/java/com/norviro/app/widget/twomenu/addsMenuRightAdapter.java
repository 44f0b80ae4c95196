/*
 * Right column of a two-level menu: a multi-type adapter that registers two layouts by item type.
 * Type 0 is a header row showing a title; type 1 is a small cell with a name and an image. convert
 * casts each item to SortItem, so the list must hold only SortItem objects.
 */
package com.norviro.app.widget.twomenu;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.directoryListView.bean.SortItem;
import com.norviro.app.R;

import java.util.List;

public class addsMenuRightAdapter extends BaseMultiItemQuickAdapter {


    public addsMenuRightAdapter(@Nullable List data) {
        super(data);
        addItemType(0, R.layout.addsrecyclerview_item_right_big_sort);
        addItemType(1, R.layout.addsrecyclerview_item_right_small_sort);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        SortItem sortItem = (SortItem) item;
        bindItem(helper, sortItem);
    }

    protected void bindItem(@NonNull BaseViewHolder helper, SortItem item) {
        // Item types other than 0 and 1 match no case, so nothing in the holder is bound for them.
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_title, StringUtils.nullToEmpty(item.name));
                break;
            case 1:
                helper.setText(R.id.tv_small, StringUtils.nullToEmpty(item.name));
                ImageView imageView = helper.getView(R.id.pic_small);
                // A null imageUrl is turned into an empty string before it is passed to the
                // loader.
                ImageLoader.loadImage(mContext, imageView, StringUtils.nullToEmpty(item.imageUrl), 0);
                break;
        }

    }

}
