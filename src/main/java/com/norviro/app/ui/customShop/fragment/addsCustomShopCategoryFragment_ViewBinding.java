/*
 * Connects the category fragment's fields to views in its layout by id and routes their clicks,
 * then undoes both in unbind. The constructor looks up each required view, assigns it to the
 * fragment field, and sends clicks on go_back_top to onViewClicked() and clicks on the three
 * filter views to onViewClicked(View). unbind nulls the fragment's fields, detaches every listener
 * it set, and throws if called a second time.
 */
package com.norviro.app.ui.customShop.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.CustomDropDownView;
import com.norviro.app.R;
import com.norviro.app.widget.menuGroupView.addsMenuGroupPageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsCustomShopCategoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private addsCustomShopCategoryFragment target;

  /**
   * The clicked views are kept here so unbind can remove their listeners, including the two filter
   * containers that have no field on the fragment.
   */
  private View goBackTopView;
  private View filterItemZongheView;
  private View llFilterItemSalesView;
  private View llFilterItemPriceView;

  @UiThread
  public addsCustomShopCategoryFragment_ViewBinding(final addsCustomShopCategoryFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description string is used in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'goBackTop' and method 'onViewClicked'");
    target.goBackTop = view;
    goBackTopView = view;
    // Butterknife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // a double tap does not fire two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.menuGroupView = Utils.findRequiredViewAsType(source, R.id.mg_type_commodity, "field 'menuGroupView'", addsMenuGroupPageView.class);
    view = Utils.findRequiredView(source, R.id.filter_item_zonghe, "field 'filterItemZonghe' and method 'onViewClicked'");
    // The same view is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    target.filterItemZonghe = Utils.castView(view, R.id.filter_item_zonghe, "field 'filterItemZonghe'", TextView.class);
    filterItemZongheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.filterItemSales = Utils.findRequiredViewAsType(source, R.id.filter_item_sales, "field 'filterItemSales'", TextView.class);
    target.cddvItemSales = Utils.findRequiredViewAsType(source, R.id.cddv_item_sales, "field 'cddvItemSales'", CustomDropDownView.class);
    target.filterItemPrice = Utils.findRequiredViewAsType(source, R.id.filter_item_price, "field 'filterItemPrice'", TextView.class);
    target.cddvItemPrice = Utils.findRequiredViewAsType(source, R.id.cddv_item_price, "field 'cddvItemPrice'", CustomDropDownView.class);
    // Only the click handler is bound here; the fragment keeps no field for this container.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    addsCustomShopCategoryFragment target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.goBackTop = null;
    target.menuGroupView = null;
    target.filterItemZonghe = null;
    target.filterItemSales = null;
    target.cddvItemSales = null;
    target.filterItemPrice = null;
    target.cddvItemPrice = null;

    // Listeners are detached so the views no longer call back into a fragment whose fields are now
    // null.
    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
    filterItemZongheView.setOnClickListener(null);
    filterItemZongheView = null;
    llFilterItemSalesView.setOnClickListener(null);
    llFilterItemSalesView = null;
    llFilterItemPriceView.setOnClickListener(null);
    llFilterItemPriceView = null;
  }
}
