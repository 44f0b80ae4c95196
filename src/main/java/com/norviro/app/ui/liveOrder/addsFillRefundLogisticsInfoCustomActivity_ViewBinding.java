/*
 * Connects the activity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id, casts it to the field's type and assigns it. It also wraps
 * onViewClicked in debouncing listeners on the company row, the voucher picture and the submit
 * button. unbind reverses this: it clears the fields, detaches the three listeners and drops the
 * target, so it can run only once.
 */
package com.norviro.app.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.widget.addsItemButtonLayout;

public class addsFillRefundLogisticsInfoCustomActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null marks the bindings as already released.
     */
    private addsFillRefundLogisticsInfoCustomActivity target;

    /**
     * The three clicked views are kept here so unbind can remove their listeners after the
     * activity's own fields are cleared.
     */
    private View viewRefundLogisticsCompany;

    private View viewOrderUploadVoucherPic;

    private View viewGotoSubmit;

    @UiThread
    public addsFillRefundLogisticsInfoCustomActivity_ViewBinding(addsFillRefundLogisticsInfoCustomActivity target) {
        // Binds against the window's decor view, so any view in the activity's content layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsFillRefundLogisticsInfoCustomActivity_ViewBinding(final addsFillRefundLogisticsInfoCustomActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with the quoted field name when the id is absent or the view has
        // another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
        target.refund_logistics_Mo = Utils.findRequiredViewAsType(source, R.id.refund_logistics_Mo, "field 'refund_logistics_Mo'", addsItemButtonLayout.class);
        view = Utils.findRequiredView(source, R.id.refund_logistics_company, "field 'refund_logistics_company' and method 'onViewClicked'");
        target.refund_logistics_company = Utils.castView(view, R.id.refund_logistics_company, "field 'refund_logistics_company'", addsItemButtonLayout.class);
        viewRefundLogisticsCompany = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.refund_logistics_sender_phone = Utils.findRequiredViewAsType(source, R.id.refund_logistics_sender_phone, "field 'refund_logistics_sender_phone'", addsItemButtonLayout.class);
        target.refund_logistics_sender_remark = Utils.findRequiredViewAsType(source, R.id.refund_logistics_sender_remark, "field 'refund_logistics_sender_remark'", addsItemButtonLayout.class);
        view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
        target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field 'publish_cover_pic'", ImageView.class);
        viewOrderUploadVoucherPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The submit button has no field, only a bound listener, and the view is kept in
        // viewGotoSubmit so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.goto_submit, "method 'onViewClicked'");
        viewGotoSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        addsFillRefundLogisticsInfoCustomActivity target = this.target;
        // A second unbind throws here instead of failing on the already-null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.order_goods_recyclerView = null;
        target.refund_logistics_Mo = null;
        target.refund_logistics_company = null;
        target.refund_logistics_sender_phone = null;
        target.refund_logistics_sender_remark = null;
        target.publish_cover_pic = null;

        // Removing the listeners means the views no longer hold a reference to the activity
        // through target.
        viewRefundLogisticsCompany.setOnClickListener(null);
        viewRefundLogisticsCompany = null;
        viewOrderUploadVoucherPic.setOnClickListener(null);
        viewOrderUploadVoucherPic = null;
        viewGotoSubmit.setOnClickListener(null);
        viewGotoSubmit = null;
    }
}
