/*
 * Binds the search result activity's search box, top bar, tab strip, pager, suggestion list,
 * view-style toggle with its checkbox, and search button from a root view into the activity's
 * fields. Clicks on the view-style toggle, the search button and the back view are sent to
 * onViewClicked. The constructors must run on the UI thread, and the one-argument form searches
 * the window's decor view. unbind drops every reference and listener and throws if it is called a
 * second time.
 */
package com.norviro.app.ui.homePage.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EditTextWithIcon;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;

public class addsCommoditySearchResultActivity_ViewBinding implements Unbinder {
  private addsCommoditySearchResultActivity target;

  /**
   * Kept only so unbind can clear the listeners attached in the constructor.
   */
  private View changeViewStyleView;

  private View searchCancelView;

  private View searchBackView;

  @UiThread
  public addsCommoditySearchResultActivity_ViewBinding(addsCommoditySearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsCommoditySearchResultActivity_ViewBinding(
      final addsCommoditySearchResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched type makes these lookups throw, so the layout must provide
    // every view the activity's @BindView fields declare.
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditTextWithIcon.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.search_tab_type = Utils.findRequiredViewAsType(source, R.id.search_tab_type, "field 'search_tab_type'", SlidingTabLayout.class);
    target.search_viewPager = Utils.findRequiredViewAsType(source, R.id.search_viewPager, "field 'search_viewPager'", ShipViewPager.class);
    target.keywords_recyclerView = Utils.findRequiredViewAsType(source, R.id.keywords_recyclerView, "field 'keywords_recyclerView'", RecyclerView.class);
    // goto_change_viewStyle and tv_search_cancel are stored as plain Views, since the activity
    // only toggles their visibility.
    view = Utils.findRequiredView(source, R.id.goto_change_viewStyle, "field 'goto_change_viewStyle' and method 'onViewClicked'");
    target.goto_change_viewStyle = view;
    changeViewStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tv_search_cancel' and method 'onViewClicked'");
    target.tv_search_cancel = view;
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // search_back has no matching field; it is bound only for its click, which the activity
    // handles by finishing.
    view = Utils.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
    searchBackView = view;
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
    addsCommoditySearchResultActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.llTop = null;
    target.search_tab_type = null;
    target.search_viewPager = null;
    target.keywords_recyclerView = null;
    target.goto_change_viewStyle = null;
    target.checkbox_change_viewStyle = null;
    target.tv_search_cancel = null;

    changeViewStyleView.setOnClickListener(null);
    changeViewStyleView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    searchBackView.setOnClickListener(null);
    searchBackView = null;
  }
}
