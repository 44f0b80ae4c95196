/*
 * Wires the refund-application screen's views into an addsApplyRefundActivity instance and sends
 * clicks on four of them to its onViewClicked method. The constructor looks up each view by id in
 * a source view tree, stores it in the target's fields and attaches debounced click listeners.
 * unbind reverses this by clearing those fields and detaching the listeners, and it may run only
 * once. The target and the four clickable views are kept as fields so that unbind can undo exactly
 * what the constructor set.
 */
package com.norviro.app.ui.liveOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.widget.addsItemButtonLayout;

/** 申请退款界面ViewBinding */
public class addsApplyRefundActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private addsApplyRefundActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners. goto_submit has no
     * field on the target, so submitView is the only handle to it.
     */
    private View submitView;
    private View publishCoverPicView;
    private View goodsStatusSelectView;
    private View refundReasonSelectView;

    @UiThread
    public addsApplyRefundActivity_ViewBinding(addsApplyRefundActivity target) {
        // Uses the window's decor view as the lookup root, so every id must be somewhere in the
        // activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsApplyRefundActivity_ViewBinding(addsApplyRefundActivity target, View source) {
        this.target = target;

        // The findRequired helpers throw an exception naming the quoted field when the id is
        // missing, so a layout without one of these views fails at binding time rather than later.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        // This view is both a field and a click source, so it is looked up once and then cast, and
        // the untyped reference is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
        target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field 'publish_cover_pic'", ImageView.class);
        publishCoverPicView = view;
        // The debounced listener filters rapid repeated clicks. Every clickable view forwards to
        // the same onViewClicked, which must tell them apart by view id.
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
        target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", TextView.class);
        // Kept as a plain View with no cast, so any widget type works for this id.
        target.order_refund_type = Utils.findRequiredView(source, R.id.order_refund_type, "field 'order_refund_type'");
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
        // Bound only for its click handler; nothing on the target holds this view.
        view = Utils.findRequiredView(source, R.id.goto_submit, "method 'onViewClicked'");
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
        addsApplyRefundActivity target = this.target;
        // A second call throws instead of doing nothing, because the first call already set target
        // to null.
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
        target.order_goods_status_select = null;
        target.order_refund_reason_select = null;
        target.et_refund_remark = null;

        // Removing the listeners stops the views from holding the target through the anonymous
        // listener classes.
        publishCoverPicView.setOnClickListener(null);
        publishCoverPicView = null;
        goodsStatusSelectView.setOnClickListener(null);
        goodsStatusSelectView = null;
        refundReasonSelectView.setOnClickListener(null);
        refundReasonSelectView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
