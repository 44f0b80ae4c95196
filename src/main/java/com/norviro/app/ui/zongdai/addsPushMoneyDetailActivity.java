/*
 * Shows a paged list of income entries for one order. initView reads the order from the launching
 * intent and builds a recycler helper whose getData fetches the page the helper reports.
 * loadIncomeList then hands the server result or error back to that helper. orderId is the only
 * state shared between setup and the request callbacks; it stays null when the intent carries no
 * item, and the request then sends StringUtils.nullToEmpty(orderId). Rows are drawn by
 * addsPushMoneyDetailListAdapter below a header inflated from addshead_list_push_money_detail.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentOrderEntity;
import com.norviro.app.entity.zongdai.addsAgentPushMoneyEntity;
import com.norviro.app.manager.addsRequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 类描述：提成明细
 */
public class addsPushMoneyDetailActivity extends BaseActivity {
    /**
     * Intent extra key under which callers put a Parcelable addsAgentOrderEntity.ListBean.
     */
    public static final String ITEM_BEAN_KEY = "INTENT_ITEM_BEAN";
    private addsRecyclerViewHelper recyclerHelper;
    private String orderId;

    @BindView(R.id.mytitlebar)
    com.commonlib.widget.TitleBar mytitlebar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_push_money_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setStatusBarMode(1);

        // A missing extra leaves orderId null instead of failing.
        addsAgentOrderEntity.ListBean bean=getIntent().getParcelableExtra(ITEM_BEAN_KEY);
        if (bean!=null) {
            orderId = bean.getOrder_id();
        }

        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("\u63d0\u6210\u660e\u7ec6");

        // getData here is the only path in this class that starts a request, always for the page
        // index the helper supplies.
        recyclerHelper=new addsRecyclerViewHelper<addsAgentPushMoneyEntity.ListBean>(refreshLayout) {
            @Override
            protected View getHeaderView() {
                return getViewByLayId(R.layout.addshead_list_push_money_detail);
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                 return new addsPushMoneyDetailListAdapter(dataList);
            }

            @Override
            protected void getData() {
                loadIncomeList(getPageIndex());
            }
        };
        initSteps();
    }

    private void loadIncomeList(int pageIndex) {

        addsRequestManager.getAgentOrderIncomeList(StringUtils.nullToEmpty(orderId), pageIndex, new SimpleHttpCallback<addsAgentPushMoneyEntity>(mContext) {
            @Override
            public void success(addsAgentPushMoneyEntity entity) {
                super.success(entity);

                // Reads the page counter before onDataLoaded and writes it back afterwards. For
                // example, if getNextPage() returns 3 here, the helper ends with current page 2,
                // however onDataLoaded moved it.
                int currentpage=recyclerHelper.getNextPage()-1;
                recyclerHelper.onDataLoaded(entity.getList());
                recyclerHelper.setCurrentPage(currentpage);

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Failures go to the helper with the same code and message that the base callback
                // received.
                recyclerHelper.onDataLoadFailed(code, msg);
            }
        });
    }

    private void initSteps() {
        prepareHeader();
        prepareFooter();
        prepareToolbar();
        prepareStatus();
        prepareState();
        prepareData();
    }


    private void prepareHeader() {

    }

    private void prepareFooter() {

    }


    private void prepareToolbar() {

    }

    private void prepareStatus() {

    }

    private void prepareState() {

    }

    private void prepareData() {

    }


}
