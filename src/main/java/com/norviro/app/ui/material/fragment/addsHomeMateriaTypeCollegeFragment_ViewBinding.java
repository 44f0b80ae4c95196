/*
 * Binds a fragment's views from its inflated root view and releases them again. The constructor
 * looks up ten child views by id and writes each into a field of the target fragment. unbind()
 * sets all of those fields back to null and drops the target. Construction must come first, and
 * unbind() may run only once per binding object.
 */
package com.norviro.app.ui.material.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.EditTextWithIcon;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientTextView;
import com.commonlib.widget.ShipImageViewPager;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsHomeMateriaTypeCollegeFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() can reach the fragment's fields; it becomes null after the first unbind(),
   * which is how a second call is detected.
   */
  private addsHomeMateriaTypeCollegeFragment target;

  /**
   * Must run on the UI thread because it reads the view hierarchy.
   */
  @UiThread
  public addsHomeMateriaTypeCollegeFragment_ViewBinding(addsHomeMateriaTypeCollegeFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view is not of the
    // given class; the quoted field name only feeds that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.meterial_type_recycleView, "field 'myRecycler'", RecyclerView.class);
    target.btRecycler = Utils.findRequiredViewAsType(source, R.id.meterial_bt_recycleView, "field 'btRecycler'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ShipImageViewPager.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.mytitlebar= Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);


    target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'mViewSearch'", RoundGradientLinearLayout2.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditTextWithIcon.class);

    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", RoundGradientTextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be cleared first while the fields are still nulled
    // through the copy.
    addsHomeMateriaTypeCollegeFragment target = this.target;
    // A second unbind() on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the fragment's hold on the views, so nothing in the discarded
    // layout stays reachable through it.
    target.refreshLayout = null;
    target.pageLoading = null;
    target.myRecycler = null;
    target.btRecycler = null;
    target.banner = null;

    target.cardView = null;
    target.mytitlebar = null;

    target.mViewSearch = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
  }
}
