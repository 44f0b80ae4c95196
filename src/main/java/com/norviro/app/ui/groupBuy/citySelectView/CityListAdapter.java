package com.norviro.app.ui.groupBuy.citySelectView;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * City list: the first entry (the hot-city placeholder, without a name) shows the hot cities
 * three to a row; every other entry is one city row. Sections follow the entries' pinyin.
 */
public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HOT = 0;
    private static final int TYPE_CITY = 1;
    private static final int HOT_COLUMNS = 3;

    private final Context context;
    private final List<MtCityBean> cityList;
    private final List<MtCityBean> hotList;
    private LinearLayoutManager layoutManager;
    private OnCityItemListener cityItemListener;

    public interface OnCityItemListener {
        void onCityClick(MtCityBean cityBean);
    }

    public CityListAdapter(Context context, List<MtCityBean> cityList, List<MtCityBean> hotList) {
        this.context = context;
        this.cityList = cityList;
        this.hotList = hotList;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setCityItemListener(OnCityItemListener listener) {
        this.cityItemListener = listener;
    }

    /**
     * Scrolls the first entry whose pinyin starts with index to the top.
     */
    public void scrollToSection(String index) {
        if (layoutManager == null || TextUtils.isEmpty(index)) {
            return;
        }
        // Returns at the first prefix match in list order, so the list must already be sorted by
        // pinyin. If nothing matches, the list does not move.
        for (int i = 0; i < cityList.size(); i++) {
            String pinyin = cityList.get(i).getPinyin();
            if (pinyin != null && pinyin.startsWith(index)) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only an entry at position 0 with an empty name becomes the hot-city grid. A nameless
        // entry anywhere else binds as an ordinary city row with empty text.
        return TextUtils.isEmpty(cityList.get(position).getName()) && position == 0 ? TYPE_HOT : TYPE_CITY;
    }

    @Override
    public int getItemCount() {
        return cityList == null ? 0 : cityList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HOT) {
            LinearLayout grid = new LinearLayout(context);
            grid.setOrientation(LinearLayout.VERTICAL);
            grid.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(grid) {
            };
        }
        return new RecyclerView.ViewHolder(cityText(true)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HOT) {
            bindHot((LinearLayout) holder.itemView);
            return;
        }
        final MtCityBean city = cityList.get(position);
        ((TextView) holder.itemView).setText(city.getName());
        holder.itemView.setOnClickListener(clickOf(city));
    }

    private void bindHot(LinearLayout grid) {
        // A recycled grid still holds the rows of its last bind, so they are cleared before the
        // rows are rebuilt.
        grid.removeAllViews();
        LinearLayout row = null;
        int count = 0;
        for (MtCityBean city : hotList) {
            // Null hot cities are skipped and not counted, so they leave no empty cells.
            if (city == null) {
                continue;
            }
            // A new row starts every HOT_COLUMNS cities. For example, 7 cities give rows of 3, 3
            // and 1.
            if (count % HOT_COLUMNS == 0) {
                row = new LinearLayout(context);
                grid.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            TextView text = cityText(false);
            text.setText(city.getName());
            text.setOnClickListener(clickOf(city));
            // row is never null here: count starts at 0, so the first city kept always creates a
            // row. With weightSum unset, a short last row spreads its cells over the full width.
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            count++;
        }
    }

    /**
     * The listener is read at click time, so one set after binding still receives clicks.
     */
    private View.OnClickListener clickOf(final MtCityBean city) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityItemListener != null) {
                    cityItemListener.onCityClick(city);
                }
            }
        };
    }

    private TextView cityText(boolean row) {
        // 12dp is converted to pixels for this screen's density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        TextView text = new TextView(context);
        text.setTextColor(Color.parseColor("#333333"));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setPadding(padding, padding, padding, padding);
        // List rows are left-aligned and vertically centred, while hot cells are centred. Hot
        // cells get their layout params from addView in bindHot, so only rows set them here.
        text.setGravity(row ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
        if (row) {
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return text;
    }
}
