/*
 * Runs the app's main screen: a ShipViewPager of fragments driven by a CommonTabLayout, both built
 * from the tab list held by AppConfigManager. initView builds the tabs and then starts many
 * independent network loads. Their callbacks write results into static holders such as
 * addsAppConstants, AppConfigManager and addsSureOrderCustomActivity, which other screens read
 * later. initData, onNewIntent and onResume handle deferred work: update checks, pending push and
 * third-party jumps, and a one-shot code lookup that opens an H5 page. One EventBus subscriber
 * reacts to config, login, logout and scan events, and a config update rebuilds all tabs. The
 * fragments list and the tab entities are filled in the same loop, so tab position i always maps
 * to fragments.get(i).
 */
package com.norviro.app;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.CommonConstant;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.BaseApplication;
import com.commonlib.DefaultTabFragment;
import com.commonlib.act.tbsearchimg.addsTBSearchImgUtil;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.entity.CSActSettingEntity;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.addsActivityEntity;
import com.commonlib.entity.addsCheckBeianEntity;
import com.commonlib.entity.addsHomeTabBean;
import com.commonlib.entity.addsLoginCfgEntity;
import com.commonlib.entity.addsOrderIconEntity;
import com.commonlib.entity.addsUniShareMiniEntity;
import com.commonlib.entity.common.addsCheckH5LocalEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.entity.common.addsWebH5HostEntity;
import com.commonlib.entity.eventbus.addsConfigUiUpdateMsg;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.entity.eventbus.addsScanCodeBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.BaseUniManager;
import com.commonlib.manager.FilePathManager;
import com.commonlib.manager.ReYunManager;
import com.commonlib.manager.SPManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsActivityManager;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.manager.addsBaseShareManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.manager.addsOrderIconManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.manager.addsReWardManager;
import com.commonlib.manager.addsShareMedia;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.manager.appupdate.AppUpdateManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.commonlib.util.ClickUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.DataCacheUtils;
import com.commonlib.util.DateUtils;
import com.commonlib.util.LogUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.entity.activities.addsSleepSettingEntity;
import com.norviro.app.entity.addsCheckShopEntity;
import com.norviro.app.entity.addsCloudBillCfgEntity;
import com.norviro.app.entity.addsShareUniAppPicBean;
import com.norviro.app.entity.addsSplashADEntity;
import com.norviro.app.entity.addsXiaoManConfigEntity;
import com.norviro.app.entity.comm.addsRestoreShortUrlEntity;
import com.norviro.app.entity.live.addsLiveCfgEntity;
import com.norviro.app.entity.mine.addsCheckOpenPayEntity;
import com.norviro.app.manager.addsMeiqiaManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsPushManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.manager.addsShareManager;
import com.norviro.app.manager.addsThirdJumpManager;
import com.norviro.app.ui.addsDyHotSaleFragment;
import com.norviro.app.ui.classify.addsHomeClassifyFragment;
import com.norviro.app.ui.classify.addsPlateCommodityTypeFragment;
import com.norviro.app.ui.customPage.addsCustomPageFragment;
import com.norviro.app.ui.customShop.addsCustomShopFragment;
import com.norviro.app.ui.customShop.fragment.CustomShopMineFragment;
import com.norviro.app.ui.douyin.addsDouQuanListFragment;
import com.norviro.app.ui.groupBuy.addsGroupBuyHomeFragment;
import com.norviro.app.ui.groupBuy.addsMeituanUtils;
import com.norviro.app.ui.homePage.fragment.addsBandGoodsFragment;
import com.norviro.app.ui.homePage.fragment.addsCrazyBuyListFragment;
import com.norviro.app.ui.homePage.fragment.addsNewCrazyBuyListFragment2;
import com.norviro.app.ui.homePage.fragment.addsTimeLimitBuyListFragment;
import com.norviro.app.ui.live.addsLiveMainFragment;
import com.norviro.app.ui.liveOrder.addsSureOrderCustomActivity;
import com.norviro.app.ui.material.addsHomeMaterialFragment;
import com.norviro.app.ui.material.fragment.addsHomeMateriaTypeCollegeFragment;
import com.norviro.app.ui.mine.addsHomeMineControlFragment;
import com.norviro.app.ui.newHomePage.addsHomePageControlFragment;
import com.norviro.app.ui.slide.addsDuoMaiShopFragment;
import com.norviro.app.ui.webview.addsApiLinkH5Frgment;
import com.norviro.app.util.SpUtils;
import com.norviro.app.util.WithDrawUtil;
import com.norviro.app.util.addsAdCheckUtil;
import com.norviro.app.util.addsLocalRandCodeUtils;
import com.norviro.app.util.addsWebUrlHostUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.galderel.module.live.ImManager;
import com.galderel.module.live.TXLiveManager;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.galderel.moduletencentad.TencentAdManager;
import com.galderel.moduletencentad.xiaoman.XiaoManManager;
import com.galderel.uniapp.UniAppManager;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as a route target, so other modules can open the home screen by this path without a
 * class reference.
 */
@Route(path = "/android/HomePage")
public class addsHomeActivity extends BaseActivity {

    /**
     * Read in onNewIntent as a string and turned into the tab index to show, with DEFAULT_INDEX
     * passed to StringUtils.parseInt as the fallback value.
     */
    public static final String INDEX_EXTRA = "index";
    public static final int DEFAULT_INDEX = 0;

    /**
     * Shows one fragment per tab; setupTabs replaces its adapter each time it runs, including
     * rebuilds after a config update.
     */
    @BindView(R.id.home_viewpager)
    ShipViewPager homeViewpager;
    @BindView(R.id.tab_main)
    CommonTabLayout tabMain;

    List<addsHomeTabBean> tabBeans;
    /**
     * Holds the running scale animation so animateTab can cancel it before starting another;
     * without this, quick taps would leave several tab views animating at once.
     */
    AnimatorSet tabAnimator;
    /**
     * Gates the code lookup in onResume. onCreate and onRestart set it, and only a URL returned by
     * addsLocalRandCodeUtils clears it, so the lookup repeats on every resume until it yields a
     * URL, and is armed again after each restart.
     */
    boolean needRandCodeCheck = false;

