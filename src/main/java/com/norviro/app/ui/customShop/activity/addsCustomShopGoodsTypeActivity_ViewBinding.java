/*
 * Connects the activity's view fields and its click handler to views in a layout. The constructor
 * finds each required view by id under the given root, stores it in the matching activity field,
 * and gives clickable views a debouncing listener that forwards to onViewClicked. It keeps its own
 * references to the clickable views so that unbind can detach their listeners. unbind nulls both
 * the activity's fields and these references, and it can run only once.
 */
package com.norviro.app.ui.customShop.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.CustomDropDownView;
import com.commonlib.widget.EditTextWithIcon;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsCustomShopGoodsTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null target marks the bindings as cleared.
   */
  private addsCustomShopGoodsTypeActivity target;
  /**
   * These references are kept only so that unbind can remove the click listeners.
   */
  private View goBackTopView;
  private View filterItemZongheView;
  private View llFilterItemSalesView;
  private View llFilterItemPriceView;
  private View tvSearchCancelView;
  private View filterItemChangeViewStyleView;
  private View ivMineBuyView;
  private View ivMineShopView;
  private View searchBackView;

  @UiThread
  public addsCustomShopGoodsTypeActivity_ViewBinding(addsCustomShopGoodsTypeActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsCustomShopGoodsTypeActivity_ViewBinding(addsCustomShopGoodsTypeActivity target,
      View source) {
    this.target = target;

    // Reused for each view that gets a click listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is missing or the view has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.ll_top = Utils.findRequiredView(source, R.id.ll_top, "field 'll_top'");
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditTextWithIcon.class);
    target.keywords_recyclerView = Utils.findRequiredViewAsType(source, R.id.keywords_recyclerView, "field 'keywords_recyclerView'", RecyclerView.class);
    // go_back_top is both a field and a click source, so its description names both.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    // The debouncing listener ignores further clicks until the first one has been handled on the
    // main thread, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_search_result, "field 'myRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.filter_item_zonghe, "field 'filter_item_zonghe' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView before it is assigned.
    target.filter_item_zonghe = Utils.castView(view, R.id.filter_item_zonghe, "field 'filter_item_zonghe'", TextView.class);
    filterItemZongheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.filter_item_sales = Utils.findRequiredViewAsType(source, R.id.filter_item_sales, "field 'filter_item_sales'", TextView.class);
    target.filter_item_price = Utils.findRequiredViewAsType(source, R.id.filter_item_price, "field 'filter_item_price'", TextView.class);
    target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);
    target.cddvItemSales = Utils.findRequiredViewAsType(source, R.id.cddv_item_sales, "field 'cddvItemSales'", CustomDropDownView.class);
    target.cddvItemPrice = Utils.findRequiredViewAsType(source, R.id.cddv_item_price, "field 'cddvItemPrice'", CustomDropDownView.class);
    // This row has no field; it only forwards clicks, and onViewClicked tells it apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_filter_item_sales, "method 'onViewClicked'");
    llFilterItemSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_item_price, "method 'onViewClicked'");
    llFilterItemPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are also click-only and all go to the same onViewClicked switch.
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onViewClicked'");
    tvSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_change_viewStyle, "method 'onViewClicked'");
    filterItemChangeViewStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_buy, "method 'onViewClicked'");
    ivMineBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_shop, "method 'onViewClicked'");
    ivMineShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
    searchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    addsCustomShopGoodsTypeActivity target = this.target;
    // A second call finds target already null and throws. target is nulled before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to the views.
    target.titleBar = null;
    target.ll_top = null;
    target.search_et = null;
    target.keywords_recyclerView = null;
    target.go_back_top = null;
    target.pageLoading = null;
    target.refreshLayout = null;
    target.myRecyclerView = null;
    target.filter_item_zonghe = null;
    target.filter_item_sales = null;
    target.filter_item_price = null;
    target.checkbox_change_viewStyle = null;
    target.cddvItemSales = null;
    target.cddvItemPrice = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
    filterItemZongheView.setOnClickListener(null);
    filterItemZongheView = null;
    llFilterItemSalesView.setOnClickListener(null);
    llFilterItemSalesView = null;
    llFilterItemPriceView.setOnClickListener(null);
    llFilterItemPriceView = null;
    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;
    filterItemChangeViewStyleView.setOnClickListener(null);
    filterItemChangeViewStyleView = null;
    ivMineBuyView.setOnClickListener(null);
    ivMineBuyView = null;
    ivMineShopView.setOnClickListener(null);
    ivMineShopView = null;
    searchBackView.setOnClickListener(null);
    searchBackView = null;
  }
}
