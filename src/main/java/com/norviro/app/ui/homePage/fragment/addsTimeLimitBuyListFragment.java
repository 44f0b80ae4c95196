/*
 * Shows timed sale rounds as swipeable tabs, with one child page per round, and keeps the round
 * marked as running in step with the clock. Rounds come either from the arguments or from the
 * request manager's ddq call. initTab works out each round's status (0 started or past, 1 running,
 * 2 not started), builds the pager and the tab strip, and picks a tab. A minute-tick receiver and
 * the page visibility hooks call start, which schedules a reload through the handler only when
 * check finds that the next round has begun. The receiver is registered in initView and
 * unregistered in onDestroyView, so those two calls must stay paired.
 */
package com.norviro.app.ui.homePage.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.DateUtils;
import com.commonlib.util.ScreenUtils;
import com.norviro.app.R;
import com.norviro.app.entity.home.addsDDQEntity;
import com.norviro.app.manager.addsRequestManager;
import com.flyco.tablayout.TwoLineEntity;
import com.flyco.tablayout.TwoLineSlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class addsTimeLimitBuyListFragment extends addsBasePageFragment {

    private static final String KEY_TAB_LIST = "TAB_LIST";
    private static final String KEY_TAB_INDEX = "TAB_INDEX";

    private static final String KEY_SOURCE = "SOURCE";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.two_tab_layout)
    TwoLineSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Rounds passed in through newInstance; when they are absent or empty and source is not 0,
     * initView fetches them instead.
     */
    private List<addsDDQEntity.RoundsListBean> tabList;
    /**
     * Round to open, matched by ddqTime rather than by position; it is replaced whenever the user
     * picks a tab, so a reload keeps the same round selected.
     */
    private addsDDQEntity.RoundsListBean selectBean;
    /**
     * A value of 0 hides the back button and leaves loading to initData; any other value lets the
     * back button finish the host activity.
     */
    private int source;


    /**
     * Last list given to initTab, holding the derived statuses; check and the tab listener both
     * read it.
     */
    private List<addsDDQEntity.RoundsListBean> dqqRoundList;

    /**
     * Time of the round treated as running; it is set only when some round has server status 1,
     * and otherwise keeps its value from the previous load.
     */
    private String newDDQTime;

    /**
     * ACTION_TIME_TICK arrives once a minute, but only at minutes 0 and 1 of each hour does this
     * call start, which then decides whether a reload is due.
     */
    private BroadcastReceiver mTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            if (minute <= 1) {
                start();
            }
        }
    };
    /**
     * True from lazyInitData until the page is hidden; check refuses to schedule reloads while it
     * is false.
     */
    private boolean isViewShow = false;
    /**
     * Bound to the looper of the thread that constructs the fragment; stop clears every pending
     * reload on it.
     */
    private Handler mHandler = new Handler();


    /**
     * Opens on the given rounds with selectBean preselected, so no fetch in initView is needed
     * when the list is non-empty.
     */
    public static addsTimeLimitBuyListFragment newInstance(ArrayList<addsDDQEntity.RoundsListBean> tabList, addsDDQEntity.RoundsListBean selectBean, int source) {
        addsTimeLimitBuyListFragment fragment = new addsTimeLimitBuyListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_TAB_LIST, tabList);
        bundle.putParcelable(KEY_TAB_INDEX, selectBean);
        bundle.putInt(KEY_SOURCE, source);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Variant with no rounds and no selection, so the rounds are fetched and the running round is
     * chosen as the tab.
     */
    public static addsTimeLimitBuyListFragment newInstance(int source) {
        addsTimeLimitBuyListFragment pddFragment = new addsTimeLimitBuyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SOURCE, source);
        pddFragment.setArguments(bundle);
        return pddFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabList = getArguments().getParcelableArrayList(KEY_TAB_LIST);
            selectBean = getArguments().getParcelable(KEY_TAB_INDEX);
            source = getArguments().getInt(KEY_SOURCE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_time_limit_buy_list;
    }

    @Override
    protected void initView(View view) {
        initTimePrompt();

        // Pushes the title bar down by the status bar height so it is not drawn underneath it.
        rlTitleBar.setPadding(0, ScreenUtils.getStatusBarHeight(mContext),0,0);

        if (source == 0) {
            ivBack.setVisibility(View.INVISIBLE);
        } else {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });

            // When source is 0 this branch is skipped, and only initData's loadRounds fills the
            // tabs.
            if (tabList == null || tabList.size() == 0) {
                loadRounds();
            } else {
                initTab(tabList);
            }
        }
    }

    @Override
    protected void initData() {
        loadRounds();
    }


    /**
     * On success the returned rounds rebuild every tab through initTab; on error only the base
     * callback's handling runs, so the old tabs stay as they were.
     */
    private void loadRounds() {
        Log.e("timelimit","timelimit ddq=====================");
        addsRequestManager.ddq("", new SimpleHttpCallback<addsDDQEntity>(mContext) {
            @Override
            public void success(addsDDQEntity dqqRoundListBean) {
                super.success(dqqRoundListBean);
                initTab(dqqRoundListBean.getRoundsList());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }


    private void initTab(List<addsDDQEntity.RoundsListBean> dqqRoundList) {
        // viewPager is nulled on unbind, so this stops a late network reply from touching views
        // that have been released.
        if (viewPager == null) {
            return;
        }
        // Saved before the empty check, so after an empty or null reply check finds nothing to act
        // on, while the old tabs stay.
        this.dqqRoundList = dqqRoundList;
        if (this.dqqRoundList == null || dqqRoundList.size() == 0) {
            return;
        }

        // Finds the first round with server status 1; if the round after it has already begun
        // (millis until it are 0 or less), that next round is taken as running instead. Example:
        // rounds at 10:00, 12:00 and 14:00, with 10:00 marked 1 and the clock at 12:01, give
        // newDDQTime 12:00.
        for (int i = 0; i < dqqRoundList.size(); i++) {
            addsDDQEntity.RoundsListBean roundsListBean = dqqRoundList.get(i);
            String ddqTime = dqqRoundList.get(i).getDdqTime();
            if (roundsListBean.getStatus() == 1) {
                if (i + 1 < dqqRoundList.size()) {
                    newDDQTime = dqqRoundList.get(i + 1).getDdqTime();
                    if (DateUtils.getMillisUntil(newDDQTime, "yyyy-MM-dd HH:mm:ss") > 0) {
                        //下一时间未到，仍为当前
                        newDDQTime = ddqTime;
                    }
                } else {
                    newDDQTime = ddqTime;
                }
                break;
            }
        }

        ArrayList<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[dqqRoundList.size()];
        TwoLineEntity[] twoLineEntities = new TwoLineEntity[dqqRoundList.size()];
        for (int i = 0; i < dqqRoundList.size(); i++) {
            addsDDQEntity.RoundsListBean roundsListBean = dqqRoundList.get(i);
            titles[i] = DateUtils.formatRoundTime(roundsListBean.getDdqTime());
            int status = 2;
            String thisTime = roundsListBean.getDdqTime();
            // Without a running time, each round is 0 once its time has passed and 2 before that;
            // otherwise rounds earlier than newDDQTime get 0, the equal one 1, and later ones 2.
            // In the example above: 10:00 gives 0, 12:00 gives 1, 14:00 gives 2.
            if (TextUtils.isEmpty(newDDQTime)) {
                long t = DateUtils.getMillisUntil(thisTime, "yyyy-MM-dd HH:mm:ss");
                if (t <= 0) {
                    //已开始为0
                    status = 0;
                } else {
                    //未开始为2
                    status = 2;
                }
            } else {
                //有下一时间
                long t1 = DateUtils.parseTimeMillis(newDDQTime);
                long t2 = DateUtils.parseTimeMillis(thisTime);
                if (t1 <= t2) {
                    if (t1 < t2) {
                        //未开始2
                        status = 2;
                    } else {
                        //正在进行1
                        status = 1;
                    }
                } else {
                    status = 0;
                }

            }

            // Written back into the beans, so check and the default tab choice use these derived
            // values rather than the server's.
            roundsListBean.setStatus(status);
            twoLineEntities[i] = new TwoLineEntity(DateUtils.formatRoundTime(roundsListBean.getDdqTime()), CommonUtils.getRoundStateText(status));
            fragments.add(addsTimeLimitBuyFragment.newInstance(roundsListBean));
            dqqRoundList.set(i, roundsListBean);

        }


        viewPager.removeAllViewsInLayout();
        viewPager.setAdapter(new addsBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        // Keeps every round page alive instead of recreating pages while swiping.
        viewPager.setOffscreenPageLimit(dqqRoundList.size());
        tabLayout.setViewPager(viewPager, twoLineEntities);
        tabLayout.setmTextSelectBold(true);
        tabLayout.setUnSelectTextsize(20, 18);
        // Neither loop breaks, so when several rounds match, the last one wins.
        if (selectBean == null) {
            for (int j = 0; j < dqqRoundList.size(); j++) {
                addsDDQEntity.RoundsListBean roundsListBean = dqqRoundList.get(j);
                if (roundsListBean.getStatus() == 1) {
                    tabLayout.setCurrentTab(j);
                }
            }
        } else {
            for (int j = 0; j < dqqRoundList.size(); j++) {
                addsDDQEntity.RoundsListBean roundsListBean = dqqRoundList.get(j);
                if (TextUtils.equals(selectBean.getDdqTime(), roundsListBean.getDdqTime())) {
                    tabLayout.setCurrentTab(j);
                }
            }
        }

        // onTabSelect ignores positions past the end of the current list, which can happen with an
        // index left over after a reload shrinks it.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                List<addsDDQEntity.RoundsListBean> rounds = addsTimeLimitBuyListFragment.this.dqqRoundList;
                if (rounds == null || position >= rounds.size()) {
                    return;
                }
                selectBean = rounds.get(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean canSelectTab(int position) {
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in initView; stop then drops any queued reload so it cannot
        // fire after the views are released.
        mContext.unregisterReceiver(mTimeReceiver);
        stop();
    }


    private void initTimePrompt() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        mContext.registerReceiver(mTimeReceiver, intentFilter);
    }


    @Override
    protected void lazyInitData() {
        // Marks the page as shown and checks at once whether the loaded statuses are already
        // stale.
        isViewShow = true;
        start();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isViewInitiated keeps this from running before the view exists; hiding the page stops
        // the timed reloads until lazyInitData runs again.
        if (isViewInitiated && !isVisibleToUser) {
            isViewShow = false;
            stop();
        }
    }


    /**
     * Returns true only when the page is shown and the round after the first status-1 round has
     * started, meaning the stored statuses are out of date. No running round, or a running last
     * round, gives false.
     */
    private boolean check() {
        if (!isViewShow) {
            return false;
        }
        if (dqqRoundList == null || dqqRoundList.size() == 0) {
            return false;
        }
        for (int i = 0; i < dqqRoundList.size(); i++) {
            addsDDQEntity.RoundsListBean roundsListBean = dqqRoundList.get(i);
            if (roundsListBean.getStatus() == 1) {
                if (i + 1 < dqqRoundList.size()) {
                    String ddqTime = dqqRoundList.get(i + 1).getDdqTime();
                    long t = DateUtils.getMillisUntil(ddqTime, "yyyy-MM-dd HH:mm:ss");
                    if (t <= 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        }
        return false;
    }

    private void start() {
        // Clearing first keeps at most one reload queued, even when ticks and visibility changes
        // call start repeatedly.
        stop();
        if (!check()) {
            return;
        }
        if (mHandler != null) {
            // After 2000 ms, loadRounds fetches fresh rounds and initTab recomputes every status.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRounds();
                }
            }, 2000);
        }
    }

    /**
     * Passing null removes every callback and message on this handler, not only the reload
     * runnable.
     */
    private void stop() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }


}
