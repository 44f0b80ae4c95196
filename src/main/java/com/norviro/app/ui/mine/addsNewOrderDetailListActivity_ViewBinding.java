/*
 * Binds the detail-list activity's views into its fields and sends clicks on five views to the
 * activity's onViewClicked(View). The one-argument constructor searches from the window's decor
 * view, so the activity's layout must already be inflated. The two-argument constructor does every
 * lookup and attaches the listeners. unbind then clears the activity's fields, detaches the
 * listeners and marks the binding as used, so it can run only once.
 */
package com.norviro.app.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.SegmentTabLayout;

public class addsNewOrderDetailListActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind; a null value is how unbind detects that the bindings are already
     * cleared.
     */
    private addsNewOrderDetailListActivity target;

    /**
     * Each view that gets a click listener is kept here so unbind can detach it, including views
     * that have no field on the activity.
     */
    private View tvCancelView;
    private View ivTitleBackView;
    private View ivDateView;
    private View ivTitleBack2View;
    private View ivSearchView;

    @UiThread
    public addsNewOrderDetailListActivity_ViewBinding(addsNewOrderDetailListActivity target) {
        // The decor view is the root of the whole window, so any id in the activity's content can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsNewOrderDetailListActivity_ViewBinding(final addsNewOrderDetailListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once if the id is missing or the view is of another type;
        // the quoted text only names the target in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // tv_cancel is both a field and a click target, so it is looked up once and then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // The debouncing listener filters rapid repeat clicks, so a double tap does not call the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click in this binding goes to the same handler, which must tell the views
                // apart by v's id.
                target.onViewClicked(v);
            }
        });
        target.flTop2 = Utils.findRequiredViewAsType(source, R.id.fl_top2, "field 'flTop2'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ShipViewPager.class);
        target.flTop1 = Utils.findRequiredViewAsType(source, R.id.fl_top1, "field 'flTop1'", RelativeLayout.class);
        // iv_title_back has no field on the activity; only its listener is attached.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
        ivTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_date, "method 'onViewClicked'");
        ivDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        ivTitleBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        ivSearchView = view;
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
        addsNewOrderDetailListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a second call to unbind hits the check above and
        // throws.
        this.target = null;

        // Nulling the fields stops the activity from holding onto views from this layout.
        target.tabLayout = null;
        target.etSearch = null;
        target.tvCancel = null;
        target.flTop2 = null;
        target.viewPager = null;
        target.flTop1 = null;

        // Each anonymous listener captures target, so removing it breaks the link from the view
        // back to the activity.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
        ivDateView.setOnClickListener(null);
        ivDateView = null;
        ivTitleBack2View.setOnClickListener(null);
        ivTitleBack2View = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
    }
}
