/*
 * Shows the account balance above a paged list of income records. newInstance stores an optional
 * balance string in the arguments, and onCreate reads it back. initView builds a list helper whose
 * header shows a balance label and either that string or a value fetched from the user-info
 * request. The helper asks for pages through getData, which calls incomeList and returns results
 * or errors to the helper. Page statistics are reported at create, resume, pause and view
 * destruction under one tag.
 */
package com.norviro.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.UserEntity;
import com.commonlib.manager.TextCustomizedManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.addsMyApplication;
import com.norviro.app.entity.mine.addsBalanceListEntity;
import com.norviro.app.manager.UserUpdateManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.mine.adapter.addsBalanceDetailsListAdapter;

/**
 * 余额明细
 */
public class addsBalanceDetailsFragment extends addsBasePageFragment {

    /**
     * Assigned when the header is inflated; requestUserInfo writes to it later from a network
     * callback.
     */
    TextView tvMoney;
    TextView tv_balance_des;
    /**
     * Null when no arguments were given; null or empty makes the header fetch the amount instead.
     */
    private String balance;

    /**
     * Created in initView; the income callbacks call into it, so loading must start only after
     * initView.
     */
    private addsRecyclerViewHelper<addsBalanceListEntity.BalanceItemEntity> helper;
    private static final String PAGE_TAG = "BalanceDetailsFragment";
    /**
     * Same key in newInstance and onCreate, so the balance passes through the fragment arguments.
     */
    private static final String ARG_PARAM1 = "balance";

    public static addsBalanceDetailsFragment newInstance(String balance) {

        addsBalanceDetailsFragment fragment = new addsBalanceDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, balance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            balance = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initView(View view) {
        helper = new addsRecyclerViewHelper<addsBalanceListEntity.BalanceItemEntity>(view) {

            @Override
            protected addsRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                // Empty-state data for the helper when the list has no records.
                return new addsRecyclerViewHelper.EmptyDataBean(5005, "没有收益");
            }

            @Override
            protected View getHeaderView() {
                View view = LayoutInflater.from(mContext).inflate(R.layout.addsinclude_head_balance_detail, mRecyclerView, false);
                tv_balance_des = view.findViewById(R.id.tv_balance_des);
                // The customized label is used only when customization is on and its text is
                // non-empty; otherwise the built-in label is shown.
                if(TextCustomizedManager.isCustomized()&&!TextUtils.isEmpty(TextCustomizedManager.getBalanceText())){
                    tv_balance_des.setText(TextCustomizedManager.getBalanceText());
                }else{
                    tv_balance_des.setText("可用余额 (元)");
                }
                tvMoney = view.findViewById(R.id.tv_balance_money);
                // newInstance("12.50") shows 12.50 directly; newInstance(null) or newInstance("")
                // triggers a user-info request.
                if (TextUtils.isEmpty(balance)) {
                    requestUserInfo();
                } else {
                    tvMoney.setText(StringUtils.nullToEmpty(balance));
                }

                return view;
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                return new addsBalanceDetailsListAdapter(mContext, dataList);
            }

            @Override
            protected void getData() {
                // The helper tracks which page comes next and passes it here for each load or
                // refresh.
                getHttpData(getPageIndex());
            }
        };

        addsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
    }

    private void getHttpData(int page) {
        addsRequestManager.incomeList(page, new SimpleHttpCallback<addsBalanceListEntity>(mContext) {
            @Override
            public void success(addsBalanceListEntity model) {
                // The page's items go to the helper, which adds them to dataList and updates the
                // list state.
                helper.onDataLoaded(model.getData());
            }

            @Override
            public void error(int i, String msg) {
                // Failure code and message go to the helper so it can show its error state.
                helper.onDataLoadFailed(i, msg);

            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsinclude_base_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

    /**
     * 获取金额
     */
    private void requestUserInfo() {
        // A logged-out user gets no request, so the amount text stays unset.
        if (UserManager.getInstance().isLogin()) {
            // The callback uses the application context, not the fragment's mContext.
            addsRequestManager.userInfo(new SimpleHttpCallback<UserEntity.UserInfo>(addsMyApplication.getInstance()) {
                @Override
                public void success(UserEntity.UserInfo userInfoEntity) {
                    super.success(userInfoEntity);
                    if (userInfoEntity == null) {
                        return;
                    }

                    // Fresh user info is merged into the cached user entity and saved through
                    // UserUpdateManager before the credit is shown.
                    UserEntity user = UserManager.getInstance().getUserEntity();
                    user.setUserinfo(userInfoEntity);
                    UserUpdateManager.updateUser(user);
                    tvMoney.setText(StringUtils.nullToEmpty(user.getUserinfo().getCredit()));
                }

            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with onPageEnd in onPause so each visible period is reported under PAGE_TAG.
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();

        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

}
