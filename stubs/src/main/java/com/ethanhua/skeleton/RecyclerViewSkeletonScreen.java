package com.ethanhua.skeleton;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Replaces ethanhua's RecyclerViewSkeletonScreen: while shown, the list shows placeholder rows
 * (the skeleton item layout under a pulsing shimmer of the given colour) instead of its adapter;
 * hide() puts the real adapter back.
 */
public class RecyclerViewSkeletonScreen {

    /**
     * This is always ten rows, the library's default count, but no builder option can change it.
     */
    private static final int ITEM_COUNT = 10;

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter actualAdapter;
    private final SkeletonAdapter skeletonAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.actualAdapter;
        skeletonAdapter = new SkeletonAdapter(builder.itemLayout,
                ContextCompat.getColor(recyclerView.getContext(), builder.shimmerColor));
    }

    private void show() {
        recyclerView.setAdapter(skeletonAdapter);
    }

    /** Puts the real adapter back (unless it is already there). */
    public void hide() {
        if (recyclerView.getAdapter() != actualAdapter) {
            recyclerView.setAdapter(actualAdapter);
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter actualAdapter;
        private int shimmerColor = android.R.color.darker_gray;
        private int itemLayout;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The list's real adapter, put back by hide(). */
        public Builder adapter(RecyclerView.Adapter adapter) {
            this.actualAdapter = adapter;
            return this;
        }

        /** The shimmer colour resource. */
        public Builder color(@ColorRes int colorRes) {
            this.shimmerColor = colorRes;
            return this;
        }

        /** The placeholder row layout. */
        public Builder load(@LayoutRes int layoutRes) {
            this.itemLayout = layoutRes;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int itemLayout;
        private final int shimmerColor;

        SkeletonAdapter(int itemLayout, int shimmerColor) {
            this.itemLayout = itemLayout;
            this.shimmerColor = shimmerColor;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(item.getLayoutParams());
            frame.addView(item, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            View shimmer = new View(parent.getContext());
            shimmer.setBackgroundColor(shimmerColor);
            shimmer.setAlpha(0f);
            frame.addView(shimmer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(frame) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            View shimmer = ((ViewGroup) holder.itemView).getChildAt(1);
            // A plain coloured overlay pulses its alpha here, whereas the library sweeps a shimmer
            // gradient across the row.
            ObjectAnimator pulse = ObjectAnimator.ofFloat(shimmer, "alpha", 0f, 0.6f);
            pulse.setDuration(800);
            pulse.setRepeatMode(ValueAnimator.REVERSE);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
            shimmer.setTag(pulse);
            pulse.start();
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            View shimmer = ((ViewGroup) holder.itemView).getChildAt(1);
            if (shimmer.getTag() instanceof ObjectAnimator) {
                ((ObjectAnimator) shimmer.getTag()).cancel();
            }
        }

        @Override
        public int getItemCount() {
            return ITEM_COUNT;
        }
    }
}
