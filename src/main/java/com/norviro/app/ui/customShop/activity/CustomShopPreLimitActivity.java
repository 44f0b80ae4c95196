package com.norviro.app.ui.customShop.activity;

import androidx.fragment.app.Fragment;

import com.commonlib.BaseActivity;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.norviro.app.R;
import com.norviro.app.ui.customShop.fragment.addsCustomShopPreSaleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时购: the custom shop's limited-time sales (limitTimeSale), "已开抢" and "未开抢" tabs, as
 * CustomShopPreSaleActivity shows the presales, on its layout.
 */
public class CustomShopPreLimitActivity extends BaseActivity {

    /**
     * The order must match the fragments below: tab 0 is the started sale, tab 1 the one not yet
     * started.
     */
    private static final String[] TITLES = {"已开抢", "未开抢"};

    @Override
    protected int getLayoutId() {
        // The presale layout is reused, so the view_pager, tab_layout and mytitlebar ids come from
        // it.
        return R.layout.addsactivity_custom_shop_pre_sale;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("限时购");
        titleBar.setFinishActivity(this);

        List<Fragment> fragments = new ArrayList<>();
        // act type 1 is the limited-time sale; state 1 has started, 0 has not
        fragments.add(addsCustomShopPreSaleFragment.newInstance(1, 1));
        fragments.add(addsCustomShopPreSaleFragment.newInstance(1, 0));
        ShipViewPager viewPager = (ShipViewPager) findViewById(R.id.view_pager);
        // The same TITLES array feeds both the adapter and the tab layout, so their labels agree.
        viewPager.setAdapter(new addsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, TITLES));
        ((SlidingTabLayout) findViewById(R.id.tab_layout)).setViewPager(viewPager, TITLES);
    }

    @Override
    protected void initData() {
    }
}
