/*
 * Attaches the activity's mytitlebar and statusbarBg fields to views found under a source view,
 * and clears them again in unbind. findRequiredView throws if an id is missing, and the message
 * names the field. unbind may run only once.
 */
package com.norviro.app.ui.douyin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsDouQuanListActivity_ViewBinding implements Unbinder {
  private addsDouQuanListActivity target;

  @UiThread
  public addsDouQuanListActivity_ViewBinding(addsDouQuanListActivity target) {
    // With no explicit root, the window's decor view is searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsDouQuanListActivity_ViewBinding(addsDouQuanListActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    addsDouQuanListActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.statusbarBg = null;
  }
}
