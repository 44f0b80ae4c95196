/*
 * Turns AppBarLayout offset changes into EXPANDED, COLLAPSED or IDLE states for a subclass to
 * handle, keeping the last state in currentState.
 */
package com.norviro.app.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 监听AppBarLayout的收缩或者展开
 */
public abstract class addsAppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED,verticalOffset);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED,verticalOffset);
            }
            currentState = State.COLLAPSED;
        } else {
            // Unlike the two end states, IDLE is reported on every offset change in between, not
            // only when it is first entered.
            onStateChanged(appBarLayout, State.IDLE,verticalOffset);
            currentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);
}
