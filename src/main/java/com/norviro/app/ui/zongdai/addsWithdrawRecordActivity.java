/*
 * Shows the agent's money records as two tabs, platform refunds first and withdrawal records
 * second, each a record list fragment told which kind to load. Callers can open a given tab by
 * passing its index under EXTRA_SELECTED_INDEX.
 */
package com.norviro.app.ui.zongdai;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 总代提现列表
 */

@Route(path = "/android/WithdrawRecordPage")
public class addsWithdrawRecordActivity extends BaseActivity {

    /**
     * Intent extra holding the tab index to open: 0 for platform refunds, 1 for withdrawal
     * records.
     */
    public static final String EXTRA_SELECTED_INDEX = "selected_index";

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_withdraw_record;
    }

    @Override
    protected void initView() {
        titleBar.setFinishActivity(this);
        List<String> tabTitle = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();

        tabTitle.add("平台返款");
        tabTitle.add("提现记录");
        // The false flag gives the refund list and true gives the withdrawal list, matching the
        // title order above.
        fragments.add(addsWithdrawRecordFragment.newInstance(false));
        fragments.add(addsWithdrawRecordFragment.newInstance(true));

        String[] mTitles = new String[tabTitle.size()];
        for (int i = 0; i < tabTitle.size(); i++) {
            mTitles[i] = tabTitle.get(i);
        }

        // This overload is given the fragment list and the activity rather than a ready pager
        // adapter.
        tabLayout.setViewPager(viewPager, mTitles, this, fragments);

        // A missing extra means 0; an index of 2 or more is ignored and the first tab stays
        // selected.
        int selectedIndex = getIntent().getIntExtra(EXTRA_SELECTED_INDEX, 0);
        if (selectedIndex < tabTitle.size()) {
            tabLayout.setCurrentTab(selectedIndex);
        }

        initSteps();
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

    @Override
    protected void initData() {
        return;
    }
}
