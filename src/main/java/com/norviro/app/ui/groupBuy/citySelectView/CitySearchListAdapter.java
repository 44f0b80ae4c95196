package com.norviro.app.ui.groupBuy.citySelectView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsEventBusManager;

import java.util.ArrayList;
import java.util.List;

/**
 * City search results. The list ends with an entry without a name: it reads "no matching city"
 * when it is the only one and is hidden otherwise. Picking a city announces it
 * ("event_city_choose") and closes the screen.
 */
public class CitySearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The adapter keeps its own copy, so later changes to the caller's list show only after
     * updateData.
     */
    private final List<MtCityBean> data = new ArrayList<>();

    public CitySearchListAdapter(Context context, List<MtCityBean> data) {
        this.context = context;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public void updateData(List<MtCityBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        TextView text = new TextView(context);
        text.setTextColor(Color.parseColor("#333333"));
        text.setPadding(padding, padding, padding, padding);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView text = (TextView) holder.itemView;
        final MtCityBean city = data.get(position);
        // The nameless entry is the "no result" line. It is visible only when it is the sole
        // entry, and its click is cleared so a recycled view does not keep a previous city's
        // listener.
        if (TextUtils.isEmpty(city.getName())) {
            text.setVisibility(data.size() == 1 ? View.VISIBLE : View.GONE);
            text.setText("没有找到相关城市");
            text.setOnClickListener(null);
            return;
        }
        // Visibility is reset because this view may have been hidden while bound to the nameless
        // entry.
        text.setVisibility(View.VISIBLE);
        text.setText(city.getName());
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsEventBusManager.getInstance().post(new addsEventBusBean("event_city_choose", city));
                // The event is posted in every case, but the screen closes only when the context
                // is an Activity.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }
}
