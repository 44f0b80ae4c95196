package com.norviro.app.ui.homePage.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.util.CommonUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * One platform's tab of the hot-sale pages: a strip of rank types over a pager holding one ranking
 * list per rank type. Platform: 0 TB, 1 JD, 2 PDD, 3 VIP, 4 DY.
 */
public class NewCrazyBuyPlatformFragment extends addsBasePageFragment {

    private static final String ARG_STYLE_TYPE = "ARG_STYLE_TYPE";
    private static final String ARG_PLATFORM = "ARG_PLATFORM";

    /** TB rank types as its list adapters read them: "1" two hours, "2" all day, "3" hot push. */
    private static final String[] TB_TITLES = {"2小时热销", "全天热销", "热推榜"};
    /**
     * Index i here belongs to index i of TB_TITLES; keep both arrays the same length and order.
     */
    private static final String[] TB_RANK_TYPES = {"1", "2", "3"};
    /** The time windows the list adapter labels: "1" 2 hours, "4" 24 hours, "3" 7 days, "2" 30 days. */
    private static final String[] WINDOW_TITLES = {"近2小时", "近24小时", "近7天", "近30天"};
    /**
     * Ordered by window length, so the codes are not ascending. Index i belongs to index i of
     * WINDOW_TITLES.
     */
    private static final String[] WINDOW_RANK_TYPES = {"1", "4", "3", "2"};

    private int mStyleType;
    private int mPlatform;
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * styleType and platform are passed on to every ranking list this tab creates.
     */
    public static NewCrazyBuyPlatformFragment newInstance(int styleType, int platform) {
        NewCrazyBuyPlatformFragment fragment = new NewCrazyBuyPlatformFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STYLE_TYPE, styleType);
        args.putInt(ARG_PLATFORM, platform);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStyleType = getArguments().getInt(ARG_STYLE_TYPE);
            mPlatform = getArguments().getInt(ARG_PLATFORM);
        }
    }

    /** The view is built in {@link #onCreateView}, not inflated. */
    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mTabLayout = new SlidingTabLayout(context);
        root.addView(mTabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(context, 40)));
        mViewPager = new ViewPager(context);
        // A pager that hosts fragments needs an id of its own.
        mViewPager.setId(View.generateViewId());
        root.addView(mViewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    protected void initView(View view) {
        // Platform 0 gets the TB lists, 3 a single list of type "1", and any other value the four
        // time windows. titles and rankTypes must take the same branch, or the tabs name the wrong
        // lists.
        String[] titles = mPlatform == 0 ? TB_TITLES : mPlatform == 3 ? new String[]{"热销榜"} : WINDOW_TITLES;
        String[] rankTypes = mPlatform == 0 ? TB_RANK_TYPES : mPlatform == 3 ? new String[]{"1"} : WINDOW_RANK_TYPES;
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (String rankType : rankTypes) {
            fragments.add(newSubFragment(rankType));
        }
        mViewPager.setAdapter(new addsBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        // A limit equal to the page count (at most 4) keeps every list alive, so switching tabs
        // keeps its loaded pages and scroll.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mTabLayout.setViewPager(mViewPager, titles);
        // A single rank type needs no strip.
        mTabLayout.setVisibility(titles.length > 1 ? View.VISIBLE : View.GONE);
    }

    private Fragment newSubFragment(String rankType) {
        // A platform outside 1 to 4 gets the TB list, the same as platform 0.
        switch (mPlatform) {
            case 1:
                return addsNewCrazyBuyJDSubFragment.newInstance(mStyleType, mPlatform, rankType);
            case 2:
                return addsNewCrazyBuyPddSubFragment.newInstance(mStyleType, mPlatform, rankType);
            case 3:
                return addsNewCrazyBuyVipSubFragment.newInstance(mStyleType, mPlatform, rankType);
            case 4:
                return addsNewCrazyBuyDYSubFragment.newInstance(mStyleType, mPlatform, rankType);
            default:
                return addsNewCrazyBuyTBSubFragment.newInstance(mStyleType, mPlatform, rankType);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyInitData() {
    }
}
