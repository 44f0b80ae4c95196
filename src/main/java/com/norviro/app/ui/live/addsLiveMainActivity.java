/*
 * Hosts the live main page as a full-screen activity. On creation it adds addsLiveMainFragment
 * into fl_content, passing the anchor_user_id extra and the flag that shows a back button. It
 * reports page start and end to the statistics manager on resume and pause under its tag.
 */
package com.norviro.app.ui.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.manager.addsStatisticsManager;
import com.norviro.app.R;

/**
 * 类描述：直播主页面
 */
@Route(path = "/android/LiveMainPage")
public class addsLiveMainActivity extends BaseActivity {

    private static final String TAG = "LiveMainActivity";
    /**
     * The extra key for the anchor id; its string is the same as the fragment's KEY_USER_ID.
     */
    public static final String KEY_ANCHOR_USER_ID = "anchor_user_id";

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_home_material;
    }

    @Override
    protected void initView() {
        setStatusBarMode(4);
        // Adds the fragment only when the container is empty, so a recreated activity reuses the
        // restored fragment instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, addsLiveMainFragment.newInstance(true,getIntent().getStringExtra(KEY_ANCHOR_USER_ID))).commit();
        }
        setupViews();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same TAG, so each visible period is reported
        // as one page view.
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }

    private void setupViews() {
        setupHeader();
        setupBody();
        setupFooter();
        setupDialogs();
    }

    private void setupHeader() {}

    private void setupBody() {}

    private void setupFooter() {}

    private void setupDialogs() {}
}
