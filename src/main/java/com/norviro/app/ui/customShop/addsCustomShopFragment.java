/*
 * Shows the custom shop home: a tab strip over a view pager whose first page is a fixed featured
 * page and whose remaining pages are one category page for each category fetched from the server.
 * The intent type from the arguments decides whether a back button shows. The search row, cart
 * button and my-shop button open other pages, and the last two go through a login check first.
 * Data flows from requestDatas through the HTTP callback into initClassifyView, which rebuilds the
 * titles, fragment list and adapter together, then hands the tab strip and pager to the scale tab
 * helper.
 */
package com.norviro.app.ui.customShop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.ScreenUtils;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.norviro.app.entity.addsCustomShopCategory;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.customShop.fragment.addsCustomShopCategoryFragment;
import com.norviro.app.ui.customShop.fragment.addsCustomShopFeaturedFragment;
import com.norviro.app.util.addsScaleTabHelper;
import com.flyco.tablayout.ScaleSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class addsCustomShopFragment extends addsBasePageFragment {

    private static final String PAGE_TAG = "CustomShopFragment";
    private static final String PARAM_INTENT_TYPE = "INTENT_TYPE";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.classify_goto_search)
    View classify_goto_search;
    @BindView(R.id.statusbar_bg)
    View statusbarBg;
    @BindView(R.id.bbs_home_tab_type)
    ScaleSlidingTabLayout bbsHomeTabType;
    @BindView(R.id.bbs_home_viewPager)
    ShipViewPager bbsHomeViewPager;

    /**
     * The type goes into the arguments bundle, which the framework keeps across recreation, so
     * onCreate can read it back after a restart.
     */
    public static addsCustomShopFragment newInstance(int type_) {
        addsCustomShopFragment fragment = new addsCustomShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_INTENT_TYPE, type_);
        fragment.setArguments(bundle);
        return fragment;
    }

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private int intentType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments intentType stays 0, so the back button is hidden.
        if (getArguments() != null) {
            intentType = getArguments().getInt(PARAM_INTENT_TYPE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_custom_shop;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // Sizes the spacer view to the status bar height so the header starts below the system
        // bar.
        statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
        // Type 1 is what addsCustomShopActivity passes; any other value hides the back button.
        if (intentType == 1) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        } else {
            ivBack.setVisibility(View.GONE);
        }
        classify_goto_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openCustomShopSearch(mContext);
            }
        });
        requestDatas();
        initSetupSteps();
    }

    @Override
    protected void lazyInitData() {

    }

    private void requestDatas() {
        addsRequestManager.collegeArticleList(new SimpleHttpCallback<addsCustomShopCategory>(mContext) {
            @Override
            public void success(addsCustomShopCategory data_) {
                super.success(data_);
                initClassifyView(data_);
            }

            @Override
            public void error(int type_, String message_) {
                // An error of type 0 still builds the page, from an empty category object, leaving
                // only the featured tab; every other error type is passed to the base callback.
                if (type_ == 0) {
                    initClassifyView(new addsCustomShopCategory());
                } else {
                    super.error(type_, message_);
                }
            }
        });

    }

    private void initClassifyView(addsCustomShopCategory entity_) {
        // The binding sets this field to null when it is cleared, so a response that arrives after
        // the view is gone is dropped here.
        if (bbsHomeViewPager == null) {
            return;
        }
        List<addsCustomShopCategory.CategoryBean> list_category;
        List<ArrayList<addsCustomShopCategory.CategoryBean>> list_list;
        if (entity_ == null) {
            list_category = new ArrayList<>();
            list_list = new ArrayList<>();
        } else {
            list_category = entity_.getCategory();
            if (list_category == null) {
                list_category = new ArrayList<>();
            }
            list_list = entity_.getList();
            if (list_list == null) {
                list_list = new ArrayList<>();
            }
        }
        String[] tab_titles;
        // One extra slot is kept for the fixed first tab. Example: categories A and B give titles
        // {"精选", A, B} and fragments {featured, category A with list 0, category B with list 1}.
        tab_titles = new String[list_category.size() + 1];
        tab_titles[0] = "精选";
        for (int i = 0; i < list_category.size(); i++) {
            tab_titles[i + 1] = list_category.get(i).getTitle();
        }

        // Cleared first so a repeated response rebuilds the pages instead of appending to the old
        // ones.
        mFragments.clear();
        mFragments.add(new addsCustomShopFeaturedFragment());
        for (int i = 0; i < list_category.size(); i++) {
            // Category i takes the goods list at the same index of list_list, so list_list needs
            // at least as many entries as list_category or this get throws.
            mFragments.add(addsCustomShopCategoryFragment.newInstance(list_category.get(i).getId(), list_list.get(i)));
        }
        bbsHomeViewPager.removeAllViewsInLayout();
        bbsHomeViewPager.setAdapter(new addsBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, tab_titles));
        bbsHomeTabType.setViewPager(bbsHomeViewPager, tab_titles);
        bbsHomeViewPager.setOffscreenPageLimit(1);
        // With no categories only the featured title remains, and the tab strip is hidden.
        if (tab_titles.length == 1) {
            bbsHomeTabType.setVisibility(View.GONE);
        }
        initTab();
    }

    private void initTab() {
        addsScaleTabHelper scaleTabHelper =
                new addsScaleTabHelper(bbsHomeTabType, bbsHomeViewPager);
        scaleTabHelper.bind();
    }

    /**
     * Each target page is opened inside onLogin of the listener handed to
     * LoginCheckUtil.needLogin, not directly on the click.
     */
    @OnClick({R.id.iv_mine_buy, R.id.iv_mine_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_buy:
                //购物车
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addsPageManager.openShoppingCart(mContext);
                    }
                });
                break;
            case R.id.iv_mine_shop:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addsPageManager.openCustomShopMine(mContext);
                    }
                });
                break;
            default:
                break;
        }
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

    private void initSetupSteps() {
        setupStep0();
        setupStep1();
        setupStep2();
        setupStep3();
        setupStep4();
    }

    private void setupStep0() {
    }

    private void setupStep1() {
    }

    private void setupStep2() {
    }

    private void setupStep3() {
    }

    private void setupStep4() {
    }
}
