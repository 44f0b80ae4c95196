/*
 * Deprecated screen that only hosts addsNewCrazyBuyListFragment, created with argument 1, inside
 * fl_content; the activity itself loads no data.
 */
package com.norviro.app.ui.homePage.activity;

import com.commonlib.BaseActivity;
import com.norviro.app.R;
import com.norviro.app.ui.homePage.fragment.addsNewCrazyBuyListFragment;

/**
 * 实时爆单
 */
@Deprecated
public class addsNewCrazyBuyListActivity extends BaseActivity {



    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_crazy_buy_list;
    }

    @Override
    protected void initView() {
        // Same status bar mode value as the routed companion screen addsNewCrazyBuyListActivity2.
        setStatusBarMode(4);

        // The fragment is added only when fl_content does not already hold a restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, addsNewCrazyBuyListFragment.newInstance(1)).commit();
        }
    }

    @Override
    protected void initData() {

    }
}
