/*
 * Shows an earnings report page with two parts, each filled by its own request: a header with
 * balance, total, withdrawn and unsettled amounts, and a detail block of own and team payment
 * counts, estimated commission and settled income for a chosen period and filter. initView lays
 * out the header around the status bar, applies template colors or a configured background image
 * along with any custom labels, and then builds the period tabs; initData starts both requests.
 * The tabs write timeRange and the filter dialog writes filterType, and each change reloads only
 * the detail block through refreshIncomeDetail. The header reloads after a 722/RESULT_OK activity
 * result or a TO_USER_CHANGE bus event, and the saved balance is passed on to the detail pages.
 */
package com.norviro.app.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.entity.addsAppTemplateEntity;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.entity.addsOrderIconEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.TextCustomizedManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.NumberUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.mine.income.addsIncomeBasicEntity;
import com.norviro.app.entity.mine.income.addsIncomeDetailEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收益报表
 * 路由：/android/EarningsReportPage
 */
@Route(path = "/android/EarningsReportPage")
public class addsEarningsActivity extends BaseActivity {

    /**
     * Key under which onResume and onPause report page start and end to the statistics manager, so
     * both calls use the same value.
     */
    private static final String PAGE_TAG = "EarningsActivity";

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_count_income)
    View ll_count_income;
    @BindView(R.id.view_earning_title_center)
    View view_earning_title_center;
    @BindView(R.id.tv_earning_title1)
    TextView tv_earning_title1;
    @BindView(R.id.tv_income_y)
    TextView tvIncomeY;
    @BindView(R.id.tv_earning_title2)
    TextView tv_earning_title2;
    @BindView(R.id.tv_income_total)
    TextView tvIncomeTotal;
    @BindView(R.id.tv_already_withdraw_des)
    TextView tv_already_withdraw_des;
    @BindView(R.id.tv_income_already)
    TextView tvIncomeAlready;
    @BindView(R.id.tv_income_no)
    TextView tvIncomeNo;
    @BindView(R.id.ll_center_top)
    LinearLayout ll_center_top;
    @BindView(R.id.fl_top)
    FrameLayout fl_top;
    @BindView(R.id.iv_img_top)
    ImageView ivImgTop;
    @BindView(R.id.iv_center_bg)
    ImageView ivCenterBg;
    @BindView(R.id.yu_e)
    TextView yu_e;
    @BindView(R.id.tv_income_title)
    TextView tv_income_title;
    @BindView(R.id.tv_count_income)
    TextView tv_count_income;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_my_spinner)
    TextView tvMySpinner;
    @BindView(R.id.tv_pre_income_des1)
    TextView tv_pre_income_des1;
    @BindView(R.id.tv_pre_income_money1)
    TextView tv_pre_income_money1;
    @BindView(R.id.tv_income_mine_pay_count)
    TextView tvIncomeMinePayCount;
    @BindView(R.id.mine_estimate_result_num)
    TextView mineEstimateResultNum;
    @BindView(R.id.tv_pre_income_des2)
    TextView tv_pre_income_des2;
    @BindView(R.id.tv_pre_income_money2)
    TextView tv_pre_income_money2;
    @BindView(R.id.tv_income_team_pay_count)
    TextView tvIncomeTeamPayCount;
    @BindView(R.id.team_estimate_result_num)
    TextView teamEstimateResultNum;
    @BindView(R.id.tv_to_withdraw)
    TextView tvToWithdraw;

    /**
     * Balance string from the latest basic-income response; it stays null until that request
     * succeeds and is handed as-is to the account-detail and withdraw-record pages.
     */
    private String credit;
    /**
     * Derived from the selected tab as position + 1, so the default of 1 matches the first tab;
     * getPeriodLabel also reads it for the dialog texts.
     */
    private int timeRange = 1; // 1今日 2昨日 3本月 4上月
    /**
     * Type of the item last picked in the filter dialog; it stays 0 until a pick is made, and
     * refreshIncomeDetail sends it with every detail request.
     */
    private int filterType; // 筛选器 type
    /**
     * Filter items cached after the first fetch, so later taps on the spinner open the dialog
     * without a new request; while it is empty, each tap fetches again.
     */
    private List<addsOrderIconEntity.IconsBean> filterIcons = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_earnings;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);

        mytitlebar.setTitle("收益报表");
        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
        mytitlebar.getBackView().setImageResource(R.drawable.addsic_back_white);
        mytitlebar.setBackgroundColor(Color.parseColor("#00000000"));
        mytitlebar.setFinishActivity(this);

        // Moves the title bar down by the status bar height; the header views below are sized from
        // the same status bar height plus the 44dp bar.
        FrameLayout.LayoutParams titleBarLayoutParams = (FrameLayout.LayoutParams) mytitlebar.getLayoutParams();
        titleBarLayoutParams.topMargin = ScreenUtils.getStatusBarHeight(mContext);
        mytitlebar.setLayoutParams(titleBarLayoutParams);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivCenterBg.getLayoutParams();
        // Background height is status bar + 150dp + 44dp; e.g. a 24px status bar at density 2
        // gives 24 + 300 + 88 = 412px.
        layoutParams.height = ScreenUtils.getStatusBarHeight(mContext)
                + ScreenUtils.dp2px(mContext, 150.0F)
                + ScreenUtils.dp2px(mContext, 44.0F);

        ivCenterBg.setLayoutParams(layoutParams);
        // Top padding is 20dp on top of the status bar and the 44dp bar, so header content starts
        // below the title bar, with 20dp at the sides and none at the bottom.
        ll_center_top.setPadding(
                CommonUtils.dp2px(mContext, 20.0F),
                CommonUtils.dp2px(mContext, 20.0F) + ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.dp2px(mContext, 44.0F),
                CommonUtils.dp2px(mContext, 20.0F),
                0);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) fl_top.getLayoutParams();
        // Matches the status bar plus the title bar, which is the strip ivImgTop covers once the
        // page scrolls.
        layoutParams1.height = ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.dp2px(mContext, 44.0F);
        fl_top.setLayoutParams(layoutParams1);

        // 是否显示结算收入，以及背景图配置
        addsMinePageConfigEntityNew minePageConfig = AppConfigManager.getInstance().getMinePageConfig();
        String profit_bg_image = "";
        // The settled-income row shows only when is_display_settle is 1; without config, the
        // layout's own visibility stays and profit_bg_image remains empty, which selects the
        // gradient below.
        if (minePageConfig != null && minePageConfig.getCfg() != null) {
            ll_count_income.setVisibility(
                    minePageConfig.getCfg().getIs_display_settle() == 1 ? View.VISIBLE : View.GONE);
            profit_bg_image = minePageConfig.getCfg().getProfit_bg_image();
        }

        addsAppTemplateEntity.Template template = AppConfigManager.getInstance().getAppTemplate().getTemplate();
        // With no template, the withdraw button keeps its layout look and neither header image is
        // set, even if a background image is configured.
        if (template != null) {
            // 提现按钮颜色
            String color_start = template.getColor_start();
            tvToWithdraw.setTextColor(ColorUtils.parseColor(color_start));
            Drawable drawable_btn = CommonUtils.tintDrawable(getResources().getDrawable(R.drawable.addsic_red_wallet), ColorUtils.parseColor(color_start));
            // Bounds are set by hand because setCompoundDrawables draws with the drawable's
            // current bounds, unlike the WithBounds variant.
            drawable_btn.setBounds(0, 0, drawable_btn.getIntrinsicWidth(), drawable_btn.getIntrinsicHeight());
            tvToWithdraw.setCompoundDrawables(drawable_btn, null, null, null);

            // 背景图
            if (TextUtils.isEmpty(profit_bg_image)) {
                // The fixed top strip and the scrolling header get the same gradient or image, so
                // the strip matches the header when it appears.
                ivImgTop.setImageDrawable(createGradientDrawable(template.getColor_start(), template.getColor_end()));
                ivCenterBg.setImageDrawable(createGradientDrawable(template.getColor_start(), template.getColor_end()));
            } else {
                ImageLoader.loadImage(mContext, ivImgTop, profit_bg_image);
                ImageLoader.loadImage(mContext, ivCenterBg, profit_bg_image);
            }
        }

        // 文案处理
        yu_e.setText(TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getBalanceTitle())
                ? TextCustomizedManager.getBalanceTitle() : "账户余额(元)");
        tv_earning_title1.setText(TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getTotalEarningTitle())
                ? TextCustomizedManager.getTotalEarningTitle() : "累计收益(元)");
        tv_earning_title2.setText(TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getUnsettledTitle())
                ? TextCustomizedManager.getUnsettledTitle() : "未结算(元)");
        tv_already_withdraw_des.setText(TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getWithdrawnTitle())
                ? TextCustomizedManager.getWithdrawnTitle() : "已提现(元)");
        // A custom title gets a full-width colon appended, while the default text ends with the
        // yuan sign.
        tv_income_title.setText(TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getSettledIncomeTitle())
                ? TextCustomizedManager.getSettledIncomeTitle() + "：" : "结算收入：￥");
        tv_pre_income_des1.setText(TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getEstimatedIncomeTitle())
                ? TextCustomizedManager.getEstimatedIncomeTitle() : "预估收益");
        tv_pre_income_des2.setText(TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getEstimatedIncomeTitle())
                ? TextCustomizedManager.getEstimatedIncomeTitle() : "预估收益");
        // The yuan-sign labels before both estimated amounts are cleared when a custom
        // estimated-income title is in use, and show "￥" otherwise.
        tv_pre_income_money1.setText(TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getEstimatedIncomeTitle())
                ? "" : "￥");
        tv_pre_income_money2.setText(TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getEstimatedIncomeTitle())
                ? "" : "￥");

        // Tab 初始化
        initTabs();
        initTabIndicator();

        setupSections();
    }

    /**
     * Builds a left-to-right two-color rectangle with square corners from the template's color
     * strings; it is used when no background image is configured.
     */
    private Drawable createGradientDrawable(String startColor, String endColor) {
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ColorUtils.parseColor(startColor), ColorUtils.parseColor(endColor)});
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(0);
        gradientDrawable.setBounds(0, 0, gradientDrawable.getIntrinsicWidth(), gradientDrawable.getIntrinsicHeight());
        return gradientDrawable;
    }

    @Override
    protected void initData() {
        // The two requests have independent callbacks, so either part can fill in first; this
        // first detail load starts without a progress dialog.
        loadBasicIncome();
        refreshIncomeDetail();

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The top strip appears once the content has scrolled at least 50dp and hides
                // again above that; INVISIBLE rather than GONE keeps its space in the layout.
                if (scrollY >= CommonUtils.dp2px(mContext, 50.0F)) {
                    ivImgTop.setVisibility(View.VISIBLE);
                } else {
                    ivImgTop.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    // ==================== Tab（今日/昨日/本月/上月）====================

    private void initTabs() {
        // The order of these four tabs fixes the timeRange codes: positions 0 to 3 become 1 to 4.
        ArrayList<CustomTabEntity> items = new ArrayList<>();
        items.add(new TabEntity("今日", 0, 0));
        items.add(new TabEntity("昨日", 0, 0));
        items.add(new TabEntity("本月", 0, 0));
        items.add(new TabEntity("上月", 0, 0));
        tabLayout.setTabData(items);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // E.g. picking the third tab (position 2) sets timeRange to 3, so the reload asks
                // for this month and the dialogs read "本月内". Reselecting the current tab does
                // nothing.
                timeRange = position + 1;
                showProgressDialog();
                refreshIncomeDetail();
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean canSelectTab(int position) {
                return true;
            }
        });
    }

    private void initTabIndicator() {
        // The indicator uses the template's start and end colors, matching the header gradient.
        int bgColor = ColorUtils.parseColor(AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start());
        int bottomColor = ColorUtils.parseColor(AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end());

        tabLayout.setIndicatorColor(bgColor, bottomColor);
        tabLayout.setIndicatorWidth(20);
        tabLayout.setIndicatorCornerRadius(3);
    }

    // ==================== 数据请求 ====================

    /**
     * 加载基础收益情况头部数据
     */
    private void loadBasicIncome() {
        // Fills the four header amounts with the server's strings unchanged; this runs on start,
        // after a 722/RESULT_OK result and on a TO_USER_CHANGE event.
        addsRequestManager.reportBasic(new SimpleHttpCallback<addsIncomeBasicEntity>(mContext) {
            @Override
            public void success(addsIncomeBasicEntity response) {
                tvIncomeY.setText(response.getCredit());
                tvIncomeTotal.setText(response.getCredit_total());
                tvIncomeAlready.setText(response.getWithdraw_total());
                tvIncomeNo.setText(response.getUnsettlement());
                // Kept for the detail pages opened from the click handler.
                credit = response.getCredit();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * 刷新收益详情
     */
    private void refreshIncomeDetail() {
        // Always reads the current filterType and timeRange fields, so tab and filter changes only
        // need to update a field and call this.
        loadIncomeDetail(filterType, timeRange);
    }

    /**
     * 加载收益报表详情
     */
    private void loadIncomeDetail(int type, int timeRange) {
        // The same filter type is passed in both of the first two arguments.
        addsRequestManager.reportPlus(type, type, timeRange, new SimpleHttpCallback<addsIncomeDetailEntity>(mContext) {
            @Override
            public void success(addsIncomeDetailEntity response) {
                // Dismissed before the null check, so a null response still clears the dialog that
                // a tab or filter change showed.
                dismissProgressDialog();
                if (response == null) {
                    return;
                }

                String settled_money;
                String settled_team_money;

                // 我的收益
                if (response.getMy() != null) {
                    tvIncomeMinePayCount.setText(String.valueOf(response.getMy().getPayments()));
                    mineEstimateResultNum.setText(response.getMy().getCommission());
                    settled_money = response.getMy().getSettled();
                } else {
                    // A missing section counts as "0" so the total below can still be shown; that
                    // section's count and commission views keep their previous text.
                    settled_money = "0";
                }

                // 团队收益
                if (response.getTeam() != null) {
                    tvIncomeTeamPayCount.setText(String.valueOf(response.getTeam().getPayments()));
                    teamEstimateResultNum.setText(response.getTeam().getCommission());
                    settled_team_money = response.getTeam().getSettled();
                } else {
                    settled_team_money = "0";
                }

                // 结算收入合计
                tv_count_income.setText(NumberUtils.add(settled_money, settled_team_money));
            }

            @Override
            public void error(int code, String msg) {
                // Errors also close the dialog and show the server message as a toast; the
                // previous figures stay on screen.
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    @OnClick({R.id.rl_mine_pay_num,
            R.id.rl_team_pay_num,
            R.id.rl_mine_pay_result,
            R.id.rl_team_pay_result,
            R.id.tv_my_spinner,
            R.id.tv_ye_detail,
            R.id.tv_withdraw_detail,
            R.id.tv_to_withdraw
    })
    public void onViewClicked(View view) {
        // Own and team rows share the same explanation dialogs; only the period wording from
        // getPeriodLabel changes.
        switch (view.getId()) {
            case R.id.rl_mine_pay_num:
            case R.id.rl_team_pay_num:
                // 付款笔数说明
                addsDialogManager.getInstance(mContext)
                        .showConfirmDialog(getPeriodLabel() + "付款笔数",
                                getPeriodLabel() + "所有付款的订单数量，只包含有效订单",
                                "",
                                "确定", null);
                break;
            case R.id.rl_mine_pay_result:
            case R.id.rl_team_pay_result:
                // 预估收益说明
                addsDialogManager.getInstance(mContext)
                        .showConfirmDialog(getPeriodLabel() + "预估收益",
                                getPeriodLabel() + "创建的所有有效订单预估收益",
                                "",
                                "确定", null);
                break;
            case R.id.tv_my_spinner:
                // 筛选器
                showFilterDialog();
                break;
            case R.id.tv_to_withdraw:
                // 提现
                addsPageManager.openWithdraw(mContext, 0, "");
                break;
            // Both detail entries open the same page with 0 or 1 as the second argument and the
            // last loaded balance, which is null if the header request has not yet succeeded.
            case R.id.tv_ye_detail:
                // 账户明细
                addsPageManager.openWithdrawDetail(mContext, 0, credit);
                break;
            case R.id.tv_withdraw_detail:
                // 提现记录
                addsPageManager.openWithdrawDetail(mContext, 1, credit);
                break;
        }
    }

    /**
     * Any value other than 1 to 3 falls to the last-month wording, which covers timeRange 4.
     */
    private String getPeriodLabel() {
        switch (timeRange) {
            case 1:
                return "今日内";
            case 2:
                return "昨日内";
            case 3:
                return "本月内";
            default:
                return "上月内";
        }
    }

    private void showFilterDialog() {
        // With cached items the dialog opens at once; otherwise the items are fetched first. A
        // pick in either branch updates the spinner text and filterType and reloads details with a
        // progress dialog, while a null pick is ignored.
        if (filterIcons.size() > 0) {
            addsDialogManager.getInstance(mContext)
                    .showEarningFilterDialog(filterIcons, new addsDialogManager.OnEarningFilterDialogListener() {
                        @Override
                        public void onItemSelected(addsOrderIconEntity.IconsBean bean) {
                            if (bean != null) {
                                tvMySpinner.setText(bean.getLabel());
                                filterType = bean.getType();

                                showProgressDialog();
                                refreshIncomeDetail();
                            }
                        }
                    });
        } else {
            // 获取筛选项数据
            addsRequestManager.getOrderIcon(1, 1, new SimpleHttpCallback<addsOrderIconEntity>(mContext) {
                @Override
                public void success(addsOrderIconEntity response) {
                    super.success(response);
                    // The dialog opens even when the response has no icons; it then shows an empty
                    // list, and the next tap fetches again.
                    if (response != null) {
                        List<addsOrderIconEntity.IconsBean> icons = response.getIcons();
                        if (icons != null) {
                            filterIcons.addAll(icons);
                        }

                        addsDialogManager.getInstance(mContext)
                                .showEarningFilterDialog(filterIcons, new addsDialogManager.OnEarningFilterDialogListener() {
                                    @Override
                                    public void onItemSelected(addsOrderIconEntity.IconsBean bean) {
                                        if (bean != null) {
                                            tvMySpinner.setText(bean.getLabel());
                                            filterType = bean.getType();
                                            showProgressDialog();
                                            refreshIncomeDetail();
                                        }
                                    }
                                });
                    }
                }

                // Failures are silent: no dialog opens and no toast is shown.
                @Override
                public void error(int code, String msg) {

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 722 with RESULT_OK refreshes the header; other results change nothing.
        if (requestCode == 722 && resultCode == RESULT_OK) {
            loadBasicIncome();
        }
    }

    // ==================== 生命周期 ====================

    @Override
    protected void onResume() {
        // Paired with onPageEnd in onPause under the same tag, so each visible stretch of the page
        // is reported once.
        super.onResume();
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the page for its whole
        // lifetime, including while it is paused.
        EventBus.getDefault().register(this);
    }

    /**
     * Takes any posted Object, so every event on the default bus arrives here; only an
     * addsEventBusBean of type TO_USER_CHANGE reloads the header amounts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object bean) {
        if (bean instanceof addsEventBusBean) {
            addsEventBusBean eventBean = (addsEventBusBean) bean;
            switch (eventBean.getType()) {
                case "TO_USER_CHANGE":
                    loadBasicIncome();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called once at the end of initView, after the tabs and texts are set, and runs the section
     * hooks in numbered order.
     */
    private void setupSections() {
        setupSection1();
        setupSection2();
        setupSection3();
        setupSection4();
        setupSection5();
        setupSection6();
        setupSection7();
        setupSection8();
    }

    private void setupSection1() {
    }

    private void setupSection2() {
    }

    private void setupSection3() {
    }

    private void setupSection4() {
    }

    private void setupSection5() {
    }

    private void setupSection6() {
    }

    private void setupSection7() {
    }

    private void setupSection8() {
    }
}
