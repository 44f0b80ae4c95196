/*
 * Butter Knife binding for the ranking fragment. The constructor looks up the tab layout and pager
 * under the given root view and stores them in the fragment's fields, and unbind clears those
 * fields and the stored target.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.RoundSlidingTabLayout;

public class addsRankingListFragment_ViewBinding implements Unbinder {
  private addsRankingListFragment target;

  @UiThread
  public addsRankingListFragment_ViewBinding(addsRankingListFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", RoundSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsRankingListFragment target = this.target;
    // A second call to unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
