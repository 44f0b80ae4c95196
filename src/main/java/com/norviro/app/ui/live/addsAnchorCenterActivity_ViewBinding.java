/*
 * Binds the anchor center activity's view fields and click handlers, then clears them again. The
 * constructor looks up each required view in the source tree and assigns it to the activity field.
 * For every clickable row it installs a listener that forwards to onViewClicked and keeps a
 * reference to that view. unbind nulls the activity fields and removes those listeners; it may run
 * only once per binding.
 */
package com.norviro.app.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsAnchorCenterActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, which sets it to null and so marks the binding as
     * cleared.
     */
    private addsAnchorCenterActivity target;

    /**
     * These references exist so unbind can detach each listener; the earning, order and other rows
     * have no activity field of their own.
     */
    private View viewAuthState;
    private View viewEarningThisMonth;
    private View viewEarningLastMonth;
    private View viewEarningMoney;
    private View viewOrderNoPay;
    private View viewOrderNoSend;
    private View viewOrderNoReceived;
    private View viewOrderService;
    private View viewMyLike;
    private View viewMyFans;
    private View viewGoodsStore;
    private View viewLiveStart;

    @UiThread
    public addsAnchorCenterActivity_ViewBinding(addsAnchorCenterActivity target) {
        // With no explicit root, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsAnchorCenterActivity_ViewBinding(final addsAnchorCenterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field when the id is absent or
        // the view has another type, so a layout change fails at bind time rather than later.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        // The auth-state text is both a field and a click target, so it is found once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.tv_anchor_auth_state, "field 'tv_anchor_auth_state' and method 'onViewClicked'");
        target.tv_anchor_auth_state = Utils.castView(view, R.id.tv_anchor_auth_state, "field 'tv_anchor_auth_state'", TextView.class);
        viewAuthState = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, which prevents a double navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no listener; the activity only toggles its visibility.
        target.iv_anchor_auth_success = Utils.findRequiredView(source, R.id.iv_anchor_auth_success, "field 'iv_anchor_auth_success'");
        target.anchor_money_month = Utils.findRequiredViewAsType(source, R.id.anchor_money_month, "field 'anchor_money_month'", TextView.class);
        target.anchor_money_last_month = Utils.findRequiredViewAsType(source, R.id.anchor_money_last_month, "field 'anchor_money_last_month'", TextView.class);
        target.anchor_money_usable = Utils.findRequiredViewAsType(source, R.id.anchor_money_usable, "field 'anchor_money_usable'", TextView.class);
        target.anchor_attention_num = Utils.findRequiredViewAsType(source, R.id.anchor_attention_num, "field 'anchor_attention_num'", TextView.class);
        target.anchor_fans_num = Utils.findRequiredViewAsType(source, R.id.anchor_fans_num, "field 'anchor_fans_num'", TextView.class);
        target.my_order_no_pay_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_pay_num, "field 'my_order_no_pay_num'", TextView.class);
        target.my_order_no_send_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_send_num, "field 'my_order_no_send_num'", TextView.class);
        target.my_order_no_received_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_received_num, "field 'my_order_no_received_num'", TextView.class);
        target.my_order_service_num = Utils.findRequiredViewAsType(source, R.id.my_order_service_num, "field 'my_order_service_num'", TextView.class);
        // The three earnings rows have no activity field; they are looked up only to attach the
        // shared click handler.
        view = Utils.findRequiredView(source, R.id.ll_earning_this_month, "method 'onViewClicked'");
        viewEarningThisMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_earning_last_month, "method 'onViewClicked'");
        viewEarningLastMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_earning_money, "method 'onViewClicked'");
        viewEarningMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each order row forwards to onViewClicked, which tells the rows apart by view id.
        view = Utils.findRequiredView(source, R.id.ll_my_order_no_pay, "method 'onViewClicked'");
        viewOrderNoPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_no_send, "method 'onViewClicked'");
        viewOrderNoSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_no_received, "method 'onViewClicked'");
        viewOrderNoReceived = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_service, "method 'onViewClicked'");
        viewOrderService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The follow and fan rows go through the same handler and differ only in the index the
        // activity passes on.
        view = Utils.findRequiredView(source, R.id.ll_my_like, "method 'onViewClicked'");
        viewMyLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_fans, "method 'onViewClicked'");
        viewMyFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_goods_store, "method 'onViewClicked'");
        viewGoodsStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The start-live row is the last click binding; unbind detaches its listener last.
        view = Utils.findRequiredView(source, R.id.ll_live_start, "method 'onViewClicked'");
        viewLiveStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version so the fields and listeners are still
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        addsAnchorCenterActivity target = this.target;
        // A second call throws, because the target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound activity field becomes null, so callbacks that run after unbind see null
        // views.
        target.mytitlebar = null;
        target.refreshLayout = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvId = null;
        target.tv_anchor_auth_state = null;
        target.iv_anchor_auth_success = null;
        target.anchor_money_month = null;
        target.anchor_money_last_month = null;
        target.anchor_money_usable = null;
        target.anchor_attention_num = null;
        target.anchor_fans_num = null;
        target.my_order_no_pay_num = null;
        target.my_order_no_send_num = null;
        target.my_order_no_received_num = null;
        target.my_order_service_num = null;

        // Removing the listeners drops their references to the activity before the view references
        // are cleared.
        viewAuthState.setOnClickListener(null);
        viewAuthState = null;
        viewEarningThisMonth.setOnClickListener(null);
        viewEarningThisMonth = null;
        viewEarningLastMonth.setOnClickListener(null);
        viewEarningLastMonth = null;
        viewEarningMoney.setOnClickListener(null);
        viewEarningMoney = null;
        viewOrderNoPay.setOnClickListener(null);
        viewOrderNoPay = null;
        viewOrderNoSend.setOnClickListener(null);
        viewOrderNoSend = null;
        viewOrderNoReceived.setOnClickListener(null);
        viewOrderNoReceived = null;
        viewOrderService.setOnClickListener(null);
        viewOrderService = null;
        viewMyLike.setOnClickListener(null);
        viewMyLike = null;
        viewMyFans.setOnClickListener(null);
        viewMyFans = null;
        viewGoodsStore.setOnClickListener(null);
        viewGoodsStore = null;
        viewLiveStart.setOnClickListener(null);
        viewLiveStart = null;
    }
}
