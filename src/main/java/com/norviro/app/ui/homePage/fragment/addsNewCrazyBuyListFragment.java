/*
 * Builds a collapsing-header page with an optional back button, a title that slides, shrinks and
 * gains a background as the header collapses, and four tabbed child pages. initView binds the
 * views and then runs initTitleBar, initTopTab and initTitle. initTitle computes the title's
 * expanded and collapsed margins into fields and posts initListener. The offset listener it adds
 * turns each app bar offset into a collapse fraction and sets the title's margins, scale and
 * background alpha from those fields. The fragment is registered on EventBus from initView until
 * onDestroyView, and events can re-expand the header or rebuild the tabs.
 */
package com.norviro.app.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
public class addsNewCrazyBuyListFragment extends addsBasePageFragment {

    /**
     * Bundle key that newInstance writes and onCreate reads back.
     */
    private static final String ARG_SOURCE = "ARG_SOURCE";

    /**
     * Status bar height in pixels, read in initView before any size math; every title bar height
     * and title top margin adds it so content sits below the status bar.
     */
    private int statusBarHeight = 0;

    private TextView mTvTitle;

    private FrameLayout mViewTitle;

    private ImageView mBarBack;

    private View mViewTitleBg;

    private AppBarLayout mAppBar;

    private CollapsingToolbarLayout mCollapsingToolbarLayout;

    private SlidingTabLayout mSlideTabLayout;

    private ShipViewPager mViewPager;

    private ImageView mIvTopBg;


    /**
     * Value 1 shows the back button and picks the smaller collapsed left shift; stays 0 if no
     * arguments were set.
     */
    private int mSource;

    /**
     * Extra title top margin while fully expanded, scaled down to zero as the header collapses.
     */
    private int marginTopDis = 0;
    /**
     * Negative left shift applied in full once collapsed, added on top of marginLeftOrigin.
     */
    private int marginLeftDis = 0;
    private int marginLeftOrigin = 0;
    /**
     * The title's own layout params, fetched once in initTitle and changed in place by every
     * offset callback.
     */
    private FrameLayout.LayoutParams titleLayoutParams;
    /**
     * Starts at 0, so the first callback at the fully expanded offset 0 is skipped; initTitle has
     * already set the expanded values, so nothing is lost.
     */
    private int lastVerticalOffset = 0;


    public static addsNewCrazyBuyListFragment newInstance(int source) {
        addsNewCrazyBuyListFragment fragment = new addsNewCrazyBuyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SOURCE, source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mSource stays 0 and the non-1 branches are used.
        if (getArguments() != null) {
            mSource = getArguments().getInt(ARG_SOURCE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_crazy_buy_list_new;
    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroyView, so each created view registers once.
        EventBus.getDefault().register(this);
        statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        mTvTitle = view.findViewById(R.id.tv_title);
        mViewTitle = view.findViewById(R.id.view_title);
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
        // Collapsed height is status bar plus a 44dp bar; at density 3 with a 72px status bar that
        // is 72 + 132 = 204px.
        mCollapsingToolbarLayout.setMinimumHeight(statusBarHeight + CommonUtils.dp2px(mContext, 44));
        if (mSource == 1) {
            mBarBack.setVisibility(View.VISIBLE);
        }
        // Title container is sized to the same collapsed height so its background covers both the
        // status bar and the bar.
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) mViewTitle.getLayoutParams();
        layoutParams.height = statusBarHeight + CommonUtils.dp2px(mContext, 44);

        // Finishes the host activity; the button is only made visible when the source is 1.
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
        marginLeftOrigin = CommonUtils.dp2px(mContext, 16);

        // Header image keeps a 750:406 ratio to screen width; for 1080px, 1080 * 406 / 750 = 584
        // after integer division.
        int dimens = ScreenUtils.getScreenWidth(mContext) * 406 / 750;
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) mIvTopBg.getLayoutParams();
        layoutParams.height = dimens;
        // marginTopDis vertically centres a 44dp title in h, the space left after the status bar,
        // 44dp and 55dp, then adds 44dp. At density 3 with a 72px status bar: h = 584 - 72 - 132 -
        // 165 = 215, marginTopDis = (107 - 66) + 132 = 173.
        int h = dimens - statusBarHeight - CommonUtils.dp2px(mContext, 44) - CommonUtils.dp2px(mContext, 55);
        marginTopDis = (h / 2 - CommonUtils.dp2px(mContext, 44) / 2) + CommonUtils.dp2px(mContext, 44);

        // At density 3 the collapsed shift is -45px with the back button and -105px without.
        if (mSource == 1) {
            marginLeftDis = -CommonUtils.dp2px(mContext, 15);
        } else {
            marginLeftDis = -CommonUtils.dp2px(mContext, 35);
        }

        mTvTitle.setText("全网热销榜单");
        titleLayoutParams = (FrameLayout.LayoutParams) mTvTitle.getLayoutParams();
        titleLayoutParams.topMargin = statusBarHeight + marginTopDis;
        titleLayoutParams.leftMargin = marginLeftOrigin;
        mTvTitle.setLayoutParams(titleLayoutParams);

        // post queues initListener on the view's message queue, so the offset listener is added
        // only after this initView pass returns.
        mTvTitle.post(new Runnable() {
            @Override
            public void run() {
                initListener();
            }
        });
    }

    private void initListener() {
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Skipping an unchanged offset avoids setting the same layout params again.
                if (lastVerticalOffset == i) {
                    return;
                }
                lastVerticalOffset = i;
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                int abs = Math.abs(i);//滚动距离
                // Collapse fraction from 0 when expanded to 1 when fully collapsed.
                float v0 = (float) abs / totalScrollRange;

                mViewTitleBg.setAlpha(v0);

                // Worked at half collapse with the numbers above: top = 72 + (int)(173 * 0.5) =
                // 158, left = 48 + (int)(-105 * 0.5) = 48 - 52 = -4 (casts truncate toward zero),
                // scale 0.8. Fully collapsed gives top 72, left -57, scale 0.6.
                int topMargin = (int) (marginTopDis * (1 - v0));
                titleLayoutParams.topMargin = statusBarHeight + topMargin;

                int tempMargin = (int) (marginLeftDis * (v0));
                titleLayoutParams.leftMargin = marginLeftOrigin + tempMargin;
                mTvTitle.setLayoutParams(titleLayoutParams);

                // Scale falls linearly from 1.0 to 0.6 over the full collapse.
                float v = (float) (1 - v0 * 0.4);
                mTvTitle.setScaleX(v);
                mTvTitle.setScaleY(v);
            }
        });
    }

    /**
     * Child fragments are built with source 1 and the tab index 0 to 3; titles and fragments must
     * keep the same length and order because the adapter and tab layout pair them by index.
     */
    private void initTopTab() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        String[] toptabTitle = {"淘宝", "京东", "拼多多", "唯品会"};
        for (int i = 0; i < toptabTitle.length; i++) {
            fragments.add(NewCrazyBuyPlatformFragment.newInstance(1, i));
        }
        // Clears the old page views before the new adapter is set, since login events call this
        // method again on a live pager.
        mViewPager.removeAllViewsInLayout();
        mViewPager.setAdapter(new addsBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, toptabTitle));
        mSlideTabLayout.setViewPager(mViewPager, toptabTitle);
        mSlideTabLayout.setCurrentTab(0);
        mSlideTabLayout.setTextBold(true);
    }


    /**
     * Delivered on the main thread, so the view calls below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof addsEventBusBean) {
            switch (((addsEventBusBean) object).getType()) {
                // Back-to-top expands the header; login and logout rebuild the tabs with new child
                // fragments.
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
