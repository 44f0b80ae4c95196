/*
 * Wires an addsSettingActivity's settings screen to its layout: it looks up each required child
 * view by id, stores most of them in the activity's fields, and attaches click listeners that all
 * forward to the activity's single onViewClicked method. The constructor must run on the UI thread
 * after the activity's content view exists, because every lookup is mandatory and fails on a
 * missing id. The class keeps its own references to every view it gave a listener, so that unbind
 * can later detach those listeners and clear the activity's fields. unbind may be called only once
 * per instance.
 */
package com.norviro.app.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.widget.addsItemButtonLayout;
import com.norviro.app.widget.addsLongclickView;

/**
 * Holds two kinds of state: the bound activity, and one View per clickable item. Items with no
 * click handler (the title bar, the avatar view and mine_bt_custom) are written into the activity
 * but not kept here.
 */
public class addsSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Setting it to null is what marks this binding as
   * spent, so a second unbind fails.
   */
  private addsSettingActivity target;

  /**
   * Each of these 21 fields keeps the view that received a listener, even when the activity has no
   * field for it, so unbind can reach it later.
   */
  private View viewSettingPhoto;

  private View viewSettingNickName;

  private View viewSettingBindPhone;

  private View viewSettingBindZfb;

  private View viewSettingBindWx;

  private View viewSettingClearCache;

  private View viewSettingWechatNum;

  private View viewSettingEditPayPwd;

  private View viewSettingPrivacy;

  private View viewSettingPersonalRecommend;

  private View viewSettingPushNotice;

  private View viewSettingPermission;

  private View viewSettingElder;

  private View viewSettingPddBeian;

  private View viewSettingChangePhoto;

  private View viewSettingUserShare;

  private View viewSettingUserCollect;

  private View viewSettingEditPwd;

  private View viewSettingUserLogout;

  private View viewSettingTaobaoBeian;

  private View viewSettingAboutUs;

  /**
   * Binds against the whole window. Call it only after setContentView, or the required lookups
   * throw.
   */
  @UiThread
  public addsSettingActivity_ViewBinding(addsSettingActivity target) {
    // The decor view is the root of the activity's window, so searching from it covers every view
    // in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsSettingActivity_ViewBinding(final addsSettingActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable item: it is found, optionally cast into a
    // typed activity field, remembered in this class, then given a listener.
    View view;
    // Lookups that need no listener go straight to a typed field. The quoted description is used
    // in the exception message if the id is absent or the view has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    // Kept as a plain View, so no type check applies here.
    target.view_avatar = Utils.findRequiredView(source, R.id.view_avatar, "field 'view_avatar'");
    // findRequiredView returns a non-null view or throws. The description names both the field and
    // the handler this view feeds.
    view = Utils.findRequiredView(source, R.id.setting_photo, "field 'setting_photo' and method 'onViewClicked'");
    // Validates that the found view really is an ImageView before the field is assigned. A layout
    // that uses another widget type under this id fails here rather than at first use.
    target.setting_photo = Utils.castView(view, R.id.setting_photo, "field 'setting_photo'", ImageView.class);
    // This reference is separate from the activity's field so the listener can still be removed
    // during unbind, after that field has been nulled.
    viewSettingPhoto = view;
    // The debouncing listener in this library shares one enabled flag across all instances. A
    // quick second tap, even on a different item, is dropped until that flag is re-enabled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every item forwards to the same activity method and passes the clicked view, so the
        // activity has to tell the items apart from that argument.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_nickName, "field 'setting_nickName' and method 'onViewClicked'");
    target.setting_nickName = Utils.castView(view, R.id.setting_nickName, "field 'setting_nickName'", addsItemButtonLayout.class);
    viewSettingNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored in the activity for its own use, with no click handler bound here.
    target.mine_bt_custom = Utils.findRequiredViewAsType(source, R.id.mine_bt_custom, "field 'mine_bt_custom'", addsLongclickView.class);
    view = Utils.findRequiredView(source, R.id.setting_bind_phone, "field 'settingBindPhone' and method 'onViewClicked'");
    target.settingBindPhone = Utils.castView(view, R.id.setting_bind_phone, "field 'settingBindPhone'", addsItemButtonLayout.class);
    viewSettingBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_bind_zfb, "field 'settingBindZfb' and method 'onViewClicked'");
    target.settingBindZfb = Utils.castView(view, R.id.setting_bind_zfb, "field 'settingBindZfb'", addsItemButtonLayout.class);
    viewSettingBindZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_bind_wx, "field 'settingBindWx' and method 'onViewClicked'");
    target.settingBindWx = Utils.castView(view, R.id.setting_bind_wx, "field 'settingBindWx'", addsItemButtonLayout.class);
    viewSettingBindWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear_cache, "field 'settingClearCache' and method 'onViewClicked'");
    target.settingClearCache = Utils.castView(view, R.id.setting_clear_cache, "field 'settingClearCache'", addsItemButtonLayout.class);
    viewSettingClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_taobao_beian, "field 'settingTaobaoBeian' and method 'onViewClicked'");
    target.settingTaobaoBeian = Utils.castView(view, R.id.setting_taobao_beian, "field 'settingTaobaoBeian'", addsItemButtonLayout.class);
    viewSettingTaobaoBeian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_user_logout, "field 'settingUserLogout' and method 'onViewClicked'");
    // Unlike the neighbouring rows, this item is cast to TextView, so the layout must declare it
    // as a TextView or a subclass.
    target.settingUserLogout = Utils.castView(view, R.id.setting_user_logout, "field 'settingUserLogout'", TextView.class);
    viewSettingUserLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about_us, "field 'settingAboutUs' and method 'onViewClicked'");
    target.settingAboutUs = Utils.castView(view, R.id.setting_about_us, "field 'settingAboutUs'", addsItemButtonLayout.class);
    viewSettingAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_wechat_num, "field 'settingWechatNum' and method 'onViewClicked'");
    target.settingWechatNum = Utils.castView(view, R.id.setting_wechat_num, "field 'settingWechatNum'", addsItemButtonLayout.class);
    viewSettingWechatNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_edit_pay_pwd, "field 'setting_edit_pay_pwd' and method 'onViewClicked'");
    target.setting_edit_pay_pwd = Utils.castView(view, R.id.setting_edit_pay_pwd, "field 'setting_edit_pay_pwd'", addsItemButtonLayout.class);
    viewSettingEditPayPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_privacy, "field 'settingPrivacy' and method 'onViewClicked'");
    target.settingPrivacy = Utils.castView(view, R.id.setting_privacy, "field 'settingPrivacy'", addsItemButtonLayout.class);
    viewSettingPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_personal_recommend, "field 'settingPersonalRecommend' and method 'onViewClicked'");
    target.settingPersonalRecommend = Utils.castView(view, R.id.setting_personal_recommend, "field 'settingPersonalRecommend'", addsItemButtonLayout.class);
    viewSettingPersonalRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_push_notice, "field 'setting_push_notice' and method 'onViewClicked'");
    target.setting_push_notice = Utils.castView(view, R.id.setting_push_notice, "field 'setting_push_notice'", addsItemButtonLayout.class);
    viewSettingPushNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_permission, "field 'setting_permission' and method 'onViewClicked'");
    target.setting_permission = Utils.castView(view, R.id.setting_permission, "field 'setting_permission'", addsItemButtonLayout.class);
    viewSettingPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_elder, "field 'setting_elder' and method 'onViewClicked'");
    target.setting_elder = Utils.castView(view, R.id.setting_elder, "field 'setting_elder'", addsItemButtonLayout.class);
    viewSettingElder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_pdd_beian, "field 'setting_pdd_beian' and method 'onViewClicked'");
    target.setting_pdd_beian = Utils.castView(view, R.id.setting_pdd_beian, "field 'setting_pdd_beian'", addsItemButtonLayout.class);
    viewSettingPddBeian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No cast is applied: the activity field is a plain View, and the same object is also kept
    // locally for listener removal.
    view = Utils.findRequiredView(source, R.id.setting_change_photo, "field 'setting_change_photo' and method 'onViewClicked'");
    target.setting_change_photo = view;
    viewSettingChangePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This item and the two after it have no activity field. They exist only to deliver clicks, so
    // the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.setting_user_share, "method 'onViewClicked'");
    viewSettingUserShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_user_collect, "method 'onViewClicked'");
    viewSettingUserCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last of the 21 listeners. After this the activity has all 21 of its fields set.
    view = Utils.findRequiredView(source, R.id.setting_edit_pwd, "method 'onViewClicked'");
    viewSettingEditPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up. Subclasses overriding it must call through, as the
   * annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be cleared before the activity's fields are
    // touched. Even if a later step throws, the binding already counts as spent.
    addsSettingActivity target = this.target;
    // Guards against a double unbind. The second call would otherwise dereference the
    // already-cleared views and fail with a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the 21 fields the constructor assigned. The three click-only items never had
    // activity fields, so there is nothing to clear for them.
    target.titleBar = null;
    target.view_avatar = null;
    target.setting_photo = null;
    target.setting_nickName = null;
    target.mine_bt_custom = null;
    target.settingBindPhone = null;
    target.settingBindZfb = null;
    target.settingBindWx = null;
    target.settingClearCache = null;
    target.settingTaobaoBeian = null;
    target.settingUserLogout = null;
    target.settingAboutUs = null;
    target.settingWechatNum = null;
    target.setting_edit_pay_pwd = null;
    target.settingPrivacy = null;
    target.settingPersonalRecommend = null;
    target.setting_push_notice = null;
    target.setting_permission = null;
    target.setting_elder = null;
    target.setting_pdd_beian = null;
    target.setting_change_photo = null;

    // Listener removal runs on the locally kept views, not on the activity fields above. That is
    // why those views are cached separately: the fields are already null at this point.
    viewSettingPhoto.setOnClickListener(null);
    viewSettingPhoto = null;
    viewSettingNickName.setOnClickListener(null);
    viewSettingNickName = null;
    viewSettingBindPhone.setOnClickListener(null);
    viewSettingBindPhone = null;
    viewSettingBindZfb.setOnClickListener(null);
    viewSettingBindZfb = null;
    viewSettingBindWx.setOnClickListener(null);
    viewSettingBindWx = null;
    viewSettingClearCache.setOnClickListener(null);
    viewSettingClearCache = null;
    viewSettingWechatNum.setOnClickListener(null);
    viewSettingWechatNum = null;
    viewSettingEditPayPwd.setOnClickListener(null);
    viewSettingEditPayPwd = null;
    viewSettingPrivacy.setOnClickListener(null);
    viewSettingPrivacy = null;
    viewSettingPersonalRecommend.setOnClickListener(null);
    viewSettingPersonalRecommend = null;
    viewSettingPushNotice.setOnClickListener(null);
    viewSettingPushNotice = null;
    viewSettingPermission.setOnClickListener(null);
    viewSettingPermission = null;
    viewSettingElder.setOnClickListener(null);
    viewSettingElder = null;
    viewSettingPddBeian.setOnClickListener(null);
    viewSettingPddBeian = null;
    viewSettingChangePhoto.setOnClickListener(null);
    viewSettingChangePhoto = null;
    // These three views are reachable only through this class, so this is the sole place their
    // listeners are detached.
    viewSettingUserShare.setOnClickListener(null);
    viewSettingUserShare = null;
    viewSettingUserCollect.setOnClickListener(null);
    viewSettingUserCollect = null;
    viewSettingEditPwd.setOnClickListener(null);
    viewSettingEditPwd = null;
    viewSettingUserLogout.setOnClickListener(null);
    viewSettingUserLogout = null;
    viewSettingTaobaoBeian.setOnClickListener(null);
    viewSettingTaobaoBeian = null;
    // After this final pair, no listener created by this binding remains attached, and every
    // reference it held is null.
    viewSettingAboutUs.setOnClickListener(null);
    viewSettingAboutUs = null;
  }
}
