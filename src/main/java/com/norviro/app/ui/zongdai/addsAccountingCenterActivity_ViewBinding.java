/*
 * Binds addsAccountingCenterActivity to its layout. The constructor looks up each view by id,
 * writes it into the activity's fields, and attaches click listeners that all forward to
 * onViewClicked. It also keeps its own reference to every clickable view. unbind() uses those
 * references to detach the listeners and clear the activity's fields, and it can run only once per
 * binder.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipViewPager;
import com.contrarywind.view.WheelView;
import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;

public class addsAccountingCenterActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind to mark the binding as cleared.
     */
    private addsAccountingCenterActivity target;

    /**
     * References kept only so unbind can remove the click listeners it attached.
     */
    private View llCancelView;
    private View llConfirmView;
    private View llFilterDialogView;
    private View barBackView;
    private View ivRuleView;
    private View ivFilterView;

    @UiThread
    public addsAccountingCenterActivity_ViewBinding(addsAccountingCenterActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsAccountingCenterActivity_ViewBinding(final addsAccountingCenterActivity target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks the id or the view has another type, rather than
        // leaving the field null.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ShipViewPager.class);
        target.wheelView1 = Utils.findRequiredViewAsType(source, R.id.wheel_view_1, "field 'wheelView1'", WheelView.class);
        target.wheelView2 = Utils.findRequiredViewAsType(source, R.id.wheel_view_2, "field 'wheelView2'", WheelView.class);
        View view;
        // The same view becomes both the llCancel field and a click source, which is why the
        // lookup message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
        target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
        llCancelView = view;
        // The debouncing listener drops extra clicks that arrive while an earlier one is still
        // being handled, so a double tap on confirm does not filter twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm' and method 'onViewClicked'");
        target.llConfirm = Utils.castView(view, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
        llConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter_dialog, "field 'llFilterDialog' and method 'onViewClicked'");
        target.llFilterDialog = Utils.castView(view, R.id.ll_filter_dialog, "field 'llFilterDialog'", LinearLayout.class);
        llFilterDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Back, rule and filter views are click-only; the activity has no field for them, so only
        // the binder's references hold them.
        view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
        barBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rule, "method 'onViewClicked'");
        ivRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onViewClicked'");
        ivFilterView = view;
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
        addsAccountingCenterActivity target = this.target;
        // A second unbind call throws here, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from holding onto views after unbinding.
        target.tabLayout = null;
        target.viewPager = null;
        target.wheelView1 = null;
        target.wheelView2 = null;
        target.llCancel = null;
        target.llConfirm = null;
        target.llFilterDialog = null;


        // Removing each listener drops the view's link back to the activity through the anonymous
        // listener.
        llCancelView.setOnClickListener(null);
        llCancelView = null;
        llConfirmView.setOnClickListener(null);
        llConfirmView = null;
        llFilterDialogView.setOnClickListener(null);
        llFilterDialogView = null;
        barBackView.setOnClickListener(null);
        barBackView = null;
        ivRuleView.setOnClickListener(null);
        ivRuleView = null;
        ivFilterView.setOnClickListener(null);
        ivFilterView = null;
    }
}
