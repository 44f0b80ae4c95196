/*
 * Activity reachable through the ARouter path "/android/ClassifyPage" that hosts the fragment from
 * addsHomeClassifyFragment.newInstance(1) in fl_content, sets status bar mode 3, and reports page
 * start and end to addsStatisticsManager under TAG.
 */
package com.norviro.app.ui.classify;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.manager.addsStatisticsManager;
import com.norviro.app.R;

/**
 * 首页分类
 */
@Route(path = "/android/ClassifyPage")
public class addsHomeClassifyActivity extends BaseActivity {



    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_home_classify;
    }

    @Override
    protected void initView() {
        initStatusBar();

        // The fragment is added only when fl_content does not already hold a restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, addsHomeClassifyFragment.newInstance(1)).commit();
        }
        initViews();
    }

    private void initStatusBar(){
        setStatusBarMode(3);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Start and end calls pair across onResume and onPause under the same TAG, so each visible
        // period gets one start and one end.
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }

    /**
     * Four hooks run in order; each has an empty body.
     */
    private void initViews() {
        initAdapter();
        initListeners();
        initTimers();
        initOthers();
    }

    private void initAdapter() {
    }

    private void initListeners() {
    }

    private static final String TAG = "HomeClassifyActivity";

    private void initTimers() {
    }

    private void initOthers() {

    }
}
