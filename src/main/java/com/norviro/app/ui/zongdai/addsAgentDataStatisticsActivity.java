/*
 * Drives an agent's statistics screen with an income summary, an order-commission grid, a
 * platform-distribution pie, category sales shown as a pie and a bar chart, and a balance card
 * that leads to withdrawal or payment. initView registers for EventBus events and wires the
 * balance tabs, and initData fires the first network requests. Each request callback fills its own
 * views. Filter-dialog choices store their indexes in fields and re-issue requests behind a
 * progress dialog, which every one of those callbacks dismisses on success and on error. The
 * payMode flag, set by the balance tabs, decides which balance is loaded and what the action
 * button does.
 */
package com.norviro.app.ui.zongdai;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.entity.addsPayInfoBean;
import com.commonlib.entity.addsZDDataFilterBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.entity.eventbus.addsPayResultMsg;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsPayManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.DateUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.TitleBar;
import com.commonlib.widget.chart.HBarChart;
import com.commonlib.widget.chart.HPieChart;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentDataOrderCommissionBean;
import com.norviro.app.entity.zongdai.addsAgentDataOrderCommissionEntity;
import com.norviro.app.entity.zongdai.addsAgentDataPlatformEntity;
import com.norviro.app.entity.zongdai.addsAgentPayCfgEntity;
import com.norviro.app.entity.zongdai.addsAgentPayEntity;
import com.norviro.app.entity.zongdai.addsAgentUserIncomeEntity;
import com.norviro.app.entity.zongdai.addsDataCateRankEntity;
import com.norviro.app.entity.zongdai.addsOwnAllianceCenterEntity;
import com.norviro.app.entity.zongdai.addsUnionPlatformEntity;
import com.norviro.app.manager.addsAgentCfgManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.zongdai.adapter.addsAgentDataOrderCommissionGridAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 数据统计
 */
