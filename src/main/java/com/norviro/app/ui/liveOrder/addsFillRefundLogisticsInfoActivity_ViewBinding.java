/*
 * Connects the activity's views and click handlers to layout ids and clears them again. The
 * two-argument constructor looks up each required view under source and assigns the typed fields
 * on the target. The carrier row, voucher image and submit button also get debouncing click
 * listeners that all forward to onViewClicked, which switches on the view id. unbind clears the
 * target's fields and detaches the three listeners; calling it a second time throws
 * IllegalStateException.
 */
package com.norviro.app.ui.liveOrder;

import android.view.View;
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

public class addsFillRefundLogisticsInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the target's fields; set to null by unbind, which marks the
     * bindings as cleared.
     */
    private addsFillRefundLogisticsInfoActivity target;
    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View companyView;
    private View voucherPicView;
    private View submitView;

    @UiThread
    public addsFillRefundLogisticsInfoActivity_ViewBinding(addsFillRefundLogisticsInfoActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsFillRefundLogisticsInfoActivity_ViewBinding(final addsFillRefundLogisticsInfoActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view has another type, naming the field in the
        // message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.order_goods_pic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'order_goods_pic'", ImageView.class);
        target.order_goods_title = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'order_goods_title'", TextView.class);
        target.order_goods_model = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'order_goods_model'", TextView.class);
        target.order_goods_price = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'order_goods_price'", TextView.class);
        target.order_goods_num = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'order_goods_num'", TextView.class);
        target.refund_logistics_Mo = Utils.findRequiredViewAsType(source, R.id.refund_logistics_Mo, "field 'refund_logistics_Mo'", addsItemButtonLayout.class);
        // Found as a plain View and then cast, because the same view is both a field and a click
        // target.
        view = Utils.findRequiredView(source, R.id.refund_logistics_company, "field 'refund_logistics_company' and method 'onViewClicked'");
        target.refund_logistics_company = Utils.castView(view, R.id.refund_logistics_company, "field 'refund_logistics_company'", addsItemButtonLayout.class);
        companyView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked with
        // the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refund_logistics_sender_phone = Utils.findRequiredViewAsType(source, R.id.refund_logistics_sender_phone, "field 'refund_logistics_sender_phone'", addsItemButtonLayout.class);
        target.refund_logistics_sender_remark = Utils.findRequiredViewAsType(source, R.id.refund_logistics_sender_remark, "field 'refund_logistics_sender_remark'", addsItemButtonLayout.class);
        view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
        target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field 'publish_cover_pic'", ImageView.class);
        voucherPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit button has no field on the target; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.goto_submit, "method 'onViewClicked'");
        submitView = view;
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
        // The field is read into a local and nulled first, so a second unbind hits the guard and
        // throws.
        addsFillRefundLogisticsInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.order_goods_pic = null;
        target.order_goods_title = null;
        target.order_goods_model = null;
        target.order_goods_price = null;
        target.order_goods_num = null;
        target.refund_logistics_Mo = null;
        target.refund_logistics_company = null;
        target.refund_logistics_sender_phone = null;
        target.refund_logistics_sender_remark = null;
        target.publish_cover_pic = null;

        // Removing each listener drops the anonymous class's reference to the target activity.
        companyView.setOnClickListener(null);
        companyView = null;
        voucherPicView.setOnClickListener(null);
        voucherPicView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
