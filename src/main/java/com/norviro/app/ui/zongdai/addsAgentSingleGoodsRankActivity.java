/*
 * Shows a paged ranking of single goods by sales, filtered by a platform tab, a date range and a
 * sort field. initData builds a recycler helper: its header holds four sort labels, and its
 * getData hook loads the helper's current page. Each tab, sort or date change updates one field
 * and then calls reload, which resets paging to page 1 and fetches it. loadPage turns dateType
 * into a query status and a date string, sends them to productSale together with selectedTab, a
 * page size of 10 and sortType, and hands the resulting list or error back to the helper. Tapping
 * a row opens that product's detail page.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsZDDataFilterBean;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.DateUtils;
import com.commonlib.widget.RoundGradientTextView2;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentGoodsRankListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.zongdai.adapter.addsAgentGoodsRankListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 单品销量排行（商品维度）
 */
@Route(path = "/android/SingleGoodsRankPage")
public class addsAgentSingleGoodsRankActivity extends BaseActivity {

    /**
     * The matching _ViewBinding class fills these view fields when it is constructed and sets them
     * back to null in unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tab_all)
    RoundGradientTextView2 tvTabAll;
    @BindView(R.id.tv_tab_tb)
    RoundGradientTextView2 tvTabTb;
    @BindView(R.id.tv_tab_jd)
    RoundGradientTextView2 tvTabJd;
    @BindView(R.id.tv_tab_pdd)
    RoundGradientTextView2 tvTabPdd;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    // 全部 / 淘宝 / 京东 / 拼多多 Tab 对应的平台参数
    int[] tabIndexes = {0, 1, 3, 4};

    /**
     * Created in initData. reload and loadPage dereference it, so neither may run before initData
     * has finished.
     */
    private addsRecyclerViewHelper<addsAgentGoodsRankListEntity.ListBean> recyclerHelper;

    /**
     * These four sort labels are assigned only when the helper asks for its header view; until
     * then they are null.
     */
    private TextView filterOrder;
    private TextView filterPay;
    private TextView filterCommission;
    private TextView filterEe;

