/*
 * Connects the live room activity's fields to views in its layout and routes clicks from four of
 * them to onViewClicked, in the ButterKnife binding pattern. The constructor looks each view up by
 * id, failing when one is missing or of the wrong type, and keeps the clickable views so unbind
 * can remove their listeners later. unbind clears every field and listener and may be called only
 * once per binding.
 */
package com.norviro.app.ui.douyin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.norviro.app.widget.addsAvatarListView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsLiveRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * cleared.
   */
  private addsLiveRoomActivity target;

  /**
   * Held only so unbind can detach this view's click listener; the three view fields below serve
   * the same purpose.
   */
  private View viewBtnLove;

  private View viewIvGoodsList;

  private View viewBtnHide;

  private View viewIvBack;

  @UiThread
  public addsLiveRoomActivity_ViewBinding(addsLiveRoomActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's layout must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsLiveRoomActivity_ViewBinding(final addsLiveRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class; the quoted text names the field in that message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.avatarListView = Utils.findRequiredViewAsType(source, R.id.avatarListView, "field 'avatarListView'", addsAvatarListView.class);
    target.llLiveNotice = Utils.findRequiredViewAsType(source, R.id.ll_live_notice, "field 'llLiveNotice'", LinearLayout.class);
    target.rvBarrage = Utils.findRequiredViewAsType(source, R.id.rv_barrage, "field 'rvBarrage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_love, "field 'btnLove' and method 'onViewClicked'");
    target.btnLove = view;
    viewBtnLove = view;
    // A debouncing listener ignores a repeat click until the main thread has handled the previous
    // one; the other clicks reach onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlLoveContainer = Utils.findRequiredViewAsType(source, R.id.rl_love_container, "field 'rlLoveContainer'", RelativeLayout.class);
    target.SRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SRefreshLayout, "field 'SRefreshLayout'", SmartRefreshLayout.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_goods_list, "field 'iv_goods_list' and method 'onViewClicked'");
    // Found as a plain View first so the same reference can carry the listener, then cast for the
    // typed field.
    target.iv_goods_list = Utils.castView(view, R.id.iv_goods_list, "field 'iv_goods_list'", ImageView.class);
    viewIvGoodsList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_title_bar = Utils.findRequiredView(source, R.id.rl_title_bar, "field 'rl_title_bar'");
    view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btn_hide' and method 'onViewClicked'");
    target.btn_hide = Utils.castView(view, R.id.btn_hide, "field 'btn_hide'", FloatingActionButton.class);
    viewBtnHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back has no field in the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    addsLiveRoomActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.avatarListView = null;
    target.llLiveNotice = null;
    target.rvBarrage = null;
    target.btnLove = null;
    target.rlLoveContainer = null;
    target.SRefreshLayout = null;
    target.tvLiveTitle = null;
    target.tvNoticeContent = null;
    target.iv_goods_list = null;
    target.rl_title_bar = null;
    target.btn_hide = null;

    // Removing the listeners stops these views from holding callbacks that reach the activity
    // after unbinding.
    viewBtnLove.setOnClickListener(null);
    viewBtnLove = null;
    viewIvGoodsList.setOnClickListener(null);
    viewIvGoodsList = null;
    viewBtnHide.setOnClickListener(null);
    viewBtnHide = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
