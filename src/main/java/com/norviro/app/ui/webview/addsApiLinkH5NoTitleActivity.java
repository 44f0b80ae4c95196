/*
 * Shows the inherited API-link web page with its title bar and status bar background hidden,
 * changing them in beforeInit after the parent's own beforeInit has run.
 */
package com.norviro.app.ui.webview;

import android.view.View;

/**
 * 通用WEBVIEW页面H5 ,不带标题
 */
public class addsApiLinkH5NoTitleActivity extends addsApiLinkH5Activity {
    @Override
    protected void beforeInit() {
        super.beforeInit();
        // These fields come from the parent's view binding, so they must be bound before this line
        // runs.
        titleBar.setVisibility(View.GONE);
        statusbar_bg.setVisibility(View.GONE);
        // This runs the three steps in this order: barrage setup, the more menu, then loading the
        // page.
        notifyEnterForeground();
    }


    private  void notifyEnterForeground() {

        setupBarrage();


        showMoreMenu();


        loadPage();
    }

    private void setupBarrage() {

    }

    private void showMoreMenu() {

    }

    private void loadPage() {

    }

}
