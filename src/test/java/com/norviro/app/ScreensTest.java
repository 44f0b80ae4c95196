package com.norviro.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.commonlib.base.addsBaseAbActivity;
import com.norviro.app.entity.NewGoodsListEntity;
import com.norviro.app.entity.home.addsHotRecommendEntity;
import com.norviro.app.entity.zongdai.addsAgentAllianceDetailListBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import com.galderel.module.live.live.LiveRoomAnchorActivity;
import com.galderel.module.live.live.LiveVideoDetailsActivity;
import com.galderel.module.live.live.PublishVideoActivity;
import com.galderel.module.live.live.SeeLiveActivity;
import com.galderel.module.live.live.VideoGoodsSelectActivity;
import com.norviro.app.ui.activities.addsSleepMakeMoneyActivity;
import com.norviro.app.ui.activities.addsWalkMakeMoneyActivity;
import com.norviro.app.ui.activities.tbsearchimg.TbSearchImgResultActivity;
import com.norviro.app.ui.activities.tbsearchimg.addsTBSearchImgActivity;
import com.norviro.app.ui.addsDyHotSaleFragment;
import com.norviro.app.ui.addsDyHotSaleSubFragment;
import com.norviro.app.ui.addsGoodsDetailCommentListActivity;
import com.norviro.app.ui.addsHelperActivity;
import com.norviro.app.ui.addsLocationActivity;
import com.norviro.app.ui.addsMapNavigationActivity;
import com.norviro.app.ui.classify.addsCommodityTypeActivity;
import com.norviro.app.ui.classify.addsHomeClassifyActivity;
import com.norviro.app.ui.classify.addsHomeClassifyFragment;
import com.norviro.app.ui.classify.addsPlateCommodityTypeActivity;
import com.norviro.app.ui.classify.addsPlateCommodityTypeFragment;
import com.norviro.app.ui.customPage.addsCustomPageFragment;
import com.norviro.app.ui.customShop.activity.CustomShopPreSaleActivity;
import com.norviro.app.ui.customShop.activity.MyCSGroupActivity;
import com.norviro.app.ui.customShop.activity.addsCustomShopGoodsDetailsActivity;
import com.norviro.app.ui.customShop.activity.addsCustomShopGoodsTypeActivity;
import com.norviro.app.ui.customShop.addsCustomShopActivity;
import com.norviro.app.ui.customShop.addsCustomShopClassifyActivity;
import com.norviro.app.ui.customShop.addsCustomShopFragment;
import com.norviro.app.ui.customShop.fragment.CustomShopMineFragment;
import com.norviro.app.ui.customShop.fragment.addsCSSecKillFragment;
import com.norviro.app.ui.customShop.fragment.addsCustomShopCategoryFragment;
import com.norviro.app.ui.customShop.fragment.addsCustomShopClassifyFragment;
import com.norviro.app.ui.customShop.fragment.addsCustomShopFeaturedFragment;
import com.norviro.app.ui.customShop.fragment.addsCustomShopPreSaleFragment;
import com.norviro.app.ui.douyin.addsDouQuanListActivity;
import com.norviro.app.ui.douyin.addsDouQuanListFragment;
import com.norviro.app.ui.douyin.addsDouQuanPageFragment;
import com.norviro.app.ui.douyin.addsLiveRoomActivity;
import com.norviro.app.ui.douyin.addsVideoListActivity;
import com.norviro.app.ui.goodsList.addsGoodsHotListActivity;
import com.norviro.app.ui.groupBuy.activity.ElemaActivity;
import com.norviro.app.ui.groupBuy.activity.MeituanCheckCityActivity;
import com.norviro.app.ui.groupBuy.activity.addsMeituanCheckLocationActivity;
import com.norviro.app.ui.groupBuy.activity.addsMeituanSearchActivity;
import com.norviro.app.ui.groupBuy.addsGroupBuyHomeActivity;
import com.norviro.app.ui.groupBuy.addsGroupBuyHomeFragment;
import com.norviro.app.ui.groupBuy.addsMeituanUtils;
import com.norviro.app.ui.groupBuy.fragment.ElemaTypeFragment;
import com.norviro.app.ui.groupBuy.fragment.ElemaTypeListFragment;
import com.norviro.app.ui.groupBuy.fragment.ElemaTypeListFragment_home;
import com.norviro.app.ui.groupBuy.fragment.addsMeituanTabFragment;
import com.norviro.app.ui.homePage.activity.addsCommoditySearchActivity;
import com.norviro.app.ui.homePage.activity.addsCommoditySearchResultActivity;
import com.norviro.app.ui.homePage.activity.addsCommodityShareActivity;
import com.norviro.app.ui.homePage.activity.addsHotRecommendDetailActivity;
import com.norviro.app.ui.homePage.activity.addsHotRecommendListActivity;
import com.norviro.app.ui.homePage.activity.addsNewCrazyBuyListActivity;
import com.norviro.app.ui.homePage.activity.addsNewCrazyBuyListActivity2;
import com.norviro.app.ui.homePage.activity.addsPddShopDetailsActivity;
import com.norviro.app.ui.homePage.activity.addsTimeLimitBuyActivity;
import com.norviro.app.ui.homePage.addsCommoditySearchResultFragment;
import com.norviro.app.ui.homePage.addsDzTestActivity;
import com.norviro.app.ui.homePage.addsHomePageFragment;
import com.norviro.app.ui.homePage.fragment.addsBrandSubListFragment;
import com.norviro.app.ui.homePage.fragment.addsCrazyBuyListFragment;
import com.norviro.app.ui.homePage.fragment.addsCrazyBuySubListFragment;
import com.norviro.app.ui.homePage.fragment.addsHomeTypeFragment;
import com.norviro.app.ui.homePage.fragment.addsNewCrazyBuyDYSubFragment;
import com.norviro.app.ui.homePage.fragment.addsNewCrazyBuyJDSubFragment;
import com.norviro.app.ui.homePage.fragment.addsNewCrazyBuyListFragment;
import com.norviro.app.ui.homePage.fragment.addsNewCrazyBuyListFragment2;
import com.norviro.app.ui.homePage.fragment.addsNewCrazyBuyPddSubFragment;
import com.norviro.app.ui.homePage.fragment.addsNewCrazyBuyTBSubFragment;
import com.norviro.app.ui.homePage.fragment.addsNewCrazyBuyVipSubFragment;
import com.norviro.app.ui.homePage.fragment.addsTimeLimitBuyFragment;
import com.norviro.app.ui.homePage.fragment.addsTimeLimitBuyListFragment;
import com.norviro.app.ui.live.addsAnchorCenterActivity;
import com.norviro.app.ui.live.addsAnchorFansActivity;
import com.norviro.app.ui.live.addsApplyLiveActivity;
import com.norviro.app.ui.live.addsApplyVideoActivity;
import com.norviro.app.ui.live.addsLiveEarningActivity;
import com.norviro.app.ui.live.addsLiveGoodsSelectActivity;
import com.norviro.app.ui.live.addsLiveMainActivity;
import com.norviro.app.ui.live.addsLiveMainFragment;
import com.norviro.app.ui.live.addsPublishLiveActivity;
import com.norviro.app.ui.live.addsRealNameCertificationActivity;
import com.norviro.app.ui.liveOrder.addsAddressListActivity;
import com.norviro.app.ui.liveOrder.addsApplyRefundActivity;
import com.norviro.app.ui.liveOrder.addsApplyRefundCustomActivity;
import com.norviro.app.ui.liveOrder.addsCustomOrderListActivity;
import com.norviro.app.ui.liveOrder.addsEditAddressActivity;
import com.norviro.app.ui.liveOrder.addsFillRefundLogisticsInfoActivity;
import com.norviro.app.ui.liveOrder.addsFillRefundLogisticsInfoCustomActivity;
import com.norviro.app.ui.liveOrder.addsLiveGoodsDetailsActivity;
import com.norviro.app.ui.liveOrder.addsLiveOrderListActivity;
import com.norviro.app.ui.liveOrder.addsLogisticsInfoActivity;
import com.norviro.app.ui.liveOrder.addsOrderDetailsCustomActivity;
import com.norviro.app.ui.liveOrder.addsRefundDetailsCustomActivity;
import com.norviro.app.ui.liveOrder.addsRefundProgessActivity;
import com.norviro.app.ui.liveOrder.addsRefundProgessCustomActivity;
import com.norviro.app.ui.liveOrder.addsSelectAddressActivity;
import com.norviro.app.ui.liveOrder.addsShoppingCartActivity;
import com.norviro.app.ui.liveOrder.addsSureOrderActivity;
import com.norviro.app.ui.liveOrder.addsSureOrderCustomActivity;
import com.norviro.app.ui.liveOrder.fragment.addsNewAfterSaleFragment;
import com.norviro.app.ui.liveOrder.newRefund.addsNewApplyPlatformActivity;
import com.norviro.app.ui.liveOrder.newRefund.addsNewApplyRefundActivity;
import com.norviro.app.ui.liveOrder.newRefund.addsNewApplyReturnedGoodsLogisticsActivity;
import com.norviro.app.ui.liveOrder.newRefund.addsNewCustomShopOrderDetailActivity;
import com.norviro.app.ui.liveOrder.newRefund.addsNewOrderChooseServiceActivity;
import com.norviro.app.ui.liveOrder.newRefund.addsNewRefundDetailActivity;
import com.norviro.app.ui.liveOrder.newRefund.addsNewRefundGoodsDetailActivity;
import com.norviro.app.ui.material.addsHomeMateriaTypeTotalFragment;
import com.norviro.app.ui.material.addsHomeMaterialActivity;
import com.norviro.app.ui.material.addsHomeMaterialFragment;
import com.norviro.app.ui.material.addsMateriaTypeCollegeTypeActivity;
import com.norviro.app.ui.material.addsVideoPlayActivity;
import com.norviro.app.ui.material.fragment.addsHomeMateriaTypeCollegeFragment;
import com.norviro.app.ui.material.fragment.addsHomeMateriaTypelFragment;
import com.norviro.app.ui.mine.activity.addsBindZFBActivity;
import com.norviro.app.ui.mine.activity.addsCheckPhoneActivity;
import com.norviro.app.ui.mine.activity.addsDetailWithDrawActivity;
import com.norviro.app.ui.mine.activity.addsEarningsActivity;
import com.norviro.app.ui.mine.activity.addsEditPhoneActivity;
import com.norviro.app.ui.mine.activity.addsEditPwdActivity;
import com.norviro.app.ui.mine.activity.addsFansDetailActivity;
import com.norviro.app.ui.mine.activity.addsLoginByPwdActivity;
import com.norviro.app.ui.mine.activity.addsMsgActivity;
import com.norviro.app.ui.mine.activity.addsMyCollectActivity;
import com.norviro.app.ui.mine.activity.addsMyFansActivity;
import com.norviro.app.ui.mine.activity.addsMyFootprintActivity;
import com.norviro.app.ui.mine.activity.addsSettingActivity;
import com.norviro.app.ui.mine.activity.addsWithDrawActivity;
import com.norviro.app.ui.mine.addsBalanceDetailsFragment;
import com.norviro.app.ui.mine.addsHomeMineControlFragment;
import com.norviro.app.ui.mine.addsHomeMineNewFragment;
import com.norviro.app.ui.mine.addsMsgMineFragment;
import com.norviro.app.ui.mine.addsMsgSystemFragment;
import com.norviro.app.ui.mine.addsNewFansListActivity;
import com.norviro.app.ui.mine.addsNewOrderDetailListActivity;
import com.norviro.app.ui.mine.addsNewOrderMainActivity;
import com.norviro.app.ui.mine.addsNewsFansActivity;
import com.norviro.app.ui.mine.addsNewsFansListFragment;
import com.norviro.app.ui.mine.addsOrderFragment;
import com.norviro.app.ui.mine.addsOrderListFragment;
import com.norviro.app.ui.newHomePage.addsHomeNewTypeFragment;
import com.norviro.app.ui.newHomePage.addsHomePageControlFragment;
import com.norviro.app.ui.newHomePage.addsHomePageNewFragment;
import com.norviro.app.ui.newHomePage.addsHomePageSubFragment;
import com.norviro.app.ui.newHomePage.addsNewGoodsDetailActivity;
import com.norviro.app.ui.newHomePage.addsNewHomePageSubBottomFragment;
import com.norviro.app.ui.selfStore.addsHomeSelfStoreFragment;
import com.norviro.app.ui.slide.addsDuoMaiShopActivity;
import com.norviro.app.ui.slide.addsDuoMaiShopFragment;
import com.norviro.app.ui.test.addsTestLocationActivity;
import com.norviro.app.ui.user.addsBindInvitationCodeActivity;
import com.norviro.app.ui.user.addsChooseCountryActivity;
import com.norviro.app.ui.user.addsInputSmsCodeActivity;
import com.norviro.app.ui.user.addsLoginActivity;
import com.norviro.app.ui.user.addsLoginbyPhoneActivity;
import com.norviro.app.ui.user.addsRegisterActivity;
import com.norviro.app.ui.user.addsUserAgreementActivity;
import com.norviro.app.ui.wake.addsWakeFilterActivity;
import com.norviro.app.ui.wake.addsWakeMemberActivity;
import com.norviro.app.ui.webview.addsAlibcLinkH5Activity;
import com.norviro.app.ui.webview.addsApiLinkH5Activity;
import com.norviro.app.ui.webview.addsApiLinkH5NoTitleActivity;
import com.norviro.app.ui.webview.addsLocalH5TestActivity;
import com.norviro.app.ui.webview.addsPddBTActivity;
import com.norviro.app.ui.zongdai.addsAccountCenterDetailActivity;
import com.norviro.app.ui.zongdai.addsAccountCenterDetailFragment;
import com.norviro.app.ui.zongdai.addsAccountingCenterActivity;
import com.norviro.app.ui.zongdai.addsAccountingCenterFragment;
import com.norviro.app.ui.zongdai.addsAddAllianceAccountActivity;
import com.norviro.app.ui.zongdai.addsAgentDataStatisticsActivity;
import com.norviro.app.ui.zongdai.addsAgentDetailOrderActivity;
import com.norviro.app.ui.zongdai.addsAgentFansActivity;
import com.norviro.app.ui.zongdai.addsAgentFansCenterActivity;
import com.norviro.app.ui.zongdai.addsAgentFansDetailActivity;
import com.norviro.app.ui.zongdai.addsAgentOrderFragment;
import com.norviro.app.ui.zongdai.addsAgentOrderSelectActivity;
import com.norviro.app.ui.zongdai.addsAgentSingleGoodsRankActivity;
import com.norviro.app.ui.zongdai.addsAllianceAccountActivity;
import com.norviro.app.ui.zongdai.addsAllianceAccountListFragment;
import com.norviro.app.ui.zongdai.addsGeneralAgentMineFragment;
import com.norviro.app.ui.zongdai.addsPushMoneyDetailActivity;
import com.norviro.app.ui.zongdai.addsRankingDetailListFragment;
import com.norviro.app.ui.zongdai.addsRankingListActivity;
import com.norviro.app.ui.zongdai.addsRankingListFragment;
import com.norviro.app.ui.zongdai.addsWithdrawRecordActivity;
import com.norviro.app.ui.zongdai.addsWithdrawRecordFragment;

