/*
 * Wires the phone-login screen's views into fields of an addsLoginbyPhoneActivity. It routes
 * clicks from five of those views to the activity's single onViewClicked handler, which tells them
 * apart by the view passed in. The constructor looks up every view under a root view and keeps the
 * clickable ones so that unbind can later detach their listeners. Unbind may run only once, and
 * afterwards the activity's view fields are null.
 */
package com.norviro.app.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TimeButton;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

/**
 * 手机验证码登录
 */
public class addsLoginbyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. Unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private addsLoginbyPhoneActivity target;

  /**
   * This view and the other stored views below are kept only so that unbind can remove the click
   * listeners set on them.
   */
  private View tvGotoLoginView;

  private View countryCodeView;

  private View timeBtnView;

  private View checkBgView;

  private View helpView;

  @UiThread
  public addsLoginbyPhoneActivity_ViewBinding(addsLoginbyPhoneActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsLoginbyPhoneActivity_ViewBinding(final addsLoginbyPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView fails with an exception whose message
    // uses this description.
    view = Utils.findRequiredView(source, R.id.tv_goto_login, "field 'tvGotoLogin' and method 'onViewClicked'");
    target.tvGotoLogin = Utils.castView(view, R.id.tv_goto_login, "field 'tvGotoLogin'", TextView.class);
    tvGotoLoginView = view;
    // The debouncing listener drops further taps until the current one is handled, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.phone_login_et_phone, "field 'et_phone'", EditText.class);
    target.et_smsCode = Utils.findRequiredViewAsType(source, R.id.phone_login_et_sms_code, "field 'et_smsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_login_choose_country_code, "field 'tv_countryCode' and method 'onViewClicked'");
    target.tv_countryCode = Utils.castView(view, R.id.phone_login_choose_country_code, "field 'tv_countryCode'", TextView.class);
    countryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeBtn_get_sms_code, "field 'timeBtn' and method 'onViewClicked'");
    target.timeBtn = Utils.castView(view, R.id.timeBtn_get_sms_code, "field 'timeBtn'", TimeButton.class);
    timeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_bg, "field 'iv_check_bg' and method 'onViewClicked'");
    target.iv_check_bg = Utils.castView(view, R.id.iv_check_bg, "field 'iv_check_bg'", ImageView.class);
    checkBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    // The help view gets a click handler but no field on the activity, so it is remembered only
    // here, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    helpView = view;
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
    addsLoginbyPhoneActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGotoLogin = null;
    target.titleBar = null;
    target.et_phone = null;
    target.et_smsCode = null;
    target.tv_countryCode = null;
    target.timeBtn = null;
    target.iv_check_bg = null;
    target.tvCheck = null;

    // Each anonymous listener holds a reference to the activity. Clearing them lets the activity
    // be released even if a view outlives it.
    tvGotoLoginView.setOnClickListener(null);
    tvGotoLoginView = null;
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    timeBtnView.setOnClickListener(null);
    timeBtnView = null;
    checkBgView.setOnClickListener(null);
    checkBgView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
