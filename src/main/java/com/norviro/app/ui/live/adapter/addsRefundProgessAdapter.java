/*
 * Draws a vertical timeline of refund progress steps, showing each step's description and its
 * formatted creation time. The first row by adapter position gets a red dot and later rows gray
 * ones. The connecting line under a step is hidden only on the final row.
 */
package com.norviro.app.ui.live.adapter;

import android.content.Context;
import android.view.View;

import com.commonlib.util.DateUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.liveOrder.addsAliOrderRefundProgessEntity;

import java.util.List;

public class addsRefundProgessAdapter extends RecyclerViewBaseAdapter<addsAliOrderRefundProgessEntity.ProgressInfoBean> {
    public addsRefundProgessAdapter(Context context, List<addsAliOrderRefundProgessEntity.ProgressInfoBean> progressInfoBeanList) {
        super(context, R.layout.addsitem_order_refund_progress, progressInfoBeanList);
    }

    @Override
    public void bindData(ViewHolder holder, addsAliOrderRefundProgessEntity.ProgressInfoBean info) {
        holder.setText(R.id.progress_info, StringUtils.nullToEmpty(info.getDiscription()));
        // The raw createtime goes through DateUtils.formatDate rather than being shown as stored.
        holder.setText(R.id.progress_info_time, DateUtils.formatDate(info.getCreatetime()));

        View View_icon = holder.getView(R.id.progress_icon);
        View View_Line = holder.getView(R.id.progress_line);

        // Style is chosen by position, not by step content, and both states are set every time
        // because holders are recycled.
        int position = holder.getAdapterPosition();
        if (position == 0) {
            View_icon.setBackgroundResource(R.drawable.dot_red);
        } else {
            View_icon.setBackgroundResource(R.drawable.dot_gray);
        }

        // The pre-increment compares index+1 with the size. With 4 steps only index 3 gives 4, so
        // only the last row drops its line.
        if (++position == dataList.size()) {
            View_Line.setVisibility(View.GONE);
        } else {
            View_Line.setVisibility(View.VISIBLE);
        }
    }
}
