/*
 * Shows a two-tab pager of follow and fan lists, each tab backed by an addsFansListFragment, with
 * the starting tab taken from an intent extra. The page registers on the event bus in initView and
 * unregisters in onDestroy. A count event rewrites the two tab titles with the follow and fan
 * numbers.
 */
package com.norviro.app.ui.live;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.live.addsLiveFansListEntity;
import com.norviro.app.ui.live.fragment.addsFansListFragment;
import com.flyco.tablayout.ScaleSlidingTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主播粉丝列表
 */
@Route(path = "/android/LiveFansPage")
public class addsAnchorFansActivity extends BaseActivity {


    /**
     * An absent extra gives index 0, the follow tab; index 1 opens the fan tab.
     */
    public static final String EXTRA_SELECTED_INDEX = "selected_index";
    @BindView(R.id.live_main_tab_type)
    ScaleSlidingTabLayout bbsHomeTabType;
    @BindView(R.id.live_main_viewPager)
    ShipViewPager bbsHomeViewPager;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    String[] titles;

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_live_anchor_fans;
    }

    @Override
    protected void initView() {
        setStatusBarMode(4);
        // Registration happens in initView, paired with unregistration in onDestroy.
        addsEventBusManager.getInstance().register(addsAnchorFansActivity.this);
        int selectedIndex = getIntent().getIntExtra(EXTRA_SELECTED_INDEX, 0);

        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("我的");
        titles = new String[]{"关注", "粉丝"};
        // The fragment order must match titles: index 0 (false) is the follow list and index 1
        // (true) is the fan list.
        fragments.add(new addsFansListFragment(false));
        fragments.add(new addsFansListFragment(true));

        bbsHomeViewPager.setAdapter(new addsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));

        // The tab layout takes the same titles array as the adapter, so the tab labels and pages
        // line up by index.
        bbsHomeTabType.setViewPager(bbsHomeViewPager, titles);
        // The tab is selected only after the pager is attached, so the pager moves to the
        // requested page too.
        bbsHomeTabType.setCurrentTab(selectedIndex);

        initSections();
    }


    @OnClick({})
    public void onViewClicked(View v) {
        switch (v.getId()) {
        }
    }


    @Override
    protected void initData() {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addsEventBusBean) {
            addsEventBusBean eventBusBean = (addsEventBusBean) event;
            String type = eventBusBean.getType();
            switch (type) {
                // The titles are rebuilt in tab order with the count after two spaces; for example
                // follow_count 12 gives "关注  12". A null bean leaves the titles as they were.
                case "fans_num_success": { //关注数、粉丝数更新
                    addsLiveFansListEntity.FansNumBean bean = (addsLiveFansListEntity.FansNumBean) eventBusBean.getBean();
                    if (bean != null) {
                        ArrayList<String> stringTabTitles = new ArrayList<>();
                        stringTabTitles.add("关注" + "  " + bean.getFollow_count());
                        stringTabTitles.add("粉丝" + "  " + bean.getFans_count());
                        bbsHomeTabType.updataTitles(stringTabTitles);
                    }
                    break;
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addsEventBusManager.getInstance().unregister(addsAnchorFansActivity.this);
    }

    private void initSections() {
        initSection1();
        initSection2();
        initSection3();
    }

    private void initSection1() {
    }

    private void initSection2() {

    }

    private void initSection3() {

    }
}