    /**
     * Pages in tab order. Tab selection, selectTab and onActivityResult all index this list with a
     * tab position, so it must stay the same length and order as the tab entities built in
     * setupTabs.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Fragment of the type 1 tab; onTabReselect posts the go-to-first-page event only when this is
     * non-null.
     */
    private addsHomePageControlFragment homePageFragment;
    /**
     * Last position passed to the tab listener; onActivityResult uses it to find the fragment that
     * should receive activity results.
     */
    private int currentTab = 0;
    /**
     * Once a server check in handleTbSearch sets this, later calls skip the check request and
     * prepare the search tool directly.
     */
    private boolean tbSearchEnabled = false;            // 备案检测通过后开启淘宝搜图
    private boolean hasRegistered;                      // 收到注册事件
    /**
     * Limits the activity dialogs to one successful check per login: activateUser's success
     * callback returns early while it is set, and the login event clears it before calling
     * activateUser again.
     */
    private boolean activityChecked;                    // 弹窗活动是否执行检测
    /**
     * Created only when ReYunManager is enabled, so it can be null; onDestroy removes its pending
     * callbacks so the delayed init does not run after the activity is destroyed.
     */
    private Handler delayHandler;
    private static final String TAG = "HomeActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.addshome_activity;
    }

    @Override
    protected void initView() {
        CommonUtils.initTabLayout(tabMain);
        // onInitViewStart here and onInitViewEnd further down bracket the whole initView sequence
        // for ReYunManager.
        ReYunManager.getInstance().onInitViewStart();

        // Mode 3 is the same mode setHomeMode(false) uses; the tab listener switches to mode 4
        // only for an addsDouQuanListFragment tab.
        setStatusBarMode(3);
        setFitsSystemWindows(false);
        // Registration happens before the tabs and loads are set up, and onDestroy undoes it;
        // without it onGetEvent would receive no config, login or scan events.
        addsEventBusManager.getInstance().register(this);
        // false marks the first build, so the pager's existing views are not cleared before the
        // adapter is set.
        setupTabs(false);
        loadSplashAd();
        //初始化美洽
        addsMeiqiaManager.create(this).initialize();
        //加载订单图标
        loadOrderIcon();
        //加载视频直播配置
        initLiveIm();
        logTrackingOaid();
        //加载自定义名称与奖励名称
        loadSleepSetting();
        //初始化第三方小程序返回
        initUniListener();
        //初始化淘客激励相关
        addsReWardManager.init(mContext);
        //加载小满配置
        initXiaoManConfig();
        //获取H5主机地址
        BaseWebUrlHostUtils.requestH5Host(mContext, null);

        // Posted to the view's queue so it runs after layout; read directly in initView,
        // getLocationOnScreen, getWidth and getHeight would still report zero.
        tabMain.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                tabMain.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                int wight = tabMain.getWidth();
                int height = tabMain.getHeight();
                // The Rect arguments are left x, top y, right width/4 and bottom y + height.
                // Example: a bar at (0, 1800) that is 1080 wide and 150 high gives Rect(0, 1800,
                // 270, 1950).
                setTabBarRect(new Rect(x, y, wight / 4, y + height));
            }
        });
        //检测本地H5是否能开启
        checkLocalH5();
        //加载登录页配置
        loadLoginConfig();
        //加载云发单配置
        loadCloudBillCfg();
        //初始化优量汇广告
        initUnionAd();
        //加载设置
        loadSetting();
        //获取H5各种主机地址
        loadH5Host();
        //检测提现
        checkWithdraw();
        ReYunManager.getInstance().onInitViewEnd();
        afterInitView();
        FilePathManager.getInstance().initDirs();
        initSteps();
    }

    private void initSteps() {
        stepB();
        stepC();
        stepD();
        stepE();
        stepF();
        stepG();
        stepH();
        stepI();
        stepJ();
        stepK();
        stepL();
        stepM();
        stepN();
        stepO();
        stepP();
        stepQ();
        stepR();
        stepS();
        stepT();
        stepU();
        stepV();
        stepW();
        stepX();
        stepY();
        stepZ();
        stepAa();
        stepAb();
        stepAc();
        stepAd();
        stepAe();
        stepAf();
        stepAg();
        stepAh();
        stepAi();
        stepAj();
    }

    private void stepB() {
    }

    private void stepC() {
    }

    private void stepD() {
    }

    private void stepE() {
    }

    private void stepF() {
    }

    private void stepG() {
    }

    private void stepH() {
    }

    private void stepI() {
    }

    private void stepJ() {
    }

    private void stepK() {
    }

    private void stepL() {
    }

    private void stepM() {
    }

    private void stepN() {
    }

    private void stepO() {

    }

    private void stepP() {
    }

    private void stepQ() {
    }

    private void stepR() {
    }

    private void stepS() {
    }

    private void stepT() {
    }

    private void stepU() {
    }

    private void stepV() {
    }

    private void stepW() {
    }

    private void stepX() {
    }

    private void stepY() {
    }

    private void stepZ() {
    }

    private void stepAa() {
    }

    private void stepAb() {
    }

    private void stepAc() {
    }

    private void stepAd() {
    }

    private void stepAe() {
    }

    private void stepAf() {
    }

    private void stepAg() {
    }

    private void stepAh() {
    }

    private void stepAi() {
    }

    private void stepAj() {
    }


    @Override
    protected void initData() {
        // loadShopCheck also resets beiAnChecked and requests it again through checkBeian.
        loadShopCheck();

        // Same request that the login event sends again; this call covers the session the app
        // opened with.
        this.activateUser();
        //执行App更新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms after initData on the main looper. The download starts only after
                // storage permission is granted. loadHomeAd is called right after checkUpdate
                // returns, without waiting for the update listener.
                AppUpdateManager.getInstance().checkUpdate(addsHomeActivity.this, new AppUpdateManager.OnAppUpdateDownListener() {
                    @Override
                    public void onDownload(String url, String md5) {
                        getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                AppUpdateManager.getInstance().download(url, md5);
                            }
                        });
                    }
                });
                AppUnionAdManager.loadHomeAd(mContext);
            }
        }, 500L);

        // Pending push data is routed here and again in onNewIntent, so push data that arrives
        // while this activity already exists is handled as well.
        if (addsPushManager.getInstance().hasPendingData()) {
            registerPush();
        }
        //处理第三方跳转
        addsThirdJumpManager.getInstance().openPendingPage(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; without it the index below would come
        // from the intent that first started the activity.
        setIntent(intent);

        int pageIndex = StringUtils.parseInt(getIntent().getStringExtra(INDEX_EXTRA), DEFAULT_INDEX);
        // Selection is skipped while the pager is not bound. selectTab also ignores indexes
        // outside the fragment list, so an extra of "7" with five tabs only logs.
        if (homeViewpager != null) {
            selectTab(pageIndex);
        }
        if (addsPushManager.getInstance().hasPendingData()) {
            registerPush();
        }
        //处理第三方跳转
        addsThirdJumpManager.getInstance().openPendingPage(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addsEventBusManager.getInstance().unregister(this);
        addsMeiqiaManager.create(this).closeService();
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        ReYunManager.getInstance().onHomeDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        needRandCodeCheck = true;
        addsMeituanUtils.refreshCityListIfExpired(mContext);
        // Only when ReYunManager is enabled: 5 seconds later, if it is still not initialized, init
        // is called with the application, the channel constant and the config value stored under
        // REYUN_CONFIG_KEY. If it was initialized in the meantime, the task does nothing.
        if (ReYunManager.getInstance().isEnabled()) {
            delayHandler = new Handler();
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!ReYunManager.getInstance().isInitialized()) {
                        String configValue = ReYunManager.getInstance().getConfigValue(CommonConstant.REYUN_CONFIG_KEY);
                        String channel = CommonConstant.REYUN_CHANNEL;
                        ReYunManager.getInstance().init(BaseApplication.getInstance(), channel, configValue);
                    }
                }
            }, 5000L);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-arms the lookup, so it runs again on the resume that follows a restart.
        needRandCodeCheck = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ReYunManager.getInstance().onHomeResume();
        addsStatisticsManager.onPageStart(mContext, "HomeActivity");
        // Page statistics and the ReYunManager resume call above run on every resume; only the
        // code lookup is gated by the flag.
        if (!needRandCodeCheck) {
            return;
        }
        // The listener clears the flag only when a URL comes back. It then opens that URL 200 ms
        // later through addsPageManager.openH5 with an empty title.
        addsLocalRandCodeUtils.loadTrack(mContext, new addsLocalRandCodeUtils.RandCodeResultListener() {
            @Override
            public void onResult(String url) {
                needRandCodeCheck = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addsPageManager.openH5(mContext, url, "");
                    }
                }, 200L);
            }
        });
    }

    private void setupTabs(boolean isRecreateTab) {
        // Clearing first keeps the list aligned with the new tab data on a rebuild from
        // onGetEvent; otherwise the old fragments would sit in front of the new ones and every
        // index would point at the wrong page.
        fragments.clear();
        // The template hash is copied into addsAppConstants before the tab list is read, including
        // on the empty-list path below.
        addsAppConstants.configHash = AppConfigManager.getInstance().getAppTemplate().getHash();
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        List<addsHomeTabBean> tabList = AppConfigManager.getInstance().getTabList();
        // With an empty list the method returns after the toast, before the pager or tab bar are
        // touched.
        if (tabList.size() == 0) {
            //没有数据直接退出
            ToastUtils.show(mContext, "装修不可用");
            return;
        }

        // One focus color per tab, in tab order, later handed to tabMain as the selected text
        // colors.
        ArrayList<String> mIostArray = new ArrayList<>();
        List<String> titleArray = new ArrayList<>();
        for (int i = 0; i < tabList.size(); i++) {
            titleArray.add(tabList.get(i).getName());
            // Each TabEntity carries the tab's type and pageType, which canSelectTab and the
            // TO_LOGIN handler read back through getTabType and getTabPageType.
            tabEntities.add(
                    new TabEntity(tabList.get(i).getName(),
                            tabList.get(i).getIconSelect(),
                            tabList.get(i).getIcon(),
                            tabList.get(i).getType(),
                            tabList.get(i).getPageType()));
            mIostArray.add(tabList.get(i).getFooter_focus_color());
            // Every iteration adds exactly one fragment, including the default branch, so
            // fragments.size() equals tabList.size() after the loop.
            switch (tabList.get(i).getType()) {
                case 1:
                    //首页
                    homePageFragment = new addsHomePageControlFragment();
                    fragments.add(homePageFragment);
                    break;
                case 2:
                    //分类页
                    fragments.add(new addsHomeClassifyFragment());
                    break;
                case 3:
                    //发现页
                    addsHomeMaterialFragment hmf = addsHomeMaterialFragment
                            .newInstance(0, tabList.get(i).getName(), false);
                    fragments.add(hmf);
                    break;
                case 4:
                    //我的
                    fragments.add(new addsHomeMineControlFragment());
                    break;
                case 8:
                    //抖券列表
                    fragments.add(new addsDouQuanListFragment());
                    break;
                case 9:
                    //自定义页面
                    fragments.add(addsCustomPageFragment
                            .newInstance(2, tabList.get(i).getPage(),
                                    tabList.get(i).getPageName()));
                    break;
                case 10:
                    //H5页面
                    fragments.add(
                            new addsApiLinkH5Frgment(tabList.get(i).getPage(), tabList.get(i).getExtraData(),
                                    tabList.get(i).getPageType()));
                    break;
                case 11:
                    //商城
                    fragments.add(addsCustomShopFragment.newInstance(0));
                    break;
                case 12:
                    //版块商品
                    fragments.add(addsPlateCommodityTypeFragment
                            .newInstance(tabList.get(i).getPage(),
                                    tabList.get(i).getPageName(),
                                    0));
                    break;
                case 13:
                    //多麦商城
                    fragments.add(addsDuoMaiShopFragment.newInstance(0));
                    break;
                case 14:
                    //直播
                    fragments.add(addsLiveMainFragment.newInstance(false, ""));
                    break;
                case 15:
                    //新版疯抢
                    fragments.add(addsNewCrazyBuyListFragment2.newInstance(0));
                    break;
                case 16:
                    //限时抢购
                    fragments.add(addsTimeLimitBuyListFragment.newInstance(0));
                    break;
                case 17:
                    //品牌商品
                    fragments.add(addsBandGoodsFragment.newInstance(0));
                    break;
                case 18:
                    //素材学院
                    fragments.add(addsHomeMateriaTypeCollegeFragment
                            .newInstance(2, tabList.get(i).getName()));
                    break;
                case 20:
                    //团购
                    fragments.add(addsGroupBuyHomeFragment.newInstance(0));
                    break;
                case 22:
                    //商城我的
                    fragments.add(CustomShopMineFragment.newInstance(false));
                    break;
                case 23:
                    //疯抢
                    fragments.add(addsCrazyBuyListFragment.newInstance(0));
                    break;
                case 24:
                    //抖音热卖
                    fragments.add(addsDyHotSaleFragment.newInstance(0));
                    break;
                // Types 5, 6, 7, 19, 21 and any other unmatched type still need a fragment at this
                // index. Types 19 and 21 are caught in canSelectTab() before any switch happens, so their
                // placeholder page is never shown.
                default:
                    fragments.add(new DefaultTabFragment());
                    break;
            }
        }
        tabMain.setmTextSelectColorArray(mIostArray);
        // Titles go to the pager adapter in the same order as the fragments.
        String[] mTitles = titleArray.toArray(new String[titleArray.size()]);

        // On a rebuild the pager's child views are dropped before the new adapter is attached.
        if (isRecreateTab) {
            homeViewpager.removeAllViewsInLayout();
        }
        homeViewpager.setAdapter(new addsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTitles));
        // The offscreen limit equals the tab count, so the ViewPager keeps every page once it is
        // created, and switching tabs does not recreate them.
        homeViewpager.setOffscreenPageLimit(fragments.size());
        homeViewpager.setSmoothScroll(false);
        tabMain.setTabData(tabEntities);
        // Every build, including a rebuild after a config update, starts on tab 0.
        tabMain.setCurrentTab(0);
        tabMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                homeViewpager.setCurrentItem(position);

                // The status bar uses mode 4 only while an addsDouQuanListFragment tab is shown
                // and mode 3 for every other tab.
                if (fragments.get(position) instanceof addsDouQuanListFragment) {
                    setHomeMode(true);
                } else {
                    setHomeMode(false);
                }

                //在选中首页后发送一个事件
                if (fragments.get(position) instanceof addsHomePageControlFragment) {
                    // The event is posted on every selection, with true or false, so subscribers
                    // can track whether the home page is the visible tab.
                    EventBus.getDefault().post(new addsEventBusBean("EVENT_SELECT_HOME_PAGE", true));
                } else {
                    EventBus.getDefault().post(new addsEventBusBean("EVENT_SELECT_HOME_PAGE", false));
                }

                // Each selection and each reselection plays the tab's pop animation.
                animateTab(position);
            }

            @Override
            public void onTabReselect(int position) {
                // The go-to-first-page event needs a double click, and a type 1 tab must have been
                // built; the animation below runs either way.
                if (ClickUtils.isDoubleClick()) {
                    // 双击返回顶部
                    if (homePageFragment != null)
                        EventBus.getDefault().post(new addsEventBusBean("EVENT_HOME_GO_TO_FIRST_PAGE"));
                }
                animateTab(position);
            }

            @Override
            public boolean canSelectTab(int position) {
                // Returning false keeps the current tab. The checks run in order: type 19, then
                // type 21, then the login-only rule. Because canSwitchTab always returns false,
                // each !canSwitchTab() here evaluates to true and allows the switch.
                CustomTabEntity tab = tabEntities.get(position);
                if (tab.getTabType() == 19) {
                    // Type 19 tabs act as shortcuts: the page type and page of the matching
                    // tabList entry are passed to openRouteByType, and the tab itself is never
                    // selected.
                    addsPageManager.openRouteByType(mContext, tabList.get(position).getPageType(), tabList.get(position).getPage(), "", "", "");
                    return false;
                }
                if (tab.getTabType() == 21) {
                    // Type 21 tabs likewise open their extraData through startExtendsPage and
                    // refuse the switch.
                    addsPageManager.startExtendsPage(mContext, tabList.get(position).getExtraData());
                    return false;
                }
                // Example: a logged-in user tapping a type 4 tab gets true and switches; a
                // logged-out user is sent to the login page and stays on the current tab.
                if (TextUtils.equals("apilink_center", tab.getTabPageType()) || tab.getTabType() == 4) {
                    if (UserManager.getInstance().isLogin()) {
                        return !canSwitchTab();
                    } else {
                        addsPageManager.openLogin(mContext);
                        return false;
                    }
                } else {
                    return !canSwitchTab();
                }
            }
        });
    }

    private void animateTab(int index) {
        //切换动画
        if (tabAnimator != null) {
            tabAnimator.cancel();
        }
        View tabView = tabMain.getTabView(index);
        tabAnimator = new AnimatorSet();
        // Both axes scale from 0.6 to 1.2 and then back to 1 over 200 ms, so the tab icon pops
        // past full size and settles at normal size.
        ObjectAnimator heightX = ObjectAnimator.ofFloat(tabView, "scaleX", 0.6f, 1.2f, 1f);
        ObjectAnimator widthY = ObjectAnimator.ofFloat(tabView, "scaleY", 0.6f, 1.2f, 1f);
        tabAnimator.setDuration(200);
        tabAnimator.play(heightX).with(widthY);
        tabAnimator.start();
    }

    /**
     * Returns false, so every !canSwitchTab() check in canSelectTab passes.
     */
    private boolean canSwitchTab() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(Object bean) {
        if (bean instanceof addsConfigUiUpdateMsg) {
            // A config UI update rebuilds every tab and fragment from the current AppConfigManager
            // data and resets the bar to tab 0.
            setupTabs(true);
        } else if (bean instanceof addsEventBusBean) {
            addsEventBusBean addsEventBusBean = (addsEventBusBean) bean;
            String type = addsEventBusBean.getType();
            Object value = addsEventBusBean.getBean();

            if (TextUtils.equals(type, "login_out")) {
                //登出的时候不允许淘宝搜图
                addsTBSearchImgUtil.resultPath = "";
                // Clearing resultPath lets handleTbSearch prepare again after a later login, since
                // it returns early while the path is non-empty. beiAnChecked stays false until
                // checkBeian runs again.
                addsTBSearchImgUtil.release();
                addsAppConstants.beiAnChecked = false;
            } else if (TextUtils.equals(type, "TO_LOGIN")) {
                //当前为需登录的页面时切回第一页
                CustomTabEntity tab = tabMain.getCurrentTabEntity();
                // Uses the same login-required rule as canSelectTab(). A page that needs login is left for
                // tab 0 when a login is requested.
                if (TextUtils.equals("apilink_center", tab.getTabPageType()) || tab.getTabType() == 4) {
                    selectTab(0);
                }
            } else if (TextUtils.equals(type, "REGISTER")) {
                hasRegistered = true;
            } else if (TextUtils.equals(type, "login")) {
                // Clearing activityChecked lets the activity dialogs show again for the user who
                // just logged in. The loads that follow include loadCloudBillCfg and
                // checkWithdraw, which do nothing without a login and so may not have run in
                // initView.
                activityChecked = false;
                UniAppManager.setLoginInfo(UserManager.getInstance().getUniLoginInfo());
                addsStatisticsManager
                        .onLogin(mContext, UserManager.getInstance().getUserId());
                activateUser();
                loadCloudBillCfg();
                checkWithdraw();
                SpUtils.refreshOnLogin();
            } else if (TextUtils.equals(type, "EVENT_SEARCH_TB_SWITCH")) {
                // The value is cast to Boolean and unboxed, so this event must carry a non-null
                // Boolean, or the cast or unboxing throws.
                handleTbSearch((Boolean) value);
            }
        } else if (bean instanceof addsScanCodeBean) {
            addsScanCodeBean scanCodeBean = (addsScanCodeBean) bean;
            // Only scans marked for default handling are processed here; others are ignored by
            // this activity. An empty result shows a toast.
            if (scanCodeBean.isDefaultDeal()) {
                String content = scanCodeBean.getContent();
                if (!TextUtils.isEmpty(content)) {
                    handleScanResult(content);
                } else {
                    ToastUtils.show(mContext, "扫码结果为空");
                }
            }
        }
    }

    /**
     * 处理扫码结果
     */
    private void handleScanResult(String content) {
        // Logged-out users get no response at all. When logged in, checkO2o decides the path:
        // status 1 resolves the content as a short link; with any other status, content containing
        // "http" opens as an H5 page and anything else shows an unsupported-type toast.
        if (UserManager.getInstance().isLogin()) {
            addsRequestManager.checkO2o(new SimpleHttpCallback<addsCheckOpenPayEntity>(mContext) {
                @Override
                public void success(addsCheckOpenPayEntity checkOpenPayEntity) {
                    super.success(checkOpenPayEntity);
                    if (checkOpenPayEntity.getO2o_status() == 1) {
                        openRestoredShortUrl(content);
                    } else {
                        if (content.contains("http")) {
                            addsPageManager.openH5(mContext, content, "");
                        } else {
                            ToastUtils.show(mContext, "暂不支持该数据类型");
                        }
                    }
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                }
            });
        }
    }

    /**
     * 打开支付页面
     */
    private void openPaymentPage(String q) {
        getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                addsWebUrlHostUtils.getMiniProgramUrl(mContext, new BaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onGetUrl(String url) {
                        UniAppManager.openPage(mContext, url, "packages/order/payment?q=" + q);
                    }
                });
            }
        });
    }

    /**
     * 解析短链接
     */
    private void openRestoredShortUrl(String content) {
        // The scanned text is resolved on the server. An empty shop id ends with a toast;
        // otherwise the shop URL is built asynchronously and opened with the shop name as the page
        // title.
        addsRequestManager.restoreShortUrl(content, "", new SimpleHttpCallback<addsRestoreShortUrlEntity>(mContext) {
            @Override
            public void success(addsRestoreShortUrlEntity restoreShortUrlEntity) {
                super.success(restoreShortUrlEntity);
                String shopId = restoreShortUrlEntity.getShop_id();
                String shopName = restoreShortUrlEntity.getShop_name();
                if (TextUtils.isEmpty(shopId)) {
                    ToastUtils.show(mContext, "商家Id不存在");
                    return;
                }
                //打开商家页面
                addsWebUrlHostUtils.getShopUrl(mContext, shopId, new BaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onGetUrl(String url) {
                        addsPageManager.openH5(mContext, url, shopName);
                    }
                });
            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
                // Request failures show the server's message to the user.
                ToastUtils.show(mContext, message);
            }
        });
    }

    private void registerPush() {
        // Hands the pending push data held by addsPushManager to its routing, with this activity
        // as the context.
        addsPushManager.getInstance().routePendingPush(this);
    }

    /**
     * 指定选中tab
     *
     * @param pageIndex 下标
     */
    private void selectTab(int pageIndex) {
        // Checked against fragments, whose size equals the tab count, so indexes outside 0 to
        // size-1 only log and leave the current tab unchanged.
        if (pageIndex < 0 || pageIndex >= fragments.size()) {
            LogUtils.d("页码错误，pageIndex = " + pageIndex);
            return;
        }
        tabMain.setCurrentTab(pageIndex);
    }

    public void setHomeMode(boolean isHomePage) {
        // Mode 4 is used for the addsDouQuanListFragment tab and mode 3 otherwise, the same mode
        // initView starts with.
        if (isHomePage) {
            setStatusBarMode(4);
        } else {
            setStatusBarMode(3);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never just finishes this activity. It exits
        // the app only when ClickUtils.canExit allows it; otherwise a toast asks for another back
        // press.
        if (ClickUtils.canExit()) {
            ReYunManager.getInstance().onAppExit();
            addsActivityManager.getInstance().exitApp();
            TencentAdManager.onExit(mContext, true);
        } else {
            ToastUtils.show(mContext, "再次返回退出");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK sees every result first, then the update manager checks the install
        // result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        //检测是否安装
        AppUpdateManager.getInstance().onActivityResult(requestCode, resultCode);

        // Only the current tab's fragment gets results, and only if it is the H5 fragment. The
        // size check stops a currentTab left over from before a smaller rebuild from going out of
        // range.
        if (fragments != null && fragments.size() > currentTab) {
            Fragment fragment = fragments.get(currentTab);
            if (fragment instanceof addsApiLinkH5Frgment) {
                ((addsApiLinkH5Frgment) fragment).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 活动弹窗
     */
    private void activateUser() {
        // Skipped entirely when AppConfigManager reports activities as disabled.
        if (AppConfigManager.getInstance().isActivityDisabled()) return;
        addsRequestManager.active(1, new SimpleHttpCallback<addsActivityEntity>(mContext) {
            @Override
            public void success(addsActivityEntity entity) {
                // A response that arrives after an earlier check has already completed is ignored,
                // so overlapping requests from initData and a login cannot show the dialogs twice.
                if (activityChecked) {
                    return;
                }
                List<addsActivityEntity.ActiveInfoBean> infoBeans = entity.getActive_info();
                if (infoBeans != null) {
                    for (addsActivityEntity.ActiveInfoBean bean : infoBeans) {
                        // Local entries (active_local 1) are copied into a PartnerExtendsBean and
                        // shown with isServer false, which applies the daily per-image count
                        // limit.
                        if (bean.getActive_local() == 1) {
                            addsActivityEntity.PartnerExtendsBean be
                                    = new addsActivityEntity.PartnerExtendsBean();
                            be.setExtendsX(bean.getExtendsX());
                            be.setImage(bean.getImage());
                            be.setNum(bean.getActive_num());
                            showActivityDialog(be, false);
                        }
                    }
                }

                // Partner entries are shown with isServer true, so the status and is_type rules
                // apply to them instead of a count.
                List<addsActivityEntity.PartnerExtendsBean> partnerExtendsBeans = entity.getPartner_extends();
                if (partnerExtendsBeans != null) {
                    for (addsActivityEntity.PartnerExtendsBean bean : partnerExtendsBeans) {
                        showActivityDialog(bean, true);
                    }
                }
                // Set only after a successful response; on error the flag stays false, and the
                // next call can still show dialogs.
                activityChecked = true;
            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
            }
        });
    }

    private void showActivityDialog(addsActivityEntity.PartnerExtendsBean bean, boolean isServer) {
        // num is the allowed daily count for local dialogs; server dialogs do not use it.
        int num = bean.getNum();
        String numKey = "";
        int numVal = 0;
        if (isServer) {
            int status = bean.getStatus();
            int type = bean.getIs_type();
            // Server rules: status 0 hides the dialog; status 1 needs a login and hides is_type 2;
            // any other status shows it. Example: status 1, logged in, is_type 1 shows the dialog.
            if (status == 0) {
                //不显示
                return;
            }
            if (status == 1) {
                if (!UserManager.getInstance().isLogin()) {
                    //未登录不显示
                    return;
                } else {
                    if (type == 2) {
                        return;
                    }
                }
            }
        } else {
            //每天按图片记录已显示次数
            numKey = DateUtils.getCurrentDate() + StringUtils.nullToEmpty(bean.getImage()) + "ACTIVITY_NUM";
            numVal = SPManager.getInstance().getInt(numKey, 0);
            if (numVal >= num) {
                return;
            }
        }
        addsDialogManager.getInstance(mContext).showActivityDialog(bean, true,
                new addsDialogManager.OnAdClickListener() {
                    @Override
                    public void onAdClick(addsActivityEntity.PartnerExtendsBean bean) {
                        addsRouteInfoBean routeInfo = bean.getExtendsX();
                        if (routeInfo != null) {
                            addsPageManager.openRoute(mContext, routeInfo);
                        }
                    }
                });
        // The count is written after the dialog is requested, so each local display adds one to
        // today's counter for that image.
        if (!isServer) {
            SPManager.getInstance().putInt(numKey, numVal + 1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume and uses the same page name.
        addsStatisticsManager.onPageEnd(mContext, "HomeActivity");
        ReYunManager.getInstance().onHomePause();
    }

    /**
     * 开屏广告
     */
    private void loadSplashAd() {
        addsRequestManager.getNativeCadad(new SimpleHttpCallback<addsSplashADEntity>(mContext) {
            @Override
            public void success(addsSplashADEntity splashADBean) {
                super.success(splashADBean);
                // The response is cached as a one-element list under the key "SplashADEntity",
                // even when it is null. The ImageView is created only for this call and never
                // added to a layout.
                List<addsSplashADEntity> addsSplashADEntityList = new ArrayList<>();
                addsSplashADEntityList.add(splashADBean);
                DataCacheUtils.saveByKey(addsHomeActivity.this.mContext, addsSplashADEntityList, "SplashADEntity");
                if (splashADBean != null) {
                    ImageLoader.loadImage(mContext, new ImageView(mContext),
                            addsAdCheckUtil.getLaunchImage(mContext, splashADBean));
                }
            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
            }
        });
    }


    private void loadOrderIcon() {
        addsRequestManager.getOrderIcon(0, 0, new SimpleHttpCallback<addsOrderIconEntity>(mContext) {
            @Override
            public void success(addsOrderIconEntity entity) {
                super.success(entity);
                // Stored in addsOrderIconManager for other screens; the error override is empty,
                // so failures are dropped silently.
                addsOrderIconManager.getInstance().setOrderIcon(entity);
            }

            @Override
            public void error(int errorCode, String message) {
            }
        });
    }

    /**
     * 加载直播配置并初始化直播相关SDK
     */
    private void initLiveIm() {
        addsRequestManager.liveCfg(new SimpleHttpCallback<addsLiveCfgEntity>(mContext) {
            @Override
            public void success(addsLiveCfgEntity entity) {
                super.success(entity);
                // The live SDKs are set up only when live_switch is 1. An exception from either
                // init is caught and logged, so the home screen keeps running.
                if (entity.getLive_switch() == 1) {
                    try {
                        ImManager.init(mContext, entity.getLive_im_sdk_appid(), new ImManager.ImInitListener() {
                            @Override
                            public void onOffline() {
                                // Offline notices from ImManager are posted again as a
                                // live_video_off_line event.
                                addsEventBusManager.getInstance().post(new addsEventBusBean("live_video_off_line"));
                            }
                        });
                        TXLiveManager.init(mContext, entity.getLive_license_url(), entity.getLive_license_key());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("addsHomeActivity", "========ImManagerinit error");
                    }
                }
            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
            }
        });
    }

    private void loadSleepSetting() {
        addsRequestManager.sleepSetting(new SimpleHttpCallback<addsSleepSettingEntity>(mContext) {
            @Override
            public void success(addsSleepSettingEntity entity) {
                super.success(entity);
                // Both names go into static addsAppConstants fields. There is no error override,
                // so failures get only SimpleHttpCallback's default handling.
                addsAppConstants.sleepCustomName = entity.getCustom_name();
                addsAppConstants.sleepRewardName = entity.getReward_name();
            }
        });
    }

    private void logTrackingOaid() {
        LogUtils.d("Tracking====onGetOaid>>" + 3);
    }

    /**
     * 初始化第三方小程序消息回调
     */
    private void initUniListener() {
        // One listener handles login requests, mini program shares and picture shares that come
        // from UniAppManager.
        UniAppManager.setReceiveListener(new BaseUniManager.UniReciveListener() {
            @Override
            public void onDefault() {
                addsPageManager.openLogin(mContext);
            }

            @Override
            public void onShare(final Object content) {
                // content must be a JSON string; a null parse result shows a toast. Each field
                // read below becomes an empty string when null before it is passed to
                // shareMiniProgram.
                addsUniShareMiniEntity shareInfo = new Gson()
                        .fromJson((String) content, addsUniShareMiniEntity.class);
                if (shareInfo == null) {
                    ToastUtils.show(mContext, "数据为空");
                    return;
                }

                String shareTo = StringUtils.nullToEmpty(shareInfo.getMiniProgramType());
                String title = StringUtils.nullToEmpty(shareInfo.getTitle());
                String desc = StringUtils.nullToEmpty(shareInfo.getContent());
                String webUrl = StringUtils.nullToEmpty(shareInfo.getUrl());
                String path = StringUtils.nullToEmpty(shareInfo.getMiniPath());
                String id = StringUtils.nullToEmpty(shareInfo.getMiniId());
                String imgUrl = StringUtils.nullToEmpty(shareInfo.getThumbUrl());
                addsShareManager.shareMiniProgram(mContext, shareTo, title, desc, webUrl, path, id, imgUrl, new addsBaseShareManager.ShareActionListener() {
                    @Override
                    public void onShareFinished() {

                    }
                });
            }

            @Override
            public void onSharePic(final Object content) {
                // A parse failure is caught and replaced by an empty bean, so sharing still goes
                // ahead with an empty image URL and platform.
                addsShareUniAppPicBean picJson = null;
                try {
                    picJson = new Gson()
                            .fromJson((String) content, addsShareUniAppPicBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (picJson == null) {
                    picJson = new addsShareUniAppPicBean();
                }

                final String imgUrl = StringUtils.nullToEmpty(picJson.getImgUrl());
                final String platformtype = StringUtils.nullToEmpty(picJson.getPlatformType());

                getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        List<String> imgList = new ArrayList<>();
                        imgList.add(imgUrl);
                        // Only QQ and WEIXIN_FRIENDS are mapped explicitly; any other platform
                        // value, including an empty one, shares to WEIXIN_MOMENTS.
                        addsShareMedia shareType = addsShareMedia.WEIXIN_MOMENTS;
                        if (TextUtils.equals(platformtype, "QQ")) {
                            shareType = addsShareMedia.QQ;
                        } else if (TextUtils.equals(platformtype, "WEIXIN_FRIENDS")) {
                            shareType = addsShareMedia.WEIXIN_FRIENDS;
                        }

                        // The progress dialog shown here is dismissed in onShareFinished.
                        showProgressDialog();
                        addsShareManager.shareImages(mContext, shareType, "",
                                "", imgList, new addsBaseShareManager.ShareActionListener() {
                                    @Override
                                    public void onShareFinished() {
                                        if (imgList.size() == 0) {
                                            dismissProgressDialog();
                                        } else {
                                            dismissProgressDialog();
                                        }
                                    }
                                });
                    }
                });
            }
        });
    }

    /**
     * 初始化小满配置
     */
    private void initXiaoManConfig() {
        addsRequestManager.getXiaomanConfig(new SimpleHttpCallback<addsXiaoManConfigEntity>(mContext) {
            @Override
            public void success(addsXiaoManConfigEntity xiaoManConfigEntity) {
                super.success(xiaoManConfigEntity);
                String xmAppKey = xiaoManConfigEntity.getAndroid_app_key();
                String xmAppSecret = xiaoManConfigEntity.getAndroid_app_secret();
                // XiaoManManager is initialized only when both key and secret are non-empty. Each
                // non-null place is then added under the current user's id.
                if (!TextUtils.isEmpty(xmAppKey) && !TextUtils.isEmpty(xmAppSecret)) {
                    XiaoManManager.init(xmAppKey, xmAppSecret, xiaoManConfigEntity.getId_code());
                    UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();

                    List<addsXiaoManConfigEntity.PlaceInfoBean> placeInfo = xiaoManConfigEntity.getPlace_info();
                    if (placeInfo != null) {
                        for (addsXiaoManConfigEntity.PlaceInfoBean bean : placeInfo) {
                            if (bean != null) {
                                XiaoManManager.addPlace(userInfo.getUser_id(), bean.getAndroid_place_id());
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * 获取商店检测状态并检测备案
     */
    private void loadShopCheck() {
        addsRequestManager.checkShop(new SimpleHttpCallback<addsCheckShopEntity>(mContext) {
            @Override
            public void success(addsCheckShopEntity checkShopEntity) {
                // The result is wrapped in a one-element list for DataCacheUtils.saveList.
                List<addsCheckShopEntity> checkShopEntities = new ArrayList<>();
                checkShopEntities.add(checkShopEntity);
                DataCacheUtils.saveList(mContext, checkShopEntities);
            }
        });
        // checkBeian starts right away and does not wait for the shop check response.
        this.checkBeian();
    }

    /**
     * 检测H5跳转规则开关
     */
    private void checkLocalH5() {
        addsRequestManager.checkOpenLocalH5(new SimpleHttpCallback<addsCheckH5LocalEntity>(mContext) {
            @Override
            public void success(addsCheckH5LocalEntity entity) {
                super.success(entity);
                // A switch of 0 sets h5UpdateClosed to true, and any other value sets it to false.
                if (entity.getH5_update_switch() == 0) {
                    //关
                    addsAppConstants.h5UpdateClosed = true;
                } else {
                    //开
                    addsAppConstants.h5UpdateClosed = false;
                }
            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
            }
        });
    }

    /**
     * 登录配置
     */
    private void loadLoginConfig() {
        addsRequestManager.loginPageCfg(new SimpleHttpCallback<addsLoginCfgEntity>(mContext) {
            @Override
            public void success(addsLoginCfgEntity entity) {
                super.success(entity);
                // Saved under the package name string; the error override is empty, so failures
                // are ignored.
                AppConfigManager.getInstance().saveLoginCfg(entity, "com.norviro.app");
            }

            @Override
            public void error(int errorCode, String message) {
            }
        });
    }

    /**
     * 加载云发单配置
     */
    private void loadCloudBillCfg() {
        // Runs only for logged-in users, which is why the login event calls it again. Example: a
        // switch of "1" enables cloud bills; "0" or null disables them, because TextUtils.equals
        // treats null as unequal.
        if (UserManager.getInstance().isLogin()) {
            addsRequestManager.getCloudBillCfg(new SimpleHttpCallback<addsCloudBillCfgEntity>(mContext) {
                @Override
                public void success(addsCloudBillCfgEntity entity) {
                    super.success(entity);
                    addsAppConstants.isCloudBillEnabled = TextUtils.equals("1", entity.getClick_hair_ring_switch());
                }

                @Override
                public void error(int errorCode, String message) {
                }
            });
        }
    }

    /**
     * 检测备案状态
     */
    private void checkBeian() {
        //默认状态
        addsAppConstants.beiAnChecked = false;
        // The flag stays false until a response arrives and stays false on error. need_beian 1
        // keeps it false, and any other value sets it to true.
        addsBaseRequestManager.checkBeian("1", new SimpleHttpCallback<addsCheckBeianEntity>(mContext) {
            @Override
            public void success(addsCheckBeianEntity entity) {
                super.success(entity);
                addsAppConstants.beiAnChecked = entity.getNeed_beian() != 1;
            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
            }
        });
    }

    /**
     * 初始化优量汇广告
     */
    private void initUnionAd() {
        // afterInit runs only after init reports its result through the listener.
        AppUnionAdManager.init(mContext, new AppUnionAdManager.OnGetResultListener() {
            @Override
            public void onResult() {
                AppUnionAdManager.afterInit(mContext);
            }
        });
    }

    private void loadSetting() {
        addsRequestManager.getSetting(new SimpleHttpCallback<CSActSettingEntity>(mContext) {
            @Override
            public void success(CSActSettingEntity setting) {
                super.success(setting);
                // Saved under the package name, the same way as the login config.
                AppConfigManager.getInstance().saveSetting(setting, "com.norviro.app");
            }
        });
    }

    /**
     * 淘宝搜图开关处理
     */
    private void handleTbSearch(boolean isLoginState) {
        // false releases the search tool. Otherwise the method continues only when no resultPath
        // is stored, the user is logged in and overlay permission is granted.
        if (!isLoginState) {
            addsTBSearchImgUtil.release();
            return;
        }
        if (!TextUtils.isEmpty(addsTBSearchImgUtil.resultPath)) {
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            return;
        }

        if (!addsTBSearchImgUtil.hasOverlayPermission(mContext)) {
            return;
        }
        // Once a check has passed, later calls prepare directly. Until then each call asks the
        // server first, and need_beian 0 turns search on for the rest of this activity's life,
        // while any other value leaves it off.
        if (tbSearchEnabled) {
            //开
            addsTBSearchImgUtil.prepare(mContext, new addsTBSearchImgUtil.OnTbSearchListener() {
                @Override
                public void onResult(int requestCode, String waterPath) {
                    // The prepared path goes into the static resultPath, which makes later calls
                    // return early until logout clears it. The search starts only if overlay
                    // permission is still granted when the result arrives.
                    addsTBSearchImgUtil.resultPath = waterPath;
                    if (addsTBSearchImgUtil.hasOverlayPermission((Context) mContext)) {
                        addsTBSearchImgUtil.startSearch(addsHomeActivity.this);
                    }
                }

                @Override
                public void onFail() {

                }
            });
        } else {
            //判断备案状态
            addsBaseRequestManager.checkBeian("1", new SimpleHttpCallback<addsCheckBeianEntity>(mContext) {
                @Override
                public void success(addsCheckBeianEntity checkBeianEntity) {
                    super.success(checkBeianEntity);
                    if (checkBeianEntity.getNeed_beian() == 0) {
                        //开
                        tbSearchEnabled = true;
                        addsTBSearchImgUtil.prepare(mContext, new addsTBSearchImgUtil.OnTbSearchListener() {
                            @Override
                            public void onResult(int requestCode, String waterPath) {
                                addsTBSearchImgUtil.resultPath = waterPath;
                                if (addsTBSearchImgUtil.hasOverlayPermission((Context) mContext)) {
                                    addsTBSearchImgUtil.startSearch(addsHomeActivity.this);
                                }
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    } else {
                        tbSearchEnabled = false;
                    }
                }
            });
        }
    }

    private void loadH5Host() {
        addsBaseRequestManager.getH5Host(new SimpleHttpCallback<addsWebH5HostEntity>(mContext) {
            @Override
            public void success(addsWebH5HostEntity h5HostEntity) {
                super.success(h5HostEntity);
                // Only the payment tip switch and tip text are used from the response; they are
                // written into static fields of addsSureOrderCustomActivity when cfg is present.
                addsWebH5HostEntity.HostCfg cfg = h5HostEntity.getCfg();
                if (cfg != null) {
                    addsSureOrderCustomActivity.zfbTipFlag = cfg.getAlipay_text_switch(); //是否开启提示
                    addsSureOrderCustomActivity.zfbTipText = cfg.getAlipay_text_tips();   //提示文案
                }
            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
            }
        });
    }


    private void checkWithdraw() {
        // Logged-out users skip this; the login event calls it again once a user is logged in.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        WithDrawUtil.getInstance().loadConfig(mContext, false, null);
    }

}
