/*
 * Opens the time-limited buy page: it reads the tab list and the selected tab from the intent and
 * hosts an addsTimeLimitBuyListFragment built from them in fl_content. The @Route path lets
 * ARouter open this page by path.
 */
package com.norviro.app.ui.homePage.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.norviro.app.R;
import com.norviro.app.entity.home.addsDDQEntity;
import com.norviro.app.ui.homePage.fragment.addsTimeLimitBuyListFragment;

import java.util.ArrayList;

@Route(path = "/android/TimeLimitBuyPage")
public class addsTimeLimitBuyActivity extends BaseActivity {

    /**
     * EXTRA_TAB_LIST carries a parcelable list of rounds. Despite its name, EXTRA_TAB_INDEX
     * carries the selected RoundsListBean itself, not an index.
     */
    public static final String EXTRA_TAB_LIST = "TAB_LIST";
    public static final String EXTRA_TAB_INDEX = "TAB_INDEX";

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_time_limit_buy;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setStatusBarMode(4);

        // 获取传递过来的数据
        // 限时购tab list
        ArrayList<addsDDQEntity.RoundsListBean> tabList = getIntent().getParcelableArrayListExtra(EXTRA_TAB_LIST);
        // 选中的限时购tab信息
        addsDDQEntity.RoundsListBean tabEntity = getIntent().getParcelableExtra(EXTRA_TAB_INDEX);

        // The fragment is added only when none has been restored into the container,
        // so a recreated activity keeps the restored instance.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            // Both extras may be null if the caller did not set them; they go to newInstance
            // unchanged together with the constant 1.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content,
                    addsTimeLimitBuyListFragment.newInstance(tabList,tabEntity,1)).commit();
        }

        initPageSteps();
    }

    private void initPageSteps() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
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
}
