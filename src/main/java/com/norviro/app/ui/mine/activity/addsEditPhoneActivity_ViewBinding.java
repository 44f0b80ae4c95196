/*
 * Connects addsEditPhoneActivity to its layout. The constructor looks up five views by id, stores
 * them in the activity's fields, and routes clicks on three of them to onViewClicked. Those three
 * views are also kept here, so unbind can detach their listeners and drop every reference it set.
 */
package com.norviro.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TimeButton;
import com.norviro.app.R;

public class addsEditPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private addsEditPhoneActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View tvEditView;

  private View countryCodeView;

  private View timeBtnView;

  @UiThread
  public addsEditPhoneActivity_ViewBinding(addsEditPhoneActivity target) {
    // Searches the whole window, starting from the decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsEditPhoneActivity_ViewBinding(final addsEditPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, so a renamed id
    // shows up at bind time instead of as a null field.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, which keeps a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login_choose_country_code, "field 'phoneLoginChooseCountryCode' and method 'onViewClicked'");
    target.phoneLoginChooseCountryCode = Utils.castView(view, R.id.phone_login_choose_country_code, "field 'phoneLoginChooseCountryCode'", TextView.class);
    countryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text fields only get a typed lookup and no click handler.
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
    addsEditPhoneActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEdit = null;
    target.phoneLoginChooseCountryCode = null;
    target.phoneLoginEtPhone = null;
    target.phoneLoginEtSmsCode = null;
    target.timeBtnGetSmsCode = null;

    // Removing the listeners stops later clicks from reaching an activity whose view fields are
    // now null.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    timeBtnView.setOnClickListener(null);
    timeBtnView = null;
  }
}
