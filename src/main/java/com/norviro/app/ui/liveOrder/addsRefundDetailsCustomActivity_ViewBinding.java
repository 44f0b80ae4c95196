/*
 * Binds the refund-detail activity's fields to views in its layout and routes clicks on five views
 * to the activity's onViewClicked. The constructor runs the init helpers in order, each looking up
 * required views by id under the source root and assigning them to the target's package-visible
 * fields; if a view is missing or has the wrong type, binding fails with the field description
 * passed in. The clickable views are also kept in this object's own fields so unbind can detach
 * their listeners after it has nulled the target's fields. unbind clears every binding and can run
 * only once.
 */
package com.norviro.app.ui.liveOrder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TimeCountDownButton2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

/**
 * 订单退款详情ViewBinding
 * 负责绑定和管理退款详情页面的所有视图组件
 */
public class addsRefundDetailsCustomActivity_ViewBinding implements Unbinder {
    
    /**
     * The bound activity; it becomes null in unbind, which is how a second unbind is detected.
     */
    private addsRefundDetailsCustomActivity target;
    
    // 绑定了点击事件的视图
    private View fillLogisticsView;  // 填写物流视图
    /**
     * These five references exist only so unbind can remove the click listeners, because the
     * target's own fields are already nulled at that point.
     */
    private View lookRefundProgressView;  // 退款进度视图
    private View cancelRefundView;  // 取消退款视图
    private View submitApplyAgainView;  // 重新申请视图
    private View kefuServiceView;  // 客服服务视图

