/*
 * Attaches the alliance account activity's back image, tab layout and view pager to its fields,
 * and routes debounced clicks on the add button to onViewClicked. unbind reverses this and throws
 * if it has already run.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;

public class addsAllianceAccountActivity_ViewBinding implements Unbinder {
  private addsAllianceAccountActivity target;

  /**
   * Kept only so that unbind can detach the add button's listener.
   */
  private View viewAdd;

  @UiThread
  public addsAllianceAccountActivity_ViewBinding(addsAllianceAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsAllianceAccountActivity_ViewBinding(final addsAllianceAccountActivity target,
      View source) {
    this.target = target;

    View view;
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ShipViewPager.class);
    // The add button has no field; it is bound for its click only.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    addsAllianceAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.tabLayout = null;
    target.viewPager = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
