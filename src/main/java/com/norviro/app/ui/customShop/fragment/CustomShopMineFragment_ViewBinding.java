/*
 * Wires CustomShopMineFragment to its layout, Butter Knife style. The constructor looks up each
 * view in source, assigns nine of them to the fragment's fields, and gives twelve clickable views
 * a debouncing listener that forwards to the fragment's onViewClicked. Each clickable view is also
 * kept in a field of its own so unbind can detach its listener later. unbind clears the fragment's
 * view fields, which is what the fragment's null checks detect, and it can succeed only once per
 * binding.
 */
package com.norviro.app.ui.customShop.fragment;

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

public class CustomShopMineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. It is set to null by unbind and doubles as the guard against a second
     * unbind.
     */
    private CustomShopMineFragment target;

    /**
     * ib_custom_shop_store is both a fragment field and a click target, so the same view is held
     * here and in target.custom_shop_store.
     */
    private View viewStore;
    private View viewOrderLookMore;
    private View viewNoPay;
    private View viewNoSend;
    private View viewNoReceived;
    private View viewService;
    private View viewManagement;
    private View viewShoppingCart;
    private View viewCoupon;
    private View viewManagementCenter;
    private View viewOrder;
    private View viewAddress;

    /**
     * Must run on the UI thread. Each findRequiredView call throws if the id is absent from
     * source, and the quoted description is used in that error. The AsType variants also fail if
     * the view is not of the given class.
     */
    @UiThread
    public CustomShopMineFragment_ViewBinding(final CustomShopMineFragment target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
        target.user_photo = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'user_photo'", ImageView.class);
        target.user_nickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'user_nickname'", TextView.class);
        // The description names both the field and the method because this one view serves as
        // each.
        view = Utils.findRequiredView(source, R.id.ib_custom_shop_store, "field 'custom_shop_store' and method 'onViewClicked'");
        target.custom_shop_store = view;
        viewStore = view;
        // Butter Knife's DebouncingOnClickListener suppresses rapid repeat clicks before calling
        // doClick. This keeps a double tap from opening a page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.my_order_no_pay_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_pay_num, "field 'my_order_no_pay_num'", TextView.class);
        target.my_order_no_send_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_send_num, "field 'my_order_no_send_num'", TextView.class);
        target.my_order_no_received_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_received_num, "field 'my_order_no_received_num'", TextView.class);
        target.my_order_service_num = Utils.findRequiredViewAsType(source, R.id.my_order_service_num, "field 'my_order_service_num'", TextView.class);
        // The views from here on are click targets only and have no fragment field. Each listener
        // forwards to the same onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.order_look_more, "method 'onViewClicked'");
        viewOrderLookMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_no_pay, "method 'onViewClicked'");
        viewNoPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_no_send, "method 'onViewClicked'");
        viewNoSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_no_received, "method 'onViewClicked'");
        viewNoReceived = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order_service, "method 'onViewClicked'");
        viewService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_custom_shop_management, "method 'onViewClicked'");
        viewManagement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_custom_shop_shopping_cart, "method 'onViewClicked'");
        viewShoppingCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_custom_shop_coupon, "method 'onViewClicked'");
        viewCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_custom_shop_management_center, "method 'onViewClicked'");
        viewManagementCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_custom_shop_order, "method 'onViewClicked'");
        viewOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_custom_shop_address, "method 'onViewClicked'");
        viewAddress = view;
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
        CustomShopMineFragment target = this.target;
        // A second call throws instead of dereferencing the already-cleared click fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment's user_nickname, custom_shop_store and
        // my_order_no_pay_num checks see null. Late network callbacks then return without touching
        // dead views.
        target.titleBar = null;
        target.refreshLayout = null;
        target.user_photo = null;
        target.user_nickname = null;
        target.custom_shop_store = null;
        target.my_order_no_pay_num = null;
        target.my_order_no_send_num = null;
        target.my_order_no_received_num = null;
        target.my_order_service_num = null;

        // Each anonymous listener captured target, so removing it stops the views from keeping the
        // fragment reachable. The field is nulled afterwards.
        viewStore.setOnClickListener(null);
        viewStore = null;

        viewOrderLookMore.setOnClickListener(null);
        viewOrderLookMore = null;

        viewNoPay.setOnClickListener(null);
        viewNoPay = null;

        viewNoSend.setOnClickListener(null);
        viewNoSend = null;

        viewNoReceived.setOnClickListener(null);
        viewNoReceived = null;

        viewService.setOnClickListener(null);
        viewService = null;

        viewManagement.setOnClickListener(null);
        viewManagement = null;

        viewShoppingCart.setOnClickListener(null);
        viewShoppingCart = null;

        viewCoupon.setOnClickListener(null);
        viewCoupon = null;

        viewManagementCenter.setOnClickListener(null);
        viewManagementCenter = null;

        viewOrder.setOnClickListener(null);
        viewOrder = null;

        viewAddress.setOnClickListener(null);
        viewAddress = null;
    }
}
