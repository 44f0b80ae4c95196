/*
 * Binds the return-logistics screen's views to its activity fields and forwards taps on the
 * courier-company row, the voucher image and the submit button to onViewClicked. Each required
 * view is found under the given root and cast to its field's class. The three clickable views are
 * also kept here, so unbind can remove their listeners after clearing the activity's fields.
 * Create this on the UI thread after the content view is set, and call unbind only once.
 */
package com.norviro.app.ui.liveOrder.newRefund;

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

public class addsNewApplyReturnedGoodsLogisticsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; a second unbind sees this and throws.
     */
    private addsNewApplyReturnedGoodsLogisticsActivity target;

    private View logisticsCompanyView;
    private View voucherPicView;
    private View submitView;

    @UiThread
    public addsNewApplyReturnedGoodsLogisticsActivity_ViewBinding(addsNewApplyReturnedGoodsLogisticsActivity target) {
        // The decor view is the lookup root, so this constructor works only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsNewApplyReturnedGoodsLogisticsActivity_ViewBinding(final addsNewApplyReturnedGoodsLogisticsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException naming the field, so layout ids and these
        // lookups must change together.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.refund_logistics_Mo = Utils.findRequiredViewAsType(source, R.id.refund_logistics_Mo, "field 'refund_logistics_Mo'", addsItemButtonLayout.class);
        view = Utils.findRequiredView(source, R.id.refund_logistics_company, "field 'refund_logistics_company' and method 'onViewClicked'");
        target.refund_logistics_company = Utils.castView(view, R.id.refund_logistics_company, "field 'refund_logistics_company'", addsItemButtonLayout.class);
        logisticsCompanyView = view;
        // The debouncing listener lets only the first of a quick burst of taps through, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refund_logistics_sender_phone = Utils.findRequiredViewAsType(source, R.id.refund_logistics_sender_phone, "field 'refund_logistics_sender_phone'", addsItemButtonLayout.class);
        target.refund_logistics_sender_remark = Utils.findRequiredViewAsType(source, R.id.refund_logistics_sender_remark, "field 'refund_logistics_sender_remark'", addsItemButtonLayout.class);
        view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
        target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field 'publish_cover_pic'", ImageView.class);
        voucherPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.orderGoodsPic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'orderGoodsPic'", ImageView.class);
        target.orderGoodsTitle = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'orderGoodsTitle'", TextView.class);
        target.orderGoodsModel = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'orderGoodsModel'", TextView.class);
        target.orderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'orderGoodsPrice'", TextView.class);
        target.orderGoodsNum = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'orderGoodsNum'", TextView.class);
        // The submit button is looked up only to attach its listener; the activity has no field
        // for it.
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
        addsNewApplyReturnedGoodsLogisticsActivity target = this.target;
        // Because the field is nulled right after this check, a second call fails here instead of
        // touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.refund_logistics_Mo = null;
        target.refund_logistics_company = null;
        target.refund_logistics_sender_phone = null;
        target.refund_logistics_sender_remark = null;
        target.publish_cover_pic = null;
        target.orderGoodsPic = null;
        target.orderGoodsTitle = null;
        target.orderGoodsModel = null;
        target.orderGoodsPrice = null;
        target.orderGoodsNum = null;

        // Listeners are removed through the kept views, since the activity fields were nulled
        // above; this drops each listener's reference to the activity.
        logisticsCompanyView.setOnClickListener(null);
        logisticsCompanyView = null;
        voucherPicView.setOnClickListener(null);
        voucherPicView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
