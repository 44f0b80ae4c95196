/*
 * Binds the activity's views: the constructor looks up each required view under a root view,
 * assigns the activity's typed fields, and routes the seven clickable views to onViewClicked
 * through debouncing listeners. unbind reverses this by clearing the fields and listeners and
 * marking the binding as used up.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsAgentFansActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private addsAgentFansActivity target;

    /**
     * Clickable views are kept here so unbind can remove their listeners; fl_filter,
     * fl_filter_fans_num and fl_filter_order_num have no field on the activity and are only held
     * here.
     */
    private View ivBackView;
    private View flSearchView;
    private View flFilterView;
    private View tvCancelView;
    private View ivBack2View;
    private View flFilterFansNumView;
    private View flFilterOrderNumView;

    @UiThread
    public addsAgentFansActivity_ViewBinding(addsAgentFansActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsAgentFansActivity_ViewBinding(final addsAgentFansActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error that includes this description when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before it is assigned to the field.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a tap that follows another too quickly, so fast repeated
        // taps lead to one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_search, "field 'flSearch' and method 'onViewClicked'");
        target.flSearch = Utils.castView(view, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
        flSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are only assigned to fields and get no click listener.
        target.llTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'llTop1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onViewClicked'");
        target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
        ivBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTop2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'llTop2'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvFilterFansNum = Utils.findRequiredViewAsType(source, R.id.tv_filter_fans_num, "field 'tvFilterFansNum'", TextView.class);
        target.tvFilterOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_filter_order_num, "field 'tvFilterOrderNum'", TextView.class);
        // These views only get a click listener and are not assigned to any field on the activity.
        view = Utils.findRequiredView(source, R.id.fl_filter_fans_num, "method 'onViewClicked'");
        flFilterFansNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_filter_order_num, "method 'onViewClicked'");
        flFilterOrderNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_filter, "method 'onViewClicked'");
        flFilterView = view;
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
        addsAgentFansActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled so it no longer refers to the views after
        // unbinding.
        target.ivBack = null;
        target.flSearch = null;
        target.llTop1 = null;
        target.ivBack2 = null;
        target.etSearch = null;
        target.tvCancel = null;
        target.llTop2 = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvFilterFansNum = null;
        target.tvFilterOrderNum = null;

        // Each listener is removed before the stored reference is dropped, so the views no longer
        // call back into the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        flSearchView.setOnClickListener(null);
        flSearchView = null;
        ivBack2View.setOnClickListener(null);
        ivBack2View = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        flFilterFansNumView.setOnClickListener(null);
        flFilterFansNumView = null;
        flFilterOrderNumView.setOnClickListener(null);
        flFilterOrderNumView = null;
        flFilterView.setOnClickListener(null);
        flFilterView = null;
    }
}
