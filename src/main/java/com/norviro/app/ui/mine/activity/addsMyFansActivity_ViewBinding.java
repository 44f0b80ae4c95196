/*
 * Looks up ten required views by resource ID under a root view, checks each one against its
 * expected class, and stores them in the fans activity's fields; unbind later drops every one of
 * those references. The one-argument constructor uses the activity window's decor view as the
 * root, so it must run after the activity's content layout has been set. unbind may run only once
 * per binding, because a second call finds the target already cleared and throws.
 */
package com.norviro.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsMyFansActivity_ViewBinding implements Unbinder {
  private addsMyFansActivity target;

  /**
   * Delegates to the two-argument form with the window decor view, which holds the whole inflated
   * layout.
   */
  @UiThread
  public addsMyFansActivity_ViewBinding(addsMyFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsMyFansActivity_ViewBinding(addsMyFansActivity target, View source) {
    this.target = target;

    // A view that is missing or of the wrong class makes the lookup throw, and the quoted field
    // name goes into that error message.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    // Unlike the other lookups, layout_search is stored as a plain View with no type check.
    target.layout_search = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search'");
    target.etCenterSearch = Utils.findRequiredViewAsType(source, R.id.et_center_search, "field 'etCenterSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ivCenterBg = Utils.findRequiredViewAsType(source, R.id.iv_center_bg, "field 'ivCenterBg'", ImageView.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsMyFansActivity target = this.target;
    // The cleared target doubles as the already-unbound flag, so a repeated unbind fails at once
    // instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.app_bar_layout = null;
    target.layout_search = null;
    target.etCenterSearch = null;
    target.tvCancel = null;
    target.ivCenterBg = null;
    target.rlCenter = null;
    target.ivTopBg = null;
  }
}
