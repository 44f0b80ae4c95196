/*
 * Binds the SMS-code activity's title bar, PhoneCode input, phone text, timer button and next
 * button into its fields. Clicks on the last two go to onViewClicked, which switches on the view
 * id. Construction needs the layout already set and fails if any id is missing or of the wrong
 * type. unbind nulls the five fields, removes both listeners and throws if it is called again.
 */
package com.norviro.app.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.PhoneCode;
import com.commonlib.widget.TimeButton;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

/**
 * 输入短信验证码页面
 */

public class addsInputSmsCodeActivity_ViewBinding implements Unbinder {

  private addsInputSmsCodeActivity target;

  /**
   * Kept so unbind can remove the listeners after the activity's own fields are nulled.
   */
  private View timeButtonView;

  private View inputSmsGotoNestView;

  @UiThread
  public addsInputSmsCodeActivity_ViewBinding(addsInputSmsCodeActivity target) {
    // Uses the decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsInputSmsCodeActivity_ViewBinding(final addsInputSmsCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.sms_codeView, "field 'codeView'", PhoneCode.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.timeButton, "field 'timeButton' and method 'onViewClicked'");
    target.timeButton = Utils.castView(view, R.id.timeButton, "field 'timeButton'", TimeButton.class);
    timeButtonView = view;
    // Debounced so quick repeat taps on the timer button do not call sendSmsCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_sms_goto_nest, "field 'inputSmsGotoNest' and method 'onViewClicked'");
    target.inputSmsGotoNest = Utils.castView(view, R.id.input_sms_goto_nest, "field 'inputSmsGotoNest'", TextView.class);
    inputSmsGotoNestView = view;
    // Same handler for the next button; the PhoneCode completion path submits separately and does
    // not pass through this listener.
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
    addsInputSmsCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated call fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.codeView = null;
    target.tvPhone = null;
    target.timeButton = null;
    target.inputSmsGotoNest = null;

    // Removing the listeners drops the views' reference back to the activity.
    timeButtonView.setOnClickListener(null);
    timeButtonView = null;
    inputSmsGotoNestView.setOnClickListener(null);
    inputSmsGotoNestView = null;
  }
}
