/*
 * Activity that ARouter reaches at "/android/CommodityPlatePage". It reads a category name and id
 * from the intent extras and hosts addsPlateCommodityTypeFragment in fl_content with those values
 * and a type of 1. It reports page start and end to addsStatisticsManager under TAG as it resumes
 * and pauses.
 */
package com.norviro.app.ui.classify;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;

@Route(path = "/android/CommodityPlatePage")
public class addsPlateCommodityTypeActivity extends BaseActivity {

    private static final String TAG = "PlateCommodityTypeActivity";

    public static final String EXTRA_COMMODITY_TYPE_NAME = "commodity_type_name";
    public static final String EXTRA_COMMODITY_TYPE_ID = "commodity_type_id";


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_plate_commodity_type;
    }

    @Override
    protected void initView() {

        // Missing extras become empty strings, so the fragment never receives null for the name or
        // the id.
        String typeName = StringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_COMMODITY_TYPE_NAME));
        String typeId = StringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_COMMODITY_TYPE_ID));

        // The fragment is added only when the container is empty; if the activity is recreated,
        // the restored fragment is kept.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            // The factory takes the id first and the name second, which is the reverse of the
            // order in which they are read above.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_content, addsPlateCommodityTypeFragment.newInstance(typeId, typeName, 1))
                    .commit();
        }

        runInitSteps();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause, both under the same TAG.
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, TAG);

    }

    private void runInitSteps() {
        runInitStep0();
        runInitStep1();
        runInitStep2();
        runInitStep3();
    }

    private void runInitStep0() {
    }

    private void runInitStep1() {
    }

    private void runInitStep2() {
    }

    private void runInitStep3() {
    }

}
