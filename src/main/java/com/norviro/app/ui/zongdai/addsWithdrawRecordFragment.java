/*
 * Shows one paged list of either withdrawal records or platform refunds, chosen by a flag passed
 * through newInstance and read in onCreate. initView sets up pull-to-refresh and load-more and
 * builds a list helper whose adapter, empty-state style and data loading are supplied here. When
 * the helper asks for data, getHttpData requests the helper's current page from the matching
 * endpoint. It hands the returned list or the failure back to the helper, which fills the list.
 */
package com.norviro.app.ui.zongdai;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsWithdrawListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 提现记录列表
 */
public class addsWithdrawRecordFragment extends addsBasePageFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private static final String KEY_IS_WITHDRAW_RECORD = "is_withdraw_record";
    /**
     * Number of records asked for per page in both requests.
     */
    private static final int pageSize = 10;
    private addsRecyclerViewHelper helper;
    /**
     * Stays false when no arguments were given, which selects the refund list.
     */
    private boolean isWithdraw;

    public static addsWithdrawRecordFragment newInstance(boolean isWithdrawRecord) {
        addsWithdrawRecordFragment fragment = new addsWithdrawRecordFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_WITHDRAW_RECORD, isWithdrawRecord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isWithdraw = getArguments().getBoolean(KEY_IS_WITHDRAW_RECORD);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_rank_detail;
    }

    @Override
    protected void initView(View view) {

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(false);
        // The helper owns dataList and the paging; its overrides below tie it to this fragment's
        // adapter, empty-state style and request.
        helper = new addsRecyclerViewHelper<addsWithdrawListEntity.RecordBean>(refreshLayout) {
            @Override
            protected EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5009, "没有记录");
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                return new addsWithdrawRecordAdapter(isWithdraw, dataList);
            }

            @Override
            protected void getData() {
                // The page number comes from the helper, not from this fragment.
                getHttpData(getPageIndex());
            }
        };

        initSteps();
    }

    @Override
    protected void initData() {
        return;
    }

    @Override
    protected void lazyInitData() {
    }

    private void getHttpData(final int page) {
        SimpleHttpCallback callback = new SimpleHttpCallback<addsWithdrawListEntity>(mContext) {
            @Override
            public void success(addsWithdrawListEntity data) {
                // The base callback runs first, then the records go to the helper for display.
                super.success(data);
                helper.onDataLoaded(data.getList());
            }

            @Override
            public void error(int errorType, String msg) {
                // Failures go to the helper with their error type and message, without the base
                // handling.
                helper.onDataLoadFailed(errorType, msg);
            }
        };
        // The flag picks the endpoint: true requests withdrawal records and false the platform
        // refund log, both with the same page and page size.
        if (isWithdraw) {
            addsRequestManager.withdrawRecordList(page, pageSize, callback);
        } else {
            addsRequestManager.platformLogList(page, pageSize, callback);
        }
    }


    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
    }

    private void initStep0() {
        return;
    }

    private void initStep1() {
        return;
    }

    private void initStep2() {
        return;
    }

    private void initStep3() {
        return;
    }

    private void initStep4() {
        return;
    }

    private void initStep5() {
        return;
    }
}
