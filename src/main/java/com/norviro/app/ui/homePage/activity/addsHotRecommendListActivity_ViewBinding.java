/*
 * Binds the list activity's title bar, recycler view and refresh layout from a given root view,
 * defaulting to the window's decor view, and nulls them again in unbind. Each lookup throws if its
 * id is missing or holds another view type. No click listeners are set, so only the activity's
 * fields need clearing.
 */
package com.norviro.app.ui.homePage.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 爆款推广-列表
 */

public class addsHotRecommendListActivity_ViewBinding implements Unbinder {
  private addsHotRecommendListActivity target;

  @UiThread
  public addsHotRecommendListActivity_ViewBinding(addsHotRecommendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsHotRecommendListActivity_ViewBinding(addsHotRecommendListActivity target,
                                                  View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsHotRecommendListActivity target = this.target;
    // Throws on a second call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
