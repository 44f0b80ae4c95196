/*
 * Routed screen that hosts the group-buy home fragment in its content container and reports page
 * start and end to statistics on resume and pause. initView sets the status bar mode, adds the
 * fragment if none is present, then runs the sub-view setup hooks in a fixed order.
 */
package com.norviro.app.ui.groupBuy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.manager.addsStatisticsManager;
import com.norviro.app.R;

@Route(path = "/android/MeituanGroupBuyPage")
public class addsGroupBuyHomeActivity extends BaseActivity {

    /**
     * One tag is used for both onPageStart and onPageEnd so that the two calls pair up as a single
     * page visit.
     */
    private static final  String pageTag="GroupBuyHomeActivity";
    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_home_group_buy;
    }

    @Override
    protected void initView() {
        initViewState();
        // The fragment is added rather than replaced, so it is only added when the container
        // does not already hold one restored by a recreated activity.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content,addsGroupBuyHomeFragment.newInstance(1))
                    .commit();
        }
        initSubViews();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page timing starts on every resume and ends on every pause, so a visit that is
        // backgrounded and resumed is counted as separate spans.
        addsStatisticsManager.onPageStart(mContext,pageTag);

    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext,pageTag);

    }

    private void initViewState(){
        setStatusBarMode(4);
    }
    /**
     * Runs only after the fragment transaction has been committed, and calls header, tabs,
     * filters, seckill and banners setup in that order.
     */
    private void initSubViews(){
        initHeaderView();
        initTabs();
        initFilters();
        initSeckill();
        initBanners();
    }

    private void initHeaderView(){}
    private void initTabs(){}
    private void initFilters(){}
    private void initSeckill(){}

    private void initBanners(){}

}
