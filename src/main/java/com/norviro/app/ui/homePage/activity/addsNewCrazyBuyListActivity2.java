/*
 * Routed screen at path /android/CrazyBuyPage that hosts addsNewCrazyBuyListFragment2, created
 * with argument 1, in fl_content, and shares its layout with addsNewCrazyBuyListActivity.
 */
package com.norviro.app.ui.homePage.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.norviro.app.R;
import com.norviro.app.ui.homePage.fragment.addsNewCrazyBuyListFragment2;

/**
 * 实时爆单
 */
@Route(path = "/android/CrazyBuyPage")
public class addsNewCrazyBuyListActivity2 extends BaseActivity {



    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_crazy_buy_list;
    }

    @Override
    protected void initView() {
        setStatusBarMode(4);

        // Skips adding when fl_content already holds a fragment, such as one restored after
        // recreation, so two copies never stack.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, addsNewCrazyBuyListFragment2.newInstance(1)).commit();
        }
    }

    @Override
    protected void initData() {

    }
}
