/*
 * Binds addsMeituanSearchActivity to its layout. Twenty view fields are filled from the source
 * view, and seven clickable views (four filter rows, back, the search button and the clear-history
 * icon) all send clicks to the activity's single onViewClicked, which must tell them apart by id.
 * unbind clears those fields and listeners and may be called only once.
 */
package com.norviro.app.ui.groupBuy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EditTextWithIcon;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class addsMeituanSearchActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings were already released.
     */
    private addsMeituanSearchActivity target;

    /**
     * Held only so unbind can remove the listeners; the four filter views are also stored in the
     * activity as view_filter_1 to view_filter_4.
     */
    private View filter1View;
    private View filter2View;
    private View filter3View;
    private View filter4View;
    private View backView;
    private View searchButtonView;
    private View clearRecordView;

    @UiThread
    public addsMeituanSearchActivity_ViewBinding(addsMeituanSearchActivity target) {
        // The window's decor view is used as the search root, so the activity's layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsMeituanSearchActivity_ViewBinding(final addsMeituanSearchActivity target, View source) {
        this.target = target;

        // Each findRequired call throws when the id is missing from the layout, and its message
        // names the field or method involved.
        target.flowLayout1 = Utils.findRequiredViewAsType(source, R.id.flowLayout1, "field 'flowLayout1'", TagFlowLayout.class);
        // Some field names differ from their ids: recycler_commodity is
        // search_result_recyclerView, search_et is meituan_search_et, tabLayout is
        // group_buy_tab_type and myViewPager is group_buy_viewPager.
        target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.search_result_recyclerView, "field 'recycler_commodity'", RecyclerView.class);
        // These two roots are bound as plain View, so the activity gets only View methods on them
        // unless it casts.
        target.search_fragment_type_root = Utils.findRequiredView(source, R.id.search_fragment_type_root, "field 'search_fragment_type_root'");
        target.search_result_root = Utils.findRequiredView(source, R.id.search_result_root, "field 'search_result_root'");
        target.search_result_typeName = Utils.findRequiredViewAsType(source, R.id.search_result_typeName, "field 'search_result_typeName'", TextView.class);
        target.search_et = Utils.findRequiredViewAsType(source, R.id.meituan_search_et, "field 'search_et'", EditTextWithIcon.class);
        View view;
        // Each filter row is found once, stored both in the activity field and in its filterNView
        // field, and given a listener; its text and icon children are bound right after.
        view = Utils.findRequiredView(source, R.id.view_filter_1, "field 'view_filter_1' and method 'onViewClicked'");
        target.view_filter_1 = view;
        filter1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_filter_1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_1, "field 'tv_filter_1'", TextView.class);
        target.icon_filter_1 = Utils.findRequiredViewAsType(source, R.id.icon_filter_1, "field 'icon_filter_1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.view_filter_2, "field 'view_filter_2' and method 'onViewClicked'");
        target.view_filter_2 = view;
        filter2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_filter_2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_2, "field 'tv_filter_2'", TextView.class);
        target.icon_filter_2 = Utils.findRequiredViewAsType(source, R.id.icon_filter_2, "field 'icon_filter_2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.view_filter_3, "field 'view_filter_3' and method 'onViewClicked'");
        target.view_filter_3 = view;
        filter3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_filter_3 = Utils.findRequiredViewAsType(source, R.id.tv_filter_3, "field 'tv_filter_3'", TextView.class);
        target.icon_filter_3 = Utils.findRequiredViewAsType(source, R.id.icon_filter_3, "field 'icon_filter_3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.view_filter_4, "field 'view_filter_4' and method 'onViewClicked'");
        target.view_filter_4 = view;
        filter4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_filter_4 = Utils.findRequiredViewAsType(source, R.id.tv_filter_4, "field 'tv_filter_4'", TextView.class);
        target.icon_filter_4 = Utils.findRequiredViewAsType(source, R.id.icon_filter_4, "field 'icon_filter_4'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.group_buy_tab_type, "field 'tabLayout'", SlidingTabLayout.class);
        target.myViewPager = Utils.findRequiredViewAsType(source, R.id.group_buy_viewPager, "field 'myViewPager'", ShipViewPager.class);
        // Back, search and clear-history respond to clicks only, and no activity field receives
        // them.
        view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.meituan_search_bt, "method 'onViewClicked'");
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_record_clean, "method 'onViewClicked'");
        clearRecordView = view;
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
        addsMeituanSearchActivity target = this.target;
        // A second call throws, since the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to the view tree.
        target.flowLayout1 = null;
        target.recycler_commodity = null;
        target.search_fragment_type_root = null;
        target.search_result_root = null;
        target.search_result_typeName = null;
        target.search_et = null;
        target.view_filter_1 = null;
        target.tv_filter_1 = null;
        target.icon_filter_1 = null;
        target.view_filter_2 = null;
        target.tv_filter_2 = null;
        target.icon_filter_2 = null;
        target.view_filter_3 = null;
        target.tv_filter_3 = null;
        target.icon_filter_3 = null;
        target.view_filter_4 = null;
        target.tv_filter_4 = null;
        target.icon_filter_4 = null;
        target.tabLayout = null;
        target.myViewPager = null;

        // Removing each listener stops the view from holding the anonymous listener, which refers
        // to the activity.
        filter1View.setOnClickListener(null);
        filter1View = null;
        filter2View.setOnClickListener(null);
        filter2View = null;
        filter3View.setOnClickListener(null);
        filter3View = null;
        filter4View.setOnClickListener(null);
        filter4View = null;
        backView.setOnClickListener(null);
        backView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
        clearRecordView.setOnClickListener(null);
        clearRecordView = null;
    }
}
