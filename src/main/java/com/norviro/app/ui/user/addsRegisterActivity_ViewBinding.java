/*
 * Binds the registration screen's title bar, phone field, country-code label and next button into
 * fields of an addsRegisterActivity. Clicks on the last two are sent to the activity's
 * onViewClicked. Those two clickable views are kept so that unbind can clear their listeners.
 * Unbind nulls the activity's fields and may be called only once.
 */
package com.norviro.app.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

/**
 * 手机号注册
 */
public class addsRegisterActivity_ViewBinding implements Unbinder {
  private addsRegisterActivity target;

  private View countryCodeView;

  private View gotoRegisterView;

  @UiThread
  public addsRegisterActivity_ViewBinding(addsRegisterActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsRegisterActivity_ViewBinding(final addsRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.phone_login_et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_login_choose_country_code, "field 'phoneLoginChooseCountryCode' and method 'onViewClicked'");
    target.phoneLoginChooseCountryCode = Utils.castView(view, R.id.phone_login_choose_country_code, "field 'phoneLoginChooseCountryCode'", TextView.class);
    countryCodeView = view;
    // Debounced, so a rapid double tap starts only one country picker or one server check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_register, "field 'tvGotoRegister' and method 'onViewClicked'");
    target.tvGotoRegister = Utils.castView(view, R.id.tv_goto_register, "field 'tvGotoRegister'", TextView.class);
    gotoRegisterView = view;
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
    addsRegisterActivity target = this.target;
    // The cleared target marks the binding as used, and calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etPhone = null;
    target.phoneLoginChooseCountryCode = null;
    target.tvGotoRegister = null;

    // The listeners capture the activity, so they are removed to let it be released.
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    gotoRegisterView.setOnClickListener(null);
    gotoRegisterView = null;
  }
}
