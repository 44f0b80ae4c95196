/*
 * Binds logistics trace entries into a vertical timeline row, showing each entry's content and
 * time text with null shown as empty. The row's adapter position decides the decoration. The first
 * row gets a red dot and the others a gray one. The connector line below a row is hidden only on
 * the row that is last in the shared dataList.
 */
package com.norviro.app.ui.live.adapter;

import android.content.Context;
import android.view.View;

import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.liveOrder.addsCustomLogisticsInfoEntity;

import java.util.List;

public class addsCustomLogisticsProgessAdapter extends RecyclerViewBaseAdapter<addsCustomLogisticsInfoEntity.LogisticsInfoBean> {

    public addsCustomLogisticsProgessAdapter(Context context,List<addsCustomLogisticsInfoEntity.LogisticsInfoBean> list){
        super(context, R.layout.addsitem_order_refund_progress,list);
    }

    @Override
    public void bindData(ViewHolder holder, addsCustomLogisticsInfoEntity.LogisticsInfoBean bean) {
        holder.setText(R.id.progress_info, StringUtils.nullToEmpty(bean.getContent()));
        holder.setText(R.id.progress_info_time, StringUtils.nullToEmpty(bean.getTime()));

        View icon = holder.getView(R.id.progress_icon);
        View line = holder.getView(R.id.progress_line);

        int position = holder.getAdapterPosition();

        if (position == 0){
            icon.setBackgroundResource(R.drawable.dot_red);
        }else {
            icon.setBackgroundResource(R.drawable.dot_gray);
        }

        // With three entries, position 2 gives 2 + 1 == 3, so only the bottom row drops its
        // trailing line.
        if ((position + 1) == dataList.size()){
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }

    }


}
