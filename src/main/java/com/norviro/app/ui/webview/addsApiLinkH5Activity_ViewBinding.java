/*
 * Binds twelve views of the API-link web page layout to fields of an addsApiLinkH5Activity, and
 * unbind clears them. The layout must contain every id listed, because each lookup is required.
 * These views include the status bar background, the title bar and its container, the progress bar
 * and its root, the web view, a frame used as a fragment host, a description header with title and
 * arrow, and a view stub. The web view is the custom addsCommWebView found under webview2, unlike
 * the Alibc screen's binding, which uses webview_alibc. The same binding is reused by subclasses
 * such as the no-title variant.
 */
package com.norviro.app.ui.webview;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.FontIconView3;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientView;
import com.commonlib.widget.WebviewTitleBar;
import com.commonlib.widget.progress.HProgressBarLoading;
import com.norviro.app.R;
import com.norviro.app.ui.webview.widget.addsCommWebView;

public class addsApiLinkH5Activity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private addsApiLinkH5Activity target;

    @UiThread
    public addsApiLinkH5Activity_ViewBinding(addsApiLinkH5Activity target) {
        // This delegates to the two-argument constructor using the window root, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsApiLinkH5Activity_ViewBinding(addsApiLinkH5Activity target, View source) {
        this.target = target;

        target.statusbar_bg = Utils.findRequiredViewAsType(source, R.id.statusbar_bg, "field \'statusbar_bg\'", RoundGradientView.class);
        // The title-bar container is bound as a plain View, while the title bar inside it gets its
        // own typed field two lines below.
        target.ll_webview_title_bar = Utils.findRequiredView(source, R.id.ll_webview_title_bar, "field \'ll_webview_title_bar\'");
        target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field \'mTopProgress\'", HProgressBarLoading.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.webview_title_bar, "field \'titleBar\'", WebviewTitleBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview2, "field \'webView\'", addsCommWebView.class);
        target.my_fragment = Utils.findRequiredViewAsType(source, R.id.my_fragment, "field \'my_fragment\'", FrameLayout.class);
        target.des_layout = Utils.findRequiredViewAsType(source, R.id.des_layout, "field \'des_layout\'", RoundGradientLinearLayout2.class);
        target.des_title = Utils.findRequiredViewAsType(source, R.id.des_title, "field \'des_title\'", TextView.class);
        target.des_title_arrows = Utils.findRequiredViewAsType(source, R.id.des_title_arrows, "field \'des_title_arrows\'", FontIconView3.class);
        // The ViewStub is only bound here; inflating it is left to the activity, and after
        // inflation this field still refers to the stub.
        target.view_stub_barrage = Utils.findRequiredViewAsType(source, R.id.view_stub_barrage, "field \'view_stub_barrage\'", ViewStub.class);
        // The two root views are bound untyped, so any view class may sit at these ids.
        target.ll_root_top = Utils.findRequiredView(source, R.id.ll_root_top, "field \'ll_root_top\'");
        target.root_web_progress = Utils.findRequiredView(source, R.id.root_web_progress, "field \'root_web_progress\'");
    }

    @Override
    @CallSuper
    public void unbind() {
        addsApiLinkH5Activity target = this.target;
        // Guards against double release, which would otherwise go unnoticed because only field
        // nulling follows.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling follows the binding order, so a field added to the constructor needs a matching
        // line here.
        target.statusbar_bg = null;
        target.ll_webview_title_bar = null;
        target.mTopProgress = null;
        target.titleBar = null;
        target.webView = null;
        target.my_fragment = null;
        target.des_layout = null;
        target.des_title = null;
        target.des_title_arrows = null;
        target.view_stub_barrage = null;
        target.ll_root_top = null;
        target.root_web_progress = null;
    }
}
