/*
 * Shows crazy-buy category tags in a grid and highlights the one whose adapter position equals
 * selectedPosition, in red text on a pale red background. The other tags are grey.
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

public class addsCrazyTagListAdapter extends BaseQuickAdapter<addsCommodityClassifyEntity.BigCommodityInfo, BaseViewHolder> {
    private boolean selectable;
    /**
     * Starts at 0, so the first tag is highlighted before any selection is made.
     */
    private int selectedPosition = 0;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, addsCommodityClassifyEntity.BigCommodityInfo item) {
        bindItem(holder, item);
    }

    public addsCrazyTagListAdapter(@Nullable List<addsCommodityClassifyEntity.BigCommodityInfo> data, boolean selectable) {
        super(R.layout.addsitem_grid_crazy_tag, data);
        this.selectable = selectable;
    }

    /**
     * A full rebind is needed so the previously highlighted tag returns to grey.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    protected void bindItem(@NonNull BaseViewHolder holder, addsCommodityClassifyEntity.BigCommodityInfo bannerImageInfo) {
        RoundGradientTextView2 viewById = (RoundGradientTextView2) holder.getView(R.id.tv_title);
        viewById.setText(StringUtils.nullToEmpty(bannerImageInfo.getTitle()));
        // Compared at bind time against the row's current position.
        if (selectedPosition == holder.getAdapterPosition()) {
            viewById.setTextColor(ColorUtils.parseColor("#FFF15252"));
            viewById.setGradientColor(ColorUtils.parseColor("#FFFFEFEF"));
        } else {
            viewById.setTextColor(ColorUtils.parseColor("#FF666666"));
            viewById.setGradientColor(ColorUtils.parseColor("#FFF8F8F8"));
        }
    }
}
