/*
 * Hosts two order-list pages in a ViewPager driven by a SegmentTabLayout, and is reachable through
 * the ARouter path in its @Route annotation. initView reads the goods type, the starting tab and a
 * type position from the intent. It gives the type position to whichever page opens first, builds
 * both fragments, and sets the tab strip and the pager to the same starting index.
 */
package com.norviro.app.ui.liveOrder;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.ui.liveOrder.fragment.addsCustomOrderFansFragment;
import com.norviro.app.ui.liveOrder.fragment.addsLiveOrderMineFragment;
import com.norviro.app.ui.mine.adapter.addsInnerPagerAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 描述：自营直播间订单列表
 */
@Route(path = "/android/CustomShopOrderListPage")
public class addsCustomOrderListActivity extends BaseActivity {

    /**
     * These are the intent keys read in initView; each falls back to 0 when absent, so a bare
     * start opens tab 0 with goods type 0 and type position 0.
     */
    public static final String EXTRA_GOODS_TYPE = "goods_type";
    public static final String EXTRA_TAB_SELECTED_INDEX = "tab_selected_index";
    public static final String EXTRA_TYPE_POSITION = "type_position";

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * List order fixes the tab indexes: index 0 holds addsLiveOrderMineFragment and index 1 holds
     * addsCustomOrderFansFragment, matching the title order in getTitles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private int goodsType;
    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_live_order_list;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("");
        titleBar.setFinishActivity(this);

        goodsType = getIntent().getIntExtra(EXTRA_GOODS_TYPE, 0);
        int tabSelectedIndex = getIntent().getIntExtra(EXTRA_TAB_SELECTED_INDEX, 0);
        int typePosition = getIntent().getIntExtra(EXTRA_TYPE_POSITION, 0);

        // the type position applies to the fans tab when that tab is opened first
        int fanTypePosition = 0;
        // Example: tab index 1 with type position 2 gives the fans fragment 2 and the first
        // fragment 0; any other tab index leaves the first fragment with 2 and the fans fragment
        // with 0.
        if (tabSelectedIndex == 1) {
            fanTypePosition = typePosition;
            typePosition = 0;
        }

        fragments.add(new addsLiveOrderMineFragment(goodsType, typePosition));
        fragments.add(new addsCustomOrderFansFragment(fanTypePosition));
        // getTitles is called twice, once for the pager and once for the tab strip; each call
        // returns a new array with the same two titles.
        addsInnerPagerAdapter pagerAdapter = new addsInnerPagerAdapter(getSupportFragmentManager(), fragments, getTitles());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabData(getTitles());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager to the same index, with the pager's default
                // animation.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean canSelectTab(int position) {
                return true;
            }
        });
        // Both widgets are set to the same starting index; passing false makes the pager jump
        // straight there without animating.
        tabLayout.setCurrentTab(tabSelectedIndex);
        viewPager.setCurrentItem(tabSelectedIndex, false);
        runSetupSteps();
    }

    /**
     * Titles are listed in tab order and must keep the same length and order as the fragments
     * list.
     */
    protected String[] getTitles() {
        return new String[]{"我的订单", "粉丝订单"};
    }
    @Override
    protected void initData() {

    }

    private void runSetupSteps() {
        stepOne();
        stepTwo();
        stepThree();
        stepFour();
        stepFive();
        stepSix();
        stepSeven();
        stepEight();
        stepNine();
        stepTen();
    }

    private void stepOne() {
    }

    private void stepTwo() {
    }

    private void stepThree() {
    }

    private void stepFour() {
    }

    private void stepFive() {
    }

    private void stepSix() {
    }

    private void stepSeven() {
    }

    private void stepEight() {
    }

    private void stepNine() {
    }

    private void stepTen() {
    }
}
