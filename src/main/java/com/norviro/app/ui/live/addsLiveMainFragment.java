/*
 * Shows two tabs, a video list and a live list, each built with the user id from the arguments. It
 * keeps a CommonTabLayout and a ViewPager in sync by forwarding selection both ways. When started
 * from an activity it shows a back button that finishes the host; otherwise the button is hidden.
 * The action button shows a progress dialog, checks the user's live permission status, and opens
 * the anchor center for authorized users or the live application page otherwise.
 */
package com.norviro.app.ui.live;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.live.fragment.addsLiveListFragment;
import com.norviro.app.ui.live.fragment.addsLiveVideoListFragment;
import com.norviro.app.ui.live.utils.LivePermissionManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 类描述：直播——视频/直播
 */
public class addsLiveMainFragment extends addsBasePageFragment {


    /**
     * The same key string as the activity's KEY_ANCHOR_USER_ID.
     */
    public static final String KEY_USER_ID = "anchor_user_id";
    private static final String KEY_IS_ACTIVITY = "is_activity";
    private boolean flag_isActivity;//是否是直接启动的页面

    @BindView(R.id.live_main_viewPager)
    ShipViewPager bbsHomeViewPager;
    @BindView(R.id.live_main_tab_type)
    CommonTabLayout bbsHomeTabType;
    @BindView(R.id.bar_back)
    View bar_back;
    @BindView(R.id.statusbar_bg)
    View statusbarBg;
    String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    String userId;//传递过来由用户ID

    /**
     * Passes values through arguments rather than fields, so the system can restore them when it
     * recreates the fragment.
     */
    public static addsLiveMainFragment newInstance(boolean isActivity, String userId) {
        addsLiveMainFragment fragment = new addsLiveMainFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_ACTIVITY, isActivity);
        bundle.putString(KEY_USER_ID, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView, so userId and flag_isActivity are set when the pages are built;
        // without arguments they keep their defaults of null and false.
        if (getArguments() != null) {
            userId = StringUtils.nullToEmpty( getArguments().getString(KEY_USER_ID));
            flag_isActivity = getArguments().getBoolean(KEY_IS_ACTIVITY,false);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsactivity_live_main;
    }

    @Override
    protected void initView(View view) {
        statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
        if (flag_isActivity) {
            bar_back.setVisibility(View.VISIBLE);
            bar_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes the host activity, which is only meaningful when the fragment fills
                    // a dedicated activity.
                    getActivity().finish();
                }
            });
        } else {
            bar_back.setVisibility(View.GONE);
        }

        // Titles, pages and tab entities are all index-aligned: 0 is video and 1 is live.
        mTitles = new String[]{"视频", "直播"};
        mFragments.add(new addsLiveVideoListFragment(userId));
        mFragments.add(new addsLiveListFragment(userId));
        // Uses the child fragment manager so the pages belong to this fragment rather than to the
        // activity.
        addsBaseFragmentPagerAdapter mAdapter = new addsBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        bbsHomeViewPager.setAdapter(mAdapter);
        bbsHomeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe on the pager moves the tab highlight; onTabSelect below does the
                // reverse.
                bbsHomeTabType.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("视频", R.mipmap.addsicon_video, R.mipmap.addsicon_video));
        tabEntities.add(new TabEntity("直播", R.mipmap.addsicon_live, R.mipmap.addsicon_live));
        bbsHomeTabType.setTabData(tabEntities);
        bbsHomeTabType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tap on a tab moves the pager, so the tabs and the pager stay on the same
                // index.
                bbsHomeViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean canSelectTab(int position) {
                // Every tab can always be selected.
                return true;
            }
        });
        setupLayout();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

    @OnClick({R.id.bar_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_action:
                requestPermissionState();
                break;
        }
    }

    /**
     * 申请权限状态
     */
    private void requestPermissionState() {
        // The progress dialog stays up until one of the two callbacks dismisses it.
        showProgressDialog();
        LivePermissionManager.checkUserStatus(mContext, true, new LivePermissionManager.UserStatusListener() {
            @Override
            public void onStatus(boolean isAuth, boolean isCanLivePush, int liveBanUntilTime) {
                dismissProgressDialog();
                // Only isAuth picks the destination; isCanLivePush and liveBanUntilTime are not
                // used here.
                if (isAuth) {
                    addsPageManager.openAnchorCenter(mContext);
                } else {
                    addsPageManager.openApplyLive(mContext);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
                // On error the message is shown and no page is opened.
                ToastUtils.show(mContext, errorMsg);
            }
        });
    }

    private void setupLayout() {
        setupHeader();
        setupBody();
        setupFooter();
    }

    private void setupHeader() {}

    private void setupBody() {}

    private void setupFooter() {}
}
