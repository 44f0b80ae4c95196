/*
 * Looks up every bound view of the apply screen by id and stores it in the activity's fields. It
 * also attaches debouncing click listeners to the back button and the apply button, both
 * forwarding to onViewClicked. References to those two clickable views are kept in this binder so
 * that unbind can remove their listeners after nulling the activity's fields. Every lookup is
 * required, so a missing id or mismatched type fails when binding.
 */
package com.norviro.app.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EmptyView;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsApplyLiveActivity_ViewBinding implements Unbinder {
  private addsApplyLiveActivity target;

  /**
   * Kept only so unbind can clear this view's click listener, since the activity's own field is
   * nulled first.
   */
  private View toolbarOpenBackView;

  private View applyPermissionView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public addsApplyLiveActivity_ViewBinding(addsApplyLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsApplyLiveActivity_ViewBinding(final addsApplyLiveActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_open_back, "field 'toolbar_open_back' and method 'onViewClicked'");
    target.toolbar_open_back = view;
    toolbarOpenBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps. Both listeners call the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layout_toolbar_root = Utils.findRequiredView(source, R.id.layout_toolbar_root, "field 'layout_toolbar_root'");
    target.apply_info_scrollView = Utils.findRequiredViewAsType(source, R.id.apply_info_scrollView, "field 'apply_info_scrollView'", NestedScrollView.class);
    target.layout_apply_info_bg = Utils.findRequiredView(source, R.id.layout_apply_info_bg, "field 'layout_apply_info_bg'");
    target.apply_des_pic = Utils.findRequiredViewAsType(source, R.id.apply_des_pic, "field 'apply_des_pic'", ImageView.class);
    target.apply_des_content = Utils.findRequiredViewAsType(source, R.id.apply_des_content, "field 'apply_des_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_live_permission, "field 'tv_apply_live_permission' and method 'onViewClicked'");
    // The raw view is cast to TextView for the activity field, while the uncast reference is kept
    // for unbind.
    target.tv_apply_live_permission = Utils.castView(view, R.id.tv_apply_live_permission, "field 'tv_apply_live_permission'", TextView.class);
    applyPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.apply_result_layout = Utils.findRequiredView(source, R.id.apply_result_layout, "field 'apply_result_layout'");
    target.apply_result_pic = Utils.findRequiredViewAsType(source, R.id.apply_result_pic, "field 'apply_result_pic'", ImageView.class);
    target.apply_result_text = Utils.findRequiredViewAsType(source, R.id.apply_result_text, "field 'apply_result_text'", TextView.class);
    target.apply_result_bt = Utils.findRequiredViewAsType(source, R.id.apply_result_bt, "field 'apply_result_bt'", TextView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsApplyLiveActivity target = this.target;
    // A second unbind throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.toolbar_open_back = null;
    target.layout_toolbar_root = null;
    target.apply_info_scrollView = null;
    target.layout_apply_info_bg = null;
    target.apply_des_pic = null;
    target.apply_des_content = null;
    target.tv_apply_live_permission = null;
    target.apply_result_layout = null;
    target.apply_result_pic = null;
    target.apply_result_text = null;
    target.apply_result_bt = null;
    target.pageLoading = null;

    // Listeners are removed through this binder's own references after the fields are nulled, so
    // the views drop their click links back to the activity.
    toolbarOpenBackView.setOnClickListener(null);
    toolbarOpenBackView = null;
    applyPermissionView.setOnClickListener(null);
    applyPermissionView = null;
  }
}
