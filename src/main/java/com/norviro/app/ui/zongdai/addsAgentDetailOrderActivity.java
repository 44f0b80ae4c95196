/*
 * Shows one alliance's orders in two swipeable tabs, own alliance and official alliance, each
 * backed by an order fragment built from the bean passed in the intent. A search bar can replace
 * the title bar, and its button reads cancel or search depending on whether the field has text. A
 * search is sent only to the fragment of the tab currently shown, then the field is cleared.
 */
package com.norviro.app.ui.zongdai;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentAllianceDetailListBean;
import com.norviro.app.widget.addsSimpleTextWatcher;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 联盟详情页--订单
 */

@Deprecated
public class addsAgentDetailOrderActivity extends BaseActivity {

    public static final String ITEM_BEAN_EXTRA = "KEY_ITEM_BEAN";
    public static final String SOURCE_TYPE_EXTRA = "SOURCE_TYPE";
    private addsAgentAllianceDetailListBean item;
    private int sourceType;

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;
    @BindView(R.id.rl_head_title)
    RelativeLayout rlHeadTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.fl_top2)
    LinearLayout flTop2;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Index i holds the fragment for tab i; the cancel handler relies on this to find the current
     * tab's fragment.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_agent_detail_order;
    }

    @Override
    protected void initView() {
        setStatusBarMode(1);
        // Defaults to 0, which keeps the first tab; only 1 opens on the official-alliance tab.
        sourceType = getIntent().getIntExtra(SOURCE_TYPE_EXTRA, 0);
        // Required: the fragments below read this bean directly, so the intent must carry it under
        // ITEM_BEAN_EXTRA.
        item = getIntent().getParcelableExtra(ITEM_BEAN_EXTRA);
        List<String> titles = new ArrayList<>();
        titles.add("自有联盟");
        titles.add("官方联盟");
        // Each tab lists its alliance's orders: partner flag 1 for the own alliance, 0 for the
        // official one (as the alliance detail list opens them).
        fragments.add(addsAgentOrderFragment.newInstance(1, item.getYearmonth_text(), item.getType()));
        fragments.add(addsAgentOrderFragment.newInstance(0, item.getYearmonth_text(), item.getType()));
        // Titles are copied into the array form setViewPager takes, in the same order as
        // fragments.
        String[] mTitles;
        mTitles = new String[titles.size()];
        for (int i = 0; i < titles.size(); i++) {
            mTitles[i] = titles.get(i);
        }
        tabLayout.setViewPager(viewPager, mTitles, this, fragments);
        etSearch.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The label follows the raw length, so whitespace-only text shows 搜索 (search), yet
                // tapping it closes the bar because the click handler trims first.
                if (s.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });

        if (sourceType == 1) {
            tabLayout.setCurrentTab(1);
        }
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.iv_title_back2, R.id.bar_back, R.id.iv_order_search, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_order_search:
                rlHeadTitle.setVisibility(View.GONE);
                flTop2.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(etSearch);

                break;
            case R.id.iv_title_back2:
            case R.id.bar_back:
                finish();
                break;
            case R.id.tv_cancel:
                // The trimmed input decides the action: empty closes the search bar, anything else
                // searches.
                String s = etSearch.getText().toString().trim();
                if (s.length() == 0) {
                    flTop2.setVisibility(View.GONE);
                    rlHeadTitle.setVisibility(View.VISIBLE);
                    etSearch.setText("");
                    KeyboardUtils.hideSoftInput(etSearch);
                } else {
                    ((addsAgentOrderFragment) fragments.get(tabLayout.getCurrentTab())).search("", etSearch.getText().toString().trim());
                    // Clearing the field fires the watcher, which resets the label to 取消 (cancel)
                    // while the bar stays open, so the next tap closes it.
                    etSearch.setText("");
                    KeyboardUtils.hideSoftInput(etSearch);
                }
                break;
        }
    }
}
