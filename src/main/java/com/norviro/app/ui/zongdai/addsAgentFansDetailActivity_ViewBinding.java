/*
 * Attaches addsAgentFansDetailActivity's three @BindView fields and its back-button handler to
 * views found under a root view. unbind undoes all of it.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsAgentFansDetailActivity_ViewBinding implements Unbinder {
  private addsAgentFansDetailActivity target;

  private View viewBarBack;

  @UiThread
  public addsAgentFansDetailActivity_ViewBinding(addsAgentFansDetailActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsAgentFansDetailActivity_ViewBinding(final addsAgentFansDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the root or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
    viewBarBack = view;
    // Routes back taps to onViewClicked while ignoring rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    addsAgentFansDetailActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlTitleBar = null;

    // Removes the listener so the back view no longer refers to the activity.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
  }
}
