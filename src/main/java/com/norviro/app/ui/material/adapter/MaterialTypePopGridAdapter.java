/*
 * Keeps a grid of string labels in which one position is drawn as selected, using colour strings
 * supplied from outside. The caller sets the colours with setColors and the highlighted index with
 * setSelectedPosition. Each setter stores its values and then redraws every row. While a row is
 * bound, its adapter position is compared with the stored index to choose the selected or the
 * normal style.
 */
package com.norviro.app.ui.material.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RoundGradientTextView2;
import com.norviro.app.R;

import java.util.List;

public class MaterialTypePopGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the highlighted row. It starts at 0, so the first label is drawn as selected until
     * setSelectedPosition is called.
     */
    private int selectedPosition;
    private String selectedGradientColor;
    private String selectedTextColor;
    private String normalTextColor;
    private String normalGradientColor;

    public MaterialTypePopGridAdapter(@Nullable List<String> data) {
        super(R.layout.item_grid_material_pop, data);
    }

    /**
     * Redraws the whole grid, not only the old and new rows, so both rows pick up their new style
     * in a single call.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * The arguments are raw colour strings that are parsed again on every bind. Any of them left
     * unset stays null until this is called.
     */
    public void setColors(String selectedGradientColor,String selectedTextColor,String normalTextColor, String normalGradientColor) {
        this.selectedGradientColor = selectedGradientColor;
        this.selectedTextColor=selectedTextColor;
        this.normalTextColor=normalTextColor;
        this.normalGradientColor = normalGradientColor;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        convertGridItem(helper, item);
    }

    protected void convertGridItem(@NonNull BaseViewHolder helper, String item) {
        RoundGradientTextView2 tv_content = helper.getView(R.id.tv_content);
        tv_content.getPaint().setFakeBoldText(true);

        // A label is selected only while its current adapter position equals selectedPosition, so
        // inserting or removing items shifts which label gets the highlight.
        if(selectedPosition == helper.getAdapterPosition()){//选中状态
            tv_content.setStokeEnable(true);
            tv_content.setStrokeWidth(CommonUtils.dp2px(mContext, 0.5f));
            // The selected row uses the same colour for its 0.5dp outline and its text, with white
            // passed as the fallback colour.
            tv_content.setStrokeColor(ColorUtils.parseColorWithDefault(selectedTextColor, ColorUtils.parseColor("#ffffff")));
            tv_content.setGradientColor(ColorUtils.parseColor(selectedGradientColor));
            tv_content.setTextColor(ColorUtils.parseColorWithDefault(selectedTextColor, ColorUtils.parseColor("#ffffff")));
        } else {
            tv_content.setStokeEnable(false);
            // The normal gradient is parsed with no fallback, unlike both text colours.
            tv_content.setGradientColor(ColorUtils.parseColor(normalGradientColor));
            tv_content.setTextColor(ColorUtils.parseColorWithDefault(normalTextColor, ColorUtils.parseColor("#ffffff")));
        }
        tv_content.setText(StringUtils.nullToEmpty(item));
    }

}
