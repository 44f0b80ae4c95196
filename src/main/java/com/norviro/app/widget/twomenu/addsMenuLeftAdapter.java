/*
 * Left column of a two-level menu: lists SortBean names and highlights one row with a white
 * background and a visible line view. selectedPosition starts at 0, so the first row is
 * highlighted before any selection is made. setSelectedPosition calls notifyDataSetChanged, so
 * every bound row checks again whether it is the selected one.
 */
package com.norviro.app.widget.twomenu;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.directoryListView.bean.SortBean;
import com.norviro.app.R;

import java.util.List;

public class addsMenuLeftAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private int selectedPosition = 0;


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public addsMenuLeftAdapter(@Nullable List data) {
        super(R.layout.addsrecyclerview_item_search_sort_left, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        SortBean sortEntity = (SortBean) item;
        bindItem(helper, sortEntity);
    }

    /**
     * bindItem must reset both branches, because recycled rows may keep the highlight from an
     * earlier bind.
     */
    protected void bindItem(@NonNull BaseViewHolder helper, SortBean item) {
        RelativeLayout relativeLayout = helper.getView(R.id.rl_root);
        View view = helper.getView(R.id.view_line);
        helper.setText(R.id.tv_left, StringUtils.nullToEmpty(item.name));
        // Compared with the holder's adapter position, so an out-of-range value such as -1 leaves
        // every row unhighlighted.
        if (selectedPosition == helper.getAdapterPosition()) {
            relativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            view.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setBackgroundColor(Color.TRANSPARENT);
            view.setVisibility(View.GONE);
        }
    }
}
