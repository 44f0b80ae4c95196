/*
 * Binds the custom shop store activity's views to its fields and sets up click handling, using the
 * ButterKnife Unbinder pattern. The constructor looks up each required view under the source view
 * and assigns it to the target. For five clickable views it installs a debouncing listener that
 * forwards every click to the target's onViewClicked. This object keeps its own references to
 * those five views so that unbind can remove their listeners later. unbind clears the target's
 * fields and the listeners, and a second call throws.
 */
package com.norviro.app.ui.customShop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;
import com.google.android.material.appbar.AppBarLayout;

public class addsCustomShopStoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private addsCustomShopStoreActivity target;

  /**
   * Held only so unbind can remove the listener installed on this view; the other four view fields
   * below serve the same purpose for their views.
   */
  private View viewGoBackTop;

  private View viewMineBuy;

  private View viewMineShop;

  private View viewToolbarOpenBack;

  private View viewToolbarCloseBack;

  @UiThread
  public addsCustomShopStoreActivity_ViewBinding(addsCustomShopStoreActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsCustomShopStoreActivity_ViewBinding(final addsCustomShopStoreActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing, and the typed variant also throws if the
    // view has another class, so a layout that drops one of these ids fails here rather than later
    // on a null field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.toolbar_open = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbar_open'");
    target.toolbar_close = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close'");
    // go_back_top is both stored on the target and given a click listener, while the four views
    // bound after the goods list only get a listener.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    viewGoBackTop = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked, which
    // receives the clicked view so it can tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.store_bg = Utils.findRequiredViewAsType(source, R.id.store_bg, "field 'store_bg'", ImageView.class);
    target.store_name = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", TextView.class);
    target.store_photo = Utils.findRequiredViewAsType(source, R.id.store_photo, "field 'store_photo'", ImageView.class);
    target.store_des = Utils.findRequiredViewAsType(source, R.id.store_des, "field 'store_des'", TextView.class);
    target.tv_online_service = Utils.findRequiredView(source, R.id.tv_online_service, "field 'tv_online_service'");
    target.goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recyclerView, "field 'goods_recyclerView'", RecyclerView.class);
    // The description string only appears in the exception message when the view cannot be found.
    view = Utils.findRequiredView(source, R.id.iv_mine_buy, "method 'onViewClicked'");
    viewMineBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_shop, "method 'onViewClicked'");
    viewMineShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_open_back, "method 'onViewClicked'");
    viewToolbarOpenBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_close_back, "method 'onViewClicked'");
    viewToolbarCloseBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    addsCustomShopStoreActivity target = this.target;
    // Reading the target into a local and nulling the field before the cleanup makes a second
    // unbind hit this exception instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.pageLoading = null;
    target.toolbar_title = null;
    target.app_bar_layout = null;
    target.toolbar_open = null;
    target.toolbar_close = null;
    target.go_back_top = null;
    target.store_bg = null;
    target.store_name = null;
    target.store_photo = null;
    target.store_des = null;
    target.tv_online_service = null;
    target.goods_recyclerView = null;

    // Removing the listeners stops these views from holding click handlers that still call into
    // the activity after unbinding.
    viewGoBackTop.setOnClickListener(null);
    viewGoBackTop = null;
    viewMineBuy.setOnClickListener(null);
    viewMineBuy = null;
    viewMineShop.setOnClickListener(null);
    viewMineShop = null;
    viewToolbarOpenBack.setOnClickListener(null);
    viewToolbarOpenBack = null;
    viewToolbarCloseBack.setOnClickListener(null);
    viewToolbarCloseBack = null;
  }
}
