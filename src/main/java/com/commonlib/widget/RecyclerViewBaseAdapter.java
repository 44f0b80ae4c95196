package com.commonlib.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one row layout: rows are inflated from layoutId and filled by
 * {@link #bindData(ViewHolder, Object)} with the item at their position.
 */
public abstract class RecyclerViewBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected Context mContext;
    protected int layoutId;
    protected List<T> dataList;

    public RecyclerViewBaseAdapter(Context context, int layoutId, List<T> dataList) {
        this.context = context;
        // Both fields hold the same context, for subclasses that use either name.
        this.mContext = context;
        this.layoutId = layoutId;
        // A null list becomes an empty one, so counts and edits need no null checks. A given list
        // is kept, not copied, so the caller's later changes show up.
        this.dataList = dataList == null ? new ArrayList<T>() : dataList;
    }

    /** Fills one row with its item. */
    public abstract void bindData(ViewHolder holder, T item);

    /** Fills one row with its item, by default as {@link #bindData} does; subclasses also get the row's type or position. */
    protected void initData(ViewHolder holder, T item, int position) {
        bindData(holder, item);
    }

    /** Inflates a row of layoutId; override for rows of other layouts. */
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of another type, from an overridden createHolder, are left unbound here.
        if (holder instanceof ViewHolder) {
            bindData((ViewHolder) holder, dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<T> getDataList() {
        return dataList;
    }

    /** Shows the given items in place of the old ones. */
    public void setDataList(List<T> list) {
        // A null list clears the rows, as in the constructor.
        dataList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    /** Removes every item. */
    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /** Adds one item at the end. */
    public void addItem(T item) {
        dataList.add(item);
        // The new item's index: with 3 items before, position 3.
        notifyItemInserted(dataList.size() - 1);
    }

    /** Adds items at the end. */
    public void addData(List<T> list) {
        if (list != null) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }
}
