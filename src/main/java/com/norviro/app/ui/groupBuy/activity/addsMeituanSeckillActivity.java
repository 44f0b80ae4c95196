package com.norviro.app.ui.groupBuy.activity;

import androidx.fragment.app.Fragment;

import com.commonlib.BaseActivity;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.norviro.app.R;
import com.norviro.app.entity.meituan.addsSeckillTimeListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.groupBuy.fragment.addsMeituanSeckillTabFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 限时秒杀 of group buying: one tab per seckill session of the chosen city (the session's start
 * time, "抢购中" while it runs), each an addsMeituanSeckillTabFragment of that session's deals.
 */
public class addsMeituanSeckillActivity extends BaseActivity {

    /** The group-buy platform id every Meituan request here passes. */
    private static final int PLATFORM_ID = 2;

    private SlidingTabLayout tabLayout;
    private ShipViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_meituan_seckill;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("限时秒杀");
        titleBar.setFinishActivity(this);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ShipViewPager) findViewById(R.id.view_pager);
    }

    @Override
    protected void initData() {
        // The progress dialog is dismissed on both success and error.
        showProgressDialog();
        addsRequestManager.meituanGetSecKillSession(PLATFORM_ID, addsCommonConstants.MeituanLocation.cityId,
                new SimpleHttpCallback<addsSeckillTimeListEntity>(mContext) {
                    @Override
                    public void success(addsSeckillTimeListEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        showSessions(entity.getList());
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        ToastUtils.show(mContext, msg);
                    }
                });
    }

    private void showSessions(List<addsSeckillTimeListEntity.TimeBean> sessions) {
        // With no sessions, no tabs are built and no message is shown, so the pager stays empty.
        if (sessions == null || sessions.isEmpty()) {
            return;
        }
        // Session timestamps are compared in seconds, so the current time is converted from
        // milliseconds to match.
        long now = System.currentTimeMillis() / 1000;
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[sessions.size()];
        for (int i = 0; i < sessions.size(); i++) {
            addsSeckillTimeListEntity.TimeBean session = sessions.get(i);
            // Both ends are inclusive. With start 36000 and end 39600, a now of 39600 still counts
            // as running.
            boolean running = session.getStart_time_timestamp() <= now && now <= session.getEnd_time_timestamp();
            // The start is multiplied back to milliseconds for Date and shown as HH:mm in the
            // device's time zone, for example "10:00 抢购中".
            titles[i] = format.format(new Date(session.getStart_time_timestamp() * 1000)) + (running ? " 抢购中" : "");
            // Fragments and titles are filled in the same index order, so tab i always shows
            // session i.
            fragments.add(new addsMeituanSeckillTabFragment(session.getShow_id()));
        }
        // The pager adapter receives titles alongside the fragments, and the tab layout is then
        // given the same titles.
        viewPager.setAdapter(new addsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setViewPager(viewPager, titles);
    }
}
