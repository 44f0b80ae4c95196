/*
 * Fills the recyclerView and refreshLayout fields of addsRankingDetailListFragment from the
 * fragment's inflated view and nulls them in unbind. Those nulls are what the fragment's request
 * callbacks test in order to drop late responses.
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

public class addsRankingDetailListFragment_ViewBinding implements Unbinder {
  private addsRankingDetailListFragment target;

  @UiThread
  public addsRankingDetailListFragment_ViewBinding(addsRankingDetailListFragment target,
      View source) {
    this.target = target;

    // Either id missing from the layout makes findRequiredViewAsType throw during binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsRankingDetailListFragment target = this.target;
    // The local copy and the null check make a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
