/*
 * Attaches ElemaTypeListFragment_home's recycler_commodity and pageLoading to views found by id in
 * the source layout, and clears both on unbind. After that, the fragment's null-guarded calls on
 * pageLoading do nothing.
 */
package com.norviro.app.ui.groupBuy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.EmptyView;
import com.norviro.app.R;

public class ElemaTypeListFragment_home_ViewBinding implements Unbinder {

  private ElemaTypeListFragment_home target;

  @UiThread
  public ElemaTypeListFragment_home_ViewBinding(ElemaTypeListFragment_home target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a view of another class makes the call throw,
    // naming the quoted field.
    target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", RecyclerView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElemaTypeListFragment_home target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_commodity = null;
    target.pageLoading = null;
  }
}
