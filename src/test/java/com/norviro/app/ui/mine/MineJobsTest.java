package com.norviro.app.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.addsAppTemplateEntity;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.UserManager;
import com.commonlib.util.Base64Utils;
import com.commonlib.util.MD5Utils;
import com.commonlib.widget.TitleBar;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.norviro.app.BackendStandIn;
import com.norviro.app.JobViews;
import com.norviro.app.R;
import com.norviro.app.addsHomeActivity;
import com.norviro.app.entity.mine.addsZFBInfoBean;
import com.norviro.app.entity.mine.fans.addsFansItem;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.homePage.activity.addsCommodityDetailsActivity;
import com.norviro.app.ui.mine.activity.addsBindZFBActivity;
import com.norviro.app.ui.mine.activity.addsFansDetailActivity;
import com.norviro.app.ui.mine.activity.addsInviteFriendsActivity;
import com.norviro.app.ui.mine.activity.addsNewFansDetailActivity;
import com.norviro.app.ui.mine.adapter.addsInviteListAdapter;
import com.norviro.app.ui.mine.adapter.addsNewDetailFansListAdapter;
import com.norviro.app.ui.mine.activity.addsLoginByPwdActivity;
import com.norviro.app.ui.mine.activity.addsWithDrawActivity;
import com.norviro.app.ui.mine.activity.addsMyCollectActivity;
import com.norviro.app.ui.mine.activity.addsMyFootprintActivity;
import com.norviro.app.ui.mine.activity.addsSettingActivity;
import com.norviro.app.ui.user.addsLoginActivity;
import com.me.iwf.photopicker.PhotoPreviewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Mine: login by password stores the user, logout clears it, the mine tab shows the user, collect and footprint lists load,
 * a collected gift-money goods asks for its link and opens, a bound Alipay account shows in settings and takes a withdrawal,
 * a new fan's detail lists its team as new fans rows, the invite page shows the invite posters, a team search keeps its
 * keyword on the next page, a cancelled hold on the settings badge starts no editing. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /** Screens other test classes left open still listen on the default bus; a fresh bus keeps them out of "login_out". */
    @Before
    public void freshEventBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void logOut() {
        UserManager.getInstance().logout();
        AppConfigManager.getInstance().saveAppTemplate(new addsAppTemplateEntity());
    }

    @Test
    public void loginByPasswordSendsEncodedFieldsAndStoresUser() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/mine")) {
            // the phone login screen's "login by password" tap
            addsPageManager.openLoginByPwd(RuntimeEnvironment.getApplication());
            addsLoginByPwdActivity activity = JobViews.started(addsLoginByPwdActivity.class);
            ((EditText) activity.findViewById(R.id.phone_login_et_phone)).setText("13800138000");
            ((EditText) activity.findViewById(R.id.phone_login_pwd)).setText("secret1");
            activity.findViewById(R.id.iv_check_bg).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.tv_goto_login).performClick();
            settleUntil(() -> activity.isFinishing());

            String request = b.lastRequest("login");
            assertNotNull("no login request", request);
            assertTrue(request, request.contains("mobile=" + Base64Utils.encode("13800138000")));
            assertTrue(request, request.contains("sms_code=" + MD5Utils.md5("secret1")));
            assertTrue(UserManager.getInstance().isLogin());
            assertEquals("tok-7", UserManager.getInstance().getToken());
            assertEquals("Ann", UserManager.getInstance().getUserInfo().getNickname());
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        }
    }

    @Test
    public void logoutInSettingsClearsUser() throws Exception {
        JobViews.signIn("tok-9");
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/mine")) {
            addsSettingActivity activity = openSettingsFromMineTab();
            activity.findViewById(R.id.setting_user_logout).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settleUntil(() -> activity.isFinishing());

            assertNotNull(b.lastRequest("logOut"));
            assertFalse(UserManager.getInstance().isLogin());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(addsLoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void aCancelledHoldOnTheSettingsBadgeStartsNoEditing() throws Exception {
        UserManager.getInstance().setUserEntity(new Gson().fromJson("{\"userinfo\":{\"token\":\"tok-9\",\"nickname\":\"Ann\","
                + "\"is_superman\":1}}", UserEntity.class));
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/mine")) {
            View badge = openSettingsFromMineTab().findViewById(R.id.mine_bt_custom);
            // the finger goes down on the badge, then a parent takes the gesture over
            badge.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            badge.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_CANCEL, 0, 0, 0));
            Thread.sleep(5500);
            settle();

            assertFalse(ShadowToast.getTextOfLatestToast(), "进入编辑状态".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void footprintListShowsDateHeaderAndItems() throws Exception {
        JobViews.signIn("tok-9");
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/mine")) {
            tap(openMineTab(), "我的足迹");
            addsMyFootprintActivity activity = JobViews.started(addsMyFootprintActivity.class);
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            settleUntil(() -> list.getAdapter().getItemCount() >= 3);
            JobViews.layout(list);
            assertEquals(3, list.getAdapter().getItemCount());
            View header = list.getLayoutManager().findViewByPosition(0);
            assertEquals("2026-12-01", ((TextView) header.findViewById(R.id.tv_foot_print_date)).getText().toString());
        }
    }

    @Test
    public void mineTabShowsStoredUser() throws Exception {
        JobViews.signIn("tok-9");
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/mine")) {
            TextView name = openMineTab().findViewById(R.id.mine_user_name);
            settleUntil(() -> "Ann".contentEquals(name.getText()) && b.lastRequest("nativeCenterCfg") != null);
            assertEquals("Ann", name.getText().toString());
            assertNotNull(b.lastRequest("nativeCenterCfg"));
        }
    }

    @Test
    public void mineTabEntryOpensItsScreenByPageName() throws Exception {
        JobViews.signIn("tok-9");
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/mine")) {
            View tab = openMineTab();
            assertNotNull("the tool entry is not shown", JobViews.find(tab, "我的收藏"));
            assertNotNull(JobViews.find(tab, "我的工具"));
            tap(tab, "我的订单");

            Intent next = JobViews.nextStarted();
            assertNotNull("no screen opened", next);
            assertEquals(addsNewOrderMainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("我的订单", next.getStringExtra("TITLE"));
        }
    }

    /**
     * The mine tab as a signed-in user reaches it: the home (tab bar from data/mine/template.json) and a tap on its
     * "我的" tab; waits for the tab's config and lays out its list. Answers the mine page's view.
     */
    private static View openMineTab() throws Exception {
        AppConfigManager.getInstance().saveAppTemplate(new Gson().fromJson(new String(Files.readAllBytes(
                Paths.get("src/test/resources/data/mine/template.json")), "UTF-8"), addsAppTemplateEntity.class));
        addsHomeActivity home = Robolectric.buildActivity(addsHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((CommonTabLayout) home.findViewById(R.id.tab_main)).getTabView(1).performClick();
        settleUntil(() -> mineList(home) != null
                && ((BaseQuickAdapter) mineList(home).getAdapter()).getData().size() >= 2);
        RecyclerView list = mineList(home);
        assertNotNull("the mine tab is not shown", list);
        JobViews.layout(list);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return mine(home).getView();
    }

    /** The home's mine page, or null before it is there. */
    private static addsHomeMineNewFragment mine(addsHomeActivity home) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof addsHomeMineControlFragment && tab.isAdded()) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof addsHomeMineNewFragment && page.getView() != null) {
                        return (addsHomeMineNewFragment) page;
                    }
                }
            }
        }
        return null;
    }

    private static RecyclerView mineList(addsHomeActivity home) {
        addsHomeMineNewFragment mine = mine(home);
        return mine == null ? null : mine.getView().findViewById(R.id.recyclerView);
    }

    /** Taps the entry showing that text (its clickable row), as the user does. */
    private static void tap(View root, String text) throws InterruptedException {
        View entry = JobViews.find(root, text);
        assertNotNull("no entry " + text, entry);
        while (!entry.hasOnClickListeners()) entry = (View) entry.getParent();
        entry.performClick();
        settle();
    }

    /** The settings the user opens with the settings icon in the mine tab's header. */
    private static addsSettingActivity openSettingsFromMineTab() throws Exception {
        View settings = openMineTab().findViewById(R.id.tv_mine_wechat_num);
        assertTrue("the settings icon is hidden", settings.isShown());
        settings.performClick();
        return JobViews.started(addsSettingActivity.class);
    }

    /** The withdraw screen the user opens with the mine tab's "提现" button. */
    private static addsWithDrawActivity openWithdrawFromMineTab() throws Exception {
        View withdraw = JobViews.find(openMineTab(), "提现");
        assertNotNull("no withdraw button", withdraw);
        assertTrue("the withdraw button is hidden", withdraw.isShown());
        withdraw.performClick();
        return JobViews.started(addsWithDrawActivity.class);
    }

    @Test
    public void withdrawWithoutAlipaySendsUserToBindIt() throws Exception {
        JobViews.signIn("tok-9");
        UserEntity user = UserManager.getInstance().getUserEntity();
        user.getUserinfo().setMobile("13800138000");
        UserManager.getInstance().setUserEntity(user);
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/mine")) {
            addsWithDrawActivity activity = openWithdrawFromMineTab();
            settleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(addsBindZFBActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("请先绑定支付宝", ShadowToast.getTextOfLatestToast());
            assertEquals(null, b.lastRequest("withdraw"));
        }
    }

    @Test
    public void settingsShowsBoundAlipayAccount() throws Exception {
        signInBound();
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/mine/bound")) {
            addsSettingActivity activity = openSettingsFromMineTab();
            TextView content = activity.findViewById(R.id.setting_bind_zfb).findViewById(R.id.layout_button_content);
            settleUntil(() -> "已绑定".contentEquals(content.getHint()));

            assertNotNull(b.lastRequest("getZfbInfo"));
            assertEquals("已绑定", content.getHint().toString());
            activity.findViewById(R.id.setting_bind_zfb).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(addsBindZFBActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("ann@pay.example", ((addsZFBInfoBean) next.getParcelableExtra("ZFBInfoBean")).getAccount());
        }
    }

    @Test
    public void boundUserWithdrawsFiftySendsWithdraw() throws Exception {
        signInBound();
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/mine/bound")) {
            addsWithDrawActivity activity = openWithdrawFromMineTab();
            TextView account = activity.findViewById(R.id.tv_zfb_title);
            settleUntil(() -> account.getText().toString().contains("ann@pay.example"));
            assertEquals("ann@pay.example  Ann", account.getText().toString());
            assertEquals("可提现金额 128.40 元", ((TextView) activity.findViewById(R.id.tv_charge_tip)).getText().toString());

            ((EditText) activity.findViewById(R.id.et_money)).setText("50");
            activity.findViewById(R.id.tv_withdraw).performClick();
            settleUntil(() -> activity.isFinishing());

            String request = b.lastRequest("withdraw");
            assertNotNull("no withdraw request", request);
            assertTrue(request, request.contains("account_string=50"));
            assertEquals("申请提现成功", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void collectedGiftMoneyGoodsRequestsLinkThenOpens() throws Exception {
        JobViews.signIn("tok-9");
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/mine")) {
            tap(openMineTab(), "我的收藏");
            addsMyCollectActivity activity = JobViews.started(addsMyCollectActivity.class);
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            settleUntil(() -> list.getAdapter().getItemCount() >= 2);
            JobViews.layout(list);
            // the collect list shows its goods
            assertEquals(2, list.getAdapter().getItemCount());
            TextView name = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_commodity_name);
            assertTrue(name.getText().toString(), name.getText().toString().contains("Tea cups"));

            ViewGroup swipeContent = list.getLayoutManager().findViewByPosition(1).findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_content);
            swipeContent.getChildAt(0).performClick();
            settleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

            String request = b.lastRequest("getTaobaoUrl");
            assertNotNull("no link request", request);
            assertTrue(request, request.contains("commodity_id=g2") && request.contains("is_tlj=1"));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(addsCommodityDetailsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("g2", next.getStringExtra("commodity_id"));
        }
    }

    @Test
    public void newFansRowOpensItsDetailListingTheTeamAsNewFansRows() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/mine")) {
            addsPageManager.openNewFansList(RuntimeEnvironment.getApplication(), "", new ArrayList<>(), 0);
            Activity host = Robolectric.buildActivity(addsNewFansListActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            RecyclerView fans = host.findViewById(R.id.recyclerView);
            settleUntil(() -> ((BaseQuickAdapter) fans.getAdapter()).getData().size() >= 1);
            JobViews.layout(fans);
            fans.getLayoutManager().findViewByPosition(0).performClick();

            Activity detail = Robolectric.buildActivity(addsNewFansDetailActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            RecyclerView team = detail.findViewById(R.id.recyclerView);
            settleUntil(() -> ((BaseQuickAdapter) team.getAdapter()).getData().size() >= 1);
            assertTrue(b.lastRequest("fansTeam"), b.lastRequest("fansTeam").contains("u5"));
            assertTrue(team.getAdapter().getClass().getName(), team.getAdapter() instanceof addsNewDetailFansListAdapter);
            assertEquals("Cal", ((addsFansItem) ((BaseQuickAdapter) team.getAdapter()).getData().get(0)).getNickname());
        }
    }

    @Test
    public void inviteFriendsShowsTheInvitePostersAndATapPreviewsThemWithSave() throws Exception {
        JobViews.signIn("tok-9");
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/mine")) {
            addsPageManager.openInviteFriends(RuntimeEnvironment.getApplication());
            Activity invite = Robolectric.buildActivity(addsInviteFriendsActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            settleUntil(() -> b.lastRequest("getInvitePoster") != null && posters(invite.findViewById(android.R.id.content)) != null);
            RecyclerView posters = posters(invite.findViewById(android.R.id.content));
            assertNotNull("no invite posters", posters);
            assertEquals(2, posters.getAdapter().getItemCount());
            posters.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent preview = shadowOf(invite).getNextStartedActivity();
            assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
            assertEquals(1, preview.getIntExtra("CURRENT_ITEM", -1));
            assertTrue(preview.getBooleanExtra("SHOW_SAVE", false));
        }
    }

    /** The list showing the invite posters, or null. */
    private static RecyclerView posters(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof addsInviteListAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = posters(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void signInBound() {
        UserManager.getInstance().setUserEntity(new Gson().fromJson("{\"userinfo\":{\"token\":\"tok-9\",\"nickname\":\"Ann\","
                + "\"mobile\":\"13800138000\",\"credit\":\"128.40\"}}", UserEntity.class));
    }

    static void settle() throws InterruptedException {
        settleUntil(() -> false);
        BackendStandIn.awaitReplies();
    }

    /** Runs the main looper in small real-time steps until done holds (or about three seconds). */
    static void settleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    @Test
    public void aFansSearchAsksItsNextPageWithTheSameKeyword() throws Exception {
        JobViews.signIn("tok-9");
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/mine")) {
            addsFansItem fan = new addsFansItem();
            fan.setId("u5");
            addsPageManager.openFansDetail(RuntimeEnvironment.getApplication(), fan);
            addsFansDetailActivity detail = JobViews.started(addsFansDetailActivity.class);
            RecyclerView team = detail.findViewById(R.id.recyclerView);
            settleUntil(() -> ((BaseQuickAdapter) team.getAdapter()).getData().size() >= 1);

            // the user searches the team for "Cal", then pulls up at the end of the results
            ((TitleBar) detail.findViewById(R.id.mytitlebar)).getImgAction().performClick();
            ((EditText) detail.findViewById(R.id.et_center_search)).setText("Cal");
            detail.findViewById(R.id.tv_cancel).performClick();
            settle();
            String first = b.lastRequest("fansTeam");
            assertTrue(first, first.contains("page=1") && first.contains(Base64Utils.encode("Cal")));
            JobViews.layout(detail.getWindow().getDecorView());
            View layout = detail.findViewById(R.id.refreshLayout);
            JobViews.pullUp(layout);
            settle();

            String next = b.lastRequest("fansTeam");
            assertTrue(next, next.contains("page=2"));
            assertTrue(next, next.contains(Base64Utils.encode("Cal")));
        }
    }
}
