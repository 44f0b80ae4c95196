/*
 * Connects the fan-center activity's view fields to its layout and releases them again. The
 * constructor looks up each id under a root view, checks its type and assigns the field. unbind
 * sets the same sixteen fields back to null and may run only once. The activity's response
 * callbacks rely on that nulling to skip view updates after release.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.FakeBoldTextView;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.TitleBar;
import com.commonlib.widget.chart.HBarChart;
import com.commonlib.widget.chart.HPieChart;
import com.norviro.app.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * 团队粉丝
 */
public class addsAgentFansCenterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private addsAgentFansCenterActivity target;

    @UiThread
    public addsAgentFansCenterActivity_ViewBinding(addsAgentFansCenterActivity target) {
        // Uses the window's decor view as root, so the layout must already be set on the activity
        // or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsAgentFansCenterActivity_ViewBinding(addsAgentFansCenterActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
        // is absent under source or the view is not of the given class.
        target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
        target.tvFansTotal = Utils.findRequiredViewAsType(source, R.id.tv_fans_total, "field 'tvFansTotal'", TextView.class);
        target.llHeadBottom = Utils.findRequiredViewAsType(source, R.id.ll_head_bottom, "field 'llHeadBottom'", LinearLayout.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.flHeadBg = Utils.findRequiredViewAsType(source, R.id.fl_head_bg, "field 'flHeadBg'", FrameLayout.class);
        target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", RoundGradientLinearLayout2.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", HBarChart.class);
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", HPieChart.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.tvFansToday = Utils.findRequiredViewAsType(source, R.id.tv_fans_today, "field 'tvFansToday'", FakeBoldTextView.class);
        target.tvFansYestoday = Utils.findRequiredViewAsType(source, R.id.tv_fans_yestoday, "field 'tvFansYestoday'", FakeBoldTextView.class);
        target.tvFansWeek = Utils.findRequiredViewAsType(source, R.id.tv_fans_week, "field 'tvFansWeek'", FakeBoldTextView.class);
        target.tvFansMonth = Utils.findRequiredViewAsType(source, R.id.tv_fans_month, "field 'tvFansMonth'", FakeBoldTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsAgentFansCenterActivity target = this.target;
        // A second unbind throws instead of silently succeeding. target is cleared before the
        // fields so this check holds on every later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After these assignments the activity holds no view references, and the null checks on
        // tvFansToday, barChart and pieChart in its callbacks turn late responses into no-ops.
        target.ivTopBg = null;
        target.tvFansTotal = null;
        target.llHeadBottom = null;
        target.rlTop = null;
        target.scrollView = null;
        target.ivHeadBg = null;
        target.mytitlebar = null;
        target.flHeadBg = null;
        target.llInvite = null;
        target.barChart = null;
        target.pieChart = null;
        target.tabLayout = null;
        target.tvFansToday = null;
        target.tvFansYestoday = null;
        target.tvFansWeek = null;
        target.tvFansMonth = null;
    }
}
