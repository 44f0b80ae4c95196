package com.norviro.app.ui.groupBuy.citySelectView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Draws a section title (the entry's pinyin letter, or "热门") above the first entry of each
 * section, and keeps the current section's title pinned at the top of the list.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    private final List<MtCityBean> data;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int sectionHeight;
    private final int textOffsetX;
    /**
     * This Rect is reused on every draw, so no object is allocated per frame.
     */
    private final Rect textBounds = new Rect();

    public SectionItemDecoration(Context context, List<MtCityBean> data) {
        this.data = data;
        backgroundPaint.setColor(Color.parseColor("#f5f5f5"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
        sectionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        textOffsetX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns null outside the list and "" for an empty pinyin. Consecutive entries without pinyin
     * therefore share one section titled "".
     */
    private String sectionOf(int position) {
        if (position < 0 || position >= data.size()) {
            return null;
        }
        String pinyin = data.get(position).getPinyin();
        if (TextUtils.isEmpty(pinyin)) {
            return "";
        }
        return pinyin.startsWith("热门") ? "热门" : pinyin.substring(0, 1);
    }

    private boolean startsSection(int position) {
        // Position 0 always starts a section. TextUtils.equals treats two nulls as equal and does
        // not throw.
        return position == 0 || !TextUtils.equals(sectionOf(position), sectionOf(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && position < data.size() && startsSection(position)) {
            // Reserves sectionHeight above each section start. onDraw paints the title into this
            // gap.
            outRect.set(0, sectionHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position < data.size() && startsSection(position)) {
                // The gap sits directly above the child's top, so the title spans child.getTop() -
                // sectionHeight to child.getTop().
                int bottom = child.getTop();
                drawSection(c, left, right, bottom - sectionHeight, sectionOf(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        // The pinned title is the section of the first visible child, even when only part of that
        // child is visible.
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION || position >= data.size()) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next section's title pushes the pinned one up as it arrives.
        if (position + 1 < data.size() && startsSection(position + 1) && first.getBottom() < sectionHeight) {
            // Example: with sectionHeight at 84px and the first child's bottom at 30px, top is
            // -54. As the child scrolls off, the pinned title slides up and out.
            top = first.getBottom() - sectionHeight;
        }
        drawSection(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, sectionOf(position));
    }

    private void drawSection(Canvas c, int left, int right, int top, String title) {
        c.drawRect(left, top, right, top + sectionHeight, backgroundPaint);
        String text = title == null ? "" : title;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Baseline = vertical centre + half the text height. For example, with sectionHeight 84
        // and text bounds 30 high, the baseline is top + 42 + 15 = top + 57.
        c.drawText(text, left + textOffsetX, top + sectionHeight / 2f + textBounds.height() / 2f, textPaint);
    }
}
