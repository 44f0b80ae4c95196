package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Replaces hongyangAndroid's TagFlowLayout: a FlowLayout of tags from a TagAdapter. Tapping a tag
 * calls the OnTagClickListener and toggles its selection (view.setSelected plus the adapter's
 * onSelected / unSelected). With setMaxSelectCount(1) a tap moves the selection; with a larger
 * count no more than that many are selected; with 0 nothing is selected.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter tagAdapter;
    /**
     * Starts at -1 here whatever the layout XML says; the library's TagFlowLayout reads its
     * max_select attribute.
     */
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /** The most tags that may be selected at once; -1 for no limit, 0 for none. */
    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    /** Positions of the selected tags, in the order they were selected. */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    public void setAdapter(TagAdapter adapter) {
        this.tagAdapter = adapter;
        adapter.attach(this);
        onAdapterChanged();
    }

    @SuppressWarnings("unchecked")
    void onAdapterChanged() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            final View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            final int position = i;
            tagView.setDuplicateParentStateEnabled(false);
            addView(tagView);
            if (tagAdapter.getPreCheckedList().contains(i)) {
                select(position, tagView);
            }
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position, tagView);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void toggle(int position, View tagView) {
        if (selected.contains(position)) {
            unselect(position, tagView);
            return;
        }
        if (maxSelectCount == 0) {
            return;
        }
        if (maxSelectCount == 1 && !selected.isEmpty()) {
            int old = selected.iterator().next();
            unselect(old, getChildAt(old));
        } else if (maxSelectCount > 1 && selected.size() >= maxSelectCount) {
            return;
        }
        select(position, tagView);
    }

    @SuppressWarnings("unchecked")
    private void select(int position, View tagView) {
        selected.add(position);
        tagView.setSelected(true);
        tagAdapter.onSelected(position, tagView);
    }

    @SuppressWarnings("unchecked")
    private void unselect(int position, View tagView) {
        selected.remove(position);
        tagView.setSelected(false);
        tagAdapter.unSelected(position, tagView);
    }
}
