/*
 * Connects the wake-member screen to its layout: the constructor looks up each required view by id
 * inside the source view, casts it to its field type and stores it on the activity. It also gives
 * the recharge text and the submit layout click listeners that both call onViewClicked. unbind
 * reverses this by clearing every field and both listeners.
 */
package com.norviro.app.ui.wake;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsWakeMemberActivity_ViewBinding implements Unbinder {
  private addsWakeMemberActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View rechargeView;
  private View submitView;

  @UiThread
  public addsWakeMemberActivity_ViewBinding(addsWakeMemberActivity target) {
    // Uses the activity window's decor view as the lookup root, so every id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsWakeMemberActivity_ViewBinding(addsWakeMemberActivity sf_target, View source) {
    target = sf_target;

    // Throws if the id is missing or the view is not of the given class; the quoted text names the
    // field in that error.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tvSmsCount = Utils.findRequiredViewAsType(source, R.id.tv_sms_count, "field 'tvSmsCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    rechargeView = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        sf_target.onViewClicked(v);
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.listSms = Utils.findRequiredViewAsType(source, R.id.list_sms, "field 'listSms'", RecyclerView.class);
    target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDot'", LinearLayout.class);
    target.tvSmsPrice = Utils.findRequiredViewAsType(source, R.id.tv_sms_price, "field 'tvSmsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn' and method 'onViewClicked'");
    target.llBtn = Utils.castView(view, R.id.ll_btn, "field 'llBtn'", RoundGradientLinearLayout2.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        sf_target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    addsWakeMemberActivity target = this.target;
    // target is nulled first, so a second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.tvSmsCount = null;
    target.tvRecharge = null;
    target.tvDes = null;
    target.listSms = null;
    target.llDot = null;
    target.tvSmsPrice = null;
    target.llBtn = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
