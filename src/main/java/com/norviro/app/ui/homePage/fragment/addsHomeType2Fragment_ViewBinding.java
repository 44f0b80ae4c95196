/*
 * Binds the views of a fragment's layout to the fragment's fields and routes clicks on the
 * back-to-top button and the three filter items to its onViewClicked method. The constructor looks
 * each view up by id in source, and any lookup that finds no view, or a view of the wrong type,
 * fails at once. Clicked views are also kept in this object's own fields, so unbind can detach
 * their listeners after the fragment's fields are cleared. unbind is meant to run once, and a null
 * target marks that it has.
 */
package com.norviro.app.ui.homePage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EmptyView;
import com.commonlib.widget.FilterView;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;

public class addsHomeType2Fragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, and a null value is how a second unbind call is detected.
     */
    private addsHomeType2Fragment target;

    /**
     * Held apart from the target's fields because unbind nulls those first and still needs these
     * views to remove their listeners.
     */
    private View viewGoBackTop;
    private View viewFilterItemZonghe;
    private View viewFilterItemSales;
    private View viewFilterItemPrice;

    @UiThread
    public addsHomeType2Fragment_ViewBinding(final addsHomeType2Fragment target, View source) {
        this.target = target;

        View view;
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        viewGoBackTop = view;
        // The debouncing listener drops repeat clicks that arrive before the main thread has
        // finished with the first one, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
        // The field ll_top is filled from the id ll_top_f, and the two names differ, so a rename
        // must update both.
        target.ll_top = Utils.findRequiredView(source, R.id.ll_top_f, "field 'll_top'");
        view = Utils.findRequiredView(source, R.id.filter_item_zonghe, "field 'filter_item_zonghe' and method 'onViewClicked'");
        // castView checks that the found view is a FilterView, while the uncast view is kept for
        // the listener bookkeeping.
        target.filter_item_zonghe = Utils.castView(view, R.id.filter_item_zonghe, "field 'filter_item_zonghe'", FilterView.class);
        viewFilterItemZonghe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_item_sales, "field 'filter_item_sales' and method 'onViewClicked'");
        target.filter_item_sales = Utils.castView(view, R.id.filter_item_sales, "field 'filter_item_sales'", FilterView.class);
        viewFilterItemSales = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_item_price, "field 'filter_item_price' and method 'onViewClicked'");
        target.filter_item_price = Utils.castView(view, R.id.filter_item_price, "field 'filter_item_price'", FilterView.class);
        viewFilterItemPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewEmptyTop = Utils.findRequiredView(source, R.id.view_empty_top, "field 'viewEmptyTop'");
    }

    @Override
    @CallSuper
    public void unbind() {
        addsHomeType2Fragment target = this.target;
        if (target == null) {
            // A second call to unbind ends here.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first means the binding is already marked as cleared even if a later
            // step in this block throws.
            this.target = null;
            target.pageLoading = null;
            target.go_back_top = null;
            target.recycler_commodity = null;
            target.refreshLayout = null;
            target.ll_top = null;
            target.filter_item_zonghe = null;
            target.filter_item_sales = null;
            target.filter_item_price = null;
            target.viewEmptyTop = null;
            View target_field;
            target_field = this.viewGoBackTop;
            // Removing the listener drops the view's reference to the anonymous listener, which
            // holds the fragment through the captured target.
            target_field.setOnClickListener(null);
            this.viewGoBackTop = null;
            target_field = this.viewFilterItemZonghe;
            target_field.setOnClickListener(null);
            this.viewFilterItemZonghe = null;
            target_field = this.viewFilterItemSales;
            target_field.setOnClickListener(null);
            this.viewFilterItemSales = null;
            target_field = this.viewFilterItemPrice;
            target_field.setOnClickListener(null);
            this.viewFilterItemPrice = null;
        }
    }
}
