package com.norviro.app.ui.customShop.activity;

import androidx.fragment.app.Fragment;

import com.commonlib.BaseActivity;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsSecKillEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.customShop.fragment.addsCSSecKillFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀: one tab per time slot of the seckill reply (its navlist, "10点场"), each the slot's
 * addsCSSecKillFragment, started on the first active slot as the shop's featured page picks it.
 */
public class CSSecKillActivity extends BaseActivity {

    private SlidingTabLayout tabLayout;
    private ShipViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_c_s_sec_kill;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("秒杀");
        titleBar.setFinishActivity(this);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ShipViewPager) findViewById(R.id.view_pager);
    }

    @Override
    protected void initData() {
        // Only page 1 (10 per page) is requested, and only the reply's navlist is used here.
        addsRequestManager.seckill("", 1, 10, new SimpleHttpCallback<addsSecKillEntity>(mContext) {
            @Override
            public void success(addsSecKillEntity entity) {
                super.success(entity);
                showSlots(entity.getNavlist());
            }
        });
    }

    private void showSlots(List<addsSecKillEntity.NavlistBean> slots) {
        // A null or empty navlist returns before any adapter is set, so the page shows no tabs.
        if (slots == null || slots.isEmpty()) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[slots.size()];
        int active = -1;
        for (int i = 0; i < slots.size(); i++) {
            addsSecKillEntity.NavlistBean slot = slots.get(i);
            // Key "10" gives the title "10点场". A null key gives just "点场".
            titles[i] = StringUtils.nullToEmpty(slot.getKey()) + "点场";
            fragments.add(addsCSSecKillFragment.newInstance(slot.getKey()));
            // Only the first slot with active 1 is picked; later active slots are ignored.
            if (active < 0 && slot.getActive() == 1) {
                active = i;
            }
        }
        // fragments and titles are filled in the same loop, so tab i and page i always match.
        viewPager.setAdapter(new addsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setViewPager(viewPager, titles);
        // With no active slot, active stays -1 and the first tab is shown. The tab is set without
        // smooth scrolling.
        tabLayout.setCurrentTab(Math.max(active, 0), false);
    }
}
