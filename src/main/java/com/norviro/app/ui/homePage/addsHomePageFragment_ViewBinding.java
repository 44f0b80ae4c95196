/*
 * Binds the home page fragment's app bar, tab strip, view pager, header, background and bottom
 * notice views to its fields. It also wires one debounced click on the show-all-tab layout to the
 * fragment's onViewClicked. The constructor fills the fragment fields from the inflated source
 * tree; unbind, called once afterwards, nulls those fields and detaches that listener.
 */
package com.norviro.app.ui.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientView;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.marqueeview.MarqueeView;
import com.norviro.app.R;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class addsHomePageFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    private addsHomePageFragment target;
    /**
     * The show-all-tab layout has no field on the fragment, so this binding is its only holder and
     * needs it to remove the listener in unbind.
     */
    private View showAllTabLayoutView;

    /**
     * Runs on the main thread. A required id absent from source, or a view of another class, makes
     * the helper throw IllegalStateException naming the field in its message.
     */
    @UiThread
    public addsHomePageFragment_ViewBinding(final addsHomePageFragment target, View source) {
        this.target = target;
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.bbs_home_tab_type, "field 'bbsHomeTabType'", ScaleSlidingTabLayout.class);
        target.showAllTab = Utils.findRequiredViewAsType(source, R.id.bbs_home_show_all_tab, "field 'showAllTab'", ImageView.class);
        target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.bbs_home_viewPager, "field 'bbsHomeViewPager'", ShipViewPager.class);
        // Looked up untyped, so no class is checked; bottom_notice_close, viewToLogin,
        // viewHeadPlaceholder and view_tab_layout are bound the same way.
        target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
        target.headerChangeBgView = Utils.findRequiredViewAsType(source, R.id.headerChangeBgView, "field 'headerChangeBgView'", RoundGradientView.class);
        target.header_view_de = Utils.findRequiredViewAsType(source, R.id.header_view_de, "field 'header_view_de'", ImageView.class);
        target.bottom_notice_view = Utils.findRequiredViewAsType(source, R.id.bottom_notice_view, "field 'bottom_notice_view'", MarqueeView.class);
        target.bottom_notice_layout = Utils.findRequiredViewAsType(source, R.id.bottom_notice_layout, "field 'bottom_notice_layout'", RoundGradientLinearLayout2.class);
        target.bottom_notice_close = Utils.findRequiredView(source, R.id.bottom_notice_close, "field 'bottom_notice_close'");
        target.home_header_empty_layout = Utils.findRequiredViewAsType(source, R.id.home_header_empty_layout, "field 'home_header_empty_layout'", LinearLayout.class);
        target.home_classfly_empty_layout = Utils.findRequiredViewAsType(source, R.id.home_classfly_empty_layout, "field 'home_classfly_empty_layout'", LinearLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.home_collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.viewToLogin = Utils.findRequiredView(source, R.id.view_to_login, "field 'viewToLogin'");
        target.viewHeadPlaceholder = Utils.findRequiredView(source, R.id.view_head_placeholder, "field 'viewHeadPlaceholder'");
        target.iv_home_bg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'iv_home_bg'", ImageView.class);
        target.view_tab_layout = Utils.findRequiredView(source, R.id.view_tab_layout, "field 'view_tab_layout'");
        target.iv_tb_search_icon = Utils.findRequiredViewAsType(source, R.id.iv_tb_search_icon, "field 'iv_tb_search_icon'", ImageView.class);
        // The description mentions only the method because this view is bound for its click alone
        // and is not stored on the fragment.
        View view = Utils.findRequiredView(source, R.id.bbs_home_show_all_tab_ll, "method 'onViewClicked'");
        this.showAllTabLayoutView = view;
        // The debounced listener drops repeat clicks until the pending one is handled, then passes
        // the tapped view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called only once: a second call finds target null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        addsHomePageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the binding drops its fragment reference and a repeated unbind is
        // detected.
        this.target = null;
        target.appBarLayout = null;
        target.bbsHomeTabType = null;
        target.showAllTab = null;
        target.bbsHomeViewPager = null;
        target.statusbarBg = null;
        target.headerChangeBgView = null;
        target.header_view_de = null;
        target.bottom_notice_view = null;
        target.bottom_notice_layout = null;
        target.bottom_notice_close = null;
        target.home_header_empty_layout = null;
        target.home_classfly_empty_layout = null;
        target.collapsingToolbarLayout = null;
        target.viewToLogin = null;
        target.viewHeadPlaceholder = null;
        target.iv_home_bg = null;
        target.view_tab_layout = null;
        target.iv_tb_search_icon = null;
        // Detached through the field kept here, because the fragment has no reference to this
        // view.
        this.showAllTabLayoutView.setOnClickListener(null);
        this.showAllTabLayoutView = null;
    }
}
