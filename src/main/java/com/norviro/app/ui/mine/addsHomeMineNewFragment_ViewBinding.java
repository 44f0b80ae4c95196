/*
 * Connects the fields of the new "mine" fragment to views found by id in its inflated layout, and
 * sends debounced clicks on the change-UI icon to the fragment's onViewClicked. A missing required
 * view or a wrong view type fails in the constructor, naming the field. unbind nulls every field,
 * removes the click listener and may run only once.
 */
package com.norviro.app.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;

public class addsHomeMineNewFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the same fragment; null after unbinding.
   */
  private addsHomeMineNewFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View mineChangeUiView;

  @UiThread
  public addsHomeMineNewFragment_ViewBinding(final addsHomeMineNewFragment target, View source) {
    this.target = target;

    target.view_tool_bar = Utils.findRequiredView(source, R.id.view_tool_bar, "field 'view_tool_bar'");
    target.view_head_bg = Utils.findRequiredViewAsType(source, R.id.view_head_bg, "field 'view_head_bg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.toolbar_close_bg = Utils.findRequiredViewAsType(source, R.id.toolbar_close_bg, "field 'toolbar_close_bg'", ImageView.class);
    target.view_mine_change_ui = Utils.findRequiredView(source, R.id.view_mine_change_ui, "field 'view_mine_change_ui'");
    View view;
    // One lookup serves both the field and the click handler, so the view is cast only after it is
    // found.
    view = Utils.findRequiredView(source, R.id.mine_change_ui, "field 'mineChangeUi' and method 'onViewClicked'");
    target.mineChangeUi = Utils.castView(view, R.id.mine_change_ui, "field 'mineChangeUi'", ImageView.class);
    mineChangeUiView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so onViewClicked is
    // not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recycler_view_icon = Utils.findRequiredViewAsType(source, R.id.recycler_view_icon, "field 'recycler_view_icon'", RecyclerView.class);
    target.mine_head_photo = Utils.findRequiredViewAsType(source, R.id.mine_head_photo, "field 'mine_head_photo'", ImageView.class);
    target.mine_user_name = Utils.findRequiredViewAsType(source, R.id.mine_user_name, "field 'mine_user_name'", TextView.class);
    target.mine_user_name_center = Utils.findRequiredViewAsType(source, R.id.mine_user_name_center, "field 'mine_user_name_center'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsHomeMineNewFragment target = this.target;
    // A second call throws instead of silently doing nothing, because the target reference is
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_tool_bar = null;
    target.view_head_bg = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.toolbar_close_bg = null;
    target.view_mine_change_ui = null;
    target.mineChangeUi = null;
    target.recycler_view_icon = null;
    target.mine_head_photo = null;
    target.mine_user_name = null;
    target.mine_user_name_center = null;

    // Removing the listener drops its reference to the fragment before the view reference itself
    // is released.
    mineChangeUiView.setOnClickListener(null);
    mineChangeUiView = null;
  }
}
