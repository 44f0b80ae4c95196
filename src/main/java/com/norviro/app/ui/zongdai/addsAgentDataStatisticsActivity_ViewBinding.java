/*
 * Wires the data-statistics screen's views into its activity and sends taps on five of them to the
 * activity's single click handler, following ButterKnife's binding pattern. The constructor looks
 * up each required view by id under the source view and stores it in the target's package-visible
 * fields. It also attaches debounced click listeners to five views and keeps those views in
 * private fields. unbind() reverses this: it nulls the target's view fields and detaches and
 * forgets the five listeners, and it may run only once per binding.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.TitleBar;
import com.commonlib.widget.chart.HBarChart;
import com.commonlib.widget.chart.HPieChart;
import com.norviro.app.R;
import com.flyco.tablayout.CommonTabLayout;

public class addsAgentDataStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind(); unbind() sets it to null, which is how a second
     * unbind() is detected.
     */
    private addsAgentDataStatisticsActivity target;

    /**
     * Views that were given click listeners are kept here so unbind() can remove those listeners.
     */
    private View dataDetailView;
    private View saleRankView;
    private View filterOrderCommissionView;
    private View filterTypeRankView;
    private View toPayWithdrawView;

    @UiThread
    public addsAgentDataStatisticsActivity_ViewBinding(addsAgentDataStatisticsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, otherwise the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsAgentDataStatisticsActivity_ViewBinding(final addsAgentDataStatisticsActivity target, View source) {
        this.target = target;

        View view; 
        // Each required lookup throws if the id is absent under source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.llTopBg = Utils.findRequiredViewAsType(source, R.id.ll_top_bg, "field 'llTopBg'", RoundGradientLinearLayout2.class);
        target.pieChartPlatform = Utils.findRequiredViewAsType(source, R.id.platformPieChart, "field 'pieChartPlatform'", HPieChart.class);
        target.salePieChart = Utils.findRequiredViewAsType(source, R.id.salePieChart, "field 'salePieChart'", HPieChart.class);
        target.platformTabLayout = Utils.findRequiredViewAsType(source, R.id.platform_tabLayout, "field 'platformTabLayout'", CommonTabLayout.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", HBarChart.class);
        target.tvOrderCommissionOrder = Utils.findRequiredViewAsType(source, R.id.tv_order_commission_order, "field 'tvOrderCommissionOrder'", TextView.class);
        target.tvOrderCommissionTime = Utils.findRequiredViewAsType(source, R.id.tv_order_commission_time, "field 'tvOrderCommissionTime'", TextView.class);
        target.recyclerViewOrderCommission = Utils.findRequiredViewAsType(source, R.id.recycler_view_order_commission, "field 'recyclerViewOrderCommission'", RecyclerView.class);
        target.tvTypeRankTime = Utils.findRequiredViewAsType(source, R.id.tv_type_rank_time, "field 'tvTypeRankTime'", TextView.class);
        target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'segmentTabLayout'", CommonTabLayout.class);
        // This view is both a field and a click target, so it is found once untyped and then cast,
        // and that same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_to_pay_withdraw, "field 'tvToPayWithdraw' and method 'onViewClicked'");
        target.tvToPayWithdraw = Utils.castView(view, R.id.tv_to_pay_withdraw, "field 'tvToPayWithdraw'", RoundGradientTextView2.class);
        toPayWithdrawView = view;
        // The debounced listener ignores further clicks until the current one has been dispatched,
        // so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same method with the tapped view, so that method has
                // to branch on the view's id.
                target.onViewClicked(v);
            }
        });
        target.tvTodayIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tvTodayIncome'", TextView.class);
        target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
        target.tvLastIncome = Utils.findRequiredViewAsType(source, R.id.tv_last_income, "field 'tvLastIncome'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // Click-only target: no activity field is assigned, only the listener and the private
        // reference.
        view = Utils.findRequiredView(source, R.id.view_sale_rank, "method 'onViewClicked'");
        saleRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_data_detail, "method 'onViewClicked'");
        dataDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_filter_order_commission, "method 'onViewClicked'");
        filterOrderCommissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_filter_type_rank, "method 'onViewClicked'");
        filterTypeRankView = view;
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
        addsAgentDataStatisticsActivity target = this.target;
        // A second unbind() fails here instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be collected even if the activity object
        // outlives its layout.
        target.mytitlebar = null;
        target.llTopBg = null;
        target.pieChartPlatform = null;
        target.salePieChart = null;
        target.platformTabLayout = null;
        target.barChart = null;
        target.tvOrderCommissionOrder = null;
        target.tvOrderCommissionTime = null;
        target.recyclerViewOrderCommission = null;
        target.tvTypeRankTime = null;
        target.segmentTabLayout = null;
        target.tvToPayWithdraw = null;
        target.tvTodayIncome = null;
        target.tvMonthIncome = null;
        target.tvLastIncome = null;
        target.tvMoney = null;

        // Each anonymous listener captures target, so removing them stops the views from keeping
        // the activity reachable.
        toPayWithdrawView.setOnClickListener(null);
        toPayWithdrawView = null;
        saleRankView.setOnClickListener(null);
        saleRankView = null;
        dataDetailView.setOnClickListener(null);
        dataDetailView = null;
        filterOrderCommissionView.setOnClickListener(null);
        filterOrderCommissionView = null;
        filterTypeRankView.setOnClickListener(null);
        filterTypeRankView = null;
    }
}
