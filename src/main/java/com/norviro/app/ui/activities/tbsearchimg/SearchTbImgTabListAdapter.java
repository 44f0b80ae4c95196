package com.norviro.app.ui.activities.tbsearchimg;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The category tab row of the image-search results: one text cell per category name, the
 * selected one shown bold and red.
 */
public class SearchTbImgTabListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private static final int COLOR_SELECTED = Color.parseColor("#F23B3B");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private final Context context;
    /**
     * This is the index of the selected tab in the data. It starts at 0, the first tab.
     */
    private int selectedPosition;

    public SearchTbImgTabListAdapter(Context context, List<String> data) {
        super(data);
        this.context = context;
    }

    /** Marks the tab at position as selected and redraws the row. */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // The whole row is redrawn, because both the old and the new tab's look change.
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(List<String> data) {
        // A new tab list starts again at its first tab ("all").
        selectedPosition = 0;
        super.setNewData(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The cell is built in code, with no layout resource. It is sized to its name, 12dp
        // padding on each side, and fills the row's height.
        TextView tab = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        tab.setPadding(padding, 0, padding, 0);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // RecyclerView.LayoutParams are used because the cell is a direct child of the
        // RecyclerView.
        tab.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return createBaseViewHolder(tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tab = (TextView) helper.itemView;
        // Tab names are unique (they are the keys of the category map), so the name finds the selected tab.
        boolean selected = item != null && item.equals(getItem(selectedPosition));
        tab.setText(item);
        tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
