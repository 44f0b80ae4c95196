/*
 * Binds an addsInviteHelperActivity's title bar and web view fields to the views with matching ids
 * in its layout, and clears those fields again on unbind. The one-argument constructor searches
 * the activity window's decor view. A missing or wrongly typed view makes the lookup fail at bind
 * time.
 */
package com.norviro.app.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.ui.webview.widget.addsCommWebView;

public class addsInviteHelperActivity_ViewBinding implements Unbinder {
    private addsInviteHelperActivity target;

    @UiThread
    public addsInviteHelperActivity_ViewBinding(addsInviteHelperActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsInviteHelperActivity_ViewBinding(addsInviteHelperActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", addsCommWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsInviteHelperActivity target = this.target;
        // Unbinding is allowed once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.webview = null;
    }
}
