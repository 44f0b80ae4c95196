package com.commonlib.widget.showpic;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.me.iwf.photopicker.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of three columns (up to nine pictures unless all are asked for). A tap goes to the
 * picture listener, or without one opens the preview of the full-size pictures at that position.
 */
public class NineGridLayout extends ViewGroup {
    private static final int COLUMNS = 3;
    private static final int MAX = 9;

    public interface OnPicTtemListener {
        void onPicClick(int position);
    }

    private final int gap;
    private List<String> urls = new ArrayList<>();
    private List<String> originUrls = new ArrayList<>();
    private List<String> prices = new ArrayList<>();
    private boolean showAll;
    private OnPicTtemListener picItemListener;

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 4 dp gap between cells, both across and down.
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    /** Thumbnails to show and the full-size pictures the preview opens. */
    public void setUrlList(List<String> urls, List<String> originUrls) {
        setUrlList(urls, originUrls, null);
    }

    /** As above, with a price label per picture (empty for none). */
    public void setUrlList(List<String> urls, List<String> originUrls, List<String> prices) {
        // The lists are kept as given, not copied; a later change shows only after the next build.
        this.urls = urls == null ? new ArrayList<String>() : urls;
        // Without full-size pictures, the preview opens the thumbnails.
        this.originUrls = originUrls == null ? this.urls : originUrls;
        this.prices = prices == null ? new ArrayList<String>() : prices;
        build();
    }

    /** Shows every picture instead of the first nine. */
    public void setIsShowAll(boolean showAll) {
        this.showAll = showAll;
        // Rebuilds at once, so the new limit takes effect immediately.
        build();
    }

    public void setPicItemListener(OnPicTtemListener listener) {
        this.picItemListener = listener;
    }

    private void build() {
        // Every cell is recreated, dropping earlier views and their click listeners.
        removeAllViews();
        // With showAll off, twelve urls still give only nine cells.
        int count = showAll ? urls.size() : Math.min(urls.size(), MAX);
        for (int i = 0; i < count; i++) {
            FrameLayout cell = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Glide.with(getContext()).load(urls.get(i)).into(image);
            // A price list shorter than urls leaves the extra cells unlabelled.
            String price = i < prices.size() ? prices.get(i) : null;
            if (!TextUtils.isEmpty(price)) {
                TextView label = new TextView(getContext());
                label.setText("¥" + price);
                label.setTextColor(Color.WHITE);
                label.setBackgroundColor(0x99000000);
                cell.addView(label, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
            }
            final int position = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPicClick(position);
                }
            });
            addView(cell);
        }
        requestLayout();
    }

    private void onPicClick(int position) {
        if (picItemListener != null) {
            picItemListener.onPicClick(position);
        } else if (getContext() instanceof Activity) {
            // Starting the preview needs an Activity context; otherwise a tap with no listener
            // does nothing.
            PhotoPreview.builder().setPhotos(new ArrayList<>(originUrls)).setCurrentItem(position)
                    .setShowDeleteButton(false).start((Activity) getContext());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With width 1000 and gap 12, each cell is (1000 - 24) / 3 = 325 px. Integer division can
        // leave a few pixels at the right.
        int cell = (width - gap * (COLUMNS - 1)) / COLUMNS;
        int count = getChildCount();
        // Rounds up: four pictures take two rows.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // The height is the rows of square cells plus the gaps between them; with two rows that is
        // 2 * 325 + 12 = 662. No pictures gives 0. The width is taken from the spec whatever its
        // mode.
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // Same formula as onMeasure, so cells are placed at the size they were measured.
        int cell = (width - gap * (COLUMNS - 1)) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            // Index 4 lands in column 1, row 1.
            int left = (i % COLUMNS) * (cell + gap);
            int top = (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
