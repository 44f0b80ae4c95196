/*
 * Looks up five views in a screen's layout by resource id, assigns them to the fields of an
 * addsAlibcLinkH5Activity, and later nulls those fields again. The one-argument constructor
 * searches the activity's window decor view, and the two-argument one searches any given root.
 * unbind may run only once per binding; it drops both the target reference and every view field.
 */
package com.norviro.app.ui.webview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.RoundGradientView;
import com.commonlib.widget.WebviewTitleBar;
import com.commonlib.widget.progress.HProgressBarLoading;
import com.norviro.app.R;
import com.tencent.smtt.sdk.WebView;

public class addsAlibcLinkH5Activity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses null here to detect a second
     * call.
     */
    private addsAlibcLinkH5Activity target;

    @UiThread
    public addsAlibcLinkH5Activity_ViewBinding(addsAlibcLinkH5Activity target) {
        // The decor view is the window's root, so it can only be searched after setContentView has
        // built the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsAlibcLinkH5Activity_ViewBinding(addsAlibcLinkH5Activity target, View source) {
        this.target = target;

        // Butter Knife's required lookup throws if the id is missing or the view has another type,
        // and the quoted field name appears in that error.
        target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field \'mTopProgress\'", HProgressBarLoading.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.webview_title_bar, "field \'titleBar\'", WebviewTitleBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview_alibc, "field \'webView\'", WebView.class);
        target.statusbar_bg = Utils.findRequiredViewAsType(source, R.id.statusbar_bg, "field \'statusbar_bg\'", RoundGradientView.class);
        // Kept as a plain View, so no type check is made for this id.
        target.ll_webview_title_bar = Utils.findRequiredView(source, R.id.ll_webview_title_bar, "field \'ll_webview_title_bar\'");
    }

    @Override
    @CallSuper
    public void unbind() {
        addsAlibcLinkH5Activity target = this.target;
        // A second unbind fails at once instead of quietly nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the views be released even while the activity object is
        // still alive.
        target.mTopProgress = null;
        target.titleBar = null;
        target.webView = null;
        target.statusbar_bg = null;
        target.ll_webview_title_bar = null;
    }
}
