/*
 * Binds the pre-sale fragment's recycler view, refresh layout and back-to-top image from the
 * inflated view, and sends debounced clicks on the image to the fragment's onViewClicked. The
 * constructor fills the fragment's fields. unbind clears them and removes the click listener, and
 * a second unbind throws.
 */
package com.norviro.app.ui.customShop.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsCustomShopFeaturedFragment_ViewBinding implements Unbinder {
    private addsCustomShopFeaturedFragment target;

    private View goBackTopView;

    @UiThread
    public addsCustomShopFeaturedFragment_ViewBinding(final addsCustomShopFeaturedFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'goBackTop' and method 'onViewClicked'");
        target.goBackTop = Utils.castView(view, R.id.go_back_top, "field 'goBackTop'", ImageView.class);
        // The clicked view is kept in its own field so unbind can remove its listener after the
        // fragment's goBackTop field has been cleared.
        goBackTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        addsCustomShopFeaturedFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means any later unbind call hits the null check above
        // and throws instead of clearing twice.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.goBackTop = null;

        goBackTopView.setOnClickListener(null);
        goBackTopView = null;
    }
}
