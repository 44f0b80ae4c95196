package com.norviro.app.ui.customShop.activity;

import com.commonlib.BaseActivity;
import com.norviro.app.R;
import com.norviro.app.ui.customShop.fragment.CustomShopMineFragment;

/**
 * 我的 of the custom shop: the home tab's CustomShopMineFragment on a screen of its own
 * (isFromAct true, so its back button closes this screen).
 */
public class addsCustomShopMineActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_home_material;
    }

    @Override
    protected void initView() {
        setStatusBarMode(1);
        // newInstance(true) marks the fragment as opened from an activity, so its own back button
        // finishes this screen.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, CustomShopMineFragment.newInstance(true))
                .commit();
    }

    @Override
    protected void initData() {
    }
}
