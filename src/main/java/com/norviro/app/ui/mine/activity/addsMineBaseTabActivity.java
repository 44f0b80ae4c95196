/*
 * Base screen for a page of sliding tabs: it uses a shared layout with a tab strip, a view pager
 * and a back arrow that finishes the screen. initView finds these views and colours the tab
 * indicator from the app template. initData attaches the pager to the tabs, using the titles and
 * fragments a subclass supplies through the two abstract methods.
 */
package com.norviro.app.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.commonlib.BaseActivity;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.ColorUtils;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public abstract class addsMineBaseTabActivity extends BaseActivity {

    protected SlidingTabLayout tabLayout;
    protected ShipViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_msg;
    }

    @Override
    protected void initView() {
        setStatusBarMode(1);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        ((ImageView) findViewById(R.id.iv_title_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        applyIndicatorColors();
        initSteps();
    }

    @Override
    protected void initData() {
        // Titles and fragments come from the subclass, one title per fragment in the same order,
        // as addsMsgActivity supplies them.
        tabLayout.setViewPager(viewPager, getTabTitleArray(), this, getFragmentList());
    }

    /**
     * tab标题文本
     *
     * @return 标题文本字符数组
     */
    protected abstract String[] getTabTitleArray();

    /**
     * 所有的fragment
     *
     * @return fragment容器
     */
    protected abstract ArrayList<Fragment> getFragmentList();

    /**
     * 应用 tab 颜色
     */
    private void applyIndicatorColors() {
        // The indicator is drawn as a gradient from the template's start colour to its end colour.
        int start = ColorUtils.parseColor(AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start());
        int end = ColorUtils.parseColor(AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end());

        tabLayout.setIndicatorColor(start, end);
    }

    private void initSteps() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
    }

    private void initStep1() {

    }

    private void initStep2() {

    }

    private void initStep3() {

    }

    private void initStep4() {

    }

    private void initStep5() {

    }

    private void initStep6() {

    }

    private void initStep7() {

    }

    private void initStep8() {

    }

}
