package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

/**
 * Replaces BaseRecyclerViewAdapterHelper's BaseAnimation: the animators an item view runs when it
 * first appears.
 */
public interface BaseAnimation {

    Animator[] getAnimators(View view);
}
