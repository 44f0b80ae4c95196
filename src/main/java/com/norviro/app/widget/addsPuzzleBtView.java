package com.norviro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

/**
 * Picture buttons laid out in rows, as many per row as the style number (1 to 4; other styles put
 * all pictures, at most 4, in each row). A tap opens the picture's route, or goes to the listener
 * when one is given.
 */
public class addsPuzzleBtView extends LinearLayout {

    private static final int MAX_COLUMNS = 4;

    private int viewMarginWidth;

    public interface OnPuzzleClickListener {
        void onClick(int position, PussleBtInfo info);
    }

    /**
     * One picture button: its image and the route it opens.
     */
    public static class PussleBtInfo {
        private String imageUrl;
        private String type;
        private String page;
        private String extData;
        private String pageName;
        private String extArray;

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setExtData(String extData) {
            this.extData = extData;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public void setExtArray(String extArray) {
            this.extArray = extArray;
        }
    }

    public addsPuzzleBtView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public addsPuzzleBtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * The width the parent's side margins take from the screen width; the pictures share the
     * rest.
     */
    public void setViewMarginWidth(int viewMarginWidth) {
        this.viewMarginWidth = viewMarginWidth;
    }

    public void setStyleAndDatas(int style, final List<PussleBtInfo> list, final OnPuzzleClickListener listener) {
        // Each call rebuilds all rows. An empty or null list leaves the view empty.
        removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        // A style of 0 with 3 pictures gives 3 columns. With 6 pictures it gives 4 columns: a row
        // of 4, then a row of 2.
        int columns = style >= 1 && style <= MAX_COLUMNS ? style : Math.min(list.size(), MAX_COLUMNS);
        // The cell width is an equal share of the screen width left after the margins: (1080 - 60)
        // / 3 = 340 px. A short last row keeps full-width cells and leaves the rest blank.
        int cellWidth = (getResources().getDisplayMetrics().widthPixels - viewMarginWidth) / columns;
        LinearLayout row = null;
        for (int i = 0; i < list.size(); i++) {
            // A new row starts at index 0, so row is never null when a picture is added.
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final int position = i;
            final PussleBtInfo info = list.get(i);
            ImageView imageView = new ImageView(getContext());
            // With a fixed width and wrap_content height, adjustViewBounds makes each picture take
            // the height that matches its aspect ratio.
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            row.addView(imageView, new LayoutParams(cellWidth, LayoutParams.WRAP_CONTENT));
            Glide.with(getContext()).load(info.imageUrl).into(imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a listener is given, it replaces route opening entirely. The route is
                    // opened only when no listener is set.
                    if (listener != null) {
                        listener.onClick(position, info);
                    } else {
                        addsPageManager.openRouteByType(getContext(), info.type, info.page, info.extData,
                                info.pageName, info.extArray);
                    }
                }
            });
        }
    }
}
