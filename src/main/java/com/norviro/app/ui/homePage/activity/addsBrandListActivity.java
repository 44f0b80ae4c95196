package com.norviro.app.ui.homePage.activity;

import androidx.fragment.app.Fragment;

import com.commonlib.BaseActivity;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.norviro.app.R;
import com.norviro.app.entity.home.addsBandGoodsEntity;
import com.norviro.app.ui.homePage.fragment.addsBrandSubListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌列表: the brands of each brand category in the KEY_LIST extra, one tab per category (after
 * a first "全部" tab), each an addsBrandSubListFragment grid whose brands open the brand page.
 */
public class addsBrandListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_brand_list;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("品牌列表");
        titleBar.setFinishActivity(this);

        // Without the extra, only the "全部" tab exists.
        ArrayList<addsBandGoodsEntity.CateListBean> cateList = getIntent().getParcelableArrayListExtra("KEY_LIST");
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Fragments and titles are added in lockstep, so tab i shows fragment i. "全部" uses an
        // empty category id.
        fragments.add(addsBrandSubListFragment.newInstance("", ""));
        titles.add("全部");
        if (cateList != null) {
            for (addsBandGoodsEntity.CateListBean bean : cateList) {
                // A null category id or name becomes "".
                fragments.add(addsBrandSubListFragment.newInstance("", StringUtils.nullToEmpty(bean.getId())));
                titles.add(StringUtils.nullToEmpty(bean.getName()));
            }
        }
        // One array feeds both the pager adapter and the tab layout, so their titles match.
        String[] titleArray = titles.toArray(new String[0]);
        ShipViewPager viewPager = (ShipViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new addsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titleArray));
        ((SlidingTabLayout) findViewById(R.id.tab_layout)).setViewPager(viewPager, titleArray);
    }

    @Override
    protected void initData() {
    }
}
