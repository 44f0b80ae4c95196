/*
 * Binds the activity's title bar and platform grid fields to their views and clears them on
 * unbind; the one-argument constructor looks them up in the window's decor view, so it can succeed
 * only after the content view is set.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsAgentOrderSelectActivity_ViewBinding implements Unbinder {
  private addsAgentOrderSelectActivity target;

  @UiThread
  public addsAgentOrderSelectActivity_ViewBinding(addsAgentOrderSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsAgentOrderSelectActivity_ViewBinding(addsAgentOrderSelectActivity target,
      View source) {
    this.target = target;

    // Throws when a required id is missing or its view has another type.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsAgentOrderSelectActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.recyclerView = null;
  }
}
