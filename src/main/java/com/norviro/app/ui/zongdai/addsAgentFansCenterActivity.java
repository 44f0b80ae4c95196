/*
 * Shows a team-fans dashboard: a header with fan-growth counts, a bar chart for a chosen time
 * range and a pie chart of user structure. initView adjusts the header sizes, sets the title bar,
 * the scroll listener and the click handlers. initData then builds the four range tabs and fires
 * three independent requests: one for the counters, one for the bar chart and one for the pie
 * chart. Each response callback writes only its own views, and first checks that a bound view is
 * non-null, so a response that arrives after the views are released does nothing. Selecting a tab
 * re-requests only the bar chart data.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.BigDecimalMoneyUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.FakeBoldTextView;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.TitleBar;
import com.commonlib.widget.chart.HBarChart;
import com.commonlib.widget.chart.HPieChart;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentFansDataEntity;
import com.norviro.app.entity.zongdai.addsAgentFansUserStructEntity;
import com.norviro.app.entity.zongdai.addsFansStetisticsEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route path so the page can be opened by path through ARouter rather than
 * by class reference.
 */
@Route(path = "/android/AgentFansCenterPage")
public class addsAgentFansCenterActivity extends BaseActivity {
    /**
     * Each annotated field is assigned by addsAgentFansCenterActivity_ViewBinding from the view
     * with the given id, and is set back to null by its unbind.
     */
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.tv_fans_total)
    TextView tvFansTotal;
    @BindView(R.id.ll_head_bottom)
    LinearLayout llHeadBottom;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.fl_head_bg)
    FrameLayout flHeadBg;
    @BindView(R.id.ll_invite)
    RoundGradientLinearLayout2 llInvite;
    @BindView(R.id.barChart)
    HBarChart barChart;
    @BindView(R.id.pieChart)
    HPieChart pieChart;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_fans_today)
    FakeBoldTextView tvFansToday;
    @BindView(R.id.tv_fans_yestoday)
    FakeBoldTextView tvFansYestoday;
    @BindView(R.id.tv_fans_week)
    FakeBoldTextView tvFansWeek;
    @BindView(R.id.tv_fans_month)
    FakeBoldTextView tvFansMonth;


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_agent_fans_center;
    }


    @Override
    protected void initView() {
        setStatusBarMode(4);
        // top area height = 203dp + status bar
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
        // If dp2px scales by a density of 3 and the status bar is 72px, the height is 609 + 72 =
        // 681px.
        layoutParams.height = ScreenUtils.dp2px(mContext, 203) + ScreenUtils.getStatusBarHeight(mContext);
        rlTop.setLayoutParams(layoutParams);

        // Same pattern for the collapsed header background: flHeadBg must sit in a FrameLayout,
        // and its height is 44dp plus the status bar height.
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) flHeadBg.getLayoutParams();
        layoutParams1.height = ScreenUtils.dp2px(mContext, 44) + ScreenUtils.getStatusBarHeight(mContext);
        flHeadBg.setLayoutParams(layoutParams1);

        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("团队粉丝");
        mytitlebar.setTitleWhiteTextStyle(true);

        // Computed once, outside the listener. At density 2 it is 60px, so ivHeadBg shows from
        // scrollY 60 and hides again at 59 or less.
        final int scrollThreshold = ScreenUtils.dp2px(mContext, 30);
        scrollView.setOnScrollChangeListener(new androidx.core.widget.NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(androidx.core.widget.NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (scrollY >= scrollThreshold) {
                    ivHeadBg.setVisibility(View.VISIBLE);
                } else {
                    ivHeadBg.setVisibility(View.GONE);
                }
            }
        });

        // Tapping anywhere in the top area opens the agent fans page, while the invite block opens
        // the invite-friends page.
        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openAgentFans(mContext);
            }
        });

        llInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openInviteFriends(mContext);
            }
        });

        initSections();
    }

    @Override
    protected void initData() {
        // Tabs are set up before the first load, and the bar chart starts on the range for
        // position 0, matching the first tab.
        initTabs();
        loadFansStatistics();
        loadPageViewData(0);
        loadUserStruct();
    }

    private void initTabs() {
        ArrayList<CustomTabEntity> commonTabEntities = new ArrayList<>();
        commonTabEntities.add(new TabEntity("今日", 0, 0));
        commonTabEntities.add(new TabEntity("昨日", 0, 0));
        commonTabEntities.add(new TabEntity("近7天", 0, 0));
        commonTabEntities.add(new TabEntity("近30天", 0, 0));
        tabLayout.setTabData(commonTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // position indexes the tab list above, which loadPageViewData maps to a range
                // type.
                loadPageViewData(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean canSelectTab(int position) {
                // Every tab may be selected.
                return true;
            }
        });
    }

    private void loadFansStatistics() {
        addsRequestManager.fansStatistics(new SimpleHttpCallback<addsFansStetisticsEntity>(mContext) {
            @Override
            public void success(addsFansStetisticsEntity entity) {
                super.success(entity);
                // tvFansToday stands in for all five views, because they are bound and cleared
                // together; once it is null after unbind, the response is dropped rather than
                // written to released views.
                if (tvFansToday == null) {
                    return;
                }
                // Only the total goes through formatMoney; the four period counts are shown as
                // received.
                tvFansTotal.setText(BigDecimalMoneyUtils.formatMoney(StringUtils.nullToEmpty(entity.getAll_add_num())));
                tvFansToday.setText(StringUtils.nullToEmpty(entity.getToday_add_num()));
                tvFansWeek.setText(StringUtils.nullToEmpty(entity.getLast7day_add_num()));
                tvFansYestoday.setText(StringUtils.nullToEmpty(entity.getYesterday_add_num()));
                tvFansMonth.setText(StringUtils.nullToEmpty(entity.getLast30day_add_num()));
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * Maps the tab position to the range type sent to the server. For example, selecting the third
     * tab (position 2) sends "-7", and the fourth sends "-30".
     */
    private void loadPageViewData(int tabPosition) {
        // The default "0" also covers any position outside 0 to 3.
        String type = "0";
        switch (tabPosition) {
            case 0:
                type = "0";
                break;
            case 1:
                type = "-1";
                break;
            case 2:
                type = "-7";
                break;
            case 3:
                type = "-30";
                break;
        }
        addsRequestManager.userPageView(type, new SimpleHttpCallback<addsAgentFansDataEntity>(mContext) {
            @Override
            public void success(addsAgentFansDataEntity entity) {
                super.success(entity);
                // values is created before the null checks, so a response with no bar object still
                // calls setData, with an empty list.
                List<BarEntry> values = new ArrayList<>();
                if (barChart == null) {
                    return;
                }
                addsAgentFansDataEntity.BarBean bean = entity.getBar();
                if (bean != null) {
                    // The x indices 0 to 3 fix the bar order, and the third argument attaches the
                    // label as the entry's data object.
                    values.add(new BarEntry(0, bean.getTeam(), "运营商"));
                    values.add(new BarEntry(1, bean.getEffective(), "有效"));
                    values.add(new BarEntry(2, bean.getActive_user(), "活跃"));
                    values.add(new BarEntry(3, bean.getBuy_first(), "新买家"));
                }
                barChart.setData(values);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    private void loadUserStruct() {
        addsRequestManager.userStruct(new SimpleHttpCallback<addsAgentFansUserStructEntity>(mContext) {
            @Override
            public void success(addsAgentFansUserStructEntity entity) {
                super.success(entity);
                if (pieChart == null) {
                    return;
                }
                // One slice per struct entry, in the order received, with value as slice size and
                // type as label. A null list gives empty chart data, but the centre text is still
                // set.
                List<addsAgentFansUserStructEntity.StructBean> struct = entity.getStruct();
                List<PieEntry> values = new ArrayList<>();
                if (struct != null) {
                    for (addsAgentFansUserStructEntity.StructBean bean : struct) {
                        values.add(new PieEntry(bean.getValue(), bean.getType()));
                    }
                }
                pieChart.setCenterDes("总人数(人)");
                pieChart.setData(values);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    private void initSections() {
        initSection1();
        initSection2();
        initSection3();
        initSection4();
        initSection5();
    }

    private void initSection1() {
    }

    private void initSection2() {

    }

    private void initSection3() {

    }
    private void initSection4() {

    }

    private void initSection5() {

    }
}
