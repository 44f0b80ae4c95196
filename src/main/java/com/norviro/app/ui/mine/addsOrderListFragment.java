/*
 * Hosts the order screen for one list kind, personal when the type is 0 and team otherwise, as
 * five status tabs in a ViewPager linked to a sliding tab bar. initData builds one
 * addsOrderFragment for each status, in the order of getTabTitleArray, and passes each the shared
 * type, platform and price flag. search and the price toggle reach the children through the stored
 * fragment list. A one-time tip is hidden once it has been dismissed, using a stored preference.
 */
package com.norviro.app.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.SPManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.util.ColorUtils;
import com.norviro.app.R;
import com.norviro.app.ui.mine.adapter.addsInnerPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class addsOrderListFragment extends addsBasePageFragment {
    /**
     * The key name differs from addsOrderFragment's use of param2, but here it holds the list kind
     * read into type.
     */
    private static final String ARG_PARAM2 = "param2";
    private static final String KEY_PLATFORM_TYPE = "PLATFORM_TYPE";
    private static final String PAGE_TAG = "OrderListFragment";

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_money_switch)
    ImageView ivMoneySwitch;
    @BindView(R.id.fl_tip)
    View fl_tip;

    //    0  --- 个人订单   1 --- 团队订单
    private int type;
    private int platformType;
    /**
     * Index i holds the child for tab i; search and onViewClicked depend on this match.
     */
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    private boolean isMoneyShow = true;

    /**
     * param1 is the list kind and param2 is the platform type.
     */
    public static addsOrderListFragment newInstance(int param1, int param2) {
        addsOrderListFragment fragment = new addsOrderListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM2, param1);
        args.putInt(KEY_PLATFORM_TYPE, param2);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_order_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM2);
            platformType = getArguments().getInt(KEY_PLATFORM_TYPE);
        }
    }


    @Override
    protected void initView(View view) {
        initTab();
        addsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        // A true ORDER_HIDE means the tip was dismissed before, so it starts hidden; a tap stores
        // true and hides it.
        boolean orderHIde = SPManager.getInstance().getBoolean("ORDER_HIDE", false);
        if (orderHIde) {
            fl_tip.setVisibility(View.GONE);
        }
        fl_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPManager.getInstance().putBoolean("ORDER_HIDE", true);
                fl_tip.setVisibility(View.GONE);
            }
        });
        initSteps();
    }

    @Override
    protected void initData() {
        fragmentArrayList.clear();
        // Status codes 0, 2, 4, 1, 3 match the tab titles All, Paid, Received, Settled and Invalid
        // in that order.
        fragmentArrayList.add(addsOrderFragment.newInstance(type, 0, platformType, isMoneyShow));
        fragmentArrayList.add(addsOrderFragment.newInstance(type, 2, platformType, isMoneyShow));
        fragmentArrayList.add(addsOrderFragment.newInstance(type, 4, platformType, isMoneyShow));
        fragmentArrayList.add(addsOrderFragment.newInstance(type, 1, platformType, isMoneyShow));
        fragmentArrayList.add(addsOrderFragment.newInstance(type, 3, platformType, isMoneyShow));

        addsInnerPagerAdapter homePagerAdapter = new addsInnerPagerAdapter(getChildFragmentManager(), fragmentArrayList, getTabTitleArray());
        viewPager.setAdapter(homePagerAdapter);
        tabLayout.setViewPager(viewPager, getTabTitleArray());
        // A limit of 5 means every tab's fragment is created and stays attached, not just the
        // neighbours of the current tab.
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());
    }

    private void initTab() {
        int color_start = ColorUtils.parseColor(AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start());
        int color_end = ColorUtils.parseColor(AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end());
        // The indicator is 20 wide with corners of 3, using a gradient from the app template's
        // start and end colors.
        tabLayout.setIndicatorWidth(20);
        tabLayout.setIndicatorCornerRadius(3);
        tabLayout.setIndicatorColor(color_start, color_end);
    }

    protected String[] getTabTitleArray() {
        return new String[]{"全部", "已付款", "已收货", "已结算", "已失效"};
    }

    /**
     * Sends the search only to the selected tab's fragment: key becomes its order_sn and
     * start_time its order_time. The plain getOrderList keeps the filter strip hidden.
     */
    public void search(String start_time, String key) {
        int currentTab = tabLayout.getCurrentTab();
        addsOrderFragment mHomeFragment = (addsOrderFragment) fragmentArrayList.get(currentTab);
        mHomeFragment.getOrderList(key, start_time);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);

    }

    @Override
    public void onResume() {
        super.onResume();
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);

    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);

    }

    @OnClick({R.id.iv_money_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_money_switch:
                // The flag flips, the icon follows it, and every child tab gets the new value,
                // including tabs not on screen.
                isMoneyShow = !isMoneyShow;
                ivMoneySwitch.setImageResource(isMoneyShow ? R.drawable.addsic_order_money_show : R.drawable.addsic_order_money_hide);
                for (Fragment item : fragmentArrayList) {
                    addsOrderFragment fragment = (addsOrderFragment) item;
                    fragment.setMoneyShowOrHide(isMoneyShow);
                }
                break;
        }
    }


    @Override
    protected void lazyInitData() {

    }


    private void initSteps() {

        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
    }


    private void initStep0() {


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

    private void initStep9() {

    }
}
