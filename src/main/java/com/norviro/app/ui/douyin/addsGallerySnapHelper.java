/*
 * Snaps a horizontal RecyclerView so that one item sits flush with the start edge after a drag or
 * a fling. On a fling, findTargetSnapPosition turns the fling distance into a whole number of
 * items, capped at one screenful. The library then builds a scroller from createSnapScroller,
 * whose onTargetFound asks calculateDistanceToFinalSnap for the final offset. When scrolling stops
 * without a fling target, findSnapView picks the item to settle on. attachToRecyclerView must run
 * first, because the scroller takes its context from the stored view, and every method shares one
 * lazily created horizontal OrientationHelper.
 */
package com.norviro.app.ui.douyin;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class addsGallerySnapHelper extends SnapHelper {

    private final static float defaultRatio=1.0f;
    /**
     * Scroll speed in milliseconds per inch; dividing it by screen density gives the time per
     * pixel, e.g. 40 / 480 dpi ≈ 0.083 ms per pixel.
     */
    private final static float millisPerInch=40f;

    /**
     * Set on attach and read by the snap scroller for its context and its live layout manager; it
     * is null until attachToRecyclerView is called, or after that is called with null.
     */
    private RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // Kept for createSnapScroller; the library's attach throws IllegalStateException if the
        // view already has a different OnFlingListener.
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // The second slot stays 0, so the snap never moves vertically. The first slot is the
        // distance from the item's decorated start to the padded start edge, e.g. an item starting
        // at -120 px with no padding gives dx = -120, which scrolls it fully into view.
        int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            out[0] = getOffsetFromStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        return out;
    }

    private int getOffsetFromStart(View targetView, OrientationHelper helper) {
        // Positive when the item lies past the start edge, negative when it is partly scrolled off
        // it.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    @Nullable
    @Override
    protected LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        // Without a ScrollVectorProvider a smooth scroll cannot be aimed, and returning null makes
        // SnapHelper skip the snap fling.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        } else {
            return new LinearSmoothScroller(recyclerView.getContext()) {

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    return millisPerInch / (float) displayMetrics.densityDpi;
                }

                @Override
                protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                    // Recomputes the offset once the target view is laid out, so the last move
                    // lands it exactly on the start edge; the layout manager is read from the
                    // stored view.
                    int[] snapDistances = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);

                    final int dx = snapDistances[0];
                    final int dy = snapDistances[1];

                    // Time is based on the larger axis distance, which here is always |dx| because
                    // dy is 0; a time of 0 means no distance, so the action is left unchanged.
                    final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));

                    if (time > 0) {
                        action.update(dx, dy, time, mDecelerateInterpolator);
                    }
                }
            };
        }
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Returning NO_POSITION tells SnapHelper not to handle the fling, so the list flings
        // normally and settles through findSnapView once idle.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        final View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }

        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
        // The vector toward the last item shows the layout direction: a negative x means a
        // reversed layout, so the step sign is flipped below.
        PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            return RecyclerView.NO_POSITION;
        }

        //移动至当前位置完整显示的item需要轻扫次数（相当于多少页）
        int pageNum = (int) (layoutManager.getWidth() / getHorizontalHelper(layoutManager).getDecoratedMeasurement(currentView));

        // pageNum is the number of whole items that fit in the width, by integer division, e.g.
        // 1080 px / 360 px items = 3; the jump is clamped to ±pageNum so one fling moves at most a
        // screenful.
        int hDeltaJump;
        if (layoutManager.canScrollHorizontally()) {

            // Example: a 950 px fling with 300 px items gives 3 steps, which is within the cap of
            // 3.
            hDeltaJump = calculateScrollSteps(layoutManager, getHorizontalHelper(layoutManager), velocityX, 0);

            hDeltaJump = hDeltaJump > pageNum ? pageNum : hDeltaJump;
            hDeltaJump = hDeltaJump < -pageNum ? -pageNum : hDeltaJump;
            hDeltaJump = vectorForEnd.x < 0 ? -hDeltaJump : hDeltaJump;

        } else {
            hDeltaJump = 0;
        }

        // A fling too short to cover a whole item yields 0 steps, and NO_POSITION leaves the
        // settling to findSnapView.
        if (hDeltaJump == 0) {
            return RecyclerView.NO_POSITION;
        }

        int deltaJump = hDeltaJump;

        // Clamped into 0..itemCount-1, e.g. current 8 plus jump 3 with 10 items gives 11, which
        // becomes 9.
        int targetPos = currentPosition + deltaJump;
        if (targetPos < 0) {
            targetPos = 0;
        }
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1;
        }
        return targetPos;
    }

    /**
     * A null result means there is nothing to settle on, so SnapHelper leaves the position as it
     * is.
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        //只能是水平布局 跟随一页完整view 回弹
        View closestChild = findFirstSnappableView(layoutManager, getHorizontalHelper(layoutManager));
        return closestChild;
    }


    //找到停止后需要回退到那个view
    private View findFirstSnappableView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        // Only LinearLayoutManager is handled; any other layout manager returns null and never
        // snaps.
        if (layoutManager instanceof LinearLayoutManager) {

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

            if (firstVisibleItem == RecyclerView.NO_POSITION) {
                return null;
            }

            //说明RecyclerView可见的最后一个childview时RecyclerView的adapter最后一条view
            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                return null;
            }
            // Returning null above once the last item is fully visible lets the list rest at its
            // end instead of pulling back to an item start.
            View firstVisibleView = layoutManager.findViewByPosition(firstVisibleItem);

            // Keeps the first visible item while at least half of it is on screen, otherwise moves
            // to the next one; with 360 px items, an end at 200 px keeps it (200 ≥ 180) and an end
            // at 100 px picks the next.
            if (helper.getDecoratedEnd(firstVisibleView) >= helper.getDecoratedMeasurement(firstVisibleView) / 2 && helper.getDecoratedEnd(firstVisibleView) > 0) {
                return firstVisibleView;
            } else {
                return layoutManager.findViewByPosition(firstVisibleItem + 1);
            }
        }
        return null;
    }


    /**
     * 当前位置移动到下个位置的指定item需要轻扫次数
     */
    private int calculateScrollSteps(RecyclerView.LayoutManager layoutManager, OrientationHelper helper, int velocity, int childSize) {
        // childSize goes where SnapHelper.calculateScrollDistance takes a vertical velocity, so
        // only distances[0], the horizontal fling distance, is used.
        int[] distances = calculateScrollDistance(velocity, childSize);
        float averageItemSize = getAverageItemSize(layoutManager, helper);
        if (averageItemSize <= 0) {
            return 0;
        }
        int steps = 0;
        // Floor for positive values and ceil for negative ones both round toward zero, so a
        // partial item never counts: 950 / 300 = 3.17 gives 3, and -950 / 300 gives -3.
        if (distances[0] > 0) {
            float floor = distances[0] / averageItemSize;
            steps = (int) (Math.floor(floor));
        } else {
            float ceil = distances[0] / averageItemSize;
            steps = (int) (Math.ceil(ceil));
        }
        return steps;
    }

    /**
     * 单条Item平均布局大小
     */
    private float getAverageItemSize(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        // Measures the span from the leftmost to the rightmost laid-out child and divides it by
        // the number of positions it covers, e.g. positions 4 to 6 spanning 0 to 900 px give 900 /
        // 3 = 300; with no usable children or a zero span it falls back to 1.0.
        View mostLeftChildView = null, mostRightChildView = null;
        int mostLeftPosition = Integer.MAX_VALUE, mostRightPosition = Integer.MIN_VALUE;

        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return defaultRatio;
        }

        //计算屏幕可见范围内第一条item和最右边一条item
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int position = layoutManager.getPosition(child);
            // Children without an adapter position are skipped.
            if (position != RecyclerView.NO_POSITION) {
                if (position < mostLeftPosition) {
                    mostLeftChildView = child;
                    mostLeftPosition = position;
                }
                if (position > mostRightPosition) {
                    mostRightChildView = child;
                    mostRightPosition = position;
                }
            }
        }

        if (mostLeftChildView == null || mostRightChildView == null) {
            return defaultRatio;
        }

        // min and max keep the span correct when the lowest position is not the leftmost view, as
        // in a reversed layout.
        int start = Math.min(helper.getDecoratedStart(mostLeftChildView), helper.getDecoratedStart(mostRightChildView));
        int end = Math.max(helper.getDecoratedEnd(mostLeftChildView), helper.getDecoratedEnd(mostRightChildView));
        int distance = end - start;

        if (distance == 0) {
            return defaultRatio;
        } else {
            return 1f * distance / (mostRightPosition - mostLeftPosition + 1);
        }
    }

    //水平布局
    private OrientationHelper getHorizontalHelper(
            RecyclerView.LayoutManager layoutManager) {
        // Created from the first layout manager passed in and reused after that.
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }

    private OrientationHelper mHorizontalHelper;
}
