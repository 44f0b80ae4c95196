/*
 * Marked deprecated; hosts the shop classify fragment in fl_content with type 1, sets the status
 * bar mode, and reports page start and end to the statistics manager under PAGE_NAME while
 * resumed. Unlike the shop activity it touches no title bar view.
 */
package com.norviro.app.ui.customShop;

import com.commonlib.BaseActivity;
import com.commonlib.manager.addsStatisticsManager;
import com.norviro.app.R;
import com.norviro.app.ui.customShop.fragment.addsCustomShopClassifyFragment;

@Deprecated
public class addsCustomShopClassifyActivity extends BaseActivity {

    private static final String PAGE_NAME = "CustomShopClassifyActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_custom_shop_classify;
    }

    @Override
    protected void initView() {
        // 初始化标题栏
        setupTitleBar();
        // Adding only when fl_content is empty keeps a restored fragment from being joined by a
        // second copy after the activity is recreated.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, addsCustomShopClassifyFragment.newInstance(1)).commit();
        }
        initComponents();
    }

    @Override
    protected void initData() {
    }

    private void setupTitleBar() {
        setStatusBarMode(3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same name.
        addsStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    private void initListeners() {
    }

    private void initAdapters() {
    }

    private void initDataObservers() {
    }

    private void initAnimations() {
    }

    private void initReceivers() {
    }

    private void initCallbacks() {
    }

    private void initComponents() {
        initListeners();
        initAdapters();
        initDataObservers();
        initAnimations();
        initReceivers();
        initCallbacks();
    }
}
