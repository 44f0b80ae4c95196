/*
 * Hosts the custom-shop fragment in its fl_content container, hides its own title bar, and reports
 * page start and end to the statistics manager while in the foreground. The fragment is created
 * with type 1, which makes the fragment show a back button that finishes this activity.
 */
package com.norviro.app.ui.customShop;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

@Route(path = "/android/MyShopPage")
public class addsCustomShopActivity extends BaseActivity {

    private static final String PAGE_NAME = "CustomShopActivity";

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_custom_shop;
    }

    @Override
    protected void initView() {
        // 初始化标题栏
        setupTitleBar();

        // On recreation the FragmentManager restores the fragment already in fl_content, so adding
        // only when the slot is empty keeps a second copy from stacking on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, addsCustomShopFragment.newInstance(1)).commit();
        }
        initComponents();
    }

    @Override
    protected void initData() {
    }

    private void setupTitleBar() {
        setStatusBarMode(3);
        // The hosted fragment draws its own back button and search row, so this bar stays hidden.
        mytitlebar.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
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

    private void initExtras() {
    }

    private void initComponents() {
        initListeners();
        initAdapters();
        initDataObservers();
        initAnimations();
        initReceivers();
        initCallbacks();
        initExtras();
    }
}
