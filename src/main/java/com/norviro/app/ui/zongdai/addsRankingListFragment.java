/*
 * Hosts the ranking screen for one source type, passed in through newInstance and read back in
 * onCreate, as four period tabs. initData builds one detail list fragment per tab, each given the
 * source type and its own period code. It ties them to the pager through a fragment pager adapter
 * and then ties the pager to the sliding tab layout. Titles and fragments are added in matching
 * order, so tab i shows fragment i.
 */
package com.norviro.app.ui.zongdai;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.RoundSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class addsRankingListFragment extends addsBasePageFragment {

    @BindView(R.id.tabLayout)
    RoundSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;

    private static final String ARG_PARAM1 = "param1";

    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int mSourceType;

    public static addsRankingListFragment newInstance(int param1) {
        addsRankingListFragment fragment = new addsRankingListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSourceType = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_ranking_list;
    }

    @Override
    protected void initView(View view) {

        initSteps();
    }

    @Override
    protected void lazyInitData() {}

    @Override
    protected void initData() {
        List<String> tabTitle = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();

        tabTitle.add("今日");
        tabTitle.add("昨日");
        tabTitle.add("本月");
        tabTitle.add("上月");

        // The second argument differs per tab (1, 2, 5, 6); it is passed through unchanged, in the
        // same order as the titles above.
        fragments.add(addsRankingDetailListFragment.newInstance(mSourceType, 1));
        fragments.add(addsRankingDetailListFragment.newInstance(mSourceType, 2));
        fragments.add(addsRankingDetailListFragment.newInstance(mSourceType, 5));
        fragments.add(addsRankingDetailListFragment.newInstance(mSourceType, 6));

        // The tab layout takes an array, so the title list is copied into one of the same length,
        // four here.
        String[] mTitles = new String[tabTitle.size()];
        for (int i = 0; i < tabTitle.size(); i++) {
            mTitles[i] = tabTitle.get(i);
        }
        tabLayout.setTabBg("#D3E6FF", "#D3E6FF");
        tabLayout.setTabBgUnSelect(R.drawable.shape_round_grey_stoke);
        // The child fragment manager keeps the nested list fragments tied to this fragment's
        // lifecycle rather than the activity's.
        viewPager.setAdapter(new addsBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, mTitles));
        tabLayout.setViewPager(viewPager, mTitles);
        // Starts on the first tab, today's ranking.
        tabLayout.setCurrentTab(0);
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
