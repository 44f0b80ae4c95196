/*
 * Shows address tabs by name and marks one as selected with a highlight text colour and a visible
 * underline view, while every other tab gets a second text colour and no line. The selection is
 * held as a position and compared with each row's adapter position at bind time.
 */
package com.norviro.app.ui.liveOrder.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ColorUtils;
import com.norviro.app.R;
import com.norviro.app.entity.liveOrder.addsAddressEntity;

import java.util.List;

public class addsSelectAddressTabAdapter extends BaseQuickAdapter {
    /**
     * Starts at 0, so the first tab shows as selected before any call to setSelectedPosition.
     */
    private int selectedPosition = 0;


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindTab(baseViewHolder, (addsAddressEntity.ListBean)o);

    }

    public addsSelectAddressTabAdapter(@Nullable List data) {
        super(R.layout.addsitem_list_select_tab, data);

    }

    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
        // Rebinds every row, so the old tab loses the highlight and the new tab gains it.
        notifyDataSetChanged();
    }

    protected void bindTab(BaseViewHolder helper, addsAddressEntity.ListBean item) {
        TextView titleView = helper.getView(R.id.tv_title);
        titleView.setText(item.getName());
        // getAdapterPosition is the RecyclerView position, so any header rows added to the adapter
        // would shift it away from the data index.
        if (selectedPosition == helper.getAdapterPosition()){
            titleView.setTextColor(ColorUtils.parseColor("#FFF15252"));

            View view = helper.getView(R.id.view_line);
            view.setVisibility(View.VISIBLE);
        }else{
            titleView.setTextColor(ColorUtils.parseColor("#FF333333"));
            View view = helper.getView(R.id.view_line);
            view.setVisibility(View.GONE);
        }


    }
}
