/*
 * Looks up the sub fragment's list and refresh layout by id and assigns them to its fields,
 * failing if either is missing or of the wrong class. unbind nulls both fields and can run only
 * once. The null refreshLayout it leaves behind is what the fragment's request callbacks check
 * before touching any view.
 */
package com.norviro.app.ui.newHomePage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;

public class addsHomePageSubFragment_ViewBinding implements Unbinder {
  private addsHomePageSubFragment target;

  @UiThread
  public addsHomePageSubFragment_ViewBinding(addsHomePageSubFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsHomePageSubFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
