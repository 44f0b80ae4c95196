/*
 * Hosts five order-list tabs in a ViewPager under a sliding tab strip and opens on a chosen tab.
 * The constructor stores goodsType and selected_Index in the arguments. initView reads them back,
 * builds one addsLiveOrderSaleTypeFragment per tab, attaches them with the matching titles from
 * getTabTitleArray, and selects the starting tab.
 */
package com.norviro.app.ui.liveOrder.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.commonlib.base.addsBasePageFragment;
import com.norviro.app.R;
import com.norviro.app.ui.mine.adapter.addsInnerPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 直播订单-销售
 */
@SuppressLint("ValidFragment")
public class addsLiveOrderSaleFragment extends addsBasePageFragment {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    int selected_Index;
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

    private int goodsType;

    @Override
    protected void initData() {
    }

    public addsLiveOrderSaleFragment() {
    }

    /**
     * Like the sibling fragment, arguments come through the constructor and are kept in the
     * fragment's arguments, so a fragment the system recreates gets them back.
     */
    public addsLiveOrderSaleFragment(int goodsType, int selected_Index) {
        this.selected_Index = selected_Index;
        this.goodsType = goodsType;
        Bundle args = new Bundle();
        args.putInt("goodsType", goodsType);
        args.putInt("selected_Index", selected_Index);
        setArguments(args);
    }

    @Override
    protected void initView(View view) {
        // Read from the arguments, so a recreated fragment gets the same values the constructor
        // stored.
        selected_Index = getArguments().getInt("selected_Index");
        goodsType = getArguments().getInt("goodsType");
        // Tab i gets the i-th fragment. Indices 0 to 3 pass "", "0", "1" and "2" with 0, and index
        // 4 passes "" with 1, all with the same goodsType; this order must match the five titles.
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                fragmentArrayList.add(new addsLiveOrderSaleTypeFragment("", 0, goodsType));
            } else if (i == 1) {
                fragmentArrayList.add(new addsLiveOrderSaleTypeFragment("0", 0, goodsType));
            } else if (i == 2) {
                fragmentArrayList.add(new addsLiveOrderSaleTypeFragment("1", 0, goodsType));
            } else if (i == 3) {
                fragmentArrayList.add(new addsLiveOrderSaleTypeFragment("2", 0, goodsType));
            } else if (i == 4) {
                fragmentArrayList.add(new addsLiveOrderSaleTypeFragment("", 1, goodsType));
            }
        }
        viewPager.setAdapter(new addsInnerPagerAdapter(getChildFragmentManager(), fragmentArrayList, getTabTitleArray()));
        tabLayout.setViewPager(viewPager, getTabTitleArray());
        // A limit equal to the page count, here 5, keeps all five pages attached while switching
        // tabs.
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        // Expected to be an index from 0 to 4, matching a title position.
        tabLayout.setCurrentTab(selected_Index);


    }

    /**
     * Titles are given by position, in the same order as fragmentArrayList.
     */
    protected String[] getTabTitleArray() {
        return new String[]{"全部", "待付款", "待发货", "待收货","退款/售后"};
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsactivity_live_order_type;
    }

    @Override
    protected void lazyInitData() {
    }

}
