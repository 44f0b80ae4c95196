/*
 * Hosts three ranking tabs under a collapsing header. initView sizes the header around the status
 * bar, then builds matching lists of titles and addsRankingListFragment pages and hands both, with
 * the view pager, to the sliding tab layout. The page at index i is created with newInstance(i),
 * so a tab's position equals the value its fragment was given. Tapping the back image closes the
 * activity.
 */
package com.norviro.app.ui.zongdai;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.statusBar.StatusBarUtil;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this activity by the path string given here.
 */
@Route(path = "/android/RankingListPage")
public class addsRankingListActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.rl_top_root)
    RelativeLayout rlTopRoot;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_ranking_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setStatusBarMode(4);

        int statusbarH = StatusBarUtil.getStatusBarHeight(mContext);
        collapsingToolbarLayout.setMinimumHeight(statusbarH); // 收缩到最高高度时，保留状态栏高度

        // The header's height is the status bar height plus 128 dp, and its top padding of
        // statusbarH keeps its content below the status bar. Example: a 72 px status bar and 128
        // dp at density 3 (384 px) give a 456 px header, with its content starting 72 px down.
        CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) rlTopRoot.getLayoutParams();
        lp.height = statusbarH + CommonUtils.dp2px(mContext, 128);
        rlTopRoot.setLayoutParams(lp);
        rlTopRoot.setPadding(0, statusbarH, 0, 0);


        // 创建导航标题数据的集合
        List<String> mTitleDataList = new ArrayList<>();
        // 创建fragment集合
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        // Titles and fragments are added in pairs, so each title's index matches its fragment;
        // adding a tab means growing both lists together.
        mTitleDataList.add("\u9080\u8bf7\u6392\u884c");
        fragmentList.add(addsRankingListFragment.newInstance(0));
        mTitleDataList.add("\u4f63\u91d1\u6392\u884c");
        fragmentList.add(addsRankingListFragment.newInstance(1));
        mTitleDataList.add("\u51fa\u5355\u6392\u884c");
        fragmentList.add(addsRankingListFragment.newInstance(2));

        // 转为数组
        String[] mTitles = new String[mTitleDataList.size()];
        // Copies the titles into the array form that setViewPager takes; the length equals the
        // list size, 3 here.
        for (int i = 0; i < mTitleDataList.size(); i++) {
            mTitles[i] = mTitleDataList.get(i);
        }

        // The activity is passed along with the fragments so the tab layout can build the pager's
        // adapter from them and pair each title with the fragment at the same index.
        tabLayout.setViewPager(viewPager, mTitles, this, fragmentList);
        initSteps();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void initSteps() {
        setupStep1();
        setupStep2();
        setupStep3();
        setupStep4();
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
