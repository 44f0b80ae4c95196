package com.norviro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.widget.directoryListView.bean.SortBean;
import com.commonlib.widget.directoryListView.bean.SortItem;
import com.norviro.app.widget.twomenu.addsMenuLeftAdapter;
import com.norviro.app.widget.twomenu.addsMenuRightAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level category menu: top categories on the left, and on the right one list of every
 * category's header (viewType 0, position = its left index) followed by its subcategories, three
 * to a row. Tapping a left entry scrolls its header to the top; scrolling the right list selects
 * the left entry of the section at the top. Right items go to the listener.
 */
public class addsTwoStageMenuView extends LinearLayout {

    private static final int SPAN_COUNT = 3;
    private static final int LEFT_WIDTH_DP = 90;

    private RecyclerView leftList;
    private RecyclerView rightList;
    private GridLayoutManager rightManager;
    private addsMenuLeftAdapter leftAdapter;
    private addsMenuRightAdapter rightAdapter;
    private final List<SortItem> rightItems = new ArrayList<>();
    private OnRightItemListener rightItemListener;

    public interface OnRightItemListener {
        void onRight(SortItem sortItem, int position);
    }

    public addsTwoStageMenuView(Context context) {
        super(context);
        init(context);
    }

    public addsTwoStageMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        leftList = new RecyclerView(context);
        leftList.setLayoutManager(new LinearLayoutManager(context));
        int leftWidth = (int) (LEFT_WIDTH_DP * context.getResources().getDisplayMetrics().density);
        addView(leftList, new LayoutParams(leftWidth, LayoutParams.MATCH_PARENT));

        rightList = new RecyclerView(context);
        rightManager = new GridLayoutManager(context, SPAN_COUNT);
        rightManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position < rightItems.size() && rightItems.get(position).viewType == 0 ? SPAN_COUNT : 1;
            }
        });
        rightList.setLayoutManager(rightManager);
        addView(rightList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));

        rightList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy == 0 || leftAdapter == null) {
                    return;
                }
                int section = sectionOf(rightManager.findFirstVisibleItemPosition());
                if (section >= 0) {
                    leftAdapter.setSelectedPosition(section);
                    leftList.scrollToPosition(section);
                }
            }
        });
    }

    public void setData(List<SortBean> leftData, List<SortItem> rightData) {
        rightItems.clear();
        if (rightData != null) {
            rightItems.addAll(rightData);
        }
        leftAdapter = new addsMenuLeftAdapter(leftData == null ? new ArrayList<SortBean>() : new ArrayList<>(leftData));
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftAdapter.setSelectedPosition(position);
                int header = headerOf(position);
                if (header >= 0) {
                    rightManager.scrollToPositionWithOffset(header, 0);
                }
            }
        });
        leftList.setAdapter(leftAdapter);

        rightAdapter = new addsMenuRightAdapter(rightItems);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (rightItemListener != null && position >= 0 && position < rightItems.size()) {
                    rightItemListener.onRight(rightItems.get(position), position);
                }
            }
        });
        rightList.setAdapter(rightAdapter);
    }

    public void setOnRightItemListener(OnRightItemListener listener) {
        this.rightItemListener = listener;
    }

    /**
     * Index in the right list of the header of left entry leftIndex, or -1.
     */
    private int headerOf(int leftIndex) {
        for (int i = 0; i < rightItems.size(); i++) {
            SortItem item = rightItems.get(i);
            if (item.viewType == 0 && item.position == leftIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Left index of the section holding right item rightIndex, or -1.
     */
    private int sectionOf(int rightIndex) {
        for (int i = Math.min(rightIndex, rightItems.size() - 1); i >= 0; i--) {
            if (rightItems.get(i).viewType == 0) {
                return rightItems.get(i).position;
            }
        }
        return -1;
    }
}
