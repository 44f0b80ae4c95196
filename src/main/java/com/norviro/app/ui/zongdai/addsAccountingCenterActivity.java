/*
 * Shows the settlement center as two tabs, own alliance and official alliance, each backed by its
 * own addsAccountingCenterFragment, plus a year/month filter overlay. The overlay holds two wheels
 * whose selected positions are kept in yearIndex and monthIndex by their listeners. On confirm,
 * the handler turns those positions into a "yyyy-MM" string and passes it to the fragment of the
 * visible tab through filter(). The fragments list, the tab titles and the tab index all share the
 * same order, which the confirm step relies on.
 */
package com.norviro.app.ui.zongdai;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.dialog.addsArrayWheelAdapter;
import com.commonlib.widget.ShipViewPager;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @describe 结算中心
 */
@Route(path = "/android/AccountingCenterPage")
public class addsAccountingCenterActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;
    /**
     * Year wheel; its positions index into yearOptions.
     */
    @BindView(R.id.wheel_view_1)
    WheelView wheelView1;
    /**
     * Month wheel; its positions index into monthOptions.
     */
    @BindView(R.id.wheel_view_2)
    WheelView wheelView2;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;
    /**
     * Overlay holding both wheels and the cancel and confirm buttons; tapping its own background
     * closes it like cancel does.
     */
    @BindView(R.id.ll_filter_dialog)
    LinearLayout llFilterDialog;

    /**
     * Position in yearOptions, not a year; it starts on the last entry, the current year, and
     * changes whenever the wheel settles on another item.
     */
    private int yearIndex;
    /**
     * Position in monthOptions, so 0 means January; it starts on the current month.
     */
    private int monthIndex;
    /**
     * Index 0 holds the own-alliance page (type 0) and index 1 the official one (type 1), matching
     * the tab order used on confirm.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    List<Integer> yearOptions = new ArrayList<>();
    List<Integer> monthOptions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_accounting_center;
    }

    @Override
    protected void initView() {

        setStatusBarMode(1);

        List<String> title = new ArrayList<>();
        // Clearing first keeps the list at exactly two pages if initView runs again on the same
        // instance.
        fragments.clear();
        title.add("自有联盟");
        fragments.add(addsAccountingCenterFragment.newInstance(0));
        title.add("官方联盟");
        fragments.add(addsAccountingCenterFragment.newInstance(1));

        String[] titleStr = new String[title.size()];
        for (int i = 0; i < title.size(); i++) {
            titleStr[i] = title.get(i);
        }

        tabLayout.setViewPager(viewPager, titleStr, this, fragments);

        initWheelData();

        initSteps();
    }

    /**
     * @describe 初始滚轮数据
     */
    private void initWheelData() {
        yearOptions.clear();
        monthOptions.clear();

        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so in March it returns 2, and position 2 of monthOptions
        // holds 3.
        int monthOfYear = instance.get(Calendar.MONTH);
        // Years run from 2018 up to and including the current one; in 2021, count is 3 and the
        // list is 2018, 2019, 2020, 2021.
        if (year > 2018) {
            int count = year - 2018;
            for (int i = 0; i <= count; i++) {
                yearOptions.add(2018 + i);
            }
        }
        for (int i = 0; i < 12; i++) {
            monthOptions.add(i + 1);
        }

        styleWheelView(wheelView1);
        styleWheelView(wheelView2);

        // The assignment also stores the starting position, so confirming without touching the
        // wheel filters on the current year.
        wheelView1.setCurrentItem(yearIndex = yearOptions.size() - 1);
        wheelView1.setAdapter(new addsArrayWheelAdapter(yearOptions) {
            @Override
            public Object getItem(int index) {
                // Only the shown label gets the year suffix; yearOptions keeps plain integers for
                // the filter string.
                return yearOptions.get(index) + "年";
            }
        });
        wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                yearIndex = index;
            }
        });
        // Uses the zero-based month directly as the position, so the wheel opens on the current
        // month.
        wheelView2.setCurrentItem(monthIndex = monthOfYear);
        wheelView2.setAdapter(new addsArrayWheelAdapter(monthOptions) {
            @Override
            public Object getItem(int index) {
                return monthOptions.get(index) + "月";
            }
        });
        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                monthIndex = index;
            }
        });
    }

    /**
     * @describe 滚轮样式
     */
    private void styleWheelView(WheelView wv) {
        wv.setDividerColor(Color.parseColor("#EEEEEE"));
        wv.setCyclic(false);
        wv.setLineSpacingMultiplier(3.0F);
        wv.setTextSize(14);
        wv.setTextColorOut(Color.parseColor("#999999"));
        wv.setAlphaGradient(true);
        wv.setItemsVisibleCount(7);
        wv.setTextColorCenter(Color.parseColor("#222222"));
    }

    /**
     * One handler for every clickable view; the binder forwards each click here.
     */
    @OnClick({R.id.bar_back, R.id.iv_filter, R.id.iv_rule, R.id.ll_cancel, R.id.ll_confirm, R.id.ll_filter_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.iv_filter:
                llFilterDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_rule:
                addsPageManager.openHelper(mContext, "说明", "", 1);
                break;
            case R.id.ll_cancel:
            case R.id.ll_filter_dialog:
                llFilterDialog.setVisibility(View.GONE);
                break;
            // Closes the overlay, then filters only the page of the visible tab; the other tab
            // keeps its current data.
            case R.id.ll_confirm:
                llFilterDialog.setVisibility(View.GONE);
                // getCurrentTab is the index into fragments, so the cast relies on every page
                // being an addsAccountingCenterFragment.
                addsAccountingCenterFragment f = (addsAccountingCenterFragment) fragments.get(tabLayout.getCurrentTab());

                int year = yearOptions.get(yearIndex);
                int month = monthOptions.get(monthIndex);
                // Pads single-digit months: year 2021 with month 3 gives "2021-03", and month 11
                // gives "2021-11".
                String time = month < 10 ? year + "-0" + month : year + "-" + month;
                f.filter(time);
                break;
        }
    }

    private void initSteps() {
        initStepOne();
        initStepTwo();
        initStepThree();
    }

    private void initStepOne() {
    }

    private void initStepTwo() {
    }

    private void initStepThree() {
    }

    @Override
    protected void initData() {

    }
}
