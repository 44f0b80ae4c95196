/*
 * Fills the fragment's recyclerView and refreshLayout fields from the inflated view by id, failing
 * if either view is missing or of the wrong type. unbind clears both fields and drops the target,
 * so this binding can be undone only once.
 */
package com.norviro.app.ui.homePage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsCrazyBuySubListFragment_ViewBinding implements Unbinder {
  private addsCrazyBuySubListFragment target;

  @UiThread
  public addsCrazyBuySubListFragment_ViewBinding(addsCrazyBuySubListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsCrazyBuySubListFragment target = this.target;
    // A second unbind call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
