/*
 * Fills the fragment's two view fields from an inflated view when constructed, and nulls them
 * again in unbind. It keeps the fragment as its target, so unbind can succeed only once.
 */
package com.norviro.app.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;

public class addsMsgSystemFragment_ViewBinding implements Unbinder {
  private addsMsgSystemFragment target;

  @UiThread
  public addsMsgSystemFragment_ViewBinding(com.norviro.app.ui.mine.addsMsgSystemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    com.norviro.app.ui.mine.addsMsgSystemFragment target = this.target;
    // Fails fast on a second unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
  }
}
