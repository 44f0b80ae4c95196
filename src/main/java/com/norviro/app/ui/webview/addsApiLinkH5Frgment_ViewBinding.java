/*
 * Binds six views of a fragment's API-link web page to fields of an addsApiLinkH5Frgment, and
 * unbind clears them. The web page views match the activity version, but there is no description
 * header, stub or root views. Because fragments have no window decor view, the only constructor
 * takes the root view explicitly. The fragment must pass its inflated view, and should call unbind
 * before that view goes away, such as when the fragment's view is destroyed.
 */
package com.norviro.app.ui.webview;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.RoundGradientView;
import com.commonlib.widget.WebviewTitleBar;
import com.commonlib.widget.progress.HProgressBarLoading;
import com.norviro.app.R;
import com.norviro.app.ui.webview.widget.addsCommWebView;

public class addsApiLinkH5Frgment_ViewBinding implements Unbinder {
    /**
     * Reset to null by unbind so the binding stops holding the fragment.
     */
    private addsApiLinkH5Frgment target;

    @UiThread
    public addsApiLinkH5Frgment_ViewBinding(addsApiLinkH5Frgment target, View source) {
        // The source is the fragment's own root, so every lookup below fails if the ids are not
        // inside it.
        this.target = target;

        target.statusbar_bg = Utils.findRequiredViewAsType(source, R.id.statusbar_bg, "field \'statusbar_bg\'", RoundGradientView.class);
        target.ll_webview_title_bar = Utils.findRequiredView(source, R.id.ll_webview_title_bar, "field \'ll_webview_title_bar\'");
        target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field \'mTopProgress\'", HProgressBarLoading.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.webview_title_bar, "field \'titleBar\'", WebviewTitleBar.class);
        // The field is typed as addsCommWebView, so a plain WebView at webview2 would fail the
        // type check.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview2, "field \'webView\'", addsCommWebView.class);
        target.my_fragment = Utils.findRequiredViewAsType(source, R.id.my_fragment, "field \'my_fragment\'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsApiLinkH5Frgment target = this.target;
        // Unbinding twice throws IllegalStateException rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The views are released here, while the fragment instance may be retained.
        target.statusbar_bg = null;
        target.ll_webview_title_bar = null;
        target.mTopProgress = null;
        target.titleBar = null;
        target.webView = null;
        target.my_fragment = null;
    }
}
