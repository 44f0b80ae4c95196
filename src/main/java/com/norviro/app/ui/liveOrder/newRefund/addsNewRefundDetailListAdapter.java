/*
 * Renders each refund log entry as a timeline row. Each row shows the status description and the
 * formatted creation time, a dot that is red on the first row and gray on the others, and a
 * connector line that is hidden on the last row. Rows come from the list given to the constructor,
 * and the detail activity later replaces them through setNewData.
 */
package com.norviro.app.ui.liveOrder.newRefund;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.DateUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsNewRefundOrderEntity;

import java.util.List;

public class addsNewRefundDetailListAdapter extends BaseQuickAdapter<addsNewRefundOrderEntity.RefundLogBean, BaseViewHolder> {
    public addsNewRefundDetailListAdapter(@Nullable List<addsNewRefundOrderEntity.RefundLogBean> data) {
        // Every row inflates the same item layout.
        super(R.layout.addsitem_layout_new_refund_detail, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, addsNewRefundOrderEntity.RefundLogBean item) {
        // Delegates to bindProgressItem, a protected method that a subclass may override.
        bindProgressItem(holder, item);
    }

    protected void bindProgressItem(@NonNull BaseViewHolder holder, addsNewRefundOrderEntity.RefundLogBean item) {
        // A null status description is shown as empty text.
        String progressInfo = StringUtils.nullToEmpty(item.getStatus_desc());
        holder.setText(R.id.progress_info, progressInfo);

        String progressInfoTime = DateUtils.formatDateTime(item.getCreatetime());
        holder.setText(R.id.progress_info_time, progressInfoTime);

        View progressIcon = holder.getView(R.id.progress_icon);
        View progressLine = holder.getView(R.id.progress_line);
        // The position is read at bind time, so the red dot marks whichever entry is currently
        // first in the data, the top of the timeline.
        int position = holder.getAdapterPosition();
        if (position == 0) {
            progressIcon.setBackgroundResource(R.drawable.dot_red);
        } else {
            progressIcon.setBackgroundResource(R.drawable.dot_gray);
        }

        // the last entry has no connecting line below it
        position++;
        // With three entries, the row at position 2 becomes 3, which equals getData().size(), so
        // only that row hides its line. Both branches set the visibility explicitly because
        // recycled holders keep the previous row's state.
        if (position == getData().size()) {
            progressLine.setVisibility(View.GONE);
        } else {
            progressLine.setVisibility(View.VISIBLE);
        }

    }
}
