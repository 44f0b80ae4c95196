/*
 * Binds refund log entries into the same timeline row layout used for logistics progress, showing
 * the status text and the creation time passed through DateUtils.formatDate. The first row by
 * adapter position gets a red dot and the rest gray, and the connector line is hidden only on the
 * last row of dataList.
 */
package com.norviro.app.ui.live.adapter;

import android.content.Context;
import android.view.View;

import com.commonlib.util.DateUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCustomOrderRefundDetailsEntity;

import java.util.List;

public class addsCustomRefundProgessAdapter extends RecyclerViewBaseAdapter<addsCustomOrderRefundDetailsEntity.RefundLogBean> {

    public addsCustomRefundProgessAdapter(Context context, List<addsCustomOrderRefundDetailsEntity.RefundLogBean> list){
        super(context, R.layout.addsitem_order_refund_progress,list);
    }

    @Override
    public void bindData(ViewHolder holder, addsCustomOrderRefundDetailsEntity.RefundLogBean bean) {
        holder.setText(R.id.progress_info, StringUtils.nullToEmpty(bean.getStatus_text()));
        holder.setText(R.id.progress_info_time, DateUtils.formatDate(bean.getCreatetime()));

        View icon = holder.getView(R.id.progress_icon);
        View line = holder.getView(R.id.progress_line);

        int position = holder.getAdapterPosition();

        // Both branches set the background on every bind because ViewHolders are recycled, and a
        // row reused from position 0 would otherwise keep its red dot.
        if (position == 0){
            icon.setBackgroundResource(R.drawable.dot_red);
        }else {
            icon.setBackgroundResource(R.drawable.dot_gray);
        }

        if ((position + 1) == dataList.size()){
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }

    }


}
