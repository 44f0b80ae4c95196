/*
 * Shows two tabs, balance details and withdrawal records. It supplies titles and fragments in
 * matching order to addsMineBaseTabActivity. EXTRA_TYPE 1 opens on the records tab. EXTRA_BALANCE
 * is passed to the balance fragment.
 */
package com.norviro.app.ui.mine.activity;

import androidx.fragment.app.Fragment;

import com.commonlib.manager.addsStatisticsManager;
import com.norviro.app.ui.mine.addsBalanceDetailsFragment;
import com.norviro.app.ui.mine.addsWithDrawDetailsFragment;

import java.util.ArrayList;

public class addsDetailWithDrawActivity extends addsMineBaseTabActivity {
    private static final String TAG = "DetailWithDrawActivity";

    public static final String EXTRA_TYPE = "TYPE";
    public static final String EXTRA_BALANCE = "BALANCE";


    @Override
    protected void initData() {
        super.initData();
        // Runs after super.initData; any value other than 1, including a missing extra (0), stays
        // on the first tab.
        if (getIntent().getIntExtra(EXTRA_TYPE, 0) == 1) {
            tabLayout.setCurrentTab(1);
        }
        initSections();
    }

    @Override
    protected String[] getTabTitleArray() {
        // Index order must match getFragmentList: title 0 pairs with the balance fragment, title 1
        // with the records fragment.
        return new String[]{"余额明细", "提现记录"};
    }

    @Override
    protected ArrayList<Fragment> getFragmentList() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // getStringExtra returns null when EXTRA_BALANCE is absent, so the fragment may receive
        // null.
        fragmentList.add(addsBalanceDetailsFragment.newInstance(getIntent().getStringExtra(EXTRA_BALANCE)));
        fragmentList.add(new addsWithDrawDetailsFragment());
        return fragmentList;
    }


    @Override
    protected void onResume() {
        super.onResume();
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }


    private void initSections() { applyIndicatorColors(); setupHeader(); setupTabs(); setupListeners(); setupStyles(); setupFooter(); }
    /**
     * Empty stubs run from initSections at the end of initData; they change nothing.
     */
    private void applyIndicatorColors() { }
    private void setupHeader() { }
    private void setupTabs() { }
    private void setupListeners() { }
    private void setupStyles() { }
    private void setupFooter() { }
}