/**
 * Each area's screens open under Robolectric with their layouts inflated and bound, loading from the backend
 * stand-in (stubs/server/data): an activity reaches the resumed state with its content set and stays open, a fragment is
 * hosted and its view created, with no missing-view or wrong-type error.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * One server serves the whole class: it starts before the first test and stops after the last,
     * and every test reads the same data and shares one request log.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // stubs/server/data holds the replies for every screen listed below.
        backend = new BackendStandIn("stubs/server/data");
    }

    @AfterClass
    public static void stopBackend() {
        // Destroys the server process; the log thread then stops at end of stream.
        backend.close();
    }

    @SafeVarargs
    private static void opens(Class<? extends Activity>... screens) throws InterruptedException {
        // Screens open in the order given, and the first failure ends the test, so later screens
        // in that call go unchecked until it passes.
        for (Class<? extends Activity> screen : screens) {
            // A plain intent with no extras; screens that need extras are opened through the
            // Intent overload.
            opens(new Intent(RuntimeEnvironment.getApplication(), screen));
        }
    }

    /** The screen stays open, and a screen of the app's base class shows its layout. */
    private static void opens(Intent intent) throws InterruptedException {
        Class<? extends Activity> screen;
        try {
            // The class comes from the intent's component name, so plain and prepared intents take
            // the same path; a component that is not an Activity throws ClassCastException.
            screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // An unknown class name fails as an assertion rather than an error.
            throw new AssertionError(e);
        }
        // setup runs create, start, post-create, resume and visible, so the screen is resumed
        // before the checks.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Replies to loads started while opening reach the screen here, and a screen that breaks
        // on them breaks inside the test.
        settle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A screen that finishes itself while opening, for example on a missing extra, fails here.
        assertFalse(screen.getSimpleName() + " finished at once", activity.isFinishing());
        // Only screens of the app's base class must have content views; any other screen passes by
        // staying open.
        assertTrue(screen.getSimpleName() + " has no content", !(activity instanceof addsBaseAbActivity)
                || content.getChildCount() > 0);
    }

    private static void hosts(Fragment... fragments) throws InterruptedException {
        // As with opens, the first fragment that fails ends the test.
        for (Fragment fragment : fragments) {
            // Each fragment gets a fresh host, so fragments never share a container or state.
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // commitNow runs the transaction at once, so the view exists before settle and the
            // check.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            settle();
            // A null view means the fragment created none.
            assertNotNull(fragment.getClass().getSimpleName() + " has no view", fragment.getView());
        }
    }

    /** Lets the stand-in's replies reach the main thread. */
    private static void settle() throws InterruptedException {
        // 500 ms of virtual time, then a wait until no HTTP call is in flight and its reply has
        // been delivered.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        BackendStandIn.awaitReplies();
    }

    /** Home page (configurable modules, sub-pages). */
    @Test
    public void homePageConfigurableModulesSubPages() throws Exception {
        // This screen reads its entity from ENTITY_EXTRA; an empty ListBean carries no data but
        // lets it open.
        opens(new Intent(RuntimeEnvironment.getApplication(), addsNewGoodsDetailActivity.class)
                .putExtra(addsNewGoodsDetailActivity.ENTITY_EXTRA, new NewGoodsListEntity.ListBean()));
        hosts(new addsHomeNewTypeFragment(),
                new addsHomePageControlFragment(),
                new addsHomePageNewFragment(),
                new addsHomePageSubFragment(),
                new addsNewHomePageSubBottomFragment());
    }

    /** Goods: search, results, rankings, brands, flash sales, share. */
    @Test
    public void goodsSearchResultsRankingsBrandsFlashSalesShare() throws Exception {
        // These screens open from a plain intent.
        opens(addsDzTestActivity.class,
                addsCommoditySearchActivity.class,
                addsCommoditySearchResultActivity.class,
                addsCommodityShareActivity.class,
                addsHotRecommendListActivity.class,
                addsNewCrazyBuyListActivity.class,
                addsNewCrazyBuyListActivity2.class,
                addsPddShopDetailsActivity.class,
                addsTimeLimitBuyActivity.class);
        // The detail screen reads its entity from HOT_ENTITY_KEY; an empty bean lets it open.
        opens(new Intent(RuntimeEnvironment.getApplication(), addsHotRecommendDetailActivity.class)
                .putExtra(addsHotRecommendDetailActivity.HOT_ENTITY_KEY, new addsHotRecommendEntity.ListBean()));
        hosts(new addsCommoditySearchResultFragment(),
                new addsHomePageFragment(),
                new addsBrandSubListFragment(),
                new addsCrazyBuyListFragment(),
                new addsCrazyBuySubListFragment(),
                new addsHomeTypeFragment(),
                new addsNewCrazyBuyDYSubFragment(),
                new addsNewCrazyBuyJDSubFragment(),
                new addsNewCrazyBuyListFragment(),
                new addsNewCrazyBuyListFragment2(),
                new addsNewCrazyBuyPddSubFragment(),
                new addsNewCrazyBuyTBSubFragment(),
                new addsNewCrazyBuyVipSubFragment(),
                new addsTimeLimitBuyFragment(),
                new addsTimeLimitBuyListFragment());
    }

    /** Categories. */
    @Test
    public void categories() throws Exception {
        opens(addsCommodityTypeActivity.class,
                addsHomeClassifyActivity.class,
                addsPlateCommodityTypeActivity.class);
        hosts(new addsHomeClassifyFragment(),
                new addsPlateCommodityTypeFragment());
    }

    /** Custom home page. */
    @Test
    public void customHomePage() throws Exception {
        // Hosted on its own; no activity of this area is opened.
        hosts(new addsCustomPageFragment());
    }

    /** Hot goods list. */
    @Test
    public void hotGoodsList() throws Exception {
        opens(addsGoodsHotListActivity.class);
    }

    /** Custom shop (store, goods, categories, seckill, presale, groups). */
    @Test
    public void customShopStoreGoodsCategoriesSeckillPresaleGroups() throws Exception {
        opens(addsCustomShopActivity.class,
                addsCustomShopClassifyActivity.class,
                CustomShopPreSaleActivity.class,
                MyCSGroupActivity.class,
                addsCustomShopGoodsDetailsActivity.class,
                addsCustomShopGoodsTypeActivity.class);
        hosts(new addsCustomShopFragment(),
                new CustomShopMineFragment(),
                new addsCSSecKillFragment(),
                new addsCustomShopCategoryFragment(),
                new addsCustomShopClassifyFragment(),
                new addsCustomShopFeaturedFragment(),
                new addsCustomShopPreSaleFragment());
    }

    /** Cart, order confirm, orders, addresses, refunds, logistics. */
    @Test
    public void cartOrderConfirmOrdersAddressesRefundsLogistics() throws Exception {
        opens(addsAddressListActivity.class,
                addsApplyRefundActivity.class,
                addsApplyRefundCustomActivity.class,
                addsCustomOrderListActivity.class,
                addsEditAddressActivity.class,
                addsFillRefundLogisticsInfoActivity.class,
                addsFillRefundLogisticsInfoCustomActivity.class,
                addsLiveGoodsDetailsActivity.class,
                addsLiveOrderListActivity.class,
                addsLogisticsInfoActivity.class,
                addsOrderDetailsCustomActivity.class,
                addsRefundDetailsCustomActivity.class,
                addsRefundProgessActivity.class,
                addsRefundProgessCustomActivity.class,
                addsSelectAddressActivity.class,
                addsShoppingCartActivity.class,
                addsSureOrderActivity.class,
                addsSureOrderCustomActivity.class,
                addsNewApplyPlatformActivity.class,
                addsNewApplyRefundActivity.class,
                addsNewApplyReturnedGoodsLogisticsActivity.class,
                addsNewCustomShopOrderDetailActivity.class,
                addsNewOrderChooseServiceActivity.class,
                addsNewRefundDetailActivity.class,
                addsNewRefundGoodsDetailActivity.class);
        hosts(new addsNewAfterSaleFragment());
    }

    /** Live: anchor center, apply, fans, earnings, goods select, lists. */
    @Test
    public void liveAnchorCenterApplyFansEarningsGoodsSelectLists() throws Exception {
        opens(addsAnchorCenterActivity.class,
                addsAnchorFansActivity.class,
                addsApplyLiveActivity.class,
                addsApplyVideoActivity.class,
                addsLiveEarningActivity.class,
                addsLiveGoodsSelectActivity.class,
                addsLiveMainActivity.class,
                addsPublishLiveActivity.class,
                addsRealNameCertificationActivity.class);
        hosts(new addsLiveMainFragment());
    }

    /** Live module: live room (anchor/viewer), video details, publish video, goods select. */
    @Test
    public void liveModuleLiveRoomAnchorViewerVideoDetailsPublishVideoGoodsSelect() throws Exception {
        // Opened here with no extras; LiveModuleJobsTest drives the same screens with their real
        // entry intents.
        opens(LiveRoomAnchorActivity.class,
                LiveVideoDetailsActivity.class,
                PublishVideoActivity.class,
                SeeLiveActivity.class,
                VideoGoodsSelectActivity.class);
    }

    /** Douyin coupons, live room, video list. */
    @Test
    public void douyinCouponsLiveRoomVideoList() throws Exception {
        opens(addsDouQuanListActivity.class,
                addsLiveRoomActivity.class,
                addsVideoListActivity.class);
        hosts(new addsDouQuanListFragment(),
                new addsDouQuanPageFragment());
    }

    /** Materials and college articles, video play. */
    @Test
    public void materialsAndCollegeArticlesVideoPlay() throws Exception {
        opens(addsHomeMaterialActivity.class,
                addsMateriaTypeCollegeTypeActivity.class,
                addsVideoPlayActivity.class);
        hosts(new addsHomeMateriaTypeTotalFragment(),
                new addsHomeMaterialFragment(),
                new addsHomeMateriaTypeCollegeFragment(),
                new addsHomeMateriaTypelFragment());
    }

    /** Group buying (Meituan/Eleme): home, search, location, city, seckill. */
    @Test
    public void groupBuyingMeituanElemeHomeSearchLocationCitySeckill() throws Exception {
        // the app's start fetches the province list the city page builds from
        addsMeituanUtils.refreshCityListIfExpired(RuntimeEnvironment.getApplication());
        // Lets the province list reply arrive and be stored before the city page opens.
        settle();
        // The city page comes after the refresh above, so it builds from the stored province list.
        opens(addsGroupBuyHomeActivity.class,
                ElemaActivity.class,
                MeituanCheckCityActivity.class,
                addsMeituanCheckLocationActivity.class,
                addsMeituanSearchActivity.class);
        // ElemaTypeFragment takes its arguments in the constructor; the empty list gives it
        // nothing to show.
        hosts(new addsGroupBuyHomeFragment(),
                new ElemaTypeFragment("1", new java.util.ArrayList<>()),
                new ElemaTypeListFragment(),
                new ElemaTypeListFragment_home(),
                new addsMeituanTabFragment());
    }

    /** Mine: messages, fans, orders, earnings, settings, collect, footprint, withdraw, login by password, phone, Alipay. */
    @Test
    public void mineMessagesFansOrdersEarningsSettingsCollectFootprintWithdrawLoginByPasswordPhoneAlipay() throws Exception {
        opens(addsNewFansListActivity.class,
                addsNewOrderDetailListActivity.class,
                addsNewOrderMainActivity.class,
                addsNewsFansActivity.class,
                addsBindZFBActivity.class,
                addsCheckPhoneActivity.class,
                addsDetailWithDrawActivity.class,
                addsEarningsActivity.class,
                addsEditPhoneActivity.class,
                addsEditPwdActivity.class,
                addsFansDetailActivity.class,
                addsLoginByPwdActivity.class,
                addsMsgActivity.class,
                addsMyCollectActivity.class,
                addsMyFansActivity.class,
                addsMyFootprintActivity.class,
                addsSettingActivity.class,
                addsWithDrawActivity.class);
        hosts(new addsBalanceDetailsFragment(),
                new addsHomeMineControlFragment(),
                new addsHomeMineNewFragment(),
                new addsMsgMineFragment(),
                new addsMsgSystemFragment(),
                new addsNewsFansListFragment(),
                new addsOrderFragment(),
                new addsOrderListFragment());
    }

    /** Agents: fans, orders, ranking, accounting, alliance accounts, withdraw records. */
    @Test
    public void agentsFansOrdersRankingAccountingAllianceAccountsWithdrawRecords() throws Exception {
        opens(addsAccountCenterDetailActivity.class,
                addsAccountingCenterActivity.class,
                addsAddAllianceAccountActivity.class,
                addsAgentDataStatisticsActivity.class,
                addsAgentFansActivity.class,
                addsAgentFansCenterActivity.class,
                addsAgentFansDetailActivity.class,
                addsAgentOrderSelectActivity.class,
                addsAgentSingleGoodsRankActivity.class,
                addsAllianceAccountActivity.class,
                addsPushMoneyDetailActivity.class,
                addsRankingListActivity.class,
                addsWithdrawRecordActivity.class);
        // The screen reads its row from ITEM_BEAN_EXTRA and opens with this filled bean.
        opens(new Intent(RuntimeEnvironment.getApplication(), addsAgentDetailOrderActivity.class)
                .putExtra(addsAgentDetailOrderActivity.ITEM_BEAN_EXTRA, new addsAgentAllianceDetailListBean("1", 1, "淘宝", "10.00", "1.00", "0.50", "0.10")));
        hosts(new addsAccountCenterDetailFragment(),
                new addsAccountingCenterFragment(),
                new addsAgentOrderFragment(),
                new addsAllianceAccountListFragment(),
                new addsGeneralAgentMineFragment(),
                new addsRankingDetailListFragment(),
                new addsRankingListFragment(),
                new addsWithdrawRecordFragment());
    }

    /** Login, register, SMS code, invitation code, country, agreement. */
    @Test
    public void loginRegisterSmsCodeInvitationCodeCountryAgreement() throws Exception {
        opens(addsBindInvitationCodeActivity.class,
                addsChooseCountryActivity.class,
                addsInputSmsCodeActivity.class,
                addsLoginActivity.class,
                addsLoginbyPhoneActivity.class,
                addsRegisterActivity.class,
                addsUserAgreementActivity.class);
    }

    /** In-app web pages (H5). */
    @Test
    public void inAppWebPages() throws Exception {
        opens(addsAlibcLinkH5Activity.class,
                addsApiLinkH5Activity.class,
                addsApiLinkH5NoTitleActivity.class,
                addsLocalH5TestActivity.class,
                addsPddBTActivity.class);
    }

    /** Sleep/walk earning, image search. */
    @Test
    public void sleepWalkEarningImageSearch() throws Exception {
        opens(addsSleepMakeMoneyActivity.class,
                addsWalkMakeMoneyActivity.class,
                TbSearchImgResultActivity.class,
                addsTBSearchImgActivity.class);
    }

    /** Duomai shops. */
    @Test
    public void duomaiShops() throws Exception {
        opens(addsDuoMaiShopActivity.class);
        hosts(new addsDuoMaiShopFragment());
    }

    /** Self store. */
    @Test
    public void selfStore() throws Exception {
        // Hosted on its own; this area has no activity to open.
        hosts(new addsHomeSelfStoreFragment());
    }

    /** Wake members (SMS). */
    @Test
    public void wakeMembersSms() throws Exception {
        opens(addsWakeFilterActivity.class,
                addsWakeMemberActivity.class);
    }

    /** Map/location test screen. */
    @Test
    public void mapLocationTestScreen() throws Exception {
        opens(addsTestLocationActivity.class);
    }

    /** Misc: hot sale ranking, comments, helper, location map, map navigation. */
    @Test
    public void miscHotSaleRankingCommentsHelperLocationMapMapNavigation() throws Exception {
        opens(addsGoodsDetailCommentListActivity.class,
                addsHelperActivity.class,
                addsLocationActivity.class,
                addsMapNavigationActivity.class);
        // The two hot sale fragments have no activity of their own here, so they are hosted.
        hosts(new addsDyHotSaleFragment(),
                new addsDyHotSaleSubFragment());
    }
}
