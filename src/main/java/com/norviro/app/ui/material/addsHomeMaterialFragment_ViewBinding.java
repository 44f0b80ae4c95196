/*
 * Looks up the four views of the material fragment's layout by id, assigns them to its bound
 * fields, and clears them again on unbind.
 */
package com.norviro.app.ui.material;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.flyco.tablayout.ScaleSlidingTabLayout;

public class addsHomeMaterialFragment_ViewBinding implements Unbinder {
  private addsHomeMaterialFragment target;

  /**
   * Each lookup requires a view of the given type at that id; the quoted field name is used in the
   * error raised when it is missing.
   */
  @UiThread
  public addsHomeMaterialFragment_ViewBinding(addsHomeMaterialFragment target, View source) {
    this.target = target;

    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.home_material_tab_type, "field 'tabLayout'", ScaleSlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.home_material_viewPager, "field 'myViewPager'", ShipViewPager.class);
  }

  /**
   * Runs once per binding: the target is dropped first, so a second call throws. The nulled fields
   * are what the fragment's null checks on llTabLayout and tabLayout catch when a request returns
   * after its view is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    addsHomeMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTabLayout = null;
    target.mytitlebar = null;
    target.tabLayout = null;
    target.myViewPager = null;
  }
}
