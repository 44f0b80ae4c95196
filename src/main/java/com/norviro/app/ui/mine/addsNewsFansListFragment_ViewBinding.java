/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout by id under the given root view, and
 * nulls both on unbind. The root must already contain both ids, or construction throws. unbind
 * clears the target first, so a second call throws instead of repeating the work.
 */
package com.norviro.app.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsNewsFansListFragment_ViewBinding implements Unbinder {
  private addsNewsFansListFragment target;

  @UiThread
  public addsNewsFansListFragment_ViewBinding(addsNewsFansListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsNewsFansListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
