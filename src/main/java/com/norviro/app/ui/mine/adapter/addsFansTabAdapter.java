/*
 * Renders a row of time-filter tabs, each titled from an addsNewFansTimeFilter, and highlights the
 * tab whose adapter position equals selectedPosition. Callers move the highlight through
 * setSelectedPosition, which redraws every row.
 */
package com.norviro.app.ui.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RoundGradientTextView2;
import com.norviro.app.R;
import com.norviro.app.entity.addsNewFansTimeFilter;

import java.util.List;

public class addsFansTabAdapter extends BaseQuickAdapter {
    /**
     * Adapter index of the highlighted tab. It starts at 0, so the first tab is highlighted until
     * a caller changes it. It is not checked against the list size, so a value out of range
     * highlights no tab.
     */
    private int selectedPosition;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        bindTab(holder, (addsNewFansTimeFilter) item);
    }

    public addsFansTabAdapter(@Nullable List data) {
        super(R.layout.addsitem_layout_fans_tab, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rebinds both the previously selected tab and the newly selected one, so
        // each gets its new colours.
        notifyDataSetChanged();
    }

    protected void bindTab(@NonNull BaseViewHolder holder, addsNewFansTimeFilter entity) {
        RoundGradientTextView2 view = holder.getView(R.id.tv_tab);
        view.setText(StringUtils.nullToEmpty(entity.getTitle()));

        //加粗
        view.getPaint().setFakeBoldText(true);

        int pos = holder.getAdapterPosition();
        // The position is read from the holder at bind time. The selected tab gets an orange
        // stroke and orange text on a pale fill, and every other tab gets gray stroke and text on
        // white.
        if (pos == selectedPosition) {
            view.setStrokeColor(ColorUtils.parseColor("#FFFF835C"));
            view.setTextColor(ColorUtils.parseColor("#FFFF835C"));
            view.setGradientColor(ColorUtils.parseColor("#FFFFF1ED"));
        } else {
            view.setStrokeColor(ColorUtils.parseColor("#FFEEEEEE"));
            view.setTextColor(ColorUtils.parseColor("#FF666666"));
            view.setGradientColor(ColorUtils.parseColor("#FFFFFFFF"));
        }

    }
}
