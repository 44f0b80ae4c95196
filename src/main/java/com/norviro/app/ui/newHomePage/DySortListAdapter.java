/*
 * Category tab list with one highlighted position. The selected tab gets white text on a gradient
 * chosen by the dark flag; every other tab gets grey text on a light gradient. setSelectedPosition
 * stores the position and rebinds all rows.
 */
package com.norviro.app.ui.newHomePage;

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
 * 首页的商品分类
 */
public class DySortListAdapter extends BaseQuickAdapter<addsCommodityClassifyEntity.BigCommodityInfo, BaseViewHolder> {

    /**
     * Compared with each row's adapter position at bind time; the first row starts selected, and a
     * value matching no row highlights nothing.
     */
    private int selectedPosition = 0;
    /**
     * Fixed at construction; picks the dark or light gradient for the selected tab only.
     */
    private boolean isDark = false;

    public DySortListAdapter(@Nullable List<addsCommodityClassifyEntity.BigCommodityInfo> data, boolean isDark) {
        super(R.layout.item_list_tb_sort, data);
        this.isDark = isDark;
    }

    public void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
        // Rebinds every row so the previously highlighted tab is reset as well.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, addsCommodityClassifyEntity.BigCommodityInfo item) {
        bindItem(helper, item);
    }

    protected void bindItem(@NonNull BaseViewHolder helper, addsCommodityClassifyEntity.BigCommodityInfo sortBean) {
        RoundGradientTextView2 tv_content = helper.getView(R.id.tv_content);
        tv_content.setText(StringUtils.nullToEmpty(sortBean.getTitle()));

        // Both branches set text color and gradient, so a recycled row never keeps an old
        // highlight.
        if (selectedPosition == helper.getAdapterPosition()) {
            if (isDark) {
                tv_content.setTextColor(ColorUtils.parseColor("#ffffff"));
                tv_content.setGradientColor("#222222");
            } else {
                tv_content.setTextColor(ColorUtils.parseColor("#ffffff"));
                tv_content.setGradientColor("#df2c25");
            }
        } else {
            tv_content.setTextColor(ColorUtils.parseColor("#444444"));
            tv_content.setGradientColor("#f7f7f7");
        }
    }
}
