/*
 * Connects the certification activity's fields to views found under a root view, and routes clicks
 * on the three photo frames, tv_ver and tv_service to onViewClicked. Every lookup is required, so
 * a missing ID or a view of the wrong type throws at bind time with a message naming the field.
 * The clickable views are kept in their own fields so unbind can detach their listeners and clear
 * every bound field, after which this binder cannot be unbound again.
 */
package com.norviro.app.ui.live;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EmptyView;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsRealNameCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the binding as already cleared.
   */
  private addsRealNameCertificationActivity target;

  /**
   * The clickable frames are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View flCardPreView;

  private View flCardBackView;

  private View flCardHandView;

  /**
   * tv_ver and tv_service are bound only for clicks, so these two fields are the only references
   * unbind has for removing their listeners.
   */
  private View tvVerView;

  private View tvServiceView;

  @UiThread
  public addsRealNameCertificationActivity_ViewBinding(
      addsRealNameCertificationActivity target) {
    // Uses the window's decor view as the search root, so every ID must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsRealNameCertificationActivity_ViewBinding(
      final addsRealNameCertificationActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.ivCardPre = Utils.findRequiredViewAsType(source, R.id.iv_card_pre, "field 'ivCardPre'", ImageView.class);
    // The view is found once and then cast, so the same instance serves both the flCardPre field
    // and the click listener. DebouncingOnClickListener collapses rapid repeated taps into a
    // single call.
    view = Utils.findRequiredView(source, R.id.fl_card_pre, "field 'flCardPre' and method 'onViewClicked'");
    target.flCardPre = Utils.castView(view, R.id.fl_card_pre, "field 'flCardPre'", FrameLayout.class);
    flCardPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_card_back, "field 'flCardBack' and method 'onViewClicked'");
    target.flCardBack = Utils.castView(view, R.id.fl_card_back, "field 'flCardBack'", FrameLayout.class);
    flCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCardHand = Utils.findRequiredViewAsType(source, R.id.iv_card_hand, "field 'ivCardHand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_card_hand, "field 'flCardHand' and method 'onViewClicked'");
    target.flCardHand = Utils.castView(view, R.id.fl_card_hand, "field 'flCardHand'", FrameLayout.class);
    flCardHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCardDemo = Utils.findRequiredViewAsType(source, R.id.iv_card_demo, "field 'ivCardDemo'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.apply_result_layout = Utils.findRequiredView(source, R.id.apply_result_layout, "field 'apply_result_layout'");
    target.apply_result_pic = Utils.findRequiredViewAsType(source, R.id.apply_result_pic, "field 'apply_result_pic'", ImageView.class);
    target.apply_result_text = Utils.findRequiredViewAsType(source, R.id.apply_result_text, "field 'apply_result_text'", TextView.class);
    target.apply_result_msg = Utils.findRequiredViewAsType(source, R.id.apply_result_msg, "field 'apply_result_msg'", TextView.class);
    target.apply_result_bt = Utils.findRequiredViewAsType(source, R.id.apply_result_bt, "field 'apply_result_bt'", TextView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    // No cast is needed here, because only the click is used.
    view = Utils.findRequiredView(source, R.id.tv_ver, "method 'onViewClicked'");
    tvVerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    tvServiceView = view;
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
    addsRealNameCertificationActivity target = this.target;
    // A second call throws rather than passing silently, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.ivCardPre = null;
    target.flCardPre = null;
    target.ivCardBack = null;
    target.flCardBack = null;
    target.ivCardHand = null;
    target.flCardHand = null;
    target.ivCardDemo = null;
    target.etName = null;
    target.etCardNum = null;
    target.apply_result_layout = null;
    target.apply_result_pic = null;
    target.apply_result_text = null;
    target.apply_result_msg = null;
    target.apply_result_bt = null;
    target.pageLoading = null;

    // The anonymous listeners capture the activity, so clearing them stops the views from holding
    // it.
    flCardPreView.setOnClickListener(null);
    flCardPreView = null;
    flCardBackView.setOnClickListener(null);
    flCardBackView = null;
    flCardHandView.setOnClickListener(null);
    flCardHandView = null;
    tvVerView.setOnClickListener(null);
    tvVerView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
  }
}
