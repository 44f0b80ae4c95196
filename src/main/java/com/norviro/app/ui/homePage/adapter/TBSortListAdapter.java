/*
 * Lists category titles as rounded gradient labels and highlights exactly one row: the one whose
 * adapter position equals selectedPosition. setSelectedPosition stores the new index and calls
 * notifyDataSetChanged, so every visible row rebinds and the old highlight is cleared. The
 * selection is only an index and is not tied to the item it pointed at.
 */
package com.norviro.app.ui.homePage.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RoundGradientTextView2;
import com.norviro.app.R;
import com.norviro.app.entity.classify.addsCommodityClassifyEntity;

import java.util.List;

/**
 * 分类列表适配器
 */
public class TBSortListAdapter extends BaseQuickAdapter<addsCommodityClassifyEntity.BigCommodityInfo, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made; it is not
     * range-checked, so an index outside the list highlights no row.
     */
    private int selectedPosition = 0;

    public TBSortListAdapter(@Nullable List<addsCommodityClassifyEntity.BigCommodityInfo> data) {
        super(R.layout.item_list_tb_sort, data);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh is used so that both the previously selected row and the new one rebind
        // with their new colors.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, addsCommodityClassifyEntity.BigCommodityInfo item) {
        RoundGradientTextView2 tv_content = helper.getView(R.id.tv_content);

        tv_content.setText(StringUtils.nullToEmpty(item.getTitle()));
        // Both branches set the text and gradient colors, so a recycled row never keeps a stale
        // highlight.
        if (selectedPosition == helper.getAdapterPosition()) {
            tv_content.setTextColor(ColorUtils.parseColor("#ffffff"));
            tv_content.setGradientColor("#df2c25");
        } else {
            tv_content.setTextColor(ColorUtils.parseColor("#444444"));
            tv_content.setGradientColor("#f7f7f7");
        }

    }

}
