/*
 * Binds the refund-request screen's views into fields of addsApplyRefundCustomActivity and routes
 * five clickable views to its single onViewClicked handler. The one-argument constructor looks
 * views up under the activity window's decor view. The two-argument constructor takes any root and
 * assigns each field through Butter Knife's Utils lookups, which throw when a required view is
 * missing or has the wrong type. It also keeps each clicked view in its own field. unbind may run
 * only once after binding: it clears the activity's fields, detaches each listener and drops the
 * kept views.
 */
package com.norviro.app.ui.liveOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.widget.addsItemButtonLayout;

/**
 * 描述：申请退款
 */
public class addsApplyRefundCustomActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private addsApplyRefundCustomActivity target;
    /**
     * These views are kept only so unbind can detach the click listeners set on them; nothing else
     * in this class reads them.
     */
    private View publishCoverPicView;
    private View chooseServiceView;
    private View goodsStatusSelectView;
    private View refundReasonSelectView;
    private View gotoSubmitView;

    @UiThread
    public addsApplyRefundCustomActivity_ViewBinding(addsApplyRefundCustomActivity target) {
        // Delegates with the decor view as the root, so every id below must be present in the
        // activity's window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsApplyRefundCustomActivity_ViewBinding(final addsApplyRefundCustomActivity target, View source) {
        this.target = target;
        
        // Reused holder for each view that needs both a field and a listener, so the same instance
        // is cast into the field and stored for unbind.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        // The description string is what Butter Knife puts in its exception if this id is absent
        // from the layout.
        view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
        target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field 'publish_cover_pic'", ImageView.class);
        publishCoverPicView = view;
        // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so
        // a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same method, so the activity must tell the views
                // apart by v.getId().
                target.onViewClicked(v);
            }
        });
        target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
        target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", EditText.class);
        // Bound as a plain View with no type check, unlike the typed lookups around it.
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
        target.layout_reject_reason = Utils.findRequiredView(source, R.id.layout_reject_reason, "field 'layout_reject_reason'");
        target.order_reject_reason = Utils.findRequiredViewAsType(source, R.id.order_reject_reason, "field 'order_reject_reason'", TextView.class);
        // The submit button gets only a listener and no activity field, so gotoSubmitView is the
        // only handle to it afterwards.
        view = Utils.findRequiredView(source, R.id.goto_submit, "method 'onViewClicked'");
        gotoSubmitView = view;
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
        // Copied to a local before this.target is nulled, so the field clearing below still
        // reaches the activity.
        addsApplyRefundCustomActivity target = this.target;
        if (target == null) {
            // A second unbind fails here instead of calling setOnClickListener on views already
            // set to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        // Clearing these fields lets the activity's views be collected once its window is gone,
        // even if the activity object lives on.
        target.titleBar = null;
        target.publish_cover_pic = null;
        target.order_goods_recyclerView = null;
        target.order_refund_money = null;
        target.order_refund_type = null;
        target.order_choose_service = null;
        target.order_goods_status_select = null;
        target.order_refund_reason_select = null;
        target.et_refund_remark = null;
        target.layout_reject_reason = null;
        target.order_reject_reason = null;
        
        // Each listener is removed before its field is nulled, since the field is the only handle
        // this class has to that view.
        publishCoverPicView.setOnClickListener(null);
        publishCoverPicView = null;
        chooseServiceView.setOnClickListener(null);
        chooseServiceView = null;
        goodsStatusSelectView.setOnClickListener(null);
        goodsStatusSelectView = null;
        refundReasonSelectView.setOnClickListener(null);
        refundReasonSelectView = null;
        gotoSubmitView.setOnClickListener(null);
        gotoSubmitView = null;
    }
}
