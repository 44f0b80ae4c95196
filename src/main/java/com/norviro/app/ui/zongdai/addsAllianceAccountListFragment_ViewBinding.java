/*
 * Looks up the fragment's list and refresh views by id in the given view and assigns them to its
 * fields; each lookup throws if the view is missing or has the wrong type. `unbind` clears both
 * fields and drops the fragment reference.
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

public class addsAllianceAccountListFragment_ViewBinding implements Unbinder {
  private addsAllianceAccountListFragment target;

  @UiThread
  public addsAllianceAccountListFragment_ViewBinding(addsAllianceAccountListFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsAllianceAccountListFragment target = this.target;
    // The first call nulls the target, so any later call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
