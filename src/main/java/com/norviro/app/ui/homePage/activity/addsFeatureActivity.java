package com.norviro.app.ui.homePage.activity;

import com.commonlib.BaseActivity;
import com.norviro.app.R;
import com.norviro.app.ui.customPage.addsCustomPageFragment;

/**
 * 精选专题: the custom (module-built) page of the INTENT_ID extra, titled INTENT_TITLE, shown
 * as a standalone child page of addsCustomPageFragment, which has its own title bar.
 */
public class addsFeatureActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_home_material;
    }

    @Override
    protected void initView() {
        setStatusBarMode(1);
        // getStringExtra gives null for an absent extra; both values go to the fragment unchecked.
        String id = getIntent().getStringExtra("INTENT_ID");
        String title = getIntent().getStringExtra("INTENT_TITLE");
        // No TitleBar is set up here; the fragment shows its own title.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, addsCustomPageFragment.newInstance(1, id, title))
                .commit();
    }

    @Override
    protected void initData() {
    }
}
