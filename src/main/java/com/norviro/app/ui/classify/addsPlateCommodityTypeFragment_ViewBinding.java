/*
 * ButterKnife view binding for addsPlateCommodityTypeFragment. The constructor finds each required
 * view in the inflated layout, casts it where a concrete type is needed and stores it in the
 * fragment's fields. Five views (back-to-top and four filter controls) also get debouncing click
 * listeners, and each one forwards to the fragment's single onViewClicked, which must tell them
 * apart by view. The binding keeps its own references to those five views so that unbind can
 * detach their listeners after it has nulled the fragment's fields. Calling unbind a second time
 * throws.
 */
package com.norviro.app.ui.classify;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EmptyView;
import com.commonlib.widget.FilterView;
import com.commonlib.widget.ShipImageViewPager;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;
import com.norviro.app.widget.menuGroupView.addsMenuGroupPageView;
import com.google.android.material.appbar.AppBarLayout;

public class addsPlateCommodityTypeFragment_ViewBinding implements Unbinder {
  private addsPlateCommodityTypeFragment target;

  /**
   * Kept apart from target.go_back_top because unbind nulls the fragment field first and still
   * needs this view to remove its listener.
   */
  private View goBackTopView;

  private View filterZongheView;

  private View filterSalesView;

  private View filterPriceView;

  private View filterChangeViewStyleView;

  @UiThread
  public addsPlateCommodityTypeFragment_ViewBinding(final addsPlateCommodityTypeFragment target,
      View source) {
    this.target = target;

    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    // Reused as a scratch variable for each clickable view: it is found, stored in the fragment
    // and binding, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks; each anonymous listener captures
    // the final target, so the view holds a reference to the fragment until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description only feeds that error message.
    target.myAdsVp = Utils.findRequiredViewAsType(source, R.id.plate_commodity_type_ads, "field 'myAdsVp'", ShipImageViewPager.class);
    target.mg_type_commodity = Utils.findRequiredViewAsType(source, R.id.mg_type_commodity, "field 'mg_type_commodity'", addsMenuGroupPageView.class);
    target.ll_layout_type_commodity = Utils.findRequiredView(source, R.id.ll_layout_type_commodity, "field 'll_layout_type_commodity'");
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_search_result, "field 'myRecyclerView'", RecyclerView.class);
    target.ll_commodity_filter = Utils.findRequiredViewAsType(source, R.id.ll_commodity_filter, "field 'll_commodity_filter'", LinearLayout.class);
    // Clickable views are found untyped first so the raw View can be kept for listener removal,
    // and then cast for the fragment field.
    view = Utils.findRequiredView(source, R.id.filter_item_zonghe, "field 'filter_item_zonghe' and method 'onViewClicked'");
    // castView checks the found view against FilterView and throws a message naming the field and
    // id on a mismatch.
    target.filter_item_zonghe = Utils.castView(view, R.id.filter_item_zonghe, "field 'filter_item_zonghe'", FilterView.class);
    filterZongheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_sales, "field 'filter_item_sales' and method 'onViewClicked'");
    target.filter_item_sales = Utils.castView(view, R.id.filter_item_sales, "field 'filter_item_sales'", FilterView.class);
    filterSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_price, "field 'filter_item_price' and method 'onViewClicked'");
    target.filter_item_price = Utils.castView(view, R.id.filter_item_price, "field 'filter_item_price'", FilterView.class);
    filterPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox itself gets no listener; clicks are handled on its container,
    // filter_item_change_viewStyle, below.
    target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);
    target.ll_page_bg = Utils.findRequiredView(source, R.id.ll_page_bg, "field 'll_page_bg'");
    view = Utils.findRequiredView(source, R.id.filter_item_change_viewStyle, "field 'filter_item_change_viewStyle' and method 'onViewClicked'");
    // Cast to LinearLayout, unlike the other three filter items, which are FilterView.
    target.filter_item_change_viewStyle = Utils.castView(view, R.id.filter_item_change_viewStyle, "field 'filter_item_change_viewStyle'", LinearLayout.class);
    filterChangeViewStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining title-bar and share views are only looked up here; any click handling for them
    // lives in the fragment.
    target.iv_bottom_share = Utils.findRequiredViewAsType(source, R.id.iv_bottom_share, "field 'iv_bottom_share'", ImageView.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barActionImgShare = Utils.findRequiredViewAsType(source, R.id.bar_action_img_share, "field 'barActionImgShare'", ImageView.class);
    target.barActionImg = Utils.findRequiredViewAsType(source, R.id.bar_action_img, "field 'barActionImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsPlateCommodityTypeFragment target = this.target;
    // this.target is cleared before anything else, so a repeated call fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Uses the local target captured above, because the field has already been set to null.
    target.statusbarBg = null;
    target.pageLoading = null;
    target.go_back_top = null;
    target.myAdsVp = null;
    target.mg_type_commodity = null;
    target.ll_layout_type_commodity = null;
    target.app_bar_layout = null;
    target.refreshLayout = null;
    target.myRecyclerView = null;
    target.ll_commodity_filter = null;
    target.filter_item_zonghe = null;
    target.filter_item_sales = null;
    target.filter_item_price = null;
    target.checkbox_change_viewStyle = null;
    target.ll_page_bg = null;
    target.filter_item_change_viewStyle = null;
    target.iv_bottom_share = null;
    target.barBack = null;
    target.barTitle = null;
    target.barActionImgShare = null;
    target.barActionImg = null;

    // Removing each listener drops the last binding-created reference from the view to the
    // fragment; the view reference is then cleared as well.
    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
    filterZongheView.setOnClickListener(null);
    filterZongheView = null;
    filterSalesView.setOnClickListener(null);
    filterSalesView = null;
    filterPriceView.setOnClickListener(null);
    filterPriceView = null;
    filterChangeViewStyleView.setOnClickListener(null);
    filterChangeViewStyleView = null;
  }
}
