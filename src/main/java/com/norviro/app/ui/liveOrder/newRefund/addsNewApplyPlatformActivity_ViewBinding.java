/*
 * Fills the four annotated view fields of addsNewApplyPlatformActivity with views found by id
 * under a root view, and clears them on unbind. The one-argument constructor uses the activity's
 * window decor view as that root. findRequiredViewAsType throws, naming the field, if a view is
 * missing or has the wrong type.
 */
package com.norviro.app.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsNewApplyPlatformActivity_ViewBinding implements Unbinder {
  private addsNewApplyPlatformActivity target;

  @UiThread
  public addsNewApplyPlatformActivity_ViewBinding(addsNewApplyPlatformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsNewApplyPlatformActivity_ViewBinding(addsNewApplyPlatformActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.etPlatformRemark = Utils.findRequiredViewAsType(source, R.id.et_platform_remark, "field 'etPlatformRemark'", EditText.class);
    target.orderUploadVoucherPic = Utils.findRequiredViewAsType(source, R.id.order_upload_voucher_pic, "field 'orderUploadVoucherPic'", ImageView.class);
    target.gotoSubmit = Utils.findRequiredViewAsType(source, R.id.goto_submit, "field 'gotoSubmit'", RoundGradientTextView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsNewApplyPlatformActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity no longer holds them after unbinding.
    target.mytitlebar = null;
    target.etPlatformRemark = null;
    target.orderUploadVoucherPic = null;
    target.gotoSubmit = null;
  }
}
