/*
 * Binds addsEditPwdActivity to its layout: seven views are found by id and stored in the
 * activity's fields. The submit button and the SMS button both forward clicks to onViewClicked,
 * which tells them apart by id. unbind reverses all of this once.
 */
package com.norviro.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.RoundGradientTextView;
import com.commonlib.widget.TimeButton;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsEditPwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value makes a second unbind throw.
   */
  private addsEditPwdActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View tvEditView;

  private View timeBtnView;

  @UiThread
  public addsEditPwdActivity_ViewBinding(addsEditPwdActivity target) {
    // Looks up views from the window's decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsEditPwdActivity_ViewBinding(final addsEditPwdActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step
    // and names the field if either step fails.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etNewPwdCopy = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_copy, "field 'etNewPwdCopy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", RoundGradientTextView.class);
    tvEditView = view;
    // Debounced, so a rapid second tap on submit is dropped instead of reaching onViewClicked
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneLoginEtPhone = Utils.findRequiredViewAsType(source, R.id.phone_login_et_phone, "field 'phoneLoginEtPhone'", EditText.class);
    target.phoneLoginEtSmsCode = Utils.findRequiredViewAsType(source, R.id.phone_login_et_sms_code, "field 'phoneLoginEtSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.timeBtn_get_sms_code, "field 'timeBtnGetSmsCode' and method 'onViewClicked'");
    target.timeBtnGetSmsCode = Utils.castView(view, R.id.timeBtn_get_sms_code, "field 'timeBtnGetSmsCode'", TimeButton.class);
    timeBtnView = view;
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
    addsEditPwdActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.etNewPwd = null;
    target.etNewPwdCopy = null;
    target.tvEdit = null;
    target.phoneLoginEtPhone = null;
    target.phoneLoginEtSmsCode = null;
    target.timeBtnGetSmsCode = null;

    // Listeners are detached so the views no longer call back into the released activity.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    timeBtnView.setOnClickListener(null);
    timeBtnView = null;
  }
}
