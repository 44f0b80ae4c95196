/*
 * Binds the views of an addsNewsFansActivity layout to the activity's fields and releases them
 * again under the ButterKnife Unbinder contract. One constructor looks up each view by id under a
 * root view and writes it into the matching target field. The other constructor supplies the
 * activity's window decor view as that root. unbind() may run once only; after it, the target
 * reference and every field the constructor filled are null, so the activity must not use those
 * views afterwards.
 */
package com.norviro.app.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.FakeBoldTextView;
import com.commonlib.widget.RoundGradientLinearLayout;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.TitleBar;
import com.commonlib.widget.chart.HBarChart;
import com.norviro.app.R;
import com.flyco.tablayout.CommonTabLayout;
import com.wang.avi.CommonLoadingView;

/**
 * All lookups run in the constructor, so the layout must already be attached before this object is
 * created. Otherwise the required-view lookups find nothing and throw.
 */
public class addsNewsFansActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind() sets it to null, and that null is how a second
   * unbind() call is detected.
   */
  private addsNewsFansActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's current view hierarchy.
   */
  @UiThread
  public addsNewsFansActivity_ViewBinding(addsNewsFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same lookups can run against any view that contains this
   * layout. Each lookup throws at bind time if the id is missing or the view is not of the
   * requested class, so a layout change shows up here rather than as a null field later.
   */
  @UiThread
  public addsNewsFansActivity_ViewBinding(addsNewsFansActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception message when the lookup fails.
    // Renaming a field without updating it changes nothing but that message.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUpName = Utils.findRequiredViewAsType(source, R.id.tv_up_name, "field 'tvUpName'", TextView.class);
    target.tvUpWechat = Utils.findRequiredViewAsType(source, R.id.tv_up_wechat, "field 'tvUpWechat'", TextView.class);
    target.viewUpMan = Utils.findRequiredViewAsType(source, R.id.view_up_man, "field 'viewUpMan'", RoundGradientLinearLayout2.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvFansNumPre = Utils.findRequiredViewAsType(source, R.id.tv_fans_num_pre, "field 'tvFansNumPre'", TextView.class);
    target.tvTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_today_num, "field 'tvTodayNum'", FakeBoldTextView.class);
    target.tvFansYestoday = Utils.findRequiredViewAsType(source, R.id.tv_fans_yestoday, "field 'tvFansYestoday'", FakeBoldTextView.class);
    target.tvFansWeek = Utils.findRequiredViewAsType(source, R.id.tv_fans_week, "field 'tvFansWeek'", FakeBoldTextView.class);
    target.tvFansMonth = Utils.findRequiredViewAsType(source, R.id.tv_fans_month, "field 'tvFansMonth'", FakeBoldTextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
    // Plain findRequiredView with no class check, so the target field must be declared as View,
    // and any view type in the layout is accepted for this id.
    target.viewPointUserData = Utils.findRequiredView(source, R.id.view_point_user_data, "field 'viewPointUserData'");
    target.tvFans1 = Utils.findRequiredViewAsType(source, R.id.tv_fans1, "field 'tvFans1'", TextView.class);
    target.tvFans2 = Utils.findRequiredViewAsType(source, R.id.tv_fans2, "field 'tvFans2'", TextView.class);
    target.tvFans3 = Utils.findRequiredViewAsType(source, R.id.tv_fans3, "field 'tvFans3'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", FakeBoldTextView.class);
    target.tvFansValid = Utils.findRequiredViewAsType(source, R.id.tv_fans_valid, "field 'tvFansValid'", FakeBoldTextView.class);
    target.tvFansActive = Utils.findRequiredViewAsType(source, R.id.tv_fans_active, "field 'tvFansActive'", FakeBoldTextView.class);
    target.viewFansNum = Utils.findRequiredViewAsType(source, R.id.view_fans_num, "field 'viewFansNum'", LinearLayout.class);
    target.viewPointUserWd = Utils.findRequiredView(source, R.id.view_point_user_wd, "field 'viewPointUserWd'");
    target.tvTipUserWd = Utils.findRequiredViewAsType(source, R.id.tv_tip_user_wd, "field 'tvTipUserWd'", FakeBoldTextView.class);
    // The type check is a class cast, so the XML element may be CommonTabLayout or HBarChart or
    // any subclass of them.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", HBarChart.class);
    target.ivGuideAvatar = Utils.findRequiredViewAsType(source, R.id.iv_guide_avatar, "field 'ivGuideAvatar'", ImageView.class);
    target.tvGuideName = Utils.findRequiredViewAsType(source, R.id.tv_guide_name, "field 'tvGuideName'", TextView.class);
    target.tvGuideWechat = Utils.findRequiredViewAsType(source, R.id.tv_guide_wechat, "field 'tvGuideWechat'", TextView.class);
    target.viewGuideTop = Utils.findRequiredViewAsType(source, R.id.view_guide_top, "field 'viewGuideTop'", RoundGradientLinearLayout2.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", RoundGradientLinearLayout.class);
    target.viewYesterdayNum = Utils.findRequiredView(source, R.id.view_yesterday_num, "field 'viewYesterdayNum'");
    target.viewWeekNum = Utils.findRequiredView(source, R.id.view_week_num, "field 'viewWeekNum'");
    target.viewMonthNum = Utils.findRequiredView(source, R.id.view_month_num, "field 'viewMonthNum'");
    target.viewTodayNum = Utils.findRequiredView(source, R.id.view_today_num, "field 'viewTodayNum'");
    target.ivEmptyLoading = Utils.findRequiredViewAsType(source, R.id.iv_empty_loading, "field 'ivEmptyLoading'", CommonLoadingView.class);
    target.view_fans_active = Utils.findRequiredView(source, R.id.view_fans_active, "field 'view_fans_active'");
    target.view_fans_valid = Utils.findRequiredView(source, R.id.view_fans_valid, "field 'view_fans_valid'");
  }

  @Override
  @CallSuper
  public void unbind() {
    addsNewsFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor assigned, in the same order. A field added to one list
    // must be added to the other, or the activity keeps a view reference after unbinding.
    target.mytitlebar = null;
    target.ivAvatar = null;
    target.tvUpName = null;
    target.tvUpWechat = null;
    target.viewUpMan = null;
    target.ivHeadBg = null;
    target.tvExplain = null;
    target.tvTotalNum = null;
    target.tvFansNumPre = null;
    target.tvTodayNum = null;
    target.tvFansYestoday = null;
    target.tvFansWeek = null;
    target.tvFansMonth = null;
    target.rlTop = null;
    target.viewPointUserData = null;
    target.tvFans1 = null;
    target.tvFans2 = null;
    target.tvFans3 = null;
    target.tvNum = null;
    target.tvFansValid = null;
    target.tvFansActive = null;
    target.viewFansNum = null;
    target.viewPointUserWd = null;
    target.tvTipUserWd = null;
    target.tabLayout = null;
    target.barChart = null;
    target.ivGuideAvatar = null;
    target.tvGuideName = null;
    target.tvGuideWechat = null;
    target.viewGuideTop = null;
    target.scrollView = null;
    target.llInvite = null;
    target.viewYesterdayNum = null;
    target.viewWeekNum = null;
    target.viewMonthNum = null;
    target.viewTodayNum = null;
    target.ivEmptyLoading = null;
    target.view_fans_active = null;
    target.view_fans_valid = null;
  }
}
