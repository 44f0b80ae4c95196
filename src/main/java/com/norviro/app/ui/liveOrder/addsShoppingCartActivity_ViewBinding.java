/*
 * Binds the cart screen's layout views to fields of addsShoppingCartActivity and sends clicks on
 * four of them to its onViewClicked. The constructor looks up each view by id under a root view,
 * casts it to the field's type and stores it on the activity. The four clickable views are also
 * kept in this object so unbind can detach their listeners later. unbind may run only once;
 * afterwards the activity's bound fields are null and the listeners set here are gone.
 */
package com.norviro.app.ui.liveOrder;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is set in the constructor and cleared by unbind, which uses null
   * to detect a second call.
   */
  private addsShoppingCartActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners set on them. Each is the
   * same object stored on the activity.
   */
  private View surePayView;

  private View allCheckView;

  private View delView;

  private View allCheckTextView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window. The
   * activity's content must already be set, or the required lookups fail.
   */
  @UiThread
  public addsShoppingCartActivity_ViewBinding(addsShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsShoppingCartActivity_ViewBinding(
          final addsShoppingCartActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException when the id is absent under source, and
    // its message includes the quoted description. A layout missing any of these ids fails here
    // rather than leaving a null field for later.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", ExpandableListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    View shopping_cart_all_check_res;
    // The check view is fetched untyped first so that one View can be cast into the typed field
    // and also receive the listener. castView throws if the view is not an ImageView.
    shopping_cart_all_check_res = Utils.findRequiredView(source, R.id.shopping_cart_all_check,
                    "field 'shopping_cart_all_check' and method 'onViewClicked'");
    target.shopping_cart_all_check = Utils.castView(shopping_cart_all_check_res,
                    R.id.shopping_cart_all_check, "field 'shopping_cart_all_check'", ImageView.class);
    allCheckView = shopping_cart_all_check_res;
    // Debouncing drops a repeat click that lands before the listener re-enables itself on the main
    // thread, so a double tap reaches onViewClicked once.
    shopping_cart_all_check_res.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View allCheckTextView_res;
    allCheckTextView_res = Utils.findRequiredView(source, R.id.shopping_cart_all_check_tv,
            "field 'shopping_cart_all_check_tv' and method 'onViewClicked'");
    target.shopping_cart_all_check_tv = Utils.castView( allCheckTextView_res,
            R.id.shopping_cart_all_check_tv, "field 'shopping_cart_all_check_tv'", TextView.class);
    allCheckTextView = allCheckTextView_res;
    // The check icon and its label both call the same onViewClicked and pass the tapped view as
    // the argument.
    allCheckTextView_res.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    View surePayView_res;
    surePayView_res = Utils.findRequiredView(source, R.id.shopping_cart_sure_pay,
                    "field 'shopping_cart_sure_pay' and method 'onViewClicked'");
    target.shopping_cart_sure_pay = Utils.castView(surePayView_res, R.id.shopping_cart_sure_pay,
                    "field 'shopping_cart_sure_pay'", TextView.class);
    surePayView = surePayView_res;
            surePayView_res.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View delView_res;
    delView_res = Utils.findRequiredView(source, R.id.shopping_cart_del,
            "field 'shopping_cart_del' and method 'onViewClicked'");
    // The delete control is stored without a cast, so its field accepts whatever View type the
    // layout uses for that id.
    target.shopping_cart_del = delView_res;
    delView = delView_res;
    delView_res.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        target.onViewClicked(v);
      }
    });
    // The remaining lookups get no listeners, so unbind only has to null them.
    target.layout_total_money_view = Utils.findRequiredView(source, R.id.layout_total_money_view,
            "field 'layout_total_money_view'");
    target.layout_settlement = Utils.findRequiredView(source, R.id.layout_settlement,
            "field 'layout_settlement'");
    target.close_settlement_layout = Utils.findRequiredView(source, R.id.close_settlement_layout,
            "field 'close_settlement_layout'");
    target.settlement_layout_0 = Utils.findRequiredView(source, R.id.settlement_layout_0,
            "field 'settlement_layout_0'");
    target.tv_settlement_title_0 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_title_0,
            "field 'tv_settlement_title_0'", TextView.class);
    target.tv_settlement_num_0 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_num_0,
            "field 'tv_settlement_num_0'", TextView.class);
    target.tv_settlement_total_price_0 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_total_price_0,
            "field 'tv_settlement_total_price_0'", TextView.class);
    target.goto_settlement_0 = Utils.findRequiredViewAsType(source, R.id.goto_settlement_0,
            "field 'goto_settlement_0'", TextView.class);
    target.settlement_layout_1 = Utils.findRequiredView(source, R.id.settlement_layout_1,
            "field 'settlement_layout_1'");
    target.tv_settlement_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_title_1,
            "field 'tv_settlement_title_1'", TextView.class);
    target.tv_settlement_num_1 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_num_1,
            "field 'tv_settlement_num_1'", TextView.class);
    target.tv_settlement_total_price_1 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_total_price_1,
            "field 'tv_settlement_total_price_1'", TextView.class);
    target.goto_settlement_1 = Utils.findRequiredViewAsType(source, R.id.goto_settlement_1,
            "field 'goto_settlement_1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsShoppingCartActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call hit the check above.
    this.target = null;

    target.mytitlebar = null;
    target.pageLoading = null;
    target.recycler_commodity = null;
    target.refreshLayout = null;
    target.shopping_cart_all_check = null;
    target.shopping_cart_all_check_tv = null;
    target.tv_total_price = null;
    target.shopping_cart_sure_pay = null;
    target.shopping_cart_del = null;
    target.layout_total_money_view = null;
    target.layout_settlement = null;
    target.close_settlement_layout = null;
    target.settlement_layout_0 = null;
    target.tv_settlement_title_0 = null;
    target.tv_settlement_num_0 = null;
    target.tv_settlement_total_price_0 = null;
    target.goto_settlement_0 = null;
    target.settlement_layout_1 = null;
    target.tv_settlement_title_1 = null;
    target.tv_settlement_num_1 = null;
    target.tv_settlement_total_price_1 = null;
    target.goto_settlement_1 = null;

    // Removing the listeners stops these views from holding anonymous listeners that capture the
    // activity.
    allCheckView.setOnClickListener(null);
    allCheckView = null;
    allCheckTextView.setOnClickListener(null);
    allCheckTextView = null;
    surePayView.setOnClickListener(null);
    surePayView = null;
    delView.setOnClickListener(null);
    delView = null;
  }
}
