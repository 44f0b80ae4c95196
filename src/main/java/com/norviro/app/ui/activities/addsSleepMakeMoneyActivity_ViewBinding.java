/*
 * Connects addsSleepMakeMoneyActivity's view fields to the views in its layout and routes clicks
 * on five of those views to the activity's single onViewClicked method. The constructor looks up
 * each view by resource id under a root view and writes it into the matching activity field. It
 * also keeps its own reference to every clickable view. unbind later reverses both steps. The
 * layout must already be in place when the binding is built, and unbind may run only once.
 */
package com.norviro.app.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.norviro.app.widget.addsScrollingDigitalAnimation;
import com.wang.avi.CommonLoadingView;

public class addsSleepMakeMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which relies on this to reject a second call.
   */
  private addsSleepMakeMoneyActivity target;

  /**
   * These private fields hold the clickable views so unbind can detach their listeners, including
   * views such as the back and rule buttons that have no activity field.
   */
  private View viewBtAdVideo;

  private View viewSleepGotoBt;

  private View viewIvBack;

  private View viewBtRule;

  private View viewLoadingIvBack;

  @UiThread
  public addsSleepMakeMoneyActivity_ViewBinding(addsSleepMakeMoneyActivity target) {
    // The search starts at the window's decor view, so any view in the activity's window can be
    // found; the content view has to be set before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsSleepMakeMoneyActivity_ViewBinding(final addsSleepMakeMoneyActivity target,
          View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent under source. A layout that drops a view therefore fails here rather than later with
    // a null field.
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    target.tv_welcome_title = Utils.findRequiredViewAsType(source, R.id.tv_welcome_title, "field 'tv_welcome_title'", TextView.class);
    target.tv_title_info = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tv_title_info'", TextView.class);
    target.tv_sleep_money = Utils.findRequiredViewAsType(source, R.id.tv_sleep_money, "field 'tv_sleep_money'", TextView.class);
    target.sleep_invite_recyclerView = Utils.findRequiredViewAsType(source, R.id.sleep_invite_recyclerView, "field 'sleep_invite_recyclerView'", RecyclerView.class);
    target.score_number = Utils.findRequiredViewAsType(source, R.id.score_number, "field 'score_number'", addsScrollingDigitalAnimation.class);
    target.score_number_des = Utils.findRequiredViewAsType(source, R.id.score_number_des, "field 'score_number_des'", TextView.class);
    // One local view is reused for every clickable view: it goes into the activity field when
    // there is one, then into the binding's own field, then gets the listener.
    view = Utils.findRequiredView(source, R.id.bt_ad_video, "field 'bt_ad_video' and method 'onViewClicked'");
    target.bt_ad_video = view;
    viewBtAdVideo = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending.
    // Every click lands in the one onViewClicked method, which has to tell the views apart by v's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    target.tv_bear_talk_msg = Utils.findRequiredViewAsType(source, R.id.tv_bear_talk_msg, "field 'tv_bear_talk_msg'", TextView.class);
    target.view_bear_talk_msg = Utils.findRequiredView(source, R.id.view_bear_talk_msg, "field 'view_bear_talk_msg'");
    view = Utils.findRequiredView(source, R.id.sleep_goto_bt, "field 'sleep_goto_bt' and method 'onViewClicked'");
    // castView throws, naming the field, if the view found is not a TextView, instead of leaving a
    // wrong type in the field.
    target.sleep_goto_bt = Utils.castView(view, R.id.sleep_goto_bt, "field 'sleep_goto_bt'", TextView.class);
    viewSleepGotoBt = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    target.sleep_bear = Utils.findRequiredViewAsType(source, R.id.iv_sleep_bear, "field 'sleep_bear'", ImageView.class);
    target.sleep_root_layout = Utils.findRequiredView(source, R.id.sleep_root_layout, "field 'sleep_root_layout'");
    target.tv_sleep_bubble = Utils.findRequiredViewAsType(source, R.id.tv_sleep_bubble, "field 'tv_sleep_bubble'", TextView.class);
    target.tv_sleep_gold = Utils.findRequiredView(source, R.id.tv_sleep_gold, "field 'tv_sleep_gold'");
    target.sleep_root_bg = Utils.findRequiredViewAsType(source, R.id.sleep_root_bg, "field 'sleep_root_bg'", ImageView.class);
    target.loading_page = Utils.findRequiredView(source, R.id.loading_page, "field 'loading_page'");
    target.loading_statusbarBg = Utils.findRequiredView(source, R.id.loading_statusbar_bg, "field 'loading_statusbarBg'");
    target.iv_empty_loading = Utils.findRequiredViewAsType(source, R.id.iv_empty_loading, "field 'iv_empty_loading'", CommonLoadingView.class);
    target.loading_error_msg = Utils.findRequiredViewAsType(source, R.id.loading_error_msg, "field 'loading_error_msg'", TextView.class);
    target.loading_refresh_bt = Utils.findRequiredViewAsType(source, R.id.loading_refresh_bt, "field 'loading_refresh_bt'", TextView.class);
    // The back, rule and loading-page back buttons get only a listener; the activity has no field
    // for them, so viewIvBack and its two siblings are the only references kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_rule, "method 'onViewClicked'");
    viewBtRule = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loading_iv_back, "method 'onViewClicked'");
    viewLoadingIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    addsSleepMakeMoneyActivity target = this.target;
    // A repeated unbind arrives here with target already null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so code that touches them once bindings are
    // cleared must expect that.
    target.statusbarBg = null;
    target.tv_welcome_title = null;
    target.tv_title_info = null;
    target.tv_sleep_money = null;
    target.sleep_invite_recyclerView = null;
    target.score_number = null;
    target.score_number_des = null;
    target.bt_ad_video = null;
    target.tv_bear_talk_msg = null;
    target.view_bear_talk_msg = null;
    target.sleep_goto_bt = null;
    target.sleep_bear = null;
    target.sleep_root_layout = null;
    target.tv_sleep_bubble = null;
    target.tv_sleep_gold = null;
    target.sleep_root_bg = null;
    target.loading_page = null;
    target.loading_statusbarBg = null;
    target.iv_empty_loading = null;
    target.loading_error_msg = null;
    target.loading_refresh_bt = null;

    // Each listener captures the final target from the constructor, so removing it cuts the link
    // from these views back to the activity.
    viewBtAdVideo.setOnClickListener(null);
    viewBtAdVideo = null;
    viewSleepGotoBt.setOnClickListener(null);
    viewSleepGotoBt = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtRule.setOnClickListener(null);
    viewBtRule = null;
    viewLoadingIvBack.setOnClickListener(null);
    viewLoadingIvBack = null;
  }
}
