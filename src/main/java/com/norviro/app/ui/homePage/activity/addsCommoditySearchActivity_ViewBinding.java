/*
 * Looks up the search screen's views in a given root view, stores them in the activity's fields,
 * and sends clicks on four views (the back text, the change-other image, the back icon and the
 * record-clean icon) to the activity's single onViewClicked handler. The one-argument constructor
 * uses the window's decor view as the root, and both constructors must run on the UI thread. Each
 * clickable view is also kept in a private field so unbind can detach its listener. unbind clears
 * the activity's fields and listeners, and it may be called only once because the first call nulls
 * the target.
 */
package com.norviro.app.ui.homePage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EditTextWithIcon;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class addsCommoditySearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private addsCommoditySearchActivity target;

  /**
   * Click sources are held here only so unbind can remove their listeners; the views bound purely
   * for clicks have no activity field at all.
   */
  private View searchBackView;

  private View changeOtherView;

  private View backView;

  private View recordCleanView;

  @UiThread
  public addsCommoditySearchActivity_ViewBinding(addsCommoditySearchActivity target) {
    // Binds against the whole window, so every id must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsCommoditySearchActivity_ViewBinding(final addsCommoditySearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // absent or the view has a different type, so a layout change that drops or retypes one of
    // these views breaks construction.
    target.keywords_recyclerView = Utils.findRequiredViewAsType(source, R.id.keywords_recyclerView, "field 'keywords_recyclerView'", RecyclerView.class);
    target.search_tab_type = Utils.findRequiredViewAsType(source, R.id.search_tab_type, "field 'search_tab_type'", SlidingTabLayout.class);
    target.search_viewPager = Utils.findRequiredViewAsType(source, R.id.search_viewPager, "field 'search_viewPager'", ShipViewPager.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditTextWithIcon.class);
    target.flowLayout1 = Utils.findRequiredViewAsType(source, R.id.flowLayout1, "field 'flowLayout1'", TagFlowLayout.class);
    target.flowLayout2 = Utils.findRequiredViewAsType(source, R.id.flowLayout2, "field 'flowLayout2'", TagFlowLayout.class);
    target.flowLayout_hot = Utils.findRequiredViewAsType(source, R.id.flowLayout_hot, "field 'flowLayout_hot'", TagFlowLayout.class);
    target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
    // Views that are both fields and click targets are fetched untyped first and then cast
    // separately. Each one gets a debouncing listener that forwards to onViewClicked, which tells
    // the views apart by their id.
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", TextView.class);
    searchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_search_guidance = Utils.findRequiredViewAsType(source, R.id.iv_search_guidance, "field 'iv_search_guidance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_other, "field 'tv_change_other' and method 'onViewClicked'");
    target.tv_change_other = Utils.castView(view, R.id.tv_change_other, "field 'tv_change_other'", ImageView.class);
    changeOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_search_bg = Utils.findRequiredViewAsType(source, R.id.ll_search_bg, "field 'll_search_bg'", RoundGradientLinearLayout2.class);
    target.iv_hot_list = Utils.findRequiredViewAsType(source, R.id.iv_hot_list, "field 'iv_hot_list'", RecyclerView.class);
    // Bound as a plain View, so a view of any type with this id satisfies the lookup.
    target.iv_hot_bg = Utils.findRequiredView(source, R.id.iv_hot_bg, "field 'iv_hot_bg'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_clean, "method 'onViewClicked'");
    recordCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    addsCommoditySearchActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the click views already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywords_recyclerView = null;
    target.search_tab_type = null;
    target.search_viewPager = null;
    target.search_et = null;
    target.flowLayout1 = null;
    target.flowLayout2 = null;
    target.flowLayout_hot = null;
    target.tvHotTitle = null;
    target.searchBack = null;
    target.iv_search_guidance = null;
    target.tv_change_other = null;
    target.ll_search_bg = null;
    target.iv_hot_list = null;
    target.iv_hot_bg = null;

    // Listeners are removed as well as references dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    changeOtherView.setOnClickListener(null);
    changeOtherView = null;
    backView.setOnClickListener(null);
    backView = null;
    recordCleanView.setOnClickListener(null);
    recordCleanView = null;
  }
}
