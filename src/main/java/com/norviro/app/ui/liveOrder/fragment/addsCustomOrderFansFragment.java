/*
 * Shows four order-list pages behind a sliding tab strip, each an addsCustomOrderFansTypeFragment
 * built with a different type string. The ViewPager adapter and the SlidingTabLayout both get the
 * title array from getTabTitleArray, so tab i stays paired with page i. The starting tab is the
 * index that the one-argument constructor stores in the arguments Bundle and initView reads back.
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
 * Suppresses the lint check on fragments with a non-default constructor. The index is also saved
 * in the arguments Bundle, so a copy rebuilt through the empty constructor still has it.
 */
@SuppressLint("ValidFragment")
public class addsCustomOrderFansFragment extends addsBasePageFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    int selected_Index;

    public addsCustomOrderFansFragment() {
    }

    public addsCustomOrderFansFragment(int index) {
        this.selected_Index = index;
        Bundle args = new Bundle();
        args.putInt("selected_Index", index);
        setArguments(args);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsactivity_live_order_type;
    }

    @Override
    protected void initView(View view) {
        // Reads from arguments rather than the field because only the Bundle survives recreation.
        // getArguments() returns null if the empty constructor was used on its own.
        selected_Index = getArguments().getInt("selected_Index");
        // The title array must have one entry per fragment added here, in the same order.
        fragmentArrayList.add(new addsCustomOrderFansTypeFragment(""));
        fragmentArrayList.add(new addsCustomOrderFansTypeFragment("1"));
        fragmentArrayList.add(new addsCustomOrderFansTypeFragment("0"));
        fragmentArrayList.add(new addsCustomOrderFansTypeFragment("-1"));
        viewPager.setAdapter(new addsInnerPagerAdapter(getChildFragmentManager(), fragmentArrayList, getTabTitleArray()));
        tabLayout.setViewPager(viewPager, getTabTitleArray());
        //设置四个页面的缓存
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        // The index must be 0 to 3 to select one of the four pages.
        tabLayout.setCurrentTab(selected_Index);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

    protected String[] getTabTitleArray() {
        return new String[]{"\u5168\u90e8", "\u5df2\u7ed3\u7b97", "\u672a\u7ed3\u7b97", "\u5df2\u5931\u6548"};
    }
}
