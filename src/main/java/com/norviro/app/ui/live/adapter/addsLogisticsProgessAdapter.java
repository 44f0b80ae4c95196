/*
 * Draws a vertical timeline of logistics steps, each showing a remark and an accept time. The row
 * style depends only on adapter position: the first row gets a red dot, later rows get gray ones,
 * and the connector line is hidden on the last row.
 */
package com.norviro.app.ui.live.adapter;

import android.content.Context;
import android.view.View;

import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.liveOrder.addsLogisticsInfoEntity;

import java.util.List;

public class addsLogisticsProgessAdapter extends RecyclerViewBaseAdapter<addsLogisticsInfoEntity.LogisticsInfo> {
    public addsLogisticsProgessAdapter(Context context, List<addsLogisticsInfoEntity.LogisticsInfo> logisticsInfoList) {
        super(context, R.layout.addsitem_order_refund_progress, logisticsInfoList);
    }

    @Override
    public void bindData(ViewHolder holder, addsLogisticsInfoEntity.LogisticsInfo info) {
        holder.setText(R.id.progress_info, StringUtils.nullToEmpty(info.getRemark()));
        holder.setText(R.id.progress_info_time, StringUtils.nullToEmpty(info.getAcceptTime()));

        View View_icon = holder.getView(R.id.progress_icon);
        View View_Line = holder.getView(R.id.progress_line);

        // Both the dot and the line are set in every branch, because recycled holders would
        // otherwise keep an earlier row's style.
        int position = holder.getAdapterPosition();
        if (position == 0) {
            View_icon.setBackgroundResource(R.drawable.dot_red);
        } else {
            View_icon.setBackgroundResource(R.drawable.dot_gray);
        }

        // ++position turns the 0-based index into a count. With 3 steps, index 2 becomes 3, which
        // equals the size, so the last row has no line below it.
        if (++position == dataList.size()) {
            View_Line.setVisibility(View.GONE);
        } else {
            View_Line.setVisibility(View.VISIBLE);
        }
    }
}
