/*
 * Shows five order pages behind a sliding tab strip. Four are addsLiveOrderMineTypeFragment
 * instances sharing the goodsType, each with a different status string, and the fifth is
 * addsNewAfterSaleFragment. goodsType and the starting index both come from the arguments Bundle
 * set by the two-argument constructor. Each tab is one fifth of the screen width; for example,
 * 1080 px gives 216 before ScreenUtils.px2dp converts it.
 */
package com.norviro.app.ui.liveOrder.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.util.ScreenUtils;
import com.norviro.app.R;
import com.norviro.app.ui.mine.adapter.addsInnerPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class addsLiveOrderMineFragment extends addsBasePageFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    private int goodsType;
    private int selected_Index;

    public addsLiveOrderMineFragment() {
    }

    /**
     * Both values go into the arguments Bundle so that a copy recreated through the empty
     * constructor still has them.
     */
    public addsLiveOrderMineFragment(int type, int index) {
        selected_Index = index;
        goodsType = type;
        Bundle args = new Bundle();
        args.putInt("goodsType", type);
        args.putInt("selected_Index", index);
        setArguments(args);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsactivity_live_order_type;
    }

    @Override
    protected void initView(View view) {
        // Throws if the empty constructor was used on its own, since getArguments() is then null.
        selected_Index = getArguments().getInt("selected_Index");
        goodsType = getArguments().getInt("goodsType");
        fragmentArrayList.add(new addsLiveOrderMineTypeFragment(goodsType, "", 0));
        fragmentArrayList.add(new addsLiveOrderMineTypeFragment(goodsType, "0", 0));
        fragmentArrayList.add(new addsLiveOrderMineTypeFragment(goodsType, "1", 0));
        fragmentArrayList.add(new addsLiveOrderMineTypeFragment(goodsType, "2", 0));
        // The fifth page gets no arguments, so the title array must list its title last to stay
        // paired with it.
        fragmentArrayList.add(new addsNewAfterSaleFragment());
        //设置每个tab等宽

        tabLayout.setTabWidth(ScreenUtils.px2dp(mContext, ScreenUtils.getScreenWidth(mContext) / 5));
        viewPager.setAdapter(new addsInnerPagerAdapter(getChildFragmentManager(), fragmentArrayList, getTabTitleArray()));
        tabLayout.setViewPager(viewPager, getTabTitleArray());
        // Setting the limit to the page count keeps all five pages alive, instead of destroying
        // those far from the current tab.
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        // The index must be 0 to 4; 4 selects the last page.
        tabLayout.setCurrentTab(selected_Index);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

    protected String[] getTabTitleArray() {
        return new String[]{"\u5168\u90e8", "\u5f85\u4ed8\u6b3e", "\u5f85\u53d1\u8d27", "\u5f85\u6536\u8d27", "\u9000\u8d27/\u552e\u540e"};
    }
}
