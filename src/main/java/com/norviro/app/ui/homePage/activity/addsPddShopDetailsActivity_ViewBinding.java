/*
 * Connects each view field of addsPddShopDetailsActivity to the view with the matching id under a
 * root view. It also routes clicks on the back-to-top view through a debouncing listener to
 * onViewClicked. unbind undoes both steps: it nulls the fields and removes the listener, and it
 * can run only once.
 */
package com.norviro.app.ui.homePage.activity;

import android.view.View;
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
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.widget.addsShopScoreTextView;
import com.google.android.material.appbar.AppBarLayout;

public class addsPddShopDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Once it is null, a second unbind throws.
     */
    private addsPddShopDetailsActivity target;
    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    private View viewGoBackTop;

    @UiThread
    public addsPddShopDetailsActivity_ViewBinding(addsPddShopDetailsActivity target) {
        // Uses the window's decor view as the root, so the whole activity hierarchy is searched by
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsPddShopDetailsActivity_ViewBinding(final addsPddShopDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // type. The quoted string names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
        // go_back_top is both a field and a click target, so the same view is stored on the
        // activity and here.
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        viewGoBackTop = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession before
        // forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pdd_shop_info_view = Utils.findRequiredViewAsType(source, R.id.pdd_shop_info_view, "field 'pdd_shop_info_view'", LinearLayout.class);
        target.iv_shop_photo = Utils.findRequiredViewAsType(source, R.id.iv_shop_photo, "field 'iv_shop_photo'", ImageView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_shop_type = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tv_shop_type'", TextView.class);
        target.tv_shop_type2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_type2, "field 'tv_shop_type2'", TextView.class);
        target.tv_shop_sales = Utils.findRequiredViewAsType(source, R.id.tv_shop_sales, "field 'tv_shop_sales'", TextView.class);
        target.tv_shop_evaluate_1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_1, "field 'tv_shop_evaluate_1'", addsShopScoreTextView.class);
        target.tv_shop_evaluate_2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_2, "field 'tv_shop_evaluate_2'", addsShopScoreTextView.class);
        target.tv_shop_evaluate_3 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_3, "field 'tv_shop_evaluate_3'", addsShopScoreTextView.class);
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.pdd_recyclerView, "field 'myRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsPddShopDetailsActivity target = this.target;
        // Guards against a second call; target is cleared before the fields so the guard holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.pageLoading = null;
        target.appBarLayout = null;
        target.refreshLayout = null;
        target.go_back_top = null;
        target.pdd_shop_info_view = null;
        target.iv_shop_photo = null;
        target.tv_shop_name = null;
        target.tv_shop_type = null;
        target.tv_shop_type2 = null;
        target.tv_shop_sales = null;
        target.tv_shop_evaluate_1 = null;
        target.tv_shop_evaluate_2 = null;
        target.tv_shop_evaluate_3 = null;
        target.myRecyclerView = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // listener.
        viewGoBackTop.setOnClickListener(null);
        viewGoBackTop = null;
    }
}
