package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Replaces ethanhua's Skeleton: the entry point that binds a skeleton screen to a list.
 */
public final class Skeleton {

    private Skeleton() {
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
