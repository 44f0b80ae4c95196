/*
 * Lets the user pick a goods item by showing one or two paged goods lists in a ViewPager. The shop
 * flag from the launching intent decides the pages. With it there are two tabs: own shop goods
 * first, then collected goods. Without it there is a single collected-goods page and the tab strip
 * is hidden. Loading, paging and the pick itself all happen inside the fragments and their
 * adapter; initData does nothing here.
 */
package com.galderel.module.live.live;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.commonlib.BaseActivity;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.TitleBar;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.galderel.module.live.R;

import java.util.ArrayList;

public class VideoGoodsSelectActivity extends BaseActivity {
    /**
     * Boolean intent extra read in initView; when it is missing it defaults to false, which gives
     * the single collected-goods page.
     */
    public static final String EXTRA_USER_IS_SHOP = "user_is_shop";
    private static final int PAGE_SIZE = 10;

    VideoGoodsSelectFragment allGoodsFragment;
    VideoGoodsSelectFragment shopGoodsFragment;
    ScaleSlidingTabLayout tabLayout;
    TitleBar titleBar;
    ShipViewPager viewPager;

    private int pageNum = 1;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    String[] titles;
    boolean userIsShop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_goods_select;
    }

    @Override
    protected void initView() {
        setStatusBarMode(4);

        titleBar = findViewById(R.id.mytitlebar);
        viewPager = findViewById(R.id.live_main_viewPager);
        tabLayout = findViewById(R.id.live_main_tab_type);

        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("商品选择");
        titleBar.setFinishActivity(this);

        userIsShop = getIntent().getBooleanExtra(EXTRA_USER_IS_SHOP, false);
        // 4 = collected goods, 3 = own shop goods
        allGoodsFragment = new VideoGoodsSelectFragment(4);
        // Fragments and titles must stay in the same order, index for index, because both feed one
        // adapter and one tab strip; the shop page comes first, so it is the page shown on open.
        if (userIsShop) {
            shopGoodsFragment =new VideoGoodsSelectFragment(3);
            titles = new String[]{"选择商品", "收藏商品"};
            fragments.add(shopGoodsFragment);
            fragments.add(allGoodsFragment);
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            titles = new String[]{"收藏商品"};
            fragments.add(allGoodsFragment);
            tabLayout.setVisibility(View.GONE);
        }
        addsBaseFragmentPagerAdapter adapter = new addsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Tabs are bound only after the adapter is set, so the tab strip and the pager share the
        // same page count.
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    protected void initData() {

    }
}
