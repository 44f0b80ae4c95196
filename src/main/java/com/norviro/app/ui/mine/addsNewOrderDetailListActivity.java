/*
 * Order list screen, reachable by router path, with two pages of the order list fragment in a view
 * pager switched by a segment tab bar: my orders (index 0) and team orders (index 1). A platform
 * type parsed from a JSON intent extra goes to both pages. The date filter dialog and the search
 * bar both call search on the current page's fragment, the first with an order number and the
 * second with the typed keyword. Statistics page start and end are reported on resume and pause
 * under TAG.
 */
package com.norviro.app.ui.mine;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.norviro.app.entity.addsOrderTypeEntity;
import com.norviro.app.widget.addsSimpleTextWatcher;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;

import java.util.ArrayList;

@Route(path = "/android/OrderListPage")
public class addsNewOrderDetailListActivity extends BaseActivity {

    /**
     * The page name reported to the statistics manager in onResume and onPause.
     */
    private static final String TAG = "NewOrderDetailListActivity";
    @BindView(R.id.viewPager)
    ShipViewPager viewPager;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.fl_top1)
    RelativeLayout flTop1;
    @BindView(R.id.fl_top2)
    LinearLayout flTop2;

    /**
     * These hold the last range chosen in the filter dialog and are passed back when it reopens;
     * both start at 0.
     */
    private int startDate, endDate;

    private ArrayList<Fragment> fragments = new ArrayList<>();


    public static final String PLATFORM_TYPE_KEY = "PLATFORM_TYPE";
    /**
     * platformType stays 0 if the extra is missing or can't be parsed.
     */
    private int platformType;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_new_order_detail_list;
    }

    @Override
    protected boolean isShowClip() {
        return false;
    }

    @Override
    protected void initView() {
        setStatusBarMode(1);
        // This must run before the fragments are created, because both of them receive
        // platformType.
        readPlatformType();
        String[] tabNames = new String[]{"我的订单", "团队订单"};
        fragments.clear();
        fragments.add(addsOrderListFragment.newInstance(0, platformType));
        fragments.add(addsOrderListFragment.newInstance(1, platformType));

        // The pager titles come from getTabTitles and the segment labels from tabNames; both give
        // the same two labels in the same order, so tab index i matches page i.
        viewPager.setAdapter(new addsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, getTabTitles()));
        // A limit of 2 keeps the other page's fragment alive when switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setSmoothScroll(false);
        tabLayout.setTabData(tabNames);
        // Selecting a segment moves the pager to the same index; reselecting does nothing, and
        // every tab can be selected.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {


            }

            @Override
            public boolean canSelectTab(int position) {
                return true;
            }

        });
        applyThemeColors();
        etSearch.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });
        initAll();
    }

    private void readPlatformType() {
        // For a null string Gson returns null, and malformed JSON is caught below; in either case
        // platformType keeps its default.
        String platformTypeStr = getIntent().getStringExtra(PLATFORM_TYPE_KEY);
        try {
            Gson gson = new Gson();
            addsOrderTypeEntity orderTypeEntity = gson.fromJson(platformTypeStr,
                    addsOrderTypeEntity.class);
            if (null != orderTypeEntity) {
                platformType = orderTypeEntity.getType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyThemeColors() {
        // The template's start and end colors give the selected segment's indicator a gradient,
        // with white text for the selected tab.
        int colorStart = ColorUtils.parseColor(AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start());
        int colorEnd = ColorUtils.parseColor(AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end());
        tabLayout.setIndicatorColor(colorStart, colorEnd);
        tabLayout.setTextSelectColor(getResources().getColor(R.color.white));
    }

    protected String[] getTabTitles() {
        return new String[]{"我的订单", "团队订单"};
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_title_back, R.id.iv_date, R.id.iv_search, R.id.tv_cancel, R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.iv_date:
                // The dialog opens with the last range. Its callback stores the new range and
                // sends the chosen order number, with an empty keyword, to the current page.
                addsDialogManager.getInstance(mContext).showOrderFilterDialog(startDate, endDate, new addsDialogManager.OnOrderFilterDialogListener() {
                    @Override
                    public void onOrderFilterSelected(int start, int end, String orderNumber) {
                        startDate = start;
                        endDate = end;
                        int index = tabLayout.getCurrentTab();
                        ((addsOrderListFragment) fragments.get(index)).search(orderNumber, "");
                    }
                });
                break;
            case R.id.iv_search:
                flTop1.setVisibility(View.GONE);
                flTop2.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(etSearch);
                break;
            case R.id.tv_cancel:
                // With empty text, the button only closes the search row and hides the keyboard;
                // no search runs.
                if (etSearch.getText().toString().trim().length() == 0) {
                    flTop2.setVisibility(View.GONE);
                    flTop1.setVisibility(View.VISIBLE);
                    etSearch.setText("");
                    KeyboardUtils.hideSoftInput(etSearch);
                    return;
                }
                // Otherwise the current page searches with the trimmed keyword and no order
                // number. The search row stays visible, and clearing the text turns the label back
                // to "取消" through the watcher.
                int index = tabLayout.getCurrentTab();
                ((addsOrderListFragment) fragments.get(index)).search("", etSearch.getText().toString().trim());
                etSearch.setText("");
                KeyboardUtils.hideSoftInput(etSearch);
                break;
            default:
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible stretch of the page is reported once
        // under TAG.
        addsStatisticsManager.onPageStart(mContext,TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext,TAG);
    }


    /**
     * Calls eleven step methods in order; each one is empty, so this has no effect.
     */
    private void initAll() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
        initStep11();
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

    private void initStep9() {

    }

    private void initStep10() {

    }

    private void initStep11() {

    }

}
