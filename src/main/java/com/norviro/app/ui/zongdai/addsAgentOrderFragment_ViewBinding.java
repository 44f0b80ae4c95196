/*
 * Connects the fragment's recycler view and refresh layout fields to their views in the inflated
 * layout, and clears both fields again on unbind.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsAgentOrderFragment_ViewBinding implements Unbinder {
  private addsAgentOrderFragment target;

  @UiThread
  public addsAgentOrderFragment_ViewBinding(addsAgentOrderFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not of the given type, so the layout
    // must contain both ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsAgentOrderFragment target = this.target;
    // A second unbind fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
