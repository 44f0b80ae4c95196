/*
 * Builds a tab strip with one page per coupon category tag fetched from the server. initView hides
 * the top background for type 1, styles the tab indicator and starts getTagList. Its asynchronous
 * success callback creates one addsDouQuanPageFragment per tag, using the tag's cat_id. It then
 * gives those pages to a pager adapter, attaches the tab layout with the tag names as titles, and
 * binds the scale-tab helper last. The lifecycle callbacks report create, start, end and destroy
 * to the statistics manager under PAGE_TAG.
 */
package com.norviro.app.ui.douyin;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.norviro.app.entity.addsDouQuanTagBean;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.util.addsScaleTabHelper;
import com.flyco.tablayout.ScaleSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class addsDouQuanListFragment extends addsBasePageFragment {
    private static final String PAGE_TAG = "DouQuanListFragment";

    @BindView(R.id.tab)
    ScaleSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;
    @BindView(R.id.view_top_bg)
    View viewTopBg;

    /**
     * 1 独立页面（隐藏顶部背景）
     */
    private static final String ARG_PARAM1 = "INTENT_TYPE";
    /**
     * Stays 0 when no arguments are set. Only the value 1 changes behaviour, by hiding viewTopBg.
     */
    private int intentType;

    /**
     * The type is stored in the arguments Bundle rather than a field, so it survives recreation
     * and is read back in onCreate.
     */
    public static addsDouQuanListFragment newInstance(int type) {
        addsDouQuanListFragment fragment = new addsDouQuanListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            intentType = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_dou_quan_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    protected void initView(View view) {
        if (intentType == 1) {
            viewTopBg.setVisibility(View.GONE);
        }
        tabLayout.setIndicatorCornerRadius(3);
        tabLayout.setIndicatorWidth(20);

        // The request is asynchronous. The tabs and pages stay empty until the success callback
        // fills them.
        getTagList();

        addsStatisticsManager.onPageCreate(mContext, PAGE_TAG);

        initSteps();
    }

    private void initTab() {
        addsScaleTabHelper mTab = new addsScaleTabHelper(tabLayout, viewPager);
        mTab.bind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the default EventBus when the view is torn down.
        EventBus.getDefault().unregister(this);

        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    /**
     * 得到标签列表
     */
    private void getTagList() {
        addsRequestManager.getTagList(new SimpleHttpCallback<addsDouQuanTagBean>(mContext) {
            @Override
            public void success(addsDouQuanTagBean bean) {
                super.success(bean);
                // The response can arrive after the view was destroyed (unbinding sets tabLayout
                // to null) or after the fragment was detached. Either check returns before any
                // view or the child fragment manager is touched.
                if (tabLayout == null) {
                    Log.e("getTagList", "tabLayout == null");
                    return;
                }
                if (!isAdded()) {
                    Log.e("getTagList", "!isAdded");
                    return;
                }
                if (bean != null) {
                    List<addsDouQuanTagBean.ListBean> list = bean.getList();
                    // A null or empty list leaves the pager without an adapter and the tab strip
                    // without titles.
                    if (list != null && list.size() > 0) {
                        String[] mTitles = new String[list.size()];

                        ArrayList<Fragment> fragments = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            addsDouQuanTagBean.ListBean listBean = list.get(i);
                            // A null name becomes an empty string, so the titles array holds no
                            // nulls. Using the same index i keeps each title aligned with its page
                            // fragment.
                            mTitles[i] = StringUtils.nullToEmpty(listBean.getName());
                            fragments.add(addsDouQuanPageFragment.newInstance(listBean.getCat_id()));
                        }

                        int widthPx = ScreenUtils.getScreenWidth(mContext);
                        // The screen width is converted to dp and shared evenly among the tabs.
                        // For example, 360dp with 3 tags gives 120dp per tab. With more than 4
                        // tags no fixed width is set, and the tab layout's own width rules apply.
                        float pageMargin = ScreenUtils.px2dp(mContext, widthPx);
                        if (list.size() <= 4) {
                            tabLayout.setTabWidth(pageMargin / list.size());
                        }

                        // The child fragment manager is used because the pages are nested inside
                        // this fragment.
                        addsBaseFragmentPagerAdapter pagerAdapter = new addsBaseFragmentPagerAdapter(getChildFragmentManager(),
                                fragments, mTitles);
                        viewPager.setAdapter(pagerAdapter);

                        tabLayout.setViewPager(viewPager, mTitles);
                        // Runs last, once the pager has its adapter and the tab layout has its
                        // titles.
                        initTab();
                    }
                }


            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Matched by onPageEnd in onPause under the same PAGE_TAG.
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    private void initSteps() {
        this.initStep0();
        this.initStep1();
        this.initStep2();
        this.initStep3();
        this.initStep4();
        this.initStep5();
        this.initStep6();
        this.initStep7();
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

}
