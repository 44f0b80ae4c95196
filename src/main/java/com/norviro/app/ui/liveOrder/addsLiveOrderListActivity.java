/*
 * Shows a title bar over a two-tab segmented control and a pager holding two order-list fragments,
 * opening on the tab and order type passed in the starting intent. Tapping a tab moves the pager,
 * and swiping a page moves the tab highlight, so each control keeps the other in step.
 */
package com.norviro.app.ui.liveOrder;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.ui.liveOrder.fragment.addsLiveOrderMineFragment;
import com.norviro.app.ui.liveOrder.fragment.addsLiveOrderSaleFragment;
import com.norviro.app.ui.mine.adapter.addsInnerPagerAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Registered under this ARouter path, so it can be opened by path as well as by class.
 */
@Route(path = "/android/LiveOrderListPage")
public class addsLiveOrderListActivity extends BaseActivity {

  /**
   * Intent extra keys read in initView; both default to 0 when the extra is absent.
   */
  public static final String TAB_SELECTED_INDEX_KEY = "tab_selected_index";
  public static final String TYPE_POSITION_KEY = "type_position";

  @BindView(R.id.mytitlebar)
  TitleBar titleBar;

  @BindView(R.id.tabLayout)
  SegmentTabLayout tabLayout;

  @BindView(R.id.viewPager)
  ViewPager viewPager;

  /**
   * A fragment's index in this list is its page index and must match the order of getTabTitles.
   */
  private ArrayList<Fragment> fragments = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.addsactivity_live_order_list;
  }

  @Override
  protected void initView() {
    setStatusBarMode(3);

    titleBar.setTitleWhiteTextStyle(false);
    titleBar.setTitle("");
    titleBar.setFinishActivity(this);

    int tabIndex = getIntent().getIntExtra(TAB_SELECTED_INDEX_KEY, 0);
    int orderType = getIntent().getIntExtra(TYPE_POSITION_KEY, 0);
    int saleOrderType = 0;
    int mineOrderType = 0;

    // the order type only applies to the tab that is opened first
    if (tabIndex == 1){
      mineOrderType = 0;
      saleOrderType = orderType;
    }else {
      saleOrderType = 0;
      mineOrderType = orderType;
    }
    // Example: tabIndex 1 with orderType 2 gives the first fragment type 0 and the second type 2;
    // tabIndex 0, or any value other than 1, gives the first fragment type 2 and the second 0.
    fragments.add(new addsLiveOrderMineFragment(3,mineOrderType));
    fragments.add(new addsLiveOrderSaleFragment(3,saleOrderType));

    addsInnerPagerAdapter pagerAdapter = new addsInnerPagerAdapter(getSupportFragmentManager(),
      fragments,
      getTabTitles());

    viewPager.setAdapter(pagerAdapter);
    tabLayout.setTabData(getTabTitles());
    // Tab selection drives the pager, and page changes update the tab bar. The callback is entered by its method
    // names a, b and c, and c returns true.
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

    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        tabLayout.setCurrentTab(position);
      }
    });

    // Both controls are set directly, the pager without animation, so the screen opens on the
    // requested tab without relying on either listener to sync the other.
    tabLayout.setCurrentTab(tabIndex);

    viewPager.setCurrentItem(tabIndex,false);

    initSteps();
  }

  /**
   * The titles follow the order of the fragments list and serve both the pager adapter and the tab
   * bar.
   */
  protected String[] getTabTitles() {

    return new String[]{"我的订单", "推广订单"};
  }

  private void initSteps() {

    initStepOne();
    initStepTwo();
    initStepThree();
  }


  private void initStepThree() {

  }

  private void initStepTwo() {

  }

  private void initStepOne() {

  }

  @Override
  protected void initData() {
  }
}
