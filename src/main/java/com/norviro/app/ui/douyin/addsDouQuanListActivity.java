/*
 * Shows the coupon tag list as a standalone screen. initView sizes the status-bar spacer to the
 * device status bar height and styles the title bar from the intent's title extra. It then adds an
 * addsDouQuanListFragment created with type 1 into fl_content, but only when that container is
 * still empty, and finally runs the initStep methods in order. onResume and onPause report page
 * start and end to the statistics manager under TAG.
 */
package com.norviro.app.ui.douyin;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.util.ScreenUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

/**
 * 抖券列表页
 */
@Route(path = "/android/DouQuanPage")
public class addsDouQuanListActivity extends BaseActivity {
    /**
     * Page name sent to both onPageStart and onPageEnd, so the two calls report under the same
     * key.
     */
    private static final String TAG = "DouQuanListActivity";
    /**
     * Intent extra key read by initTitleBar. A missing or empty value falls back to the default
     * title.
     */
    public static final String EXTRA_TITLE = "title";

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.statusbar_bg)
    View statusbarBg;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_dou_quan_list;
    }

    @Override
    protected void initView() {
        ViewGroup.LayoutParams statusLayoutParams = statusbarBg.getLayoutParams();
        statusLayoutParams.height = ScreenUtils.getStatusBarHeight(mContext);
        initTitleBar();
        // Type 1 makes the fragment hide its top background view, since this activity already
        // draws its own title bar.
        Fragment fragment = addsDouQuanListFragment.newInstance(1);
        // After a recreation the fragment manager has already restored the earlier fragment into
        // fl_content. The check stops a second copy being stacked on top, and in that case the
        // instance created just above is not used.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
        initSteps();
    }

    @Override
    protected void initData() {

    }

    private void initTitleBar() {
        setStatusBarMode(4);
        String title = getIntent().getStringExtra(EXTRA_TITLE);

        // TextUtils.isEmpty treats both null and "" as empty, so an absent extra also gets the
        // default title.
        if (TextUtils.isEmpty(title))
            title = "抖券";
        mytitlebar.setTitle(title);
        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
        // The same dark colour as the page fragment's refresh layout background, so the bar and
        // the list blend.
        mytitlebar.setBackgroundColor(Color.parseColor("#25232C"));
        mytitlebar.setFinishActivity(this);
        mytitlebar.setLeftImgRes(R.drawable.addsic_back_white);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible period is reported once.
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }

    private void initSteps() {
        this.initStep0();
        this.initStep1();
        this.initStep2();
        this.initStep3();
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