    /**
     * 使用Activity初始化ViewBinding
     * @param target 退款详情Activity
     */
    @UiThread
    public addsRefundDetailsCustomActivity_ViewBinding(addsRefundDetailsCustomActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // for the required lookups to find their views.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * 使用View初始化ViewBinding
     * @param target 退款详情Activity
     * @param source 根视图
     */
    @UiThread
    public addsRefundDetailsCustomActivity_ViewBinding(addsRefundDetailsCustomActivity target, View source) {
        // The click listeners capture the target parameter passed to each helper, not this field,
        // so they keep calling the activity until unbind removes them from the views.
        this.target = target;
        
        // ========== 基础视图绑定 ==========
        // 初始化基础视图组件
        initBasicViews(target, source);
        
        // ========== 订单信息视图绑定 ==========
        // 初始化订单信息相关视图
        initOrderViews(target, source);
        
        // ========== 商品列表视图绑定 ==========
        // 初始化商品列表相关视图
        initGoodsViews(target, source);
        
        // ========== 地址信息视图绑定 ==========
        // 初始化地址信息相关视图
        initAddressViews(target, source);
        
        // ========== 退款信息视图绑定 ==========
        // 初始化退款信息相关视图
        initRefundViews(target, source);
        
        // ========== 按钮视图绑定 ==========
        // 初始化操作按钮相关视图
        initButtonViews(target, source);
        
        // ========== 客服视图绑定 ==========
        // 初始化客服相关视图
        initServiceViews(target, source);
    }
    
    /**
     * 初始化基础视图
     * @param target 退款详情Activity
     * @param source 根视图
     */
    private void initBasicViews(addsRefundDetailsCustomActivity target, View source) {
        // ========== 标题栏 ==========
        // 绑定标题栏视图
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        
        // ========== 刷新布局 ==========
        // 绑定刷新布局视图
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    }
    
    /**
     * 初始化订单信息视图
     * @param target 退款详情Activity
     * @param source 根视图
     */
    private void initOrderViews(addsRefundDetailsCustomActivity target, View source) {
        // ========== 订单状态 ==========
        // 绑定订单状态视图
        target.order_refund_state = Utils.findRequiredViewAsType(source, R.id.order_state_des, "field 'order_refund_state'", TextView.class);
        
        // ========== 订单倒计时 ==========
        // 绑定订单倒计时视图
        target.order_state_tip = Utils.findRequiredViewAsType(source, R.id.order_state_tip, "field 'order_state_tip'", TimeCountDownButton2.class);
    }
    
    /**
     * 初始化商品列表视图
     * @param target 退款详情Activity
     * @param source 根视图
     */
    private void initGoodsViews(addsRefundDetailsCustomActivity target, View source) {
        // ========== 商品列表 ==========
        // 绑定商品列表视图
        target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
    }
    
    /**
     * 初始化地址信息视图
     * @param target 退款详情Activity
     * @param source 根视图
     */
    private void initAddressViews(addsRefundDetailsCustomActivity target, View source) {
        // ========== 地址布局 ==========
        // 绑定地址布局视图
        target.layout_seller_address = Utils.findRequiredView(source, R.id.layout_seller_address, "field 'layout_seller_address'");
        
        // ========== 收货人信息 ==========
        // 绑定收货人信息视图
        target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
        // The phone and name sit inside the address block that the activity hides when the shop
        // has no contact name.
        target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
        
        // ========== 收货地址 ==========
        // 绑定收货地址视图
        target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
    }
    
    /**
     * 初始化退款信息视图
     * @param target 退款详情Activity
     * @param source 根视图
     */
    private void initRefundViews(addsRefundDetailsCustomActivity target, View source) {
        // ========== 退款协议 ==========
        // 绑定退款协议视图
        target.order_refund_agreement = Utils.findRequiredViewAsType(source, R.id.order_refund_agreement, "field 'order_refund_agreement'", TextView.class);
        
        // ========== 退款信息 ==========
        // 绑定退款信息视图
        target.order_refund_reason = Utils.findRequiredViewAsType(source, R.id.order_refund_reason, "field 'order_refund_reason'", TextView.class);
        // Text views the activity fills from the refund bean and the entity on each successful
        // load.
        target.order_refund_apply_time = Utils.findRequiredViewAsType(source, R.id.order_refund_apply_time, "field 'order_refund_apply_time'", TextView.class);
        target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", TextView.class);
        target.order_refund_No = Utils.findRequiredViewAsType(source, R.id.order_refund_No, "field 'order_refund_No'", TextView.class);
        target.order_refund_goods_num = Utils.findRequiredViewAsType(source, R.id.order_refund_goods_num, "field 'order_refund_goods_num'", TextView.class);
    }
    
    /**
     * 初始化按钮视图
     * @param target 退款详情Activity
     * @param source 根视图
     */
    private void initButtonViews(addsRefundDetailsCustomActivity target, View source) {
        // One local is reused for each button: found as a plain View, cast to TextView for the
        // target field, kept for unbind, then given a listener. The platform-intervention button
        // near the end is bound as a plain field with no listener, since the activity installs its
        // own.
        View view;

        // ========== 填写物流按钮 ==========
        // 绑定填写物流按钮视图
        view = Utils.findRequiredView(source, R.id.goto_fill_logistics, "field 'goto_fill_logistics' and method 'onViewClicked'");
        // castView checks the found view against TextView and reports the named field if the view
        // is some other type.
        target.goto_fill_logistics = Utils.castView(view, R.id.goto_fill_logistics, "field 'goto_fill_logistics'", TextView.class);
        fillLogisticsView = view;
        // ButterKnife's debouncing listener suppresses rapid repeated clicks before forwarding one
        // to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound button forwards to the same onViewClicked, which picks the action by
                // the view's id.
                target.onViewClicked(p0);
            }
        });
        
        // ========== 退款进度按钮 ==========
        // 绑定退款进度按钮视图
        view = Utils.findRequiredView(source, R.id.goto_look_refund_progess, "field 'goto_look_refund_progess' and method 'onViewClicked'");
        // The progress button opens the refund progress page for the activity's order id.
        target.goto_look_refund_progess = Utils.castView(view, R.id.goto_look_refund_progess, "field 'goto_look_refund_progess'", TextView.class);
        lookRefundProgressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        
        // ========== 取消退款按钮 ==========
        // 绑定取消退款按钮视图
        view = Utils.findRequiredView(source, R.id.goto_cancel_refund, "field 'goto_cancel_refund' and method 'onViewClicked'");
        // The cancel button starts the cancel request, whose success closes the activity.
        target.goto_cancel_refund = Utils.castView(view, R.id.goto_cancel_refund, "field 'goto_cancel_refund'", TextView.class);
        cancelRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        
        // ========== 重新申请按钮 ==========
        // 绑定重新申请按钮视图
        view = Utils.findRequiredView(source, R.id.goto_submit_apply_again, "field 'goto_submit_apply_again' and method 'onViewClicked'");
        // The reapply button passes the activity's current orderInfo to the service-selection
        // page.
        target.goto_submit_apply_again = Utils.castView(view, R.id.goto_submit_apply_again, "field 'goto_submit_apply_again'", TextView.class);
        submitApplyAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        
        // ========== 平台介入按钮 ==========
        // 绑定平台介入按钮视图
        target.goto_request_service = Utils.findRequiredViewAsType(source, R.id.goto_request_service, "field 'goto_request_service'", TextView.class);
        
        // ========== 底部按钮布局 ==========
        // 绑定底部按钮布局视图
        target.layout_bottom_bt = Utils.findRequiredView(source, R.id.layout_bottom_bt, "field 'layout_bottom_bt'");
    }
    
    /**
     * 初始化客服视图
     * @param target 退款详情Activity
     * @param source 根视图
     */
    private void initServiceViews(addsRefundDetailsCustomActivity target, View source) {
        // ========== 客服服务 ==========
        // 绑定客服服务视图
        View view = Utils.findRequiredView(source, R.id.goto_kefu_service, "field 'goto_kefu_service' and method 'onViewClicked'");
        // Kept as a plain View because no text is set on it; like the buttons, it is debounced and
        // forwarded to onViewClicked.
        target.goto_kefu_service = view;
        kefuServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * 清除所有视图绑定
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the nulling below can still reach the activity after this binding
        // has dropped its reference.
        addsRefundDetailsCustomActivity target = this.target;
        // A second call finds the field null and throws, so unbind must run exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields, so the binding counts as unbound from this point on.
        this.target = null;

        // ========== 清除基础视图 ==========
        target.titleBar = null;
        target.refreshLayout = null;

        // ========== 清除订单信息视图 ==========
        target.order_refund_state = null;
        target.order_state_tip = null;

        // ========== 清除商品列表视图 ==========
        target.order_goods_recyclerView = null;

        // ========== 清除地址信息视图 ==========
        target.layout_seller_address = null;
        target.address_name = null;
        target.address_phone = null;
        target.address_info = null;

        // ========== 清除退款信息视图 ==========
        target.order_refund_agreement = null;
        target.order_refund_reason = null;
        target.order_refund_apply_time = null;
        target.order_refund_money = null;
        target.order_refund_No = null;
        target.order_refund_goods_num = null;

        // ========== 清除按钮视图 ==========
        target.goto_fill_logistics = null;
        target.goto_look_refund_progess = null;
        target.goto_cancel_refund = null;
        target.goto_submit_apply_again = null;
        target.goto_request_service = null;
        target.layout_bottom_bt = null;

        // ========== 清除客服视图 ==========
        target.goto_kefu_service = null;

        // ========== 清除事件监听 ==========
        fillLogisticsView.setOnClickListener(null);  // 填写物流监听
        // The listeners hold the activity, so each is removed from its view before the reference
        // is dropped; a view that outlived the binding would otherwise still call into the
        // activity.
        fillLogisticsView = null;

        lookRefundProgressView.setOnClickListener(null);  // 退款进度监听
        lookRefundProgressView = null;

        cancelRefundView.setOnClickListener(null);  // 取消退款监听
        cancelRefundView = null;

        submitApplyAgainView.setOnClickListener(null);  // 重新申请监听
        submitApplyAgainView = null;

        kefuServiceView.setOnClickListener(null);  // 客服服务监听
        // The customer-service entry is the last of the five clickable views whose listener is
        // removed here.
        kefuServiceView = null;
    }
}
