package com.norviro.app.ui.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.commonlib.widget.TitleBar;
import com.flyco.tablayout.CommonTabLayout;
import com.norviro.app.R;

/**
 * Binds the activity's view fields and click handlers by id and clears them on unbind.
 */
public class addsEarningsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings are already cleared, so a
   * second unbind throws.
   */
  private addsEarningsActivity target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener, because the listener
   * captures target.
   */
  private View tv_my_spinnerView;

  private View tv_to_withdrawView;

  private View rl_mine_pay_numView;

  private View rl_team_pay_numView;

  private View rl_mine_pay_resultView;

  private View rl_team_pay_resultView;

  private View tv_ye_detailView;

  private View tv_withdraw_detailView;

  @UiThread
  public addsEarningsActivity_ViewBinding(addsEarningsActivity target) {
    // Binds against the window's decor view, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsEarningsActivity_ViewBinding(final addsEarningsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not the given
    // type. A layout without any of these ids fails here, not later.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_count_income = Utils.findRequiredViewAsType(source, R.id.ll_count_income, "field 'll_count_income'", View.class);
    target.view_earning_title_center = Utils.findRequiredViewAsType(source, R.id.view_earning_title_center, "field 'view_earning_title_center'", View.class);
    target.tv_earning_title1 = Utils.findRequiredViewAsType(source, R.id.tv_earning_title1, "field 'tv_earning_title1'", TextView.class);
    target.tvIncomeY = Utils.findRequiredViewAsType(source, R.id.tv_income_y, "field 'tvIncomeY'", TextView.class);
    target.tv_earning_title2 = Utils.findRequiredViewAsType(source, R.id.tv_earning_title2, "field 'tv_earning_title2'", TextView.class);
    target.tvIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_total, "field 'tvIncomeTotal'", TextView.class);
    target.tv_already_withdraw_des = Utils.findRequiredViewAsType(source, R.id.tv_already_withdraw_des, "field 'tv_already_withdraw_des'", TextView.class);
    target.tvIncomeAlready = Utils.findRequiredViewAsType(source, R.id.tv_income_already, "field 'tvIncomeAlready'", TextView.class);
    target.tvIncomeNo = Utils.findRequiredViewAsType(source, R.id.tv_income_no, "field 'tvIncomeNo'", TextView.class);
    target.ll_center_top = Utils.findRequiredViewAsType(source, R.id.ll_center_top, "field 'll_center_top'", LinearLayout.class);
    target.fl_top = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'fl_top'", FrameLayout.class);
    target.ivImgTop = Utils.findRequiredViewAsType(source, R.id.iv_img_top, "field 'ivImgTop'", ImageView.class);
    target.ivCenterBg = Utils.findRequiredViewAsType(source, R.id.iv_center_bg, "field 'ivCenterBg'", ImageView.class);
    target.yu_e = Utils.findRequiredViewAsType(source, R.id.yu_e, "field 'yu_e'", TextView.class);
    target.tv_income_title = Utils.findRequiredViewAsType(source, R.id.tv_income_title, "field 'tv_income_title'", TextView.class);
    target.tv_count_income = Utils.findRequiredViewAsType(source, R.id.tv_count_income, "field 'tv_count_income'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    // The description names both the field and the handler, so an error message points at each use
    // of this id.
    view = Utils.findRequiredView(source, R.id.tv_my_spinner, "field 'tvMySpinner' and method 'onViewClicked'");
    target.tvMySpinner = Utils.castView(view, R.id.tv_my_spinner, "field 'tvMySpinner'", TextView.class);
    tv_my_spinnerView = view;
    // DebouncingOnClickListener ignores further clicks until a task posted to the main thread has
    // run. A double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views share this single onViewClicked, so the handler must tell them
        // apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tv_pre_income_des1 = Utils.findRequiredViewAsType(source, R.id.tv_pre_income_des1, "field 'tv_pre_income_des1'", TextView.class);
    target.tv_pre_income_money1 = Utils.findRequiredViewAsType(source, R.id.tv_pre_income_money1, "field 'tv_pre_income_money1'", TextView.class);
    target.tvIncomeMinePayCount = Utils.findRequiredViewAsType(source, R.id.tv_income_mine_pay_count, "field 'tvIncomeMinePayCount'", TextView.class);
    target.mineEstimateResultNum = Utils.findRequiredViewAsType(source, R.id.mine_estimate_result_num, "field 'mineEstimateResultNum'", TextView.class);
    target.tv_pre_income_des2 = Utils.findRequiredViewAsType(source, R.id.tv_pre_income_des2, "field 'tv_pre_income_des2'", TextView.class);
    target.tv_pre_income_money2 = Utils.findRequiredViewAsType(source, R.id.tv_pre_income_money2, "field 'tv_pre_income_money2'", TextView.class);
    target.tvIncomeTeamPayCount = Utils.findRequiredViewAsType(source, R.id.tv_income_team_pay_count, "field 'tvIncomeTeamPayCount'", TextView.class);
    target.teamEstimateResultNum = Utils.findRequiredViewAsType(source, R.id.team_estimate_result_num, "field 'teamEstimateResultNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_withdraw, "field 'tvToWithdraw' and method 'onViewClicked'");
    target.tvToWithdraw = Utils.castView(view, R.id.tv_to_withdraw, "field 'tvToWithdraw'", TextView.class);
    tv_to_withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the three that follow have no field in the activity. Only their click handler
    // is bound, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_mine_pay_num, "method 'onViewClicked'");
    rl_mine_pay_numView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_team_pay_num, "method 'onViewClicked'");
    rl_team_pay_numView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_pay_result, "method 'onViewClicked'");
    rl_mine_pay_resultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_team_pay_result, "method 'onViewClicked'");
    rl_team_pay_resultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ye_detail, "method 'onViewClicked'");
    tv_ye_detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_detail, "method 'onViewClicked'");
    tv_withdraw_detailView = view;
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
    addsEarningsActivity target = this.target;
    // The check comes before anything is cleared, so a repeated unbind fails without touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so this binding holds no reference to the activity after unbind.
    this.target = null;

    // Nulls exactly the fields assigned in the constructor. Views bound only for clicks have no
    // field to clear.
    target.mytitlebar = null;
    target.scrollView = null;
    target.ll_count_income = null;
    target.view_earning_title_center = null;
    target.tv_earning_title1 = null;
    target.tvIncomeY = null;
    target.tv_earning_title2 = null;
    target.tvIncomeTotal = null;
    target.tv_already_withdraw_des = null;
    target.tvIncomeAlready = null;
    target.tvIncomeNo = null;
    target.ll_center_top = null;
    target.fl_top = null;
    target.ivImgTop = null;
    target.ivCenterBg = null;
    target.yu_e = null;
    target.tv_income_title = null;
    target.tv_count_income = null;
    target.tabLayout = null;
    target.tvMySpinner = null;
    target.tv_pre_income_des1 = null;
    target.tv_pre_income_money1 = null;
    target.tvIncomeMinePayCount = null;
    target.mineEstimateResultNum = null;
    target.tv_pre_income_des2 = null;
    target.tv_pre_income_money2 = null;
    target.tvIncomeTeamPayCount = null;
    target.teamEstimateResultNum = null;
    target.tvToWithdraw = null;

    // Listeners are removed before the references are dropped. The views may outlive the activity
    // and would otherwise keep it reachable through target.
    tv_my_spinnerView.setOnClickListener(null);
    tv_my_spinnerView = null;
    tv_to_withdrawView.setOnClickListener(null);
    tv_to_withdrawView = null;
    rl_mine_pay_numView.setOnClickListener(null);
    rl_mine_pay_numView = null;
    rl_team_pay_numView.setOnClickListener(null);
    rl_team_pay_numView = null;
    rl_mine_pay_resultView.setOnClickListener(null);
    rl_mine_pay_resultView = null;
    rl_team_pay_resultView.setOnClickListener(null);
    rl_team_pay_resultView = null;
    tv_ye_detailView.setOnClickListener(null);
    tv_ye_detailView = null;
    tv_withdraw_detailView.setOnClickListener(null);
    tv_withdraw_detailView = null;
  }
}
