package com.commonlib;

import android.graphics.Rect;

import com.commonlib.base.addsBaseAbActivity;

/**
 * The screens' base: layout, binding, status bar, progress dialog and permissions come from
 * {@link addsBaseAbActivity}.
 */
public abstract class BaseActivity extends addsBaseAbActivity {

    /** Where the screen's bottom tab bar sits on screen, once a tab host has measured it. */
    protected Rect tabBarRect;

    /** Records the on-screen area of the bottom tab bar. */
    public void setTabBarRect(Rect rect) {
        this.tabBarRect = rect;
    }
}
