package com.commonlib.widget.directoryListView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.commonlib.widget.directoryListView.bean.SortBean;
import com.commonlib.widget.directoryListView.bean.SortItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column category directory: parents on the left, and on the right every parent's header
 * followed by its children in a three-column grid. Tapping a parent scrolls the right side to its
 * header; scrolling the right side selects its parent on the left; tapping a child tells the listener.
 */
public class DirectoryListView extends LinearLayout {

    public interface OnRightItemListener {
        void onRightItemClick(SortItem item, int position);
    }

    private static final int SPAN = 3;
    private final RecyclerView leftList;
    private final RecyclerView rightList;
    private final GridLayoutManager rightLayout;
    private List<SortBean> parents = new ArrayList<>();
    private List<SortItem> items = new ArrayList<>();
    private int selected;
    private OnRightItemListener listener;

    public DirectoryListView(Context context) {
        this(context, null);
    }

    public DirectoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        leftList = new RecyclerView(context);
        leftList.setLayoutManager(new LinearLayoutManager(context));
        leftList.setBackgroundColor(Color.parseColor("#F6F6F6"));
        addView(leftList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        rightList = new RecyclerView(context);
        rightLayout = new GridLayoutManager(context, SPAN);
        rightLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position).viewType == 0 ? SPAN : 1;
            }
        });
        rightList.setLayoutManager(rightLayout);
        addView(rightList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 3));
        leftList.setAdapter(new LeftAdapter());
        rightList.setAdapter(new RightAdapter());
        rightList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int first = rightLayout.findFirstVisibleItemPosition();
                if (first >= 0 && first < items.size() && (dx != 0 || dy != 0)) {
                    select(parentOf(first), false);
                }
            }
        });
    }

    /** Shows the parents and the flattened rows (parent headers with viewType 0, children with 1). */
    public void setData(List<SortBean> parents, List<SortItem> items, OnRightItemListener listener) {
        this.parents = parents == null ? new ArrayList<SortBean>() : parents;
        this.items = items == null ? new ArrayList<SortItem>() : items;
        this.listener = listener;
        selected = 0;
        leftList.getAdapter().notifyDataSetChanged();
        rightList.getAdapter().notifyDataSetChanged();
    }

    public void setOnRightItemListener(OnRightItemListener listener) {
        this.listener = listener;
    }

    /** Index of the parent whose section holds the given row. */
    private int parentOf(int row) {
        for (int i = row; i >= 0; i--) {
            if (items.get(i).viewType == 0) {
                return items.get(i).position;
            }
        }
        return 0;
    }

    private void select(int parent, boolean scrollRight) {
        if (parent != selected) {
            selected = parent;
            leftList.getAdapter().notifyDataSetChanged();
        }
        if (scrollRight) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).viewType == 0 && items.get(i).position == parent) {
                    rightLayout.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class LeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            tv.setText(parents.get(position).name);
            boolean on = position == selected;
            tv.setBackgroundColor(on ? Color.WHITE : Color.TRANSPARENT);
            tv.setTextColor(on ? Color.RED : Color.DKGRAY);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(holder.getAdapterPosition(), true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return parents.size();
        }
    }

    private class RightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return items.get(position).viewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            if (viewType == 0) {
                TextView tv = new TextView(context);
                tv.setPadding(dp(12), dp(12), dp(12), dp(6));
                tv.setTextColor(Color.BLACK);
                tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(tv) {
                };
            }
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(0, dp(6), 0, dp(6));
            ImageView image = new ImageView(context);
            cell.addView(image, new LayoutParams(dp(56), dp(56)));
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            cell.addView(name);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final SortItem item = items.get(position);
            if (item.viewType == 0) {
                ((TextView) holder.itemView).setText(item.name);
                return;
            }
            LinearLayout cell = (LinearLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            Glide.with(image.getContext()).load(item.imageUrl).into(image);
            ((TextView) cell.getChildAt(1)).setText(item.name);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRightItemClick(item, holder.getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
