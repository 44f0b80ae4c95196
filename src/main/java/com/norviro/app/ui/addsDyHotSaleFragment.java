/*
 * Builds a four-tab ranking page in which each tab is a ranking sub-fragment, shown through a
 * pager and a sliding tab strip. initView registers with the default EventBus and reads the status
 * bar height. It then binds the views and runs initTitleBar, initTopTab and initTitle in that
 * order. onDestroyView unregisters from the bus. Login and logout events rebuild every tab, so
 * each list starts again. The source passed to newInstance decides whether the back button is
 * shown.
 */
package com.norviro.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.statusBar.StatusBarUtil;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class addsDyHotSaleFragment extends addsBasePageFragment {
private FrameLayout mViewTitle;
private ImageView mBarBack;
private View mViewTitleBg;
private SlidingTabLayout mSlideTabLayout;
private ShipViewPager mViewPager;
private View mIvTopBg;
/**
 * Filled in initView before initTitleBar reads it, so the title height is only correct if that
 * order holds.
 */
private int statusBarHeight=0;
private int lastVerticalOffset=0;
private static final String ARG_SOURCE = "ARG_SOURCE";

// 为1时显示返回按钮

private int mSource;

    /**
     * The source is stored in the arguments, so Android restores it with the fragment and onCreate
     * can read it back.
     */
    public static addsDyHotSaleFragment newInstance(int source) {
        addsDyHotSaleFragment fragment = new addsDyHotSaleFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments mSource stays 0, so the back button stays hidden.
            mSource = getArguments().getInt(ARG_SOURCE);
        }
    }

	
	@Override
    protected int getLayoutRes() {
        return R.layout.fragment_dy_hot_sale;
    }

	@Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroyView, so each created view registers exactly
        // once.
        EventBus.getDefault().register(this);
        statusBarHeight= StatusBarUtil.getStatusBarHeight(mContext);
        mViewTitle = (FrameLayout) view.findViewById(R.id.view_title);
        mBarBack = (ImageView) view.findViewById(R.id.bar_back);
        mViewTitleBg= view.findViewById(R.id.view_title_bar_bg);
        mSlideTabLayout= view.findViewById(R.id.slide_tab_layout);
        mViewPager= view.findViewById(R.id.view_pager);
        mIvTopBg= view.findViewById(R.id.iv_top_bg);
        // initTitleBar needs statusBarHeight and mViewTitle, which are set just above.
        initTitleBar();
        initTopTab();
        initTitle();
    }
    
     @Override
    protected void initData() {

    }
	
	@Override
	protected void lazyInitData() {

    }
	
	private void initTitleBar(){
        if (mSource == 1){
            mBarBack.setVisibility(View.VISIBLE);
        }

        // The title height is the status bar plus 44dp in pixels, so the bar reaches up under the
        // status bar. For example, a 72px status bar and 132px for 44dp give 204px.
        int h = CommonUtils.dp2px(mContext, 44f);
        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) mViewTitle.getLayoutParams();
        params.height= statusBarHeight+ h;

        mBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the fragment is no longer attached, the click does nothing.
                if (getActivity()!=null)
                    getActivity().finish();
            }
        });
    }
    private void initTitle(){
        // The top image keeps a 750:456 ratio of the screen width. For example, 1080 * 456 / 750 =
        // 656 with integer division. Multiplying first matters, because dividing first would give
        // 1080 / 750 = 1 and so 456.
        int imgH = ScreenUtils.getScreenWidth(mContext)*456/750;
        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams) mIvTopBg.getLayoutParams();
        layoutParams.height=imgH;
        mIvTopBg.setLayoutParams(layoutParams);
        initListener();

    }
    /**
     * Can run again after login or logout. Clearing the pager's views first lets a new adapter
     * with new sub-fragments replace the old ones.
     */
    private void initTopTab() {
        ArrayList<Fragment> fragmentList= new ArrayList<>();
        // Titles and fragments are matched by index, so both arrays must keep the same order and
        // count.
        String[] mTitles = {"实时榜", "全天榜", "7日榜","30日榜"};
        // In tab order the style types are 1, 4, 3 and 2, not ascending, and every tab is created
        // with the single flag set to true.
        fragmentList.add(addsDyHotSaleSubFragment.newInstance(1,true));
        fragmentList.add(addsDyHotSaleSubFragment.newInstance(4,true));
        fragmentList.add(addsDyHotSaleSubFragment.newInstance(3,true));
        fragmentList.add(addsDyHotSaleSubFragment.newInstance(2,true));
        mViewPager.removeAllViewsInLayout();
        addsBaseFragmentPagerAdapter adapter= new addsBaseFragmentPagerAdapter(getChildFragmentManager(),fragmentList,mTitles);
        mViewPager.setAdapter(adapter);
        mSlideTabLayout.setViewPager(mViewPager,mTitles);
        // Each rebuild returns the selection to the first tab.
        mSlideTabLayout.setCurrentTab(0);
        mSlideTabLayout.setTextBold(true);
    }


    private void initListener(){

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        // Events of any other class are ignored, and bean types other than the two below fall
        // through and do nothing.
        if (event instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) event).getType();
            switch (type) {
                case "login":
                case "login_out":
                    initTopTab();
                    break;
                default:
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
