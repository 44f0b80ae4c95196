/*
 * Binds the custom-page fragment's views. The constructor looks up each view by id in the given
 * source view and stores it in the matching fragment field, and unbind later clears those same
 * fields. Each lookup is required, so a layout that lacks any of these ids makes construction fail
 * rather than leave a null field. The binding holds the fragment only until unbind runs.
 */
package com.norviro.app.ui.customPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.RoundGradientView;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsCustomPageFragment_ViewBinding implements Unbinder {
  private addsCustomPageFragment target;

  @UiThread
  public addsCustomPageFragment_ViewBinding(addsCustomPageFragment target, View source) {
    this.target = target;

    // Typed lookups also check the view's class, so an id that points at a different widget type
    // fails here instead of later at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.headerChangeBgView = Utils.findRequiredViewAsType(source, R.id.headerChangeBgView, "field 'headerChangeBgView'", RoundGradientView.class);
    target.ivHeadChangeBg = Utils.findRequiredViewAsType(source, R.id.iv_head_change_bg, "field 'ivHeadChangeBg'", ImageView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.go_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top'");
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsCustomPageFragment target = this.target;
    // Clearing target before the fields means a second unbind call is caught here and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.headerChangeBgView = null;
    target.ivHeadChangeBg = null;
    target.viewTop = null;
    target.go_back_top = null;
    target.mytitlebar = null;
    target.llTitleBar = null;
  }
}
