/*
 * Binds the views of addsSureOrderCustomActivity's layout into its fields and routes clicks on
 * seven views to target.onViewClicked through debouncing listeners. The constructor looks up each
 * id in the given root view, and unbind later nulls those fields and detaches the listeners.
 * Construction must happen once the layout is in place, and unbind may run only once.
 */
package com.norviro.app.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EmptyView;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsSureOrderCustomActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it and uses it as a guard against a second call.
     */
    private addsSureOrderCustomActivity target;

    /**
     * Clickable views kept here only so unbind can remove their listeners; changeAddressView is
     * the only reference to the change-address button, which has no field on the activity.
     */
    private View defaultAddressView;
    private View noneAddressView;
    private View chooseCouponView;
    private View balanceMoneyView;
    private View chooseReduceView;
    private View submitOrderView;
    private View changeAddressView;

    @UiThread
    public addsSureOrderCustomActivity_ViewBinding(addsSureOrderCustomActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsSureOrderCustomActivity_ViewBinding(final addsSureOrderCustomActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted text only names the field in that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
        // Views that are both fields and click targets are found untyped, stored on the activity
        // and in a field here, then given a listener.
        view = Utils.findRequiredView(source, R.id.layout_default_address, "field 'layout_default_address' and method 'onViewClicked'");
        target.layout_default_address = view;
        defaultAddressView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks; every click route in this class
        // ends in the same onViewClicked, which must tell the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_none_address, "field 'layout_none_address' and method 'onViewClicked'");
        target.layout_none_address = view;
        noneAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.address_is_default = Utils.findRequiredViewAsType(source, R.id.address_is_default, "field 'address_is_default'", TextView.class);
        target.address_tag = Utils.findRequiredViewAsType(source, R.id.address_tag, "field 'address_tag'", TextView.class);
        target.address_area = Utils.findRequiredViewAsType(source, R.id.address_area, "field 'address_area'", TextView.class);
        target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
        target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
        target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
        target.order_store_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_store_goods_recyclerView, "field 'order_store_goods_recyclerView'", RecyclerView.class);

        //优惠券
        view = Utils.findRequiredView(source, R.id.layout_order_choose_coupon, "field 'layout_order_choose_coupon' and method 'onViewClicked'");
        target.layout_order_choose_coupon = view;
        chooseCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // The balance row is bound as a plain view, with no click handler.
        target.layout_order_balance = Utils.findRequiredView(source, R.id.layout_order_balance, "field 'layout_order_balance'");
        //会员余额
        view = Utils.findRequiredView(source, R.id.tv_balance_money, "field 'tv_balance_money' and method 'onViewClicked'");
        // castView checks that the already-found view is a TextView; unlike the other typed
        // fields, this one is also a click target.
        target.tv_balance_money = Utils.castView(view, R.id.tv_balance_money, "field 'tv_balance_money'", TextView.class);
        balanceMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // Bound as a Switch, so the layout must use that class or the lookup throws.
        target.checkbox_use_balance = Utils.findRequiredViewAsType(source,R.id.checkbox_use_balance,"field 'checkbox_use_balance'",Switch.class);

        // The three radio buttons are kept as plain View, while their icons are typed as
        // ImageView.
        target.radioButton_zfb = Utils.findRequiredView(source,R.id.radioButton_zfb,"field 'radioButton_zfb'");
        target.mIvPayZfb = Utils.findRequiredViewAsType(source, R.id.iv_pay_zfb, "field 'mIvPayZfb'", ImageView.class);
        target.view_zfb_tip =  Utils.findRequiredViewAsType(source, R.id.view_zfb_tip, "field 'view_zfb_tip'", TextView.class);

        target.radioButton_wx = Utils.findRequiredView(source,R.id.radioButton_wx,"field 'radioButton_wx'");
        target.mIvPayWx = Utils.findRequiredViewAsType(source, R.id.iv_pay_wx, "field 'mIvPayWx'", ImageView.class);

        target.radioButton_balance = Utils.findRequiredView(source,R.id.radioButton_balance,"field 'radioButton_balance'");
        target.mIvPayBalance = Utils.findRequiredViewAsType(source, R.id.iv_pay_balance, "field 'mIvPayBalance'", ImageView.class);
        target.radio_line = Utils.findRequiredView(source,R.id.radio_line,"field 'radio_line'");

        //商品金额
        target.order_goods_total_money = Utils.findRequiredViewAsType(source, R.id.order_goods_total_money,"field 'order_goods_total_money'",TextView.class);
        //优惠金额
        target.order_coupon_money = Utils.findRequiredViewAsType(source, R.id.order_coupon_money, "field 'order_coupon_money'", TextView.class);
        //实付金额
        target.order_pay_total_money = Utils.findRequiredViewAsType(source, R.id.order_pay_total_money, "field 'order_pay_total_money'", TextView.class);
        // The score row, its text and its Switch are all typed lookups and must match the layout's
        // classes.
        target.layout_order_score = Utils.findRequiredViewAsType(source,R.id.layout_order_score,"field 'layout_order_score'", LinearLayout.class);
        target.tvOrderScore = Utils.findRequiredViewAsType(source,R.id.tv_order_score, "field 'tvOrderScore'", TextView.class);
        target.radioButtonScore = Utils.findRequiredViewAsType(source,R.id.radioButton_score,"field 'radioButtonScore'", Switch.class);
        view = Utils.findRequiredView(source,R.id.layout_order_choose_reduce,"field 'layout_order_choose_reduce' and method 'onViewClicked'");
        target.layout_order_choose_reduce = view;
        chooseReduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });

        target.tv_reduce_view = Utils.findRequiredViewAsType(source,R.id.tv_reduce_view,"field 'tv_reduce_view'",TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_submit_order, "field 'bt_submit_order' and method 'onViewClicked'");
        target.bt_submit_order = view;
        submitOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // This button has no activity field: only its listener is wired, reachable later through
        // changeAddressView.
        view = Utils.findRequiredView(source, R.id.bt_goto_change_address, "method 'onViewClicked'");
        changeAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        addsSureOrderCustomActivity target = this.target;
        // A second unbind throws IllegalStateException, because the first one already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later call reaches the guard above.
        this.target = null;

        // Nulls every field the constructor set, dropping the activity's references to the layout
        // views.
        target.titleBar = null;
        target.pageLoading = null;
        target.layout_default_address = null;
        target.layout_none_address = null;
        target.address_is_default = null;
        target.address_tag = null;
        target.address_area = null;
        target.address_info = null;
        target.address_name = null;
        target.address_phone = null;
        target.order_store_goods_recyclerView = null;
        target.layout_order_choose_coupon = null;
        target.layout_order_balance = null;
        target.tv_balance_money = null;
        target.checkbox_use_balance = null;
        target.radioButton_zfb = null;
        target.mIvPayZfb = null;
        target.view_zfb_tip = null;

        target.radioButton_wx = null;
        target.mIvPayWx = null;

        target.radioButton_balance = null;
        target.mIvPayBalance = null;
        target.radio_line = null;

        target.order_goods_total_money = null;
        target.order_coupon_money = null;
        target.order_pay_total_money = null;

        target.layout_order_score = null;
        target.tvOrderScore = null;

        target.radioButtonScore = null;

        target.layout_order_choose_reduce = null;
        target.tv_reduce_view = null;
        target.bt_submit_order = null;

        // The seven stored click views lose their listeners and are dropped; they are not
        // null-checked, so this relies on the constructor having completed.
        defaultAddressView.setOnClickListener(null);
        defaultAddressView = null;
        noneAddressView.setOnClickListener(null);
        noneAddressView = null;
        chooseCouponView.setOnClickListener(null);
        chooseCouponView = null;
        balanceMoneyView.setOnClickListener(null);
        balanceMoneyView = null;
        chooseReduceView.setOnClickListener(null);
        chooseReduceView = null;
        submitOrderView.setOnClickListener(null);
        submitOrderView = null;
        changeAddressView.setOnClickListener(null);
        changeAddressView = null;
    }
}
