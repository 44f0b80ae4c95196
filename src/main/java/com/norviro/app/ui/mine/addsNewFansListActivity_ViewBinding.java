/*
 * Wires the fans list activity: each bound id is looked up in the source view and stored in the
 * activity's field. For the five clickable ids, the view is also kept and given a debouncing
 * listener that forwards to onViewClicked. The one-argument constructor uses the window's decor
 * view as the source. unbind clears target first, so a second call throws, then nulls every field
 * and detaches all five listeners.
 */
package com.norviro.app.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;

public class addsNewFansListActivity_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind; null afterwards marks the bindings as cleared.
   */
  private addsNewFansListActivity target;

  /**
   * These clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View backClickView;
  private View filterClickView;
  private View searchClickView;
  private View back2ClickView;
  private View cancelClickView;

  @UiThread
  public addsNewFansListActivity_ViewBinding(addsNewFansListActivity activity) {
    // The decor view holds the whole window's content, so an id anywhere in the activity layout
    // can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public addsNewFansListActivity_ViewBinding(com.norviro.app.ui.mine.addsNewFansListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then checks the type; the
    // description names both the field and the click method for those errors.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // The debouncing listener ignores further clicks until the main thread has posted its
    // re-enable, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler only get their field set; no listener is attached and none is
    // tracked.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    filterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'llTop1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onViewClicked'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    back2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTop2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'llTop2'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_view_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    com.norviro.app.ui.mine.addsNewFansListActivity target = this.target;
    // Fails fast on a repeated unbind, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.barTitle = null;
    target.ivFilter = null;
    target.ivSearch = null;
    target.llTop1 = null;
    target.ivBack2 = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.llTop2 = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The anonymous listeners capture target, so detaching them drops those references to the
    // activity along with the views.
    backClickView.setOnClickListener(null);
    backClickView = null;
    filterClickView.setOnClickListener(null);
    filterClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    back2ClickView.setOnClickListener(null);
    back2ClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
