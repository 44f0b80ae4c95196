package com.commonlib.widget.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of goods lists: a gap of the background colour below (or above) each row and, in the
 * two-column grid, between the columns. Header rows and a disabled decoration get no spacing.
 */
public class GoodsItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final Paint paint = new Paint();
    private boolean gridMode;
    private boolean enabled = true;
    private boolean showSpacing;
    private int headerCount;
    private int type = ItemDecorationTBType.BOTTOM;

    public GoodsItemDecoration(Context context) {
        this(context, 0);
    }

    /** color fills the gaps; 0 leaves them transparent. */
    public GoodsItemDecoration(Context context, int color) {
        // 8 dp in pixels; at density 3 that is 24 px.
        space = (int) (8 * context.getResources().getDisplayMetrics().density);
        paint.setColor(color);
    }

    /** Two-column grid (true) or one column (false). */
    public void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
    }

    /**
     * Sets the same field as setGridMode, inverted; the last call wins.
     */
    public void setSingleColumn(boolean singleColumn) {
        this.gridMode = !singleColumn;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Also spaces the outer edges of the list. */
    public void setShowSpacing(boolean showSpacing) {
        this.showSpacing = showSpacing;
    }

    public void setHasHeader(boolean hasHeader) {
        // Replaces any count given to setHeaderCount, and the reverse; the last call wins.
        this.headerCount = hasHeader ? 1 : 0;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    /** {@link ItemDecorationTBType#TOP} or {@link ItemDecorationTBType#BOTTOM}. */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Headers, views without an adapter position and a disabled decoration all get zero
        // offsets.
        if (!enabled || position < headerCount || position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Columns are counted from the first row after the headers, so headers do not shift them.
        int index = position - headerCount;
        int top = type == ItemDecorationTBType.TOP ? space : 0;
        int bottom = type == ItemDecorationTBType.BOTTOM ? space : 0;
        int left = 0;
        int right = 0;
        if (gridMode) {
            boolean leftColumn = index % 2 == 0;
            // Each inner edge takes half a gap, so the two columns are one full gap apart. Outer
            // edges get a full gap only with showSpacing. With space 24 and no outer spacing, the
            // left cell gets 0|12 and the right cell 12|0.
            left = leftColumn ? (showSpacing ? space : 0) : space / 2;
            right = leftColumn ? space / 2 : (showSpacing ? space : 0);
        } else if (showSpacing) {
            left = space;
            right = space;
        }
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Colour 0 is fully transparent, so there is nothing to draw.
        if (!enabled || paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Headers have no gap to fill; NO_POSITION (-1) falls below any non-negative count and
            // is skipped too.
            if (position < headerCount) {
                continue;
            }
            if (type == ItemDecorationTBType.BOTTOM) {
                // Only the row gap under each child is painted; the gaps between columns keep the
                // list's own background.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, paint);
            } else {
                c.drawRect(child.getLeft(), child.getTop() - space, child.getRight(), child.getTop(), paint);
            }
        }
    }
}