    // 排序方式：1=订单 2=付款 3=佣金 4=ee
    private int sortType = 1;
    // 0=>今日 1=>昨日 2=>近7天 3=>近30天
    private int dateType = 0;
    /**
     * Holds a platform parameter taken from tabIndexes, not a tab position. For example, the third
     * tab stores 3, and that value goes unchanged to productSale.
     */
    private int selectedTab = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_agent_single_goods_rank;
    }

    @Override
    protected void initView() {
        tvTitle.setText("单品销量排行");
    }

    @Override
    protected void initData() {

        // The helper drives refresh and paging. It calls the hooks below to get the header, the
        // adapter and the data for its current page.
        recyclerHelper = new addsRecyclerViewHelper<addsAgentGoodsRankListEntity.ListBean>(refreshLayout) {
            @Override
            protected View getHeaderView() {
                View headerView = getViewByLayId(R.layout.addshead_sort_agent_single_rank);
                bindFilterViews(headerView);
                return headerView;
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                // dateType is read once, at the moment the adapter is built.
                return new addsAgentGoodsRankListAdapter(dateType);
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // getItem can return null, and in that case the click is ignored.
                addsAgentGoodsRankListEntity.ListBean bean = (addsAgentGoodsRankListEntity.ListBean) adapter.getItem(position);
                if (bean == null) {
                    return;
                }
                // Carries the row's union type, is_pg flag, picture and title to the detail page
                // together with its product id; the final true is passed through as is.
                addsCommodityInfoBean commodityInfoBean = new addsCommodityInfoBean();
                commodityInfoBean.setWebType(bean.getUnion_type());
                commodityInfoBean.setIs_pg(bean.getIs_pg());
                commodityInfoBean.setPicUrl(bean.getPic());
                commodityInfoBean.setName(bean.getTitle());
                addsPageManager.openCommodityDetailRequest(
                        addsAgentSingleGoodsRankActivity.this.mContext,
                        bean.getProduct_id(),
                        commodityInfoBean,
                        true
                );
            }

            @Override
            protected void getData() {
                // The helper calls this for both refresh and load-more, passing its own page
                // index, so the current filters apply to every page.
                loadPage(getPageIndex());
            }
        };

        initSteps();
    }

    /**
     * Finds the four sort labels in the header and marks "order" as selected to match the initial
     * sortType of 1. Each label's listener selects only itself, sets sortType to its own code (1
     * to 4) and reloads. Tapping the label that is already selected still reloads, unlike the
     * tabs.
     */
    private void bindFilterViews(View headerView) {
        filterOrder = headerView.findViewById(R.id.tv_filter_order);
        filterPay = headerView.findViewById(R.id.tv_filter_pay);
        filterCommission = headerView.findViewById(R.id.tv_filter_commission);
        filterEe = headerView.findViewById(R.id.tv_filter_ee);
        filterOrder.setSelected(true);
        filterPay.setSelected(false);
        filterCommission.setSelected(false);
        filterEe.setSelected(false);

        filterOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterOrder.setSelected(true);
                filterPay.setSelected(false);
                filterCommission.setSelected(false);
                filterEe.setSelected(false);
                // Order sort is code 1; the other labels use 2 (pay), 3 (commission) and 4.
                sortType = 1;
                reload();
            }
        });
        filterPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterOrder.setSelected(false);
                filterPay.setSelected(true);
                filterCommission.setSelected(false);
                filterEe.setSelected(false);
                sortType = 2;
                reload();
            }
        });
        filterCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterOrder.setSelected(false);
                filterPay.setSelected(false);
                filterCommission.setSelected(true);
                filterEe.setSelected(false);
                sortType = 3;
                reload();
            }
        });
        filterEe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterOrder.setSelected(false);
                filterPay.setSelected(false);
                filterCommission.setSelected(false);
                filterEe.setSelected(true);
                sortType = 4;
                reload();
            }
        });
    }

    /**
     * Handles back, the date filter and the four platform tabs. A tab restyles all four tabs and
     * reloads only when its value differs from selectedTab.
     */
    @OnClick({R.id.iv_back, R.id.view_filter,
            R.id.tv_tab_all, R.id.tv_tab_tb, R.id.tv_tab_jd, R.id.tv_tab_pdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.view_filter:
                showDateFilter();
                break;
            case R.id.tv_tab_all:
                // For example, tapping the first tab while selectedTab is already 0 does nothing.
                if (selectedTab != tabIndexes[0]) {
                    selectedTab = tabIndexes[0];
                    setTabStyle(tvTabAll, true);
                    setTabStyle(tvTabTb, false);
                    setTabStyle(tvTabJd, false);
                    setTabStyle(tvTabPdd, false);
                    reload();
                }
                break;
            case R.id.tv_tab_tb:
                if (selectedTab != tabIndexes[1]) {
                    selectedTab = tabIndexes[1];
                    setTabStyle(tvTabAll, false);
                    setTabStyle(tvTabTb, true);
                    setTabStyle(tvTabJd, false);
                    setTabStyle(tvTabPdd, false);
                    reload();
                }
                break;
            case R.id.tv_tab_jd:
                if (selectedTab != tabIndexes[2]) {
                    selectedTab = tabIndexes[2];
                    setTabStyle(tvTabAll, false);
                    setTabStyle(tvTabTb, false);
                    setTabStyle(tvTabJd, true);
                    setTabStyle(tvTabPdd, false);
                    reload();
                }
                break;
            case R.id.tv_tab_pdd:
                if (selectedTab != tabIndexes[3]) {
                    selectedTab = tabIndexes[3];
                    setTabStyle(tvTabAll, false);
                    setTabStyle(tvTabTb, false);
                    setTabStyle(tvTabJd, false);
                    setTabStyle(tvTabPdd, true);
                    reload();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A selected tab gets the accent stroke, a light fill and accent text. Unselected tabs get a
     * grey stroke, a white fill and grey text.
     */
    private void setTabStyle(RoundGradientTextView2 tv, boolean selected) {
        if (selected) {
            tv.setStrokeColor(ColorUtils.parseColor("#FF2AA0FF"));
            tv.setGradientColor(ColorUtils.parseColor("#FFF1F9FF"));
            tv.setTextColor(ColorUtils.parseColor("#FF2AA0FF"));
        } else {
            tv.setStrokeColor(ColorUtils.parseColor("#FFEEEEEE"));
            tv.setGradientColor(ColorUtils.parseColor("#ffffff"));
            tv.setTextColor(ColorUtils.parseColor("#ffbbbbbb"));
        }
    }

    /**
     * Offers four date options whose ids 0 to 3 match the dateType codes. The second list is null
     * and its index is -1, so only the first choice matters.
     */
    private void showDateFilter() {
        List<addsZDDataFilterBean> firstTabList = new ArrayList<>();
        firstTabList.add(new addsZDDataFilterBean(0, "今日"));
        firstTabList.add(new addsZDDataFilterBean(1, "昨日"));
        firstTabList.add(new addsZDDataFilterBean(2, "近7天"));
        firstTabList.add(new addsZDDataFilterBean(3, "近30天"));
        addsDialogManager.getInstance(mContext).showFilterAgent2Dialog(firstTabList, null,
                dateType, -1, new addsDialogManager.OnFilterAgent2Listener() {
                    @Override
                    public void onFilterSelected(int selectIndex1, addsZDDataFilterBean selectBean1,
                                  int selectIndex2, addsZDDataFilterBean selectBean2) {
                        // The first index is stored directly as dateType. This relies on the list
                        // order above: picking "近7天" gives index 2, which means seven days.
                        dateType = selectIndex1;
                        reload();
                    }
                });
    }

    /**
     * Page 1 is set on the helper before fetching, so a later load-more continues from page 2. The
     * progress dialog shown here is dismissed in both callbacks.
     */
    private void reload() {
        showProgressDialog();
        recyclerHelper.setPageIndex(1);
        loadPage(1);
    }

    private void loadPage(int pageIndex) {
        // Today uses queryStatus 1 with an empty time. Each other range uses queryStatus 0 with a
        // date from DateUtils; for example, dateType 2 gives (0, the date seven days ago). A
        // dateType outside 0 to 3 keeps 0 and "".
        int queryStatus = 0;
        String time = "";
        switch (dateType) {
            case 0:
                queryStatus = 1;
                time = "";
                break;
            case 1:
                queryStatus = 0;
                time = DateUtils.getYesterdayDate();
                break;
            case 2:
                queryStatus = 0;
                time = DateUtils.getSevenDaysAgoDate();
                break;
            case 3:
                queryStatus = 0;
                time = DateUtils.getThirtyDaysAgoDate();
                break;
        }
        // The arguments are, in order: query status, time, platform, page, page size 10, sort
        // type.
        addsRequestManager.productSale(queryStatus, time,selectedTab,pageIndex,10,sortType,new SimpleHttpCallback<addsAgentGoodsRankListEntity>(mContext) {
            @Override
            public void success(addsAgentGoodsRankListEntity rep) {
                // The dialog is dismissed on both paths because reload shows it before fetching.
                addsAgentSingleGoodsRankActivity.this.dismissProgressDialog();
                // The list from the response is passed straight to the helper.
                recyclerHelper.onDataLoaded(rep.getList());
            }

            @Override
            public void error(int code, String msg) {
                addsAgentSingleGoodsRankActivity.this.dismissProgressDialog();
                // The error code and message go to the helper unchanged.
                recyclerHelper.onDataLoadFailed(code, msg);
            }
        });
    }

    private void initSteps() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
    }

    private void initStep1() {
    }

    private void initStep2() {
    }

    private void initStep3() {
    }

    private void initStep4() {
    }

    private void initStep5() {
    }

    private void initStep6() {
    }

    private void initStep7() {
    }

    private void initStep8() {
    }
}
