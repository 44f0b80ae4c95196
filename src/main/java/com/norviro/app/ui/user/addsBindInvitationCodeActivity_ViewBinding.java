/*
 * Binds the invitation-code activity's views into its fields with ButterKnife, taking them from
 * the window or from a given root view. Clicks on the bind/login text, the step text and the scan
 * icon all go to the activity's single onViewClicked handler, which must tell them apart by view
 * id. The constructor must run after the layout is set, because each lookup fails with an
 * exception quoting its description string if the id is missing or has the wrong type. unbind
 * clears the fields and the three listeners, and works only once.
 */
package com.norviro.app.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

/**
 * 填写邀请码
 */

public class addsBindInvitationCodeActivity_ViewBinding implements Unbinder {

  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private addsBindInvitationCodeActivity target;

  /**
   * Each clicked view is kept here so unbind can remove its listener even after the activity's own
   * field has been nulled.
   */
  private View bindInvitationCodeLoginView;

  private View tvStepView;

  /**
   * The scan icon has no field on the activity, so this is its only reference for unbind.
   */
  private View scanQrCodeView;

  @UiThread
  public addsBindInvitationCodeActivity_ViewBinding(addsBindInvitationCodeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsBindInvitationCodeActivity_ViewBinding(final addsBindInvitationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.et_invitation_code = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'et_invitation_code'", EditText.class);
    target.invita_person_layout = Utils.findRequiredView(source, R.id.invita_person_layout, "field 'invita_person_layout'");
    target.invita_person_photo = Utils.findRequiredViewAsType(source, R.id.invita_person_photo, "field 'invita_person_photo'", ImageView.class);
    target.invita_person_name = Utils.findRequiredViewAsType(source, R.id.invita_person_name, "field 'invita_person_name'", TextView.class);
    // One lookup serves both the field and the click source; castView then checks the type
    // separately.
    view = Utils.findRequiredView(source, R.id.bind_invitation_code_login, "field 'bindInvitationCodeLogin' and method 'onViewClicked'");
    target.bindInvitationCodeLogin = Utils.castView(view, R.id.bind_invitation_code_login, "field 'bindInvitationCodeLogin'", TextView.class);
    bindInvitationCodeLoginView = view;
    // Debounced so rapid repeat taps do not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_step, "field 'tvStep' and method 'onViewClicked'");
    target.tvStep = Utils.castView(view, R.id.tv_step, "field 'tvStep'", TextView.class);
    tvStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_invite_code_tip = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_tip, "field 'tv_invite_code_tip'", TextView.class);
    // Only a click is bound here, with no field, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_scan_qr_code, "method 'onViewClicked'");
    scanQrCodeView = view;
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
    addsBindInvitationCodeActivity target = this.target;
    // A second unbind fails here instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any re-entry hits the check above.
    this.target = null;

    target.titleBar = null;
    target.et_invitation_code = null;
    target.invita_person_layout = null;
    target.invita_person_photo = null;
    target.invita_person_name = null;
    target.bindInvitationCodeLogin = null;
    target.progressBar = null;
    target.tvStep = null;
    target.tv_invite_code_tip = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity from these
    // views.
    bindInvitationCodeLoginView.setOnClickListener(null);
    bindInvitationCodeLoginView = null;
    tvStepView.setOnClickListener(null);
    tvStepView = null;
    scanQrCodeView.setOnClickListener(null);
    scanQrCodeView = null;
  }
}
