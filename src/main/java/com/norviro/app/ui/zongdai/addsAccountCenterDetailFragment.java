/*
 * Lists settlement detail rows for one alliance item in a pull-to-refresh list. newInstance stores
 * a type and an id in the arguments, onCreate reads them back, and initView builds a recycler
 * helper whose getData callback starts the request. Type 0 fetches own-alliance details and
 * expands one response object into per-platform rows. Other types fetch official details whose
 * response already holds the row list. Both paths give the rows or the error to the helper and
 * disable load-more, and tapping a row opens that row's orders.
 */
package com.norviro.app.ui.zongdai;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentAllianceDetailEntity;
import com.norviro.app.entity.zongdai.addsAgentAllianceDetailListBean;
import com.norviro.app.entity.zongdai.addsAgentOfficeAllianceDetailEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class addsAccountCenterDetailFragment extends addsBasePageFragment {

    /**
     * Bundle keys shared by newInstance and onCreate; the second carries the id string sent with
     * the requests.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param_month";
    private int mType;
    private String mParamId;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private addsRecyclerViewHelper helper;


    /**
     * The values go in the arguments Bundle so they survive the system recreating the fragment;
     * the second parameter becomes mParamId.
     */
    public static addsAccountCenterDetailFragment newInstance(int type, String month) {
        addsAccountCenterDetailFragment fragment = new addsAccountCenterDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        args.putString(ARG_PARAM2, month);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mType stays 0 and mParamId stays null, so the own-alliance request is
        // sent with an empty id through nullToEmpty.
        if (getArguments() != null) {
            mType = getArguments().getInt(ARG_PARAM1);
            mParamId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_account_center_detail;
    }

    @Override
    protected void initView(View root) {
        helper = new addsRecyclerViewHelper<addsAgentAllianceDetailListBean>(refreshLayout) {
            @Override
            protected void beforeInit() {
                // The 12dp top padding with clipping turned off lets rows scroll through the
                // padding instead of being cut off at it.
                mRecyclerView.setPadding(0, CommonUtils.dp2px(addsAccountCenterDetailFragment.this.mContext, 12.0F), 0, 0);
                mRecyclerView.setClipToPadding(false);
            }

            @Override
            protected EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5017, "当前暂无结算数据");
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                // The adapter shares the helper's dataList, so rows passed to onDataLoaded are the
                // rows this adapter shows.
                return new addsAccountCenterDetailListAdapter(dataList);
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                addsAgentAllianceDetailListBean item = (addsAgentAllianceDetailListBean) adapter.getItem(position);
                if (item == null) return;
                // Opens the row's orders; the own alliance (0) passes 1 as the partner flag, any
                // other type 0.
                addsPageManager.openAgentOrder(addsAccountCenterDetailFragment.this.mContext, (addsAccountCenterDetailFragment.this.mType == 0 ? 1 : 0), item);
            }

            @Override
            protected void getData() {
                // The helper calls this on refresh, and each refresh repeats the full request
                // because there is only one page.
                getHttpData();
            }
        };
        initSections();
    }

    /**
     * 获取详情数据
     */
    private void getHttpData() {
        // Only 0 selects the own-alliance endpoint; every other type uses the official one.
        if (mType == 0)
            getOwnDetail();
        else
            getOfficeDetail();
    }

    /**
     * 获取自有联盟详情
     */
    private void getOwnDetail() {
        addsRequestManager.getAgentOwnAllianceDetails(StringUtils.nullToEmpty(mParamId), new SimpleHttpCallback<addsAgentAllianceDetailEntity>(mContext) {
            @Override
            public void success(addsAgentAllianceDetailEntity entity) {
                super.success(entity);

                List<addsAgentAllianceDetailListBean> items = new ArrayList<>();
                // The three rows are added only when the first platform's income or commission is
                // non-empty. If both are empty, the helper gets an empty list even when the other
                // platforms have values.
                if (!(TextUtils.isEmpty(entity.getTotal_income_tb()) && TextUtils.isEmpty(entity.getCommission_tb()))) {
                    // Each row gets the entity id, a type code (1, 3 or 4), a display label, and
                    // then that platform's total income, commission, fans_money and chou_money
                    // values.
                    items.add(new addsAgentAllianceDetailListBean(
                            entity.getId(),
                            1,
                            "淘宝",
                            entity.getTotal_income_tb(),
                            entity.getCommission_tb(),
                            entity.getFans_money_tb(),
                            entity.getChou_money_tb()
                    ));
                    items.add(new addsAgentAllianceDetailListBean(
                            entity.getId(),
                            3,
                            "京东",
                            entity.getTotal_income_jd(),
                            entity.getCommission_jd(),
                            entity.getFans_money_jd(),
                            entity.getChou_money_jd()
                    ));
                    items.add(new addsAgentAllianceDetailListBean(
                            entity.getId(),
                            4,
                            "拼多多",
                            entity.getTotal_income_pdd(),
                            entity.getCommission_pdd(),
                            entity.getFans_money_pdd(),
                            entity.getChou_money_pdd()
                    ));
                }
                // The rows replace the list's contents through the helper, which decides between
                // showing the rows and showing its empty state.
                helper.onDataLoaded(items);
                // Load-more is turned off after each response because the whole detail arrives in
                // one reply.
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The failure code and message go to the helper so it can show its error state;
                // load-more is disabled here too.
                helper.onDataLoadFailed(code, msg);
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }

    /**
     * 获取官方联盟详情
     */
    private void getOfficeDetail() {
        addsRequestManager.getOfficialAllianceDetails(StringUtils.nullToEmpty(mParamId), new SimpleHttpCallback<addsAgentOfficeAllianceDetailEntity>(mContext) {
            @Override
            public void success(addsAgentOfficeAllianceDetailEntity entity) {
                super.success(entity);

                // The official response already carries the row list, so it is handed to the
                // helper unchanged.
                helper.onDataLoaded(entity.getList());
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                helper.onDataLoadFailed(code, msg);
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    protected void initData() {

    }

    private void initSections() {
        initSectionOne();
        initSectionTwo();
        initSectionThree();
        initSectionFour();
        initSectionFive();
        initSectionSix();
        initSectionSeven();
    }

    private void initSectionOne() {
    }

    private void initSectionTwo() {
    }

    private void initSectionThree() {
    }

    private void initSectionFour() {
    }

    private void initSectionFive() {
    }

    private void initSectionSix() {
    }

    private void initSectionSeven() {
    }

}
