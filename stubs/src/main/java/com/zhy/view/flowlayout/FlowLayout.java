package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces hongyangAndroid's FlowLayout: lays its children out left to right and wraps to a new
 * line when a child does not fit. With setMaxLine only that many lines show; with
 * setIsShowDropDown(true) as well, the last child (a drop-down/expand tag) is always kept at the
 * end of the last shown line.
 */
public class FlowLayout extends ViewGroup {

    private int maxLine = -1;
    private boolean showDropDown;
    /** Children laid out in the last measure, line by line. */
    private final List<List<View>> lines = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows at most this many lines; 0 or less shows all. */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    /** Keeps the last child at the end of the last shown line when lines are cut by setMaxLine. */
    public void setIsShowDropDown(boolean showDropDown) {
        this.showDropDown = showDropDown;
        requestLayout();
    }

    private static int widthWithMargins(View child) {
        MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
    }

    private static int heightWithMargins(View child) {
        MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        List<View> visible = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            visible.add(child);
        }
        View dropDown = null;
        if (showDropDown && maxLine > 0 && !visible.isEmpty()) {
            dropDown = visible.remove(visible.size() - 1);
        }
        lines.clear();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        for (View child : visible) {
            int w = widthWithMargins(child);
            if (!line.isEmpty() && lineWidth + w > maxWidth) {
                lines.add(line);
                line = new ArrayList<>();
                lineWidth = 0;
            }
            line.add(child);
            lineWidth += w;
        }
        if (!line.isEmpty()) {
            lines.add(line);
        }
        if (maxLine > 0) {
            while (lines.size() > maxLine) {
                lines.remove(lines.size() - 1);
            }
        }
        if (dropDown != null) {
            if (lines.isEmpty()) {
                lines.add(new ArrayList<View>());
            }
            List<View> last = lines.get(lines.size() - 1);
            int dropWidth = widthWithMargins(dropDown);
            while (!last.isEmpty() && lineWidth(last) + dropWidth > maxWidth) {
                last.remove(last.size() - 1);
            }
            last.add(dropDown);
        }
        int width = 0;
        int height = 0;
        for (List<View> l : lines) {
            width = Math.max(width, lineWidth(l));
            height += lineHeight(l);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private static int lineWidth(List<View> line) {
        int width = 0;
        for (View child : line) {
            width += widthWithMargins(child);
        }
        return width;
    }

    private static int lineHeight(List<View> line) {
        int height = 0;
        for (View child : line) {
            height = Math.max(height, heightWithMargins(child));
        }
        return height;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }
        int top = getPaddingTop();
        for (List<View> line : lines) {
            // Lines always start at the left edge here; the library's FlowLayout also reads a
            // tag_gravity attribute for centred or right-aligned lines.
            int left = getPaddingLeft();
            for (View child : line) {
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + params.leftMargin;
                int childTop = top + params.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                left += widthWithMargins(child);
            }
            top += lineHeight(line);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
