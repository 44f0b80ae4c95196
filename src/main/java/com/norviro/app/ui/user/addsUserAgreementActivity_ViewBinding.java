/*
 * Binds the title bar and WebView of an addsUserAgreementActivity. No clicks are handled, so
 * unbind only nulls those two fields and throws if called a second time.
 */
package com.norviro.app.ui.user;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsUserAgreementActivity_ViewBinding implements Unbinder {
  private addsUserAgreementActivity target;

  @UiThread
  public addsUserAgreementActivity_ViewBinding(addsUserAgreementActivity target) {
    // Lookups start from the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsUserAgreementActivity_ViewBinding(addsUserAgreementActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsUserAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
  }
}
