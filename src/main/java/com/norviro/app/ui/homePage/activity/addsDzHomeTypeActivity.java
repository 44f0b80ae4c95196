package com.norviro.app.ui.homePage.activity;

import com.commonlib.BaseActivity;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.ui.homePage.fragment.addsHomeTypeFragment;

/**
 * 平台分类: the home page's goods-type page (addsHomeTypeFragment) on a screen of its own.
 */
public class addsDzHomeTypeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_dz_home_type;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("平台分类");
        titleBar.setFinishActivity(this);
        // replace leaves only this fragment in fl_content; commit is asynchronous, so it isn't
        // attached yet when initView returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, addsHomeTypeFragment.newInstance(1))
                .commit();
    }

    @Override
    protected void initData() {
    }
}
