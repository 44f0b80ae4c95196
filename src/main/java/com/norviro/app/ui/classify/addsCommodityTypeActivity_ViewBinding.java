/*
 * Connects the views of addsCommodityTypeActivity to its fields and routes clicks on five views to
 * onViewClicked, in the form ButterKnife's Unbinder expects. The constructor looks up each
 * required view in source and assigns the fields. For each clickable view it keeps a private
 * reference so unbind can remove the listener later. unbind clears every field and listener once;
 * a second call throws.
 */
package com.norviro.app.ui.classify;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.FilterView;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsCommodityTypeActivity_ViewBinding implements Unbinder {
  private addsCommodityTypeActivity target;

  private View viewChangeViewStyle;

  private View viewZonghe;

  private View viewSales;

  private View viewPrice;

  private View viewGoBackTop;

  @UiThread
  public addsCommodityTypeActivity_ViewBinding(addsCommodityTypeActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsCommodityTypeActivity_ViewBinding(final addsCommodityTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing or the view has
    // another type; the description string is used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    viewGoBackTop = view;
    // DebouncingOnClickListener ignores repeat clicks delivered in quick succession, so rapid taps
    // on a sort item trigger one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_search_result, "field 'myRecyclerView'", RecyclerView.class);
    target.ll_commodity_filter = Utils.findRequiredViewAsType(source, R.id.ll_commodity_filter, "field 'll_commodity_filter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.filter_item_zonghe, "field 'filter_item_zonghe' and method 'onViewClicked'");
    target.filter_item_zonghe = Utils.castView(view, R.id.filter_item_zonghe, "field 'filter_item_zonghe'", FilterView.class);
    viewZonghe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_sales, "field 'filter_item_sales' and method 'onViewClicked'");
    target.filter_item_sales = Utils.castView(view, R.id.filter_item_sales, "field 'filter_item_sales'", FilterView.class);
    viewSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_price, "field 'filter_item_price' and method 'onViewClicked'");
    target.filter_item_price = Utils.castView(view, R.id.filter_item_price, "field 'filter_item_price'", FilterView.class);
    viewPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);
    // This view gets only a click listener and no field; the checkbox above is bound as a field
    // without a listener, so toggling happens through this container.
    view = Utils.findRequiredView(source, R.id.filter_item_change_viewStyle, "method 'onViewClicked'");
    viewChangeViewStyle = view;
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
    addsCommodityTypeActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.go_back_top = null;
    target.refreshLayout = null;
    target.myRecyclerView = null;
    target.ll_commodity_filter = null;
    target.filter_item_zonghe = null;
    target.filter_item_sales = null;
    target.filter_item_price = null;
    target.checkbox_change_viewStyle = null;

    // The saved views are needed here because the target's fields were just cleared, and
    // filter_item_change_viewStyle never had a field.
    viewGoBackTop.setOnClickListener(null);
    viewGoBackTop = null;
    viewZonghe.setOnClickListener(null);
    viewZonghe = null;
    viewSales.setOnClickListener(null);
    viewSales = null;
    viewPrice.setOnClickListener(null);
    viewPrice = null;
    viewChangeViewStyle.setOnClickListener(null);
    viewChangeViewStyle = null;
  }
}
