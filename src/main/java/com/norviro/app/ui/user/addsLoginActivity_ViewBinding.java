/*
 * A ButterKnife-style view binding for addsLoginActivity: the constructor looks up each required
 * view in the source view and stores it in the activity's fields. It also routes taps on six views
 * to the activity's single onViewClicked(View) through debouncing listeners. Those six views are
 * kept in this object's own fields so unbind() can detach their listeners after the activity's
 * fields are cleared. unbind() empties both the activity's fields and the listeners, and it throws
 * if called a second time.
 */
package com.norviro.app.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norviro.app.R;

/**
 * A non-null target means the bindings are live; unbind() sets it to null, and that null is what
 * makes a repeated unbind fail.
 */
public class addsLoginActivity_ViewBinding implements Unbinder {
  private addsLoginActivity target;

  /**
   * These View fields let unbind() remove the click listeners. settingView and viewTestView have
   * no matching field on the activity, so these are their only references.
   */
  private View changeLoginTypeView;

  private View ivCheckBgView;

  private View phoneLoginLayoutView;

  private View weixinLoginLayoutView;

  private View settingView;

  private View viewTestView;

  @UiThread
  public addsLoginActivity_ViewBinding(addsLoginActivity target) {
    // The window's decor view is the root of the whole window, so every id below is searched
    // across the activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsLoginActivity_ViewBinding(final addsLoginActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is not found, and the message names the quoted field
    // text. A layout that lacks any of these ids fails here, while the screen is being built.
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.iv_login_bg = Utils.findRequiredViewAsType(source, R.id.iv_login_bg, "field 'iv_login_bg'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    View view;
    // One lookup serves both the field and the listener. castView checks that the view is a
    // TextView before the field is assigned.
    view = Utils.findRequiredView(source, R.id.change_login_type, "field 'changeLoginType' and method 'onViewClicked'");
    target.changeLoginType = Utils.castView(view, R.id.change_login_type, "field 'changeLoginType'", TextView.class);
    changeLoginTypeView = view;
    // DebouncingOnClickListener drops further debounced clicks until the main thread runs its
    // reset post, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
    target.tv_login_des = Utils.findRequiredViewAsType(source, R.id.tv_login_des, "field 'tv_login_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_check_bg, "field 'iv_check_bg' and method 'onViewClicked'");
    target.iv_check_bg = Utils.castView(view, R.id.iv_check_bg, "field 'iv_check_bg'", ImageView.class);
    ivCheckBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_login_change = Utils.findRequiredViewAsType(source, R.id.iv_login_change, "field 'iv_login_change'", ImageView.class);
    target.ll_bottom_service = Utils.findRequiredView(source, R.id.ll_bottom_service, "field 'll_bottom_service'");
    view = Utils.findRequiredView(source, R.id.goto_phone_login, "field 'phone_login_layout' and method 'onViewClicked'");
    target.phone_login_layout = view;
    phoneLoginLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_weixin_login, "field 'weixin_login_layout' and method 'onViewClicked'");
    target.weixin_login_layout = view;
    weixinLoginLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_setting and view_test only get a click handler and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_test, "method 'onViewClicked'");
    viewTestView = view;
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
    // The target is read into a local and the field is nulled before any other work, so a second
    // call reaches the throw and never clears anything twice.
    addsLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views from a layout that has been torn
    // down.
    target.viewHead = null;
    target.iv_login_bg = null;
    target.iv_back = null;
    target.changeLoginType = null;
    target.tvCheck = null;
    target.tvLoginPhone = null;
    target.tv_login_des = null;
    target.iv_check_bg = null;
    target.iv_login_change = null;
    target.ll_bottom_service = null;
    target.phone_login_layout = null;
    target.weixin_login_layout = null;

    // Removing each listener drops the anonymous class, which captured the final target, so the
    // views no longer keep the activity reachable.
    changeLoginTypeView.setOnClickListener(null);
    changeLoginTypeView = null;
    ivCheckBgView.setOnClickListener(null);
    ivCheckBgView = null;
    phoneLoginLayoutView.setOnClickListener(null);
    phoneLoginLayoutView = null;
    weixinLoginLayoutView.setOnClickListener(null);
    weixinLoginLayoutView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    viewTestView.setOnClickListener(null);
    viewTestView = null;
  }
}
