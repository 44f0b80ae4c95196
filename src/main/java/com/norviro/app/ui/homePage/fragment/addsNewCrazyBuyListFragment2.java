/*
 * Builds a collapsing-header page with five tabbed child pages where the header background scrolls
 * away rather than the title animating. initView binds the views and then runs initTitleBar, which
 * sizes the collapsing area and places a sub-tab background under the bar, then initTopTab and
 * initTitle. initTitle sizes the top background and adds the offset listener directly. That
 * listener moves the top background up by the scroll distance, fades in the title bar background,
 * and shows the sub-tab background only when the bar is fully collapsed. The fragment is
 * registered on EventBus from initView until onDestroyView, and events can re-expand the header or
 * rebuild the tabs.
 */
package com.norviro.app.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.statusBar.StatusBarUtil;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 热销榜单
 */
public class addsNewCrazyBuyListFragment2 extends addsBasePageFragment {

    /**
     * Bundle key that newInstance writes and onCreate reads back.
     */
    private static final String ARG_SOURCE = "ARG_SOURCE";

    private int statusBarHeight = 0;

    private FrameLayout mViewTitle;

    private ImageView mBarBack;

    private View mViewTitleBg;

    private AppBarLayout mAppBar;

    private CollapsingToolbarLayout mCollapsingToolbarLayout;

    private SlidingTabLayout mSlideTabLayout;

    private ShipViewPager mViewPager;

    private View mIvTopBg;


    private int mSource;


    /**
     * Starts at 0, so the first callback at the expanded offset 0 is skipped and views keep their
     * layout-defined state until the bar first moves.
     */
    private int lastVerticalOffset = 0;

    /**
     * Background behind the tabs, placed below the bar and shown only while the app bar is fully
     * collapsed.
     */
    private View view_sub_tab_bg;


    public static addsNewCrazyBuyListFragment2 newInstance(int source) {
        addsNewCrazyBuyListFragment2 fragment = new addsNewCrazyBuyListFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SOURCE, source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSource = getArguments().getInt(ARG_SOURCE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_new_crazy_buy_list2;
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        mViewTitle = view.findViewById(R.id.view_title);
        view_sub_tab_bg = view.findViewById(R.id.view_sub_tab_bg);
        mBarBack = view.findViewById(R.id.bar_back);
        mViewTitleBg = view.findViewById(R.id.view_title_bar_bg);
        mAppBar = view.findViewById(R.id.app_bar);
        mCollapsingToolbarLayout = view.findViewById(R.id.collapsing_toolbar_layout);
        mSlideTabLayout = view.findViewById(R.id.slide_tab_layout);
        mViewPager = view.findViewById(R.id.view_pager);
        mIvTopBg = view.findViewById(R.id.iv_top_bg);
        initTitleBar();
        initTopTab();
        initTitle();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

    private void initTitleBar() {
        // Places it just below status bar plus 44dp; at density 3 with a 72px status bar that is
        // 204px.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view_sub_tab_bg.getLayoutParams();
        lp.topMargin = statusBarHeight + CommonUtils.dp2px(mContext, 44);


        mCollapsingToolbarLayout.setMinimumHeight(statusBarHeight + CommonUtils.dp2px(mContext, 44));
        AppBarLayout.LayoutParams layoutParams1 = (AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams();
        // Height exceeds the minimum height set above by 50dp, which is the part of this layout
        // that can collapse.
        layoutParams1.height = statusBarHeight + CommonUtils.dp2px(mContext, 44) + CommonUtils.dp2px(mContext, 50);
        if (mSource == 1) {
            mBarBack.setVisibility(View.VISIBLE);
        }
        // Title container covers the status bar and the 44dp bar.
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) mViewTitle.getLayoutParams();
        layoutParams.height = statusBarHeight + CommonUtils.dp2px(mContext, 44);

        mBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    private void initTitle() {
        // Top background keeps a 750:456 ratio to screen width; for 1080px, 1080 * 456 / 750 = 656
        // after integer division.
        int dimens = ScreenUtils.getScreenWidth(mContext) * 456 / 750;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIvTopBg.getLayoutParams();
        layoutParams.height = dimens;
        mIvTopBg.setLayoutParams(layoutParams);
        // Unlike the other list page, the listener is added right away instead of being posted.
        initListener();
    }

    private void initListener() {
        // Fetched once; the listener changes this same object on each offset and hands it back
        // with setLayoutParams.
        FrameLayout.LayoutParams mIvTopBg_LayoutParams = (FrameLayout.LayoutParams) mIvTopBg.getLayoutParams();
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (lastVerticalOffset == i) {
                    return;
                }
                lastVerticalOffset = i;
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                int abs = Math.abs(i);//滚动距离

                // Alpha is scroll distance over total range, e.g. 75 of 150 gives 0.5.
                mViewTitleBg.setAlpha((float) abs / totalScrollRange);

                // A negative top margin equal to the scroll distance moves the background up in
                // step with the app bar.
                mIvTopBg_LayoutParams.topMargin = -abs;//隐藏头部
                mIvTopBg.setLayoutParams(mIvTopBg_LayoutParams);
                // Exact equality, so the sub-tab background appears only at full collapse and
                // disappears on any expansion.
                if (abs == totalScrollRange) {
                    view_sub_tab_bg.setVisibility(View.VISIBLE);
                } else {
                    view_sub_tab_bg.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initTopTab() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        String[] toptabTitle = {"淘宝", "京东", "拼多多", "抖音", "唯品会"};
        // All pages use source 2; the second argument is not the tab position, since the fourth
        // tab gets 4 and the fifth gets 3.
        fragments.add(NewCrazyBuyPlatformFragment.newInstance(2, 0));
        fragments.add(NewCrazyBuyPlatformFragment.newInstance(2, 1));
        fragments.add(NewCrazyBuyPlatformFragment.newInstance(2, 2));
        fragments.add(NewCrazyBuyPlatformFragment.newInstance(2, 4));
        fragments.add(NewCrazyBuyPlatformFragment.newInstance(2, 3));
        // Clears the old page views before the new adapter is set, since login events call this
        // method again.
        mViewPager.removeAllViewsInLayout();
        mViewPager.setAdapter(new addsBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, toptabTitle));
        mSlideTabLayout.setViewPager(mViewPager, toptabTitle);
        mSlideTabLayout.setCurrentTab(0);
        mSlideTabLayout.setTextBold(true);
    }


    /**
     * Main-thread delivery; back-to-top expands the header, and login or logout rebuilds the tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof addsEventBusBean) {
            switch (((addsEventBusBean) object).getType()) {
                case "EVENT_NEW_CRAZY_BUY_PAGE_BACK_TOP":
                    mAppBar.setExpanded(true);
                    break;
                case "login_out"://登录、退出切换刷新页面
                case "login"://登录、退出切换刷新页面
                    initTopTab();
                    break;
            }
        }
    }

    /**
     * Ends the EventBus registration made in initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
