/*
 * Assigns the title bar and refresh layout of addsPushMoneyDetailActivity from a view tree and
 * clears both fields in unbind. The one-argument constructor uses the activity's window decor view
 * as that tree.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsPushMoneyDetailActivity_ViewBinding implements Unbinder {
  private addsPushMoneyDetailActivity target;

  @UiThread
  public addsPushMoneyDetailActivity_ViewBinding(addsPushMoneyDetailActivity target) {
    // Delegates with the decor view, so the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsPushMoneyDetailActivity_ViewBinding(addsPushMoneyDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws on a missing id, so the layout must contain both mytitlebar
    // and refreshLayout.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsPushMoneyDetailActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.refreshLayout = null;
  }
}
