package com.norviro.app.ui.live;

import androidx.fragment.app.Fragment;

import com.commonlib.BaseActivity;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.norviro.app.R;
import com.norviro.app.ui.live.fragment.addsLiveListFragment;
import com.norviro.app.ui.live.fragment.addsLiveVideoListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * An anchor's home page (anchor_user_id, titled with anchor_user_name): the anchor's videos and
 * lives in two tabs, as the live main page shows them.
 */
public class addsLivePersonHomeActivity extends BaseActivity {

    private static final String[] TITLES = {"视频", "直播"};

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_live_person_home;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        // A missing extra gives an empty id and title, never null.
        String anchorUserId = StringUtils.nullToEmpty(getIntent().getStringExtra("anchor_user_id"));
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle(StringUtils.nullToEmpty(getIntent().getStringExtra("anchor_user_name")));
        titleBar.setFinishActivity(this);

        // The order must match TITLES: the video list first, the live list second.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new addsLiveVideoListFragment(anchorUserId));
        fragments.add(new addsLiveListFragment(anchorUserId));
        ShipViewPager viewPager = (ShipViewPager) findViewById(R.id.view_pager);
        // The same TITLES go to the adapter and the tab strip, so the names agree.
        viewPager.setAdapter(new addsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, TITLES));
        ((SlidingTabLayout) findViewById(R.id.tab_layout)).setViewPager(viewPager, TITLES);
    }

    @Override
    protected void initData() {
    }
}
