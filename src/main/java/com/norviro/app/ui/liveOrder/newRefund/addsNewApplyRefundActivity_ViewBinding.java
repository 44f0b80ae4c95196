/*
 * Binds the refund-application screen's views to the activity's fields and sends clicks back to
 * the activity. The two-argument constructor looks up each required view under the given root,
 * casts it to the field's declared type and assigns it. Five of these views (the voucher image,
 * the service, goods-status and reason pickers, and the submit button) also get a debouncing
 * listener that calls the activity's onViewClicked. Those five views are kept here as well, so
 * unbind can detach their listeners after nulling every activity field. Construct on the UI thread
 * once the layout is set, and call unbind at most once.
 */
package com.norviro.app.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.widget.addsItemButtonLayout;

public class addsNewApplyRefundActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private addsNewApplyRefundActivity target;

    /**
     * Views that hold a click listener, kept so unbind can detach the listener even after the
     * activity's own fields are nulled.
     */
    private View voucherPicView;
    private View chooseServiceView;
    private View goodsStatusSelectView;
    private View refundReasonSelectView;
    private View submitView;

    @UiThread
    public addsNewApplyRefundActivity_ViewBinding(addsNewApplyRefundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsNewApplyRefundActivity_ViewBinding(final addsNewApplyRefundActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException naming the field when the id is absent
        // from the layout, and a view of another class fails at the cast. Renaming a layout id or
        // changing a widget class therefore needs the matching change here.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        // The description names both the field and the method, so a failure message points at both
        // uses of this view.
        view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
        target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field 'publish_cover_pic'", ImageView.class);
        voucherPicView = view;
        // The debouncing listener drops a second tap that arrives before the first tap's reset
        // runs, so a double tap reaches onViewClicked once. All five listeners call the same
        // method, which tells them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.order_goods_pic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'order_goods_pic'", ImageView.class);
        target.order_goods_title = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'order_goods_title'", TextView.class);
        target.order_goods_model = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'order_goods_model'", TextView.class);
        target.order_goods_price = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'order_goods_price'", TextView.class);
        target.order_goods_num = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'order_goods_num'", TextView.class);
        target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", EditText.class);
        // Bound as a plain View with no cast, so any widget class under this id is accepted;
        // view_freight below is bound the same way.
        target.order_refund_type = Utils.findRequiredView(source, R.id.order_refund_type, "field 'order_refund_type'");
        view = Utils.findRequiredView(source, R.id.order_choose_service, "field 'order_choose_service' and method 'onViewClicked'");
        target.order_choose_service = Utils.castView(view, R.id.order_choose_service, "field 'order_choose_service'", addsItemButtonLayout.class);
        chooseServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_goods_status_select, "field 'order_goods_status_select' and method 'onViewClicked'");
        target.order_goods_status_select = Utils.castView(view, R.id.order_goods_status_select, "field 'order_goods_status_select'", addsItemButtonLayout.class);
        goodsStatusSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_refund_reason_select, "field 'order_refund_reason_select' and method 'onViewClicked'");
        target.order_refund_reason_select = Utils.castView(view, R.id.order_refund_reason_select, "field 'order_refund_reason_select'", addsItemButtonLayout.class);
        refundReasonSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_refund_remark = Utils.findRequiredViewAsType(source, R.id.et_refund_remark, "field 'et_refund_remark'", EditText.class);
        target.view_freight = Utils.findRequiredView(source, R.id.view_freight, "field 'view_freight'");
        target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
        target.cb_tv_freight = Utils.findRequiredViewAsType(source, R.id.cb_tv_freight, "field 'cb_tv_freight'", CheckBox.class);
        target.orderRejectReason = Utils.findRequiredViewAsType(source, R.id.order_reject_reason, "field 'orderRejectReason'", TextView.class);
        target.layoutRejectReason = Utils.findRequiredViewAsType(source, R.id.layout_reject_reason, "field 'layoutRejectReason'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.goto_submit, "field 'gotoSubmit' and method 'onViewClicked'");
        target.gotoSubmit = Utils.castView(view, R.id.goto_submit, "field 'gotoSubmit'", RoundGradientTextView2.class);
        submitView = view;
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
        // Copying the target to a local lets the field be cleared before the views are, so a
        // second unbind call sees null and throws.
        addsNewApplyRefundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.publish_cover_pic = null;
        target.order_goods_pic = null;
        target.order_goods_title = null;
        target.order_goods_model = null;
        target.order_goods_price = null;
        target.order_goods_num = null;
        target.order_refund_money = null;
        target.order_refund_type = null;
        target.order_choose_service = null;
        target.order_goods_status_select = null;
        target.order_refund_reason_select = null;
        target.et_refund_remark = null;
        target.view_freight = null;
        target.tv_freight = null;
        target.cb_tv_freight = null;
        target.orderRejectReason = null;
        target.layoutRejectReason = null;
        target.gotoSubmit = null;

        // Listeners are removed through the kept views, because the activity fields were already
        // nulled above; clearing them drops each listener's reference to the activity.
        voucherPicView.setOnClickListener(null);
        voucherPicView = null;
        chooseServiceView.setOnClickListener(null);
        chooseServiceView = null;
        goodsStatusSelectView.setOnClickListener(null);
        goodsStatusSelectView = null;
        refundReasonSelectView.setOnClickListener(null);
        refundReasonSelectView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
