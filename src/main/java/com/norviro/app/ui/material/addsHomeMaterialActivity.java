/*
 * Screen reached through the route "/android/MaterialPage". It hosts addsHomeMaterialFragment in
 * fl_content and builds that fragment from the title and robot-flag intent extras. It also records
 * page start and end under TAG.
 */
package com.norviro.app.ui.material;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.manager.addsStatisticsManager;
import com.norviro.app.R;

@Route(path = "/android/MaterialPage")
public class addsHomeMaterialActivity extends BaseActivity {
    private static final String TAG = "HomeMaterialActivity";
    public static final String EXTRA_TITLE = "INTENT_TITLE";
    public static final String EXTRA_FROM_ROBOT = "INTENT_isFrom_robot";

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_home_material;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        // The fragment is added unless a restored one is already in fl_content; the robot flag
        // defaults to false when the extra is absent, and the title may be null.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            // Both extras are read from the launching intent, so callers must put them under
            // EXTRA_TITLE and EXTRA_FROM_ROBOT.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, addsHomeMaterialFragment.newInstance(1,
                    getIntent().getStringExtra(EXTRA_TITLE),
                    getIntent().getBooleanExtra(EXTRA_FROM_ROBOT,false))).commit();
        }
        // Runs seven step methods, each with an empty body.
        initSteps();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same TAG.
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }

    private void initSteps() {
        hiddenStep1();
        hiddenStep2();
        hiddenStep3();
        hiddenStep4();
        hiddenStep5();
        hiddenStep6();
        hiddenStep7();
    }

    private void hiddenStep1() {
    }

    private void hiddenStep2() {

    }

    private void hiddenStep3() {

    }

    private void hiddenStep4() {

    }

    private void hiddenStep5() {

    }

    private void hiddenStep6() {

    }

    private void hiddenStep7() {

    }


}
