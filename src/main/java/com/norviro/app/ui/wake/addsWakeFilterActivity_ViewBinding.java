/*
 * Connects addsWakeFilterActivity to its layout. The constructor looks up each annotated view by
 * id, assigns the activity's fields and routes clicks from six views to onViewClicked. The click
 * views are also kept in private fields so that unbind can detach their listeners. unbind then
 * clears the activity's view fields and can run only once.
 */
package com.norviro.app.ui.wake;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.RoundGradientLinearLayout2;
import com.contrarywind.view.WheelView;
import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsWakeFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private addsWakeFilterActivity target;

  private View barBackView;

  private View llFilterView;

  private View llBtnView;

  private View llCancelView;

  private View llFilterDialogView;

  private View llConfirmView;

  @UiThread
  public addsWakeFilterActivity_ViewBinding(addsWakeFilterActivity target) {
    // Searches from the window's decor view, so every id has to be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsWakeFilterActivity_ViewBinding(final addsWakeFilterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and names the
    // field in the message. A layout change therefore fails here rather than later as a null
    // field.
    target.tvTitleFilter = Utils.findRequiredViewAsType(source, R.id.tv_title_filter, "field 'tvTitleFilter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // ll_btn and ll_filter_dialog are both fields and click targets, so each view is found once,
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn' and method 'onViewClicked'");
    target.llBtn = Utils.castView(view, R.id.ll_btn, "field 'llBtn'", RoundGradientLinearLayout2.class);
    llBtnView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread
    // re-enables it, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_dialog, "field 'llFilterDialog' and method 'onViewClicked'");
    target.llFilterDialog = Utils.castView(view, R.id.ll_filter_dialog, "field 'llFilterDialog'", LinearLayout.class);
    llFilterDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wheelViewDay = Utils.findRequiredViewAsType(source, R.id.wheel_view_day, "field 'wheelViewDay'", WheelView.class);
    target.wheelViewStatus = Utils.findRequiredViewAsType(source, R.id.wheel_view_status, "field 'wheelViewStatus'", WheelView.class);
    // These four ids are click targets only; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClicked'");
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel, "method 'onViewClicked'");
    llCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_confirm, "method 'onViewClicked'");
    llConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    addsWakeFilterActivity target = this.target;
    // this.target is cleared right after the check, so a repeated call fails at once instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleFilter = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvDes = null;
    target.llBtn = null;
    target.llFilterDialog = null;
    target.wheelViewDay = null;
    target.wheelViewStatus = null;

    // Removing the listeners drops their hold on the activity through the captured target.
    llBtnView.setOnClickListener(null);
    llBtnView = null;
    llFilterDialogView.setOnClickListener(null);
    llFilterDialogView = null;
    barBackView.setOnClickListener(null);
    barBackView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
    llConfirmView.setOnClickListener(null);
    llConfirmView = null;
  }
}
