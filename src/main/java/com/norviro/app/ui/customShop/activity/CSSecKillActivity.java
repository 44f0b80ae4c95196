package com.norviro.app.ui.customShop.activity;

import com.commonlib.BaseActivity;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.ui.customShop.fragment.addsCSSecKillFragment;

/**
 * 秒杀: the custom shop's seckill list (addsCSSecKillFragment) on a screen of its own.
 */
public class CSSecKillActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_c_s_sec_kill;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("秒杀");
        titleBar.setFinishActivity(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, addsCSSecKillFragment.newInstance(""))
                .commit();
    }

    @Override
    protected void initData() {
    }
}
