/*
 * Shows the detail screen for one settlement item. It reads a source type and a parcelled item
 * from the launching Intent and hosts a single tab whose fragment loads the rows. Source type 0
 * labels the tab as the own alliance and any other value as the official one. The same type and
 * the item's id are passed to the fragment, which picks its request from them. The back button
 * closes the screen.
 */
package com.norviro.app.ui.zongdai;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsOwnAllianceCenterEntity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class addsAccountCenterDetailActivity extends BaseActivity {

    public static final String INTENT_ITEM_BEAN_EXTRA = "INTENT_ITEM_BEAN";
    public static final String SOURCE_TYPE_EXTRA = "SOURCE_TYPE";
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;
    addsOwnAllianceCenterEntity.ListBean itemBean;
    int sourceType;
    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.addsaddsactivity_account_center_detail;
    }

    @Override
    protected void initView() {
        setStatusBarMode(1);
        // A missing extra defaults to 0, which selects the own-alliance label here and the
        // own-alliance request in the fragment.
        sourceType = getIntent().getIntExtra(SOURCE_TYPE_EXTRA, 0);
        itemBean = getIntent().getParcelableExtra(INTENT_ITEM_BEAN_EXTRA);
        barTitle.setText("联盟明细");


        List<String> tabs = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        tabs.add((sourceType == 0? "自有联盟":"官方联盟"));

        // A missing item passes an empty id instead of null, so the fragment's request still gets
        // a string.
        fragments.add(addsAccountCenterDetailFragment.newInstance(sourceType,itemBean==null?"":itemBean.getId()));
        // The tab layout takes an array of names, so the list is copied into one; here it always
        // has length 1.
        String[] tabNames = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            tabNames[i] = tabs.get(i);
        }
        tabLayout.setViewPager(viewPager, tabNames, this, fragments);

        initSections();
    }

    @OnClick(R.id.bar_back)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    protected void initData() {

    }

    private void initSections() {
        initSectionOne();
        initSectionTwo();
        initSectionThree();
        initSectionFour();
        initSectionFive();
        initSectionSix();
    }

    private void initSectionOne() {
    }

    private void initSectionTwo() {
    }

    private void initSectionThree() {
    }

    private void initSectionFour() {
    }

    private void initSectionFive() {
    }

    private void initSectionSix() {
    }
}
