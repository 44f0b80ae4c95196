/*
 * Builds a list screen with a row of three fixed top tabs and, below it, a sliding category tab
 * strip bound to a pager of addsCrazyBuySubListFragment pages. initView pads the header for the
 * status bar and calls getTabList, which loads the commodity classification asynchronously, caches
 * it and passes it to showTabData. showTabData builds the top tabs only when initTop is true (the
 * first load) and rebuilds the pager on every load. Selecting a top tab turns its position into
 * tab type 1 to 3 and reloads; type 3 shows only the "全部" page, with swiping off and the category
 * strip hidden. The category button opens a popup built from the cached classification, and
 * picking an item moves the sliding tab strip.
 */
package com.norviro.app.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.norviro.app.entity.classify.addsCommodityClassifyEntity;
import com.norviro.app.manager.addsPopWindowManager;
import com.norviro.app.util.addsCommdityClassifyUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：疯抢列表
 */

public class addsCrazyBuyListFragment extends addsBasePageFragment {


    /**
     * Arguments key for the source int, which onCreate reads into mSource; initView hides the back
     * icon when it is 0.
     */
    private static final String ARG_PARAM_SOURCE = "ARG_PARAM_SOURCE";
    private int mSource;

    /**
     * Puts the source in the fragment's arguments, which the framework restores if it recreates
     * the fragment.
     */
    public static addsCrazyBuyListFragment newInstance(int source) {
        addsCrazyBuyListFragment fragment = new addsCrazyBuyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM_SOURCE, source);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Filled in by addsCrazyBuyListFragment_ViewBinding and set back to null by its unbind, so
     * these fields are only usable while the view is bound.
     */
    @BindView(R.id.segment_tab_layout)
    CommonTabLayout segmentTabLayout;

    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout slideTabLayout;
    @BindView(R.id.view_top_bg)
    View viewTopBg;
    @BindView(R.id.view_top_bg2)
    View viewTopBg2;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.view_pager)
    ShipViewPager viewPager;
    @BindView(R.id.view_title_bar)
    View viewTitleBar;

    @BindView(R.id.fl_classic)
    View flClassic;
    @BindView(R.id.ic_back)
    ImageView icBack;

    @BindView(R.id.ll_tab_content)
    LinearLayout llTabContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments mSource stays 0, and the back icon is hidden.
        if (getArguments() != null) {
            mSource = getArguments().getInt(ARG_PARAM_SOURCE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_crazy_buy_list;
    }

    @Override
    protected void initView(View view) {
        // INVISIBLE keeps the icon's space in the layout, so the title row does not shift.
        if (mSource == 0) {
            icBack.setVisibility(View.INVISIBLE);
        }
        // Collapsed height is the status bar plus a 44dp bar in pixels; for example, a 63px status
        // bar plus 44dp at density 3 (132px) gives 195px.
        collapsingToolbarLayout.setMinimumHeight(ScreenUtils.getStatusBarHeight(mContext) + CommonUtils.dp2px(mContext, 44F));
        viewTopBg.setPadding(0, ScreenUtils.getStatusBarHeight(mContext), 0, 0);
        viewTopBg2.setPadding(0, ScreenUtils.getStatusBarHeight(mContext), 0, 0);
        viewTitleBar.setPadding(0, ScreenUtils.getStatusBarHeight(mContext), 0, 0);
        // The first load uses tab type 1 and initTop true, so the top tabs are created only here
        // and later reloads keep them.
        getTabList(1, true);
    }

    private PopupWindow popupWindow;

    /**
     * Acts as a toggle: a click while the popup is showing only dismisses it. Nothing opens before
     * the classification has loaded or when its list is null or empty.
     */
    private void showPop(int currentTab) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            if (classifyEntityCache == null) {
                return;
            }
            List<addsCommodityClassifyEntity.BigCommodityInfo> list = classifyEntityCache.getList();
            if (list != null && list.size() != 0) {
                // The same "全部" entry with id "0" is put first, as initSubTab does, so popup
                // positions line up with tab positions and can go straight to setCurrentTab.
                List<addsCommodityClassifyEntity.BigCommodityInfo> newList = new ArrayList<>();
                newList.add(new addsCommodityClassifyEntity.BigCommodityInfo("0", "全部"));
                newList.addAll(list);
                popupWindow = addsPopWindowManager.newInstance(mContext).showClassicPopWindow(flClassic, newList, currentTab, new addsPopWindowManager.ClassicPopWindowOnClickListener() {
                    @Override
                    public void onItemSelected(int position, addsCommodityClassifyEntity.BigCommodityInfo info) {
                        slideTabLayout.setCurrentTab(position);
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
            }
        }
    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Makes one sub-list page per tab, passing tabType and the category id. A null entity is
     * treated as empty, which leaves only the "全部" page. For example, four categories and type 1
     * give five pages; type 3 always gives one.
     */
    private void initSubTab(addsCommodityClassifyEntity list, int tabType) {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        if (list == null) {
            list = new addsCommodityClassifyEntity();
        }
        List<addsCommodityClassifyEntity.BigCommodityInfo> commodityInfoList = list.getList();
        List<addsCommodityClassifyEntity.BigCommodityInfo> tabList = new ArrayList<>();
        tabList.add(new addsCommodityClassifyEntity.BigCommodityInfo("0", "全部"));
        if (tabType != 3) {
            if (commodityInfoList == null) {
                commodityInfoList = new ArrayList<>();
            }
            tabList.addAll(commodityInfoList);
            viewPager.setScrollable(true);
        } else {
            viewPager.setScrollable(false);

        }
        for (addsCommodityClassifyEntity.BigCommodityInfo bean : tabList) {
            fragmentList.add(addsCrazyBuySubListFragment.newInstance(tabType, bean.getId()));
            titleList.add(StringUtils.nullToEmpty(bean.getTitle()));
        }

        // Clears the page views of the previous load before the new adapter is set.
        viewPager.removeAllViewsInLayout();
        String[] titles = titleList.toArray(new String[titleList.size()]);
        viewPager.setAdapter(new addsBaseFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles));

        // Titles are passed in explicitly, and the strip goes back to page 0 on each reload, so
        // changing top tab always lands on "全部".
        slideTabLayout.setViewPager(viewPager, titles);
        slideTabLayout.setCurrentTab(0);
        slideTabLayout.setmTextSelectBold(true);
    }

    /**
     * The last classification from getTabList's callback, kept so showPop can build the popup
     * without loading again.
     */
    private addsCommodityClassifyEntity classifyEntityCache;

    /**
     * Wired up by the binding class through debouncing click listeners.
     */
    @OnClick({R.id.fl_classic, R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_classic:
                showPop(slideTabLayout.getCurrentTab());
                break;
            case R.id.ic_back:
                getActivity().finish();
                break;
        }
    }

    /**
     * Loads the classification on every call; tabType and initTop are captured for the callback,
     * so each result is shown with the values of the call that asked for it.
     */
    private void getTabList(int tabType, boolean initTop) {
        addsCommdityClassifyUtils.loadClassify(mContext, true, new addsCommdityClassifyUtils.OnCommodityClassifyResultListener() {

            @Override
            public void onResult(addsCommodityClassifyEntity list) {
                classifyEntityCache = list;
                showTabData(list, tabType, initTop);
            }
        });
    }

    private void showTabData(addsCommodityClassifyEntity commodityClassifyEntity, int tabType, boolean initTop) {
        if (initTop) {
            initTopTab();
        }
        initSubTab(commodityClassifyEntity, tabType);
    }


    /**
     * Sets three top tabs at positions 0 to 2; the listener reloads the pager when one is chosen.
     */
    private void initTopTab() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("实时榜", 0, 0));
        mTabEntities.add(new TabEntity("全天榜", 0, 0));
        mTabEntities.add(new TabEntity("热推榜", 0, 0));
        segmentTabLayout.setTabData(mTabEntities);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions 0, 1 and 2 map to types 1, 2 and 3; for example, position 2 gives type
                // 3, which hides the category strip.
                int tabType = position + 1;
                if (tabType != 3) {
                    llTabContent.setVisibility(View.VISIBLE);
                } else {
                    llTabContent.setVisibility(View.GONE);
                }
                getTabList(tabType, false);


            }

            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public boolean canSelectTab(int position) {
                // Every top tab can be selected.
                return true;
            }
        });
    }

}