@Route(path = "/android/AgentDataStatisticsPage")
public class addsAgentDataStatisticsActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.platform_tabLayout)
    CommonTabLayout platformTabLayout;
    @BindView(R.id.platformPieChart)
    HPieChart pieChartPlatform;
    @BindView(R.id.segment_tab_layout)
    CommonTabLayout segmentTabLayout;
    /**
     * Shared balance display: loadOwnAlliance and loadOfficialAlliance both write here, and
     * refreshPayAmount starts only the one matching payMode.
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_to_pay_withdraw)
    RoundGradientTextView2 tvToPayWithdraw;
    @BindView(R.id.tv_today_income)
    TextView tvTodayIncome;
    @BindView(R.id.tv_month_income)
    TextView tvMonthIncome;
    @BindView(R.id.tv_last_income)
    TextView tvLastIncome;
    @BindView(R.id.tv_order_commission_time)
    TextView tvOrderCommissionTime;
    @BindView(R.id.tv_order_commission_order)
    TextView tvOrderCommissionOrder;
    @BindView(R.id.recycler_view_order_commission)
    RecyclerView recyclerViewOrderCommission;
    @BindView(R.id.bar_chart)
    HBarChart barChart;
    @BindView(R.id.salePieChart)
    HPieChart salePieChart;
    @BindView(R.id.tv_type_rank_time)
    TextView tvTypeRankTime;
    @BindView(R.id.ll_top_bg)
    RoundGradientLinearLayout2 llTopBg;

    /**
     * Indexes into the dialog lists. The time index 0-3 follows the order 今日, 昨日, 近7天, 近30天. Both
     * start at 0, and setupCommissionGrid passes them to the first loadOrderProfit call.
     */
    private int commissionTimeIndex, commissionOrderIndex;
    /**
     * False means the platform-refund tab (withdraw the official balance) and true means the
     * fan-withdrawal tab (pay the own balance). It is written by the segment-tab listener and read
     * by refreshPayAmount, onViewClicked and withdraw.
     */
    private boolean payMode = false;
    /**
     * Last balances received. Each stays 0 until its loader succeeds and is reset to 0 when that
     * loader fails, which makes withdraw treat a failed load as a zero amount.
     */
    private double ownAllianceMoney, officialAllianceMoney;
    /**
     * Time-filter index for category sales, using the same 0-3 mapping as commissionTimeIndex.
     */
    private int typeRankIndex;
    private addsAgentDataOrderCommissionGridAdapter adapter;
    /**
     * Union-platform options filled by loadUnionType. They are offered as the second list of the
     * order filter dialog and stay empty until that response arrives.
     */
    private List<addsZDDataFilterBean> typeRankFilters = new ArrayList<>();
    /**
     * Cached platform response. It is null until loadOrderPie succeeds, and updatePlatformPie does
     * nothing while it is null.
     */
    private addsAgentDataPlatformEntity platformData;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_agent_data_statistics;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy. Without it, onEventChange would never receive
        // balance-change or payment-result events.
        EventBus.getDefault().register(this);
        setStatusBarMode(4);

        mytitlebar.setTitleWhiteTextStyle(true);
        mytitlebar.setTitle("数据总览");
        mytitlebar.setFinishActivity(this);
        mytitlebar.getActionText().setTextColor(Color.WHITE);

        // 初始化父tab
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        tabList.add(new TabEntity("平台返款余额(元)", 0, 0));
        tabList.add(new TabEntity("粉丝提现金额(元)", 0, 0));
        segmentTabLayout.setTabData(tabList);
        // Tab 0 selects withdraw mode and tab 1 selects pay mode. payMode must be set before
        // refreshPayAmount, because that call reads it to pick which balance to load.
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // 平台返款
                    tvToPayWithdraw.setText("去提现");
                    payMode = false;
                } else {
                    // 粉丝提现
                    tvToPayWithdraw.setText("去支付");
                    payMode = true;
                }

                refreshPayAmount();
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean canSelectTab(int position) {
                return true;
            }
        });

        // Runs the four init hooks. All of their bodies are empty here.
        initSubviews();
    }

    /**
     * Order matters here: setupCommissionGrid creates the adapter that loadOrderProfit writes to.
     * The category load starts with index 0 (today). The balance load runs with the default
     * payMode false, so the official balance appears first. The union types arrive later and only
     * feed the filter dialog.
     */
    @Override
    protected void initData() {
        // 订单佣金分析
        setupCommissionGrid();

        // 平台订单分析及类目销量
        setupPlatformTabs();
        loadCateSale(0);

        loadAgentUserIncome();
        refreshPayAmount();

        loadUnionType();
    }

    // -----------------------------------------------------------------------
    //  订单佣金分析
    // -----------------------------------------------------------------------

    private void setupCommissionGrid() {
        // Three columns, so the five metric cells built in loadOrderProfit lay out as a row of
        // three and a row of two.
        recyclerViewOrderCommission.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new addsAgentDataOrderCommissionGridAdapter(new ArrayList<>());
        recyclerViewOrderCommission.setAdapter(adapter);

        // This must come after setAdapter, because loadOrderProfit calls adapter.setToday before
        // sending its request.
        loadOrderProfit(commissionTimeIndex, commissionOrderIndex);
    }

    // -----------------------------------------------------------------------
    //  平台订单饼图区域
    // -----------------------------------------------------------------------

    private void setupPlatformTabs() {
        // 初始化子tab
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        tabList.add(new TabEntity("订单笔数", 0, 0));
        tabList.add(new TabEntity("付款金额", 0, 0));
        tabList.add(new TabEntity("预估佣金", 0, 0));
        tabList.add(new TabEntity("预估利润", 0, 0));
        platformTabLayout.setTabData(tabList);
        // A tab switch only redraws from the cached platformData and sends no request.
        platformTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                updatePlatformPie(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean canSelectTab(int position) {
                return true;
            }
        });

        // First platform load uses time index 0 (today).
        loadOrderPie(0);
    }

    /**
     * Picks one of four lists from the cached response by tab index, along with a matching center
     * label. An index outside 0-3 leaves datas null, so the chart receives an empty entry list.
     */
    private void updatePlatformPie(int tabIndex) {
        // 数据尚未加载成功
        if (platformData == null) {
            return;
        }
        List<addsAgentDataPlatformEntity.PlatformNumBean> datas = null;
        switch (tabIndex) {
            case 0: // 订单笔数
                datas = platformData.getOrder_num();
                pieChartPlatform.setCenterDes("总订单量(单)");
                break;
            case 1: // 付款金额
                datas = platformData.getPay_price();
                pieChartPlatform.setCenterDes("总付款金额(元)");
                break;
            case 2: // 预估佣金
                datas = platformData.getEstimated_effect();
                pieChartPlatform.setCenterDes("总预估佣金(元)");
                break;
            case 3: // 预估利润
                datas = platformData.getEstimated_profit();
                pieChartPlatform.setCenterDes("总预估利润(元)");
                break;
        }
        List<PieEntry> entryList = new ArrayList<>();
        if(datas != null) {
            for (addsAgentDataPlatformEntity.PlatformNumBean data : datas) {
                // Each platform becomes one slice, sized by its value and labelled by its name.
                entryList.add(new PieEntry(data.getValue(), data.getName()));
            }
        }
        pieChartPlatform.setShowPer(true);
        pieChartPlatform.setData(entryList);
    }

    // -----------------------------------------------------------------------
    //  类目销量
    // -----------------------------------------------------------------------

    private void showSalePie(List<addsDataCateRankEntity.RankingAppBean> datas) {
        List<PieEntry> entryList = new ArrayList<>();
        for (addsDataCateRankEntity.RankingAppBean data : datas) {
            entryList.add(new PieEntry(data.getValue(), StringUtils.nullToEmpty(data.getName())));
        }
        salePieChart.setShowPer(true);
        salePieChart.setCenterDes("总销量(单)");
        salePieChart.setData(entryList);
    }

    /**
     * The x position is the list index, so bars keep the server's order. For example, three
     * categories land at x = 0, 1 and 2.
     */
    private void showSaleBar(List<addsDataCateRankEntity.RankingAppBean> datas) {
        List<BarEntry> entryList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            addsDataCateRankEntity.RankingAppBean data = datas.get(i);
            entryList.add(new BarEntry(i, data.getValue(), StringUtils.nullToEmpty(data.getName())));
        }
        barChart.setData(entryList);
    }

    // -----------------------------------------------------------------------
    //  筛选弹窗（订单佣金分析、类目销量）
    // -----------------------------------------------------------------------

    private void showFilterDialog(int type) {
        final List<addsZDDataFilterBean> filters1 = new ArrayList<>();
        filters1.add(new addsZDDataFilterBean(0, "今日"));
        filters1.add(new addsZDDataFilterBean(1, "昨日"));
        filters1.add(new addsZDDataFilterBean(2, "近7天"));
        filters1.add(new addsZDDataFilterBean(3, "近30天"));

        int selectedIndex1 = 0, selectedIndex2 = 0;
        List<addsZDDataFilterBean> list2 = new ArrayList<>();
        if (type == 1) {
            // 订单分析
            selectedIndex1 = commissionTimeIndex;
            selectedIndex2 = commissionOrderIndex;

            if (typeRankFilters != null) {
                list2.addAll(typeRankFilters);
            }
        } else if (type == 2) {
            // 类目销量
            selectedIndex1 = typeRankIndex;
            list2 = null;
        }
        addsDialogManager.getInstance(mContext)
                .showFilterAgent2Dialog(filters1, list2, selectedIndex1, selectedIndex2, new addsDialogManager.OnFilterAgent2Listener() {
                    @Override
                    public void onFilterSelected(int index1, addsZDDataFilterBean filter1, int index2, addsZDDataFilterBean filter2) {
                        // For type 1, both indexes are stored and the labels updated. Then the
                        // profit grid and the platform pie are both reloaded with the chosen time
                        // index. The order type sent is the selected platform's id, not its
                        // position in the list.
                        if (type == 1) {
                            // 订单分析
                            showProgressDialog();
                            commissionTimeIndex = index1;
                            commissionOrderIndex = index2;

                            tvOrderCommissionTime.setText(StringUtils.nullToEmpty(filter1.getContent()));
                            tvOrderCommissionOrder.setText(filter2.getContent() + "订单");

                            loadOrderProfit(commissionTimeIndex, filter2.getId());
                            loadOrderPie(commissionTimeIndex);
                        } else if (type == 2) {
                            // 类目销量
                            typeRankIndex = index1;
                            tvTypeRankTime.setText(StringUtils.nullToEmpty(filter1.getContent()));

                            // Dismissed by loadCateSale's callback on both success and error.
                            showProgressDialog();
                            loadCateSale(typeRankIndex);
                        }
                    }
                });
    }

    // -----------------------------------------------------------------------
    //  初始化UI
    // -----------------------------------------------------------------------

    private void initSubviews() {
        initCharts();
        initListeners();
        initAdapters();
        initResources();
    }

    private void initCharts() {

    }

    private void initListeners() {

    }

    private void initAdapters() {

    }

    private void initResources() {

    }

    // -----------------------------------------------------------------------
    //  数据请求
    // -----------------------------------------------------------------------

    // 收益统计汇总
    private void loadAgentUserIncome() {
        addsRequestManager.getAgentUserIncome(new SimpleHttpCallback<addsAgentUserIncomeEntity>(mContext) {
            @Override
            public void success(addsAgentUserIncomeEntity addsAgentUserIncomeEntity) {
                super.success(addsAgentUserIncomeEntity);
                if (tvTodayIncome == null)
                    return;
                tvTodayIncome.setText(StringUtils.nullToEmpty(addsAgentUserIncomeEntity.getToday_income()));
                tvMonthIncome.setText(StringUtils.nullToEmpty(addsAgentUserIncomeEntity.getMonth_income()));
                tvLastIncome.setText(StringUtils.nullToEmpty(addsAgentUserIncomeEntity.getLast_month_receipt()));
            }

            @Override
            public void error(int code, String msg) {
            }
        });
    }

    // 数据总览-订单利润
    private void loadOrderProfit(int type, int orderType) {
        String date1 = "";
        String date2 = DateUtils.getCurrentDate();
        int dateType = 0;
        switch (type) {
            case 0: // 今日
                dateType = 1;
                date2 = DateUtils.getYesterdayDate();
                break;
            case 1: // 昨日
                date1 = DateUtils.getYesterdayDate();
                break;
            case 2: // 近7天
                date1 = DateUtils.getSevenDaysAgoDate();
                break;
            case 3: // 近30天
                date1 = DateUtils.getThirtyDaysAgoDate();
                break;
        }

        // Set before the request, so the adapter's today flag matches the range being requested.
        adapter.setToday(dateType == 1);
        addsRequestManager.orderProfit(dateType, orderType, date1, date2, new SimpleHttpCallback<addsAgentDataOrderCommissionEntity>(mContext) {
            @Override
            public void success(addsAgentDataOrderCommissionEntity model) {
                super.success(model);
                dismissProgressDialog();
                // 构建数据
                List<addsAgentDataOrderCommissionBean> list = new ArrayList<>();
                list.add(new addsAgentDataOrderCommissionBean("订单量", model.getOrder_num(), model.getOrder_num_rate(), model.getOrder_num_status()));
                list.add(new addsAgentDataOrderCommissionBean("付款金额", model.getPay_price(), model.getPay_price_rate(), model.getPay_price_status()));
                list.add(new addsAgentDataOrderCommissionBean("平均客单价", model.getUser_pay(), model.getUser_pay_rate(), model.getUser_pay_status()));
                list.add(new addsAgentDataOrderCommissionBean("预估佣金", model.getEstimated_effect(), model.getEstimated_effect_rate(), model.getEstimated_effect_status()));
                list.add(new addsAgentDataOrderCommissionBean("预估利润", model.getEstimated_profit(), model.getEstimated_profit_rate(), model.getEstimated_profit_status()));
                adapter.setNewData(list);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }

    // 数据总览-平台订单分布
    private void loadOrderPie(int type) {
        String datetime = "";
        int dateType = 0;
        switch (type) {
            case 0: // 今日
                dateType = 1;
                break;
            case 1: // 昨日
                datetime = DateUtils.getYesterdayDate();
                break;
            case 2: // 近7天
                datetime = DateUtils.getSevenDaysAgoDate();
                break;
            case 3: // 近30天
                datetime = DateUtils.getThirtyDaysAgoDate();
                break;
        }
        addsRequestManager.orderPie(dateType, datetime, new SimpleHttpCallback<addsAgentDataPlatformEntity>(mContext) {
            @Override
            public void success(addsAgentDataPlatformEntity model) {
                super.success(model);
                dismissProgressDialog();
                // Caches the response so later tab switches can redraw from it, then draws the
                // order-count view (tab 0).
                platformData = model;
                updatePlatformPie(0);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }

    // 数据总览-分类销量排行
    private void loadCateSale(int type) {
        String datetime = "";
        int dateType = 0;
        switch (type) {
            case 0: // 今日
                dateType = 1;
                break;
            case 1: // 昨日
                datetime = DateUtils.getYesterdayDate();
                break;
            case 2: // 近7天
                datetime = DateUtils.getSevenDaysAgoDate();
                break;
            case 3: // 近30天
                datetime = DateUtils.getThirtyDaysAgoDate();
                break;
        }
        addsRequestManager.cateSale(dateType, datetime, 0, new SimpleHttpCallback<addsDataCateRankEntity>(mContext) {
            @Override
            public void success(addsDataCateRankEntity model) {
                super.success(model);
                dismissProgressDialog();

                List<addsDataCateRankEntity.RankingAppBean> datas = model.getRanking_app();
                // A null list becomes empty, so both charts are cleared rather than left showing
                // the previous filter's data.
                if(datas == null) {
                    datas = new ArrayList<>();
                }
                // Only salePieChart is checked, although barChart is drawn as well.
                if (salePieChart == null)
                    return;
                showSalePie(datas);
                showSaleBar(datas);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }

    // -----------------------------------------------------------------------
    //  点击事件
    // -----------------------------------------------------------------------

    @OnClick({R.id.tv_data_detail, R.id.tv_to_pay_withdraw, R.id.view_sale_rank, R.id.view_filter_order_commission, R.id.view_filter_type_rank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_data_detail: // 数据明细入口
                addsPageManager.openAccountingCenter(mContext);
                break;

            case R.id.view_sale_rank: // 销量排行
                addsPageManager.openAgentSingleGoodsRank(mContext);
                break;

            case R.id.tv_to_pay_withdraw: // 提现/支付
                // The amount follows the mode: the own balance when paying and the official
                // balance when withdrawing.
                if (payMode) {
                    // 支付
                    withdraw(ownAllianceMoney);
                } else {
                    // 提现
                    withdraw(officialAllianceMoney);
                }
                break;

            case R.id.view_filter_order_commission: // 订单分析筛选
                showFilterDialog(1);
                break;

            case R.id.view_filter_type_rank: // 类目销量筛选
                showFilterDialog(2);
                break;
        }
    }

    // -----------------------------------------------------------------------
    //  提现/支付
    // -----------------------------------------------------------------------

    // 加载自有联盟中心
    private void loadOwnAlliance() {
        addsRequestManager.getAgentOwnAlliance("", "", new SimpleHttpCallback<addsOwnAllianceCenterEntity>(mContext) {
            @Override
            public void success(addsOwnAllianceCenterEntity model) {
                super.success(model);
                if (tvMoney == null)
                    return;

                ownAllianceMoney = model.getMoney();
                // String concatenation of a double, so 12.5 shows as "12.5" and 3 shows as "3.0".
                tvMoney.setText("" + model.getMoney());
            }

            @Override
            public void error(int code, String msg) {
                if (tvMoney == null)
                    return;
                ownAllianceMoney = 0;
                tvMoney.setText("0");
            }
        });
    }

    // 加载官方联盟中心
    private void loadOfficialAlliance() {
        addsRequestManager.getAgentOfficialAlliance("", "", new SimpleHttpCallback<addsOwnAllianceCenterEntity>(mContext) {
            @Override
            public void success(addsOwnAllianceCenterEntity model) {
                super.success(model);
                if (tvMoney == null)
                    return;
                officialAllianceMoney = model.getMoney();
                tvMoney.setText("" + model.getMoney());
            }

            @Override
            public void error(int code, String msg) {
                if (tvMoney == null)
                    return;
                officialAllianceMoney = 0;
                tvMoney.setText("0");
            }
        });
    }

    // 刷新可提现/可支付金额
    private void refreshPayAmount() {
        if(payMode) {
            loadOwnAlliance();
        } else {
            loadOfficialAlliance();
        }
    }

    // 提现/支付
    private void withdraw(double amount) {
        if(payMode) {
            // 支付
            if(amount == 0) {
                ToastUtils.show(mContext, "当前支付金额为0元，无需支付");
                return;
            }
            addsDialogManager.getInstance(mContext).showConfirmDialog(
                    "提示",
                    "支付金额为" + amount + "元，是否继续支付？", "取消", "确定",
                    new addsDialogManager.OnClickListener() {
                        @Override
                        public void onLeftClick() {
                        }

                        @Override
                        public void onRightClick() {
                            showPayDialog();
                        }
                    }
            );
        } else {
            // 提现
            addsPageManager.openWithdraw(mContext,3, "" + amount);
        }
    }

    private void showPayDialog() {
        // The first two arguments are the negations of the Alipay and WeChat switch flags from the
        // stored pay config, and the third is always true.
        addsAgentPayCfgEntity payCfgEntity = addsAgentCfgManager.getPayCfg();
        addsDialogManager.getInstance(mContext)
                .showPayDialog(!payCfgEntity.isAlipay_switch(),
                        !payCfgEntity.isWxpay_switch(),
                        true, new addsDialogManager.PayDialogListener() {
                    @Override
                    public void onPayTypeSelected(int payType) {
                        payByType(payType);
                    }
                });
    }

    /**
     * The success callback only dismisses progress. The payment itself starts from the raw
     * response: rsp_code must equal 1, and a missing code reads as 0, so nothing happens. For
     * payType 1, orderStr is a string handed to Alipay. For payType 2, it is an object copied
     * field by field into a pay-info bean for WeChat. Any parse exception is only printed.
     */
    private void payByType(final int payType) {
        showProgressDialog();
        addsRequestManager.getAgenPayment(payType, new SimpleHttpCallback<addsAgentPayEntity>(mContext) {
            @Override
            public void success(addsAgentPayEntity object) {
                super.success(object);
                dismissProgressDialog();
            }

            @Override
            public void onRawResponse(String response) {
                super.onRawResponse(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int ret = jsonObject.optInt("rsp_code", 0);
                    if (ret == 1) {
                        if (payType == 1) { // 支付宝
                            String orderInfo = jsonObject.optString("orderStr");

                            addsPayManager.payByAlipay(addsAgentDataStatisticsActivity.this.mContext, orderInfo, new addsPayManager.PayListener() {
                                @Override
                                public void onResult(int code, String msg) {
                                    // Refreshes the balance on every Alipay result code, not only
                                    // on success.
                                    refreshPayAmount();
                                }
                            });
                        } else if (payType == 2) {  // 微信
                            JSONObject jsonOrder = jsonObject.optJSONObject("orderStr");

                            addsPayInfoBean payInfo = new addsPayInfoBean();
                            payInfo.setAppid(jsonOrder.optString("appid"));
                            payInfo.setNoncestr(jsonOrder.optString("noncestr"));
                            payInfo.setPackageX(jsonOrder.optString("package"));
                            payInfo.setPartnerid(jsonOrder.optString("partnerid"));
                            payInfo.setPrepayid(jsonOrder.optString("prepayid"));
                            payInfo.setSign(jsonOrder.optString("sign"));
                            payInfo.setTimestamp(jsonOrder.optString("timestamp"));
                            // No listener is passed, so the WeChat outcome is handled when an
                            // addsPayResultMsg reaches onEventChange.
                            addsPayManager.payByWeChat(addsAgentDataStatisticsActivity.this.mContext, payInfo, null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(int code, String msg) {
                dismissProgressDialog();
                // Error code -2 suppresses the toast; every other failure shows the message.
                if(code != -2) {
                    ToastUtils.show(addsAgentDataStatisticsActivity.this.mContext, msg);
                }
            }
        });
    }

    // 联盟平台筛选项
    private void loadUnionType() {
        addsRequestManager.unionType(new SimpleHttpCallback<addsUnionPlatformEntity>(mContext) {
            @Override
            public void success(addsUnionPlatformEntity model) {
                super.success(model);
                typeRankFilters.clear();
                if(model.getFull_union_type_app() != null) {
                    typeRankFilters.addAll(model.getFull_union_type_app());
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    // -----------------------------------------------------------------------
    //  EventBus
    // -----------------------------------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object o) {
        if (o instanceof addsEventBusBean) {
            addsEventBusBean eventBusBean = (addsEventBusBean) o;

            String type = eventBusBean.getType();
            switch (type) {
                case "TO_ZD_WITH_DRAW":
                    // 余额变化
                    refreshPayAmount();
                    break;
            }
        } else if (o instanceof addsPayResultMsg) {
            addsPayResultMsg payResultMsg = (addsPayResultMsg) o;
            int payResult = payResultMsg.getPayResult();
            // -1 means cancelled and 1 means success, which also reloads the balance. Any other
            // value is shown as a failure with the server message.
            switch (payResult) {
                case -1:
                    ToastUtils.show(mContext, "支付取消");
                    break;
                case 1:
                    ToastUtils.show(mContext, "支付成功");
                    refreshPayAmount();
                    break;
                default:
                    ToastUtils.show(mContext, "支付失败:" + payResultMsg.getResultMsg());
                    break;
            }
        }
    }

    // -----------------------------------------------------------------------
    //  生命周期
    // -----------------------------------------------------------------------

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the subscription started in initView, so events stop reaching the destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
