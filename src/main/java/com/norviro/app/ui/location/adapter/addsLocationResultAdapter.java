/*
 * Shows each map search suggestion as a list row holding its key text, with null keys shown as
 * empty text, and passes row taps to an optional listener. The listener is read when a row is
 * bound, so only rows bound after setAdapterItemClickListener respond to taps.
 */
package com.norviro.app.ui.location.adapter;

import android.content.Context;
import android.view.View;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;

import java.util.List;

public class addsLocationResultAdapter extends RecyclerViewBaseAdapter<SuggestionResult.SuggestionInfo> {

    OnItemClickListener itemClickListener;

    public addsLocationResultAdapter(Context context, List<SuggestionResult.SuggestionInfo> data) {
        super(context, R.layout.addsitem_location_result, data);
    }

    @Override
    public void bindData(ViewHolder holder, final SuggestionResult.SuggestionInfo item) {
        holder.setText(R.id.location_key, StringUtils.nullToEmpty(item.getKey()));
        // When no listener is set at bind time, the row gets no click handler at all, and a later
        // call to the setter does not reach it until the row is bound again.
        if (itemClickListener != null){
            holder.setOnItemClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(item);
                }
            });
        }
    }

    public void setAdapterItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(SuggestionResult.SuggestionInfo item);
    }
}
