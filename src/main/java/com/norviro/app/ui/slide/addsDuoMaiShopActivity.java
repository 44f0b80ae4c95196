/*
 * Hosts addsDuoMaiShopFragment under a title bar, and ARouter can open it by path. initView sets
 * the title from the TITLE intent extra and makes the back action finish the activity. It adds the
 * fragment with type 1, which makes the fragment hide its status-bar spacer.
 */
package com.norviro.app.ui.slide;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

@Route(path = "/android/DuoMaiShopPage")
public class addsDuoMaiShopActivity extends BaseActivity {

    /**
     * The intent extra key read for the title bar text.
     */
    public static final String EXTRA_TITLE = "TITLE";

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_slide_bar;
    }

    @Override
    protected void initView() {

        mytitlebar.setFinishActivity(this);

        mytitlebar.setTitle(getIntent().getStringExtra(EXTRA_TITLE));

        // After the activity is recreated, the fragment manager restores the fragment that was
        // already added. This check stops a second copy being stacked into fl_content.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, addsDuoMaiShopFragment.newInstance(1)).commit();
        }

        initSteps();

    }

    @Override
    protected void initData() {

    }

    private void initSteps() {

        initStep0();

        initStep1();

        initStep2();

        initStep3();

    }

    private void initStep0() {

    }

    private void initStep1() {

    }

    private void initStep2() {

    }

    private void initStep3() {

    }

}
