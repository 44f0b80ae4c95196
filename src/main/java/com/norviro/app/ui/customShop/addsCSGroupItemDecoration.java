/*
 * Spaces the items of a two-column RecyclerView grid: every item gets a bottom gap, plus a side
 * gap on the edge that faces its neighbour.
 */
package com.norviro.app.ui.customShop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.util.CommonUtils;

public class addsCSGroupItemDecoration extends RecyclerView.ItemDecoration{
    int horizontalGap;
    int verticalGap;

    public addsCSGroupItemDecoration(Context context){
        horizontalGap = CommonUtils.dp2px(context, 4.0F);
        verticalGap = CommonUtils.dp2px(context, 10.0F);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    /**
     * Both gaps are converted from dp once in the constructor, 4dp sideways and 10dp below.
     * Example: the item at position 0 gets 4dp on its right and the item at position 1 gets 4dp on
     * its left, so the pair sits 8dp apart with 10dp under each.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // two columns: even positions get the gap on the right, odd ones on the left
        if ((parent.getChildLayoutPosition(view)) % 2 == 0) {
            outRect.set(0, 0, horizontalGap, verticalGap);
        } else {
            outRect.set(horizontalGap, 0, 0, verticalGap);
        }
    }
}
