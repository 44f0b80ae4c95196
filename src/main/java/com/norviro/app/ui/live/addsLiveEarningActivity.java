/*
 * Shows an anchor's earnings: a header of five amounts from the user-centre request, with a paged,
 * pull-to-refresh list of orders below it. The header is loaded once from initView and ends the
 * refresh animation when its request returns. The list is driven by a recycler helper bound to the
 * refresh layout; the helper asks for pages through getData and receives results through
 * onDataLoaded or onDataLoadFailed. The withdraw button opens the withdrawal page.
 */
package com.norviro.app.ui.live;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.live.addsLiveUserCenterEntity;
import com.norviro.app.entity.liveOrder.addsAliOrderListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.live.adapter.addsLiveEarningListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsLiveEarningActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.anchor_money_usable)
    TextView anchor_money_usable;
    @BindView(R.id.anchor_money_today)
    TextView anchor_money_today;
    @BindView(R.id.anchor_money_yesterday)
    TextView anchor_money_yesterday;
    @BindView(R.id.anchor_money_month)
    TextView anchor_money_month;
    @BindView(R.id.anchor_money_last_month)
    TextView anchor_money_last_month;
    /**
     * Owns paging and the adapter's data list; it is created in initView after the views are
     * bound.
     */
    private addsRecyclerViewHelper listHelper;

    @BindView(R.id.statusbar_bg)
    View statusbarBg;

    private static final int PAGE_SIZE = 10;
    /**
     * Starts at 1 and is set to the page requested by each load.
     */
    private int pageIndex = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_live_earning;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        // Sets the spacer to the status bar's height so the content below starts beneath the
        // status bar.
        statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
        // Colour 0 is fully transparent ARGB, letting the page background show through the title
        // bar.
        mytitlebar.setBackgroundColor(0);
        mytitlebar.setTitle("我的收益");
        mytitlebar.setFinishActivity(this);

        listHelper = new addsRecyclerViewHelper(refreshLayout) {
            @Override
            protected BaseQuickAdapter getAdapter() {
                // dataList belongs to the helper, so the adapter and the helper share the one list
                // the helper manages.
                return new addsLiveEarningListAdapter(dataList);
            }

            @Override
            protected void getData() {
                // The helper chooses the page number; loadOrders only forwards it to the request.
                loadOrders(getPageIndex());
            }
        };
        loadAnchorInfo();
        initSections();
    }

    @Override
    protected void initData() {

    }

    private void loadAnchorInfo() {
        addsRequestManager.getAnchorUserCenterInfo(new SimpleHttpCallback<addsLiveUserCenterEntity>(mContext) {
            @Override
            public void success(addsLiveUserCenterEntity entity) {
                super.success(entity);
                // The refresh is ended only while the layout field is still set; both callbacks do
                // this so the indicator stops whether the request succeeds or fails.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                addsLiveUserCenterEntity.AnchorInfo anchorInfo = entity.getAnchor_info();
                // Missing anchor info is replaced with an empty instance, so each amount is still
                // formatted from its default value rather than failing on null.
                if (anchorInfo == null) {
                    anchorInfo = new addsLiveUserCenterEntity.AnchorInfo();
                }
                anchor_money_usable.setText(String2SpannableStringUtil.formatPrice(anchorInfo.getTotal_settlement()));
                anchor_money_today.setText(String2SpannableStringUtil.formatPrice(anchorInfo.getToday_estimate()));
                anchor_money_yesterday.setText(String2SpannableStringUtil.formatPrice(anchorInfo.getYesterday_estimate()));
                anchor_money_month.setText(String2SpannableStringUtil.formatPrice(anchorInfo.getThis_month_estimate()));
                anchor_money_last_month.setText(String2SpannableStringUtil.formatPrice(anchorInfo.getLast_month_settlement()));
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    private void loadOrders(final int pageNum) {
        pageIndex = pageNum;
        // Requests PAGE_SIZE orders (10) for the given page; the leading arguments are fixed
        // filter values passed unchanged for every page.
        addsRequestManager.unionOrderList(3, 1, 0, "1,2,3,4", pageIndex, PAGE_SIZE, new SimpleHttpCallback<addsAliOrderListEntity>(mContext) {
            @Override
            public void success(addsAliOrderListEntity entity) {
                super.success(entity);
                // Both outcomes go back to the helper: the page's list on success, and the error
                // code and message on failure.
                listHelper.onDataLoaded(entity.getList());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                listHelper.onDataLoadFailed(code, msg);
            }
        });
    }


    @OnClick(R.id.goto_withdraw)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_withdraw:
                addsPageManager.openWithdraw(mContext, 0, "");
                break;
        }
    }

    private void initSections() {
        initSection1();
        initSection2();
        initSection3();
        initSection4();
        initSection5();
        initSection6();
        initSection7();
        initSection8();
        initSection9();
        initSection10();
        initSection11();
        initSection12();
        initSection13();
        initSection14();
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

    private void initSection6() {
    }

    private void initSection7() {
    }

    private void initSection8() {
    }

    private void initSection9() {
    }

    private void initSection10() {
    }

    private void initSection11() {
    }

    private void initSection12() {
    }

    private void initSection13() {
    }

    private void initSection14() {
    }
}
