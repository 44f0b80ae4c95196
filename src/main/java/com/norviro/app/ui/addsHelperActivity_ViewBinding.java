/*
 * Butter Knife binding for the help screen: it looks up the title bar and the web view by id in
 * the decor view and assigns them to the activity's fields. unbind clears both and throws on a
 * second call.
 */
package com.norviro.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.ui.webview.widget.addsCommWebView;

public class addsHelperActivity_ViewBinding implements Unbinder
{
  private addsHelperActivity target;

  @UiThread
  public addsHelperActivity_ViewBinding(addsHelperActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public addsHelperActivity_ViewBinding(addsHelperActivity activity, View view)
  {
    this.target = activity;
    activity.mytitlebar = Utils.findRequiredViewAsType(view, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // The cast to addsCommWebView is checked at bind time, so a layout whose webview id has
    // another type fails here rather than later in initView.
    activity.webview = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webview'", addsCommWebView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    addsHelperActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mytitlebar = null;
    target.webview = null;
  }
}
