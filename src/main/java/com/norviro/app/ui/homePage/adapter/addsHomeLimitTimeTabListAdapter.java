/*
 * Draws the round tabs of a timed sale. Each tab shows the round time and a state label worked out
 * by comparing that time with currentTime. The selected tab is drawn larger, bold and red. Both
 * setters rebind every row, so callers update currentTime and the selection through them, and
 * getSelectedItem reads back the round at the selected index.
 */
package com.norviro.app.ui.homePage.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.DateUtils;
import com.commonlib.widget.RoundGradientTextView2;
import com.norviro.app.R;
import com.norviro.app.entity.home.addsDDQEntity;

import java.util.List;

public class addsHomeLimitTimeTabListAdapter extends BaseQuickAdapter {
    /**
     * Stored as a string and parsed again for each row on every bind.
     */
    private String currentTime;

    /**
     * Defaults to 0, so the first tab is highlighted until a caller sets another position.
     */
    private int selectedPosition;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindItem(helper, (addsDDQEntity.RoundsListBean) item);
    }

    public addsHomeLimitTimeTabListAdapter(@Nullable List data) {
        super(R.layout.addsitem_layout_home_limit_time_tab, data);
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public addsDDQEntity.RoundsListBean getSelectedItem() {
        // List.get throws when the data is empty or selectedPosition is outside the list.
        return (addsDDQEntity.RoundsListBean) getData().get(selectedPosition);
    }

    protected void bindItem(@NonNull BaseViewHolder helper, addsDDQEntity.RoundsListBean item) {

        TextView tv_time = helper.getView(R.id.tv_time);
        RoundGradientTextView2 tv_state = helper.getView(R.id.tv_state);
        // The holder's adapter position is compared with selectedPosition, so all styling is
        // redone on each bind for recycled rows.
        if (selectedPosition == helper.getAdapterPosition()) {
            tv_time.setTextColor(ColorUtils.parseColor("#FFF15252"));
            tv_time.getPaint().setFakeBoldText(true);
            tv_time.setTextSize(15);
            tv_state.setGradientColor(ColorUtils.parseColor("#F15252"));
            tv_state.setTextColor(ColorUtils.parseColor("#ffffff"));
        } else {
            tv_time.setTextColor(ColorUtils.parseColor("#FF666666"));
            tv_time.getPaint().setFakeBoldText(false);
            tv_time.setTextSize(14);
            tv_state.setGradientColor(ColorUtils.parseColor("#ffffff"));
            tv_state.setTextColor(ColorUtils.parseColor("#999999"));
        }
        tv_time.setText(DateUtils.formatRoundTime(item.getDdqTime()));
        // Both times are parsed to milliseconds. A current time later than the round start gives
        // state 0, an earlier one gives state 2, and only an exact match gives state 1. Example: a
        // round at 10:00 viewed at 12:00 gets state 0.
        long current = DateUtils.parseTimeMillis(currentTime);
        long startTime = DateUtils.parseTimeMillis(item.getDdqTime());
        if (current > startTime) {
            //已经开始
            tv_state.setText(CommonUtils.getRoundStateText(0));
        } else if (current < startTime) {
            tv_state.setText(CommonUtils.getRoundStateText(2));
        } else {
            //疯抢中
            tv_state.setText(CommonUtils.getRoundStateText(1));
        }
    }


}
