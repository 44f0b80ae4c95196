/*
 * Renders a hot-search ranking list. Each row shows an optional colored tag, a title in its
 * configured color, and a 1-based rank number whose color marks the top three. Colors from the
 * data fall back to fixed defaults handed to parseColorWithDefault. convert casts each raw item to
 * HotSearchEntity.ListBean and delegates to bindHotItem.
 */
package com.norviro.app.ui.homePage.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.HotSearchEntity;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RoundGradientTextView2;
import com.norviro.app.R;

import java.util.List;

/**
 * Raw BaseQuickAdapter: every item in the list must be a HotSearchEntity.ListBean, or the cast in
 * convert throws ClassCastException.
 */
public class addsSearchHotListAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindHotItem(helper, (HotSearchEntity.ListBean) item);
    }

    public addsSearchHotListAdapter(@Nullable List data) {
        super(R.layout.addsitem_list_search_hot, data);
    }


    protected void bindHotItem(@NonNull BaseViewHolder helper, HotSearchEntity.ListBean bean) {

        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        TextView tvOrder = (TextView) helper.getView(R.id.tv_rank);
        RoundGradientTextView2 tvTag = (RoundGradientTextView2) helper.getView(R.id.tv_tag);

        // TextUtils.isEmpty treats null as empty, so a missing or blank label hides the tag
        // entirely.
        String label = bean.getLabel();
        if (TextUtils.isEmpty(label)) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(label);
            tvTag.setGradientColor(ColorUtils.parseColorWithDefault(bean.getLabel_color(), Color.parseColor("#ff0000")));
        }

        // A null title is shown as an empty string rather than being passed to setText.
        tvTitle.setText(StringUtils.nullToEmpty(bean.getTitle()));
        tvTitle.setTextColor(ColorUtils.parseColorWithDefault(bean.getTitle_color(), Color.parseColor("#333333")));

        // The rank comes from the adapter position, not the bean, so it always follows list order.
        // Positions 0, 1 and 2 get their own colors, and every later position shares the fourth.
        // For example, position 4 shows "5" in that shared color.
        int position = helper.getAdapterPosition();
        tvOrder.setText((position + 1) + "");

        switch (position) {
            case 0:
                tvOrder.setTextColor(ColorUtils.parseColor("#E8493E"));
                break;
            case 1:
                tvOrder.setTextColor(ColorUtils.parseColor("#EE803E"));
                break;
            case 2:
                tvOrder.setTextColor(ColorUtils.parseColor("#F1B040"));
                break;
            default:
                tvOrder.setTextColor(ColorUtils.parseColor("#969696"));
                break;
        }
    }


}
