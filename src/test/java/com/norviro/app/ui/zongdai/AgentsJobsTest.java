package com.norviro.app.ui.zongdai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.entity.addsAppTemplateEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.UserManager;
import com.google.gson.Gson;
import com.norviro.app.BackendStandIn;
import com.norviro.app.JobViews;
import com.norviro.app.R;
import com.norviro.app.addsHomeActivity;
import com.norviro.app.entity.zongdai.addsAgentAllianceDetailListBean;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.webview.addsApiLinkH5Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Agents: fans list and paging, rankings per tab, accounting figures, alliance accounts, withdraw records. */
@RunWith(RobolectricTestRunner.class)
public class AgentsJobsTest {

    private static final String DATA = "src/test/resources/data/agents";

    /** Idles the main looper in small real-time steps until the condition holds (or about 10 s pass). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static boolean shows(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    private static void waitShows(Activity a, String text) throws InterruptedException {
        waitFor(() -> shows(a, text));
        assertTrue(text + " in " + texts(a.getWindow().getDecorView()), shows(a, text));
    }

    private static String waitRequest(BackendStandIn b, String name) throws InterruptedException {
        waitFor(() -> b.lastRequest(name) != null);
        String line = b.lastRequest(name);
        assertNotNull(name + " sent", line);
        return line;
    }

    /** Waits for a request of that name whose fields hold part, and returns its log line. */
    private static String sent(BackendStandIn b, String name, String part) throws InterruptedException {
        BooleanSupplier found = () -> b.requests().stream().anyMatch(l -> l.startsWith("POST /" + name + " ") && l.contains(part));
        waitFor(found);
        assertTrue(name + " with " + part + " in " + b.requests(), found.getAsBoolean());
        return b.requests().stream().filter(l -> l.startsWith("POST /" + name + " ") && l.contains(part)).findFirst().get();
    }

    private static View tabTitled(Activity a, String title) {
        return JobViews.find(a.getWindow().getDecorView(), title);
    }

    /** Clicks a tab title (or the tab view holding it). */
    private static void clickTab(Activity a, String title) {
        View v = tabTitled(a, title);
        assertNotNull("tab " + title, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Signs in and taps a mine page entry: its native_center route opens the page, which is set up as that screen. */
    private static Activity openEntry(String page, Class<? extends Activity> screen) throws InterruptedException {
        JobViews.signIn("tok-5");
        addsPageManager.openRoute(RuntimeEnvironment.getApplication(), new addsRouteInfoBean("native_center", page, null, null, null));
        Intent next = JobViews.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @After
    public void signOut() {
        UserManager.getInstance().logout();
        AppConfigManager.getInstance().saveAppTemplate(new addsAppTemplateEntity());
    }

    @Test
    public void fansListLoadsAndPages() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsPageManager.openAgentFans(RuntimeEnvironment.getApplication()); // the fans center's top row
            Activity a = Robolectric.buildActivity(addsAgentFansActivity.class, JobViews.nextStarted()).setup().get();
            waitShows(a, "Fan Amber");
            assertTrue(waitRequest(b, "getAgentFansList").contains("page=1"));
            RecyclerView list = a.findViewById(R.id.recyclerView);
            assertEquals(2, list.getAdapter().getItemCount());

            // scroll to the end of the list and pull up: the next page is appended
            list.scrollBy(0, 100000);
            waitFor(() -> true);
            JobViews.pullUp(a.findViewById(R.id.refreshLayout));
            waitFor(() -> b.lastRequest("getAgentFansList").contains("page=2") && list.getAdapter().getItemCount() == 4);
            assertTrue(b.lastRequest("getAgentFansList").contains("page=2"));
            assertEquals(4, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void fanDetailFromTheFansListPages() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsPageManager.openAgentFans(RuntimeEnvironment.getApplication()); // the fans center's top row
            Activity fans = Robolectric.buildActivity(addsAgentFansActivity.class, JobViews.nextStarted()).setup().get();
            waitShows(fans, "Fan Amber");
            RecyclerView rows = fans.findViewById(R.id.recyclerView);
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent next = shadowOf(fans).getNextStartedActivity();
            Activity a = Robolectric.buildActivity(addsAgentFansDetailActivity.class, next).setup().get();
            sent(b, "getAgentFansList", "fans_id=11, page=1,");
            RecyclerView list = a.findViewById(R.id.recyclerView);
            waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);

            list.scrollBy(0, 100000);
            JobViews.pullUp(a.findViewById(R.id.refreshLayout));
            sent(b, "getAgentFansList", "fans_id=11, page=2,");
        }
    }

    @Test
    public void commissionDetailPages() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsAgentAllianceDetailListBean row = new addsAgentAllianceDetailListBean("5", 3, "京东", "30", "9", "2", "1");
            row.setYearmonth_text("2026-11");
            addsPageManager.openAgentOrder(RuntimeEnvironment.getApplication(), 0, row);
            Activity orders = Robolectric.buildActivity(addsAgentOrderActivity.class, JobViews.nextStarted()).setup().get();
            waitShows(orders, "订单号：SN9002");
            orders.findViewById(R.id.tv_push_money_detail).performClick(); // the order row's 详情
            Intent detail = shadowOf(orders).getNextStartedActivity();
            assertEquals(addsPushMoneyDetailActivity.class.getName(), detail.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(addsPushMoneyDetailActivity.class, detail).setup().get();
            waitShows(a, "Buyer Bo");
            assertTrue(waitRequest(b, "getAgentOrderIncomeList").contains("order_id=77, page=1"));

            JobViews.pullUp(a.findViewById(R.id.refreshLayout));
            sent(b, "getAgentOrderIncomeList", "order_id=77, page=2");
        }
    }

    @Test
    public void rankingListLoadsPerTab() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            Activity a = openEntry("RankingListPage", addsRankingListActivity.class);
            waitShows(a, "Invite Ivy");
            sent(b, "getAgentInviteRanking", "time_type=1");

            clickTab(a, "出单排行");
            waitShows(a, "Order Olga");
            sent(b, "getAgentOrderRanking", "time_type=1");
        }
    }

    @Test
    public void accountingCenterShowsItsFigures() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsPageManager.openAccountingCenter(RuntimeEnvironment.getApplication()); // 数据明细 on the data statistics
            Activity a = Robolectric.buildActivity(addsAccountingCenterActivity.class, JobViews.nextStarted()).setup().get();
            waitShows(a, "12.5");
            assertTrue(shows(a, "自有联盟"));
            assertTrue(waitRequest(b, "getAgentOwnAlliance").contains("filter_time="));

            // the month filter reloads the visible tab for that month, replacing its rows
            a.findViewById(R.id.iv_filter).performClick();
            waitFor(() -> true);
            a.findViewById(R.id.ll_confirm).performClick();
            String sent = sent(b, "getAgentOwnAlliance", "filter_time2=20");
            assertTrue(sent, sent.matches(".*filter_time=\\d{4}-\\d{2},.*"));
            RecyclerView list = a.findViewById(R.id.recyclerView);
            BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
            BackendStandIn.awaitReplies();
            assertEquals(1, adapter.getData().size());
        }
    }

    @Test
    public void accountDetailPlatformRowOpensItsOrders() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsPageManager.openAccountingCenter(RuntimeEnvironment.getApplication()); // 数据明细 on the data statistics
            Activity center = Robolectric.buildActivity(addsAccountingCenterActivity.class, JobViews.nextStarted()).setup().get();
            waitShows(center, "12.5");
            ((RecyclerView) center.findViewById(R.id.recyclerView)).getChildAt(1).performClick(); // the row under the head
            Intent detail = shadowOf(center).getNextStartedActivity();
            assertEquals(addsAccountCenterDetailActivity.class.getName(), detail.getComponent().getClassName());

            Activity details = Robolectric.buildActivity(addsAccountCenterDetailActivity.class, detail).setup().get();
            waitShows(details, "淘宝订单");
            assertTrue(waitRequest(b, "getAgentOwnAllianceDetails").contains("param_id=1"));
            clickTab(details, "淘宝订单");
            Intent orders = shadowOf(details).getNextStartedActivity();
            assertEquals(addsAgentOrderActivity.class.getName(), orders.getComponent().getClassName());
            assertEquals(1, orders.getIntExtra("SOURCE_TYPE", -1));
            addsAgentAllianceDetailListBean row = orders.getParcelableExtra("KEY_ITEM_BEAN");
            assertEquals(1, row.getType());
        }
    }

    @Test
    public void agentOrderSearchSendsItsFields() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsAgentAllianceDetailListBean row = new addsAgentAllianceDetailListBean("5", 3, "京东", "30", "9", "2", "1");
            row.setYearmonth_text("2026-11");
            addsPageManager.openAgentOrder(RuntimeEnvironment.getApplication(), 0, row);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Activity a = Robolectric.buildActivity(addsAgentOrderActivity.class, intent).setup().get();
            waitShows(a, "订单号：SN9002");

            ((EditText) a.findViewById(R.id.et_search)).setText("SN9002");
            a.findViewById(R.id.tv_search).performClick();
            String sent = sent(b, "getAgentOrderList", "SN9002");
            assertTrue(sent, sent.contains("{page=1, platform_type=3, order_sn=SN9002, billing_id=2026-11, is_from_partner=0}"));
        }
    }

    @Test
    public void allianceOrderTabsAskForTheirOwnAlliance() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsAgentAllianceDetailListBean row = new addsAgentAllianceDetailListBean("5", 3, "京东", "30", "9", "2", "1");
            row.setYearmonth_text("2026-11");
            // no opener starts this screen any more: it is started with the extras it reads
            Activity a = Robolectric.buildActivity(addsAgentDetailOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    addsAgentDetailOrderActivity.class).putExtra(addsAgentDetailOrderActivity.ITEM_BEAN_EXTRA, row)).setup().get();
            sent(b, "getAgentOrderList", "billing_id=2026-11, is_from_partner=1"); // 自有联盟
            clickTab(a, "官方联盟");
            sent(b, "getAgentOrderList", "billing_id=2026-11, is_from_partner=0");
        }
    }

    @Test
    public void allianceAccountsLoadAndAddingOneSendsItsFields() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            Activity a = openEntry("AllianceAccountPage", addsAllianceAccountActivity.class);
            waitFor(() -> b.lastRequest("getAliConfigList") != null);
            waitShows(a, "mm_1_2_3");

            a.findViewById(R.id.tv_add).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
            shadowOf(choose).clickOnItem(0);
            String sent = waitRequest(b, "getAliAuthorize");
            assertTrue(sent, sent.contains("scene=wap") && sent.contains("is_new=1"));
            waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(addsApiLinkH5Activity.class.getName(), next.getComponent().getClassName());
            assertEquals("https://auth.example.com/tb", next.getStringExtra("h5_url"));
        }
    }

    /** Types into the shown input with that hint. */
    private static void type(AlertDialog dialog, String hint, String text) {
        View input = findHint(dialog.getWindow().getDecorView(), hint);
        assertNotNull("input " + hint, input);
        ((TextView) input).setText(text);
    }

    private static View findHint(View view, String hint) {
        if (view instanceof EditText && view.isShown() && hint.contentEquals(((EditText) view).getHint())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = findHint(((ViewGroup) view).getChildAt(i), hint);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    @Test
    public void addingAJdAccountSendsTheTypedIds() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            Activity a = openEntry("AllianceAccountPage", addsAllianceAccountActivity.class);
            waitFor(() -> b.lastRequest("getAliConfigList") != null);
            a.findViewById(R.id.tv_add).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
            waitFor(() -> true);

            AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
            type(form, "联盟ID", "1001");
            type(form, "授权KEY", "key-9");
            type(form, "默认推广位", "pid-5");
            form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != form);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            String sent = waitRequest(b, "getJDAuthorize");
            assertTrue(sent, sent.contains("union_id=1001, union_key=key-9, default_pid=pid-5, jd_ext_time=,"));
        }
    }

    @Test
    public void generalAgentPaysByTheChosenAlipay() throws Exception {
        JobViews.signIn("tok-5");
        UserManager.getInstance().getUserInfo().setAgent_level(3);
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            // the home's only tab is the mine page
            AppConfigManager.getInstance().saveAppTemplate(new Gson().fromJson(
                    "{\"tabbar\":[{\"name\":\"我的\",\"type\":4}]}", addsAppTemplateEntity.class));
            addsHomeActivity host = Robolectric.buildActivity(addsHomeActivity.class).setup().get();
            waitFor(() -> b.lastRequest("getAgentPayCfg") != null && b.lastRequest("getAgentOwnAlliance") != null);
            View page = JobViews.layout(host.findViewById(android.R.id.content));
            page.findViewById(R.id.tv_tab_fans).performClick();
            TextView pay = page.findViewById(R.id.tv_to_withdraw);
            assertEquals("去支付", pay.getText().toString());
            waitFor(() -> "12.5".contentEquals(((TextView) page.findViewById(R.id.mine_withdraw_money)).getText()));
            pay.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> true);
            AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
            int alipay = -1;
            for (int i = 0; i < choose.getListView().getAdapter().getCount(); i++) {
                if ("支付宝支付".equals(String.valueOf(choose.getListView().getAdapter().getItem(i)))) alipay = i;
            }
            shadowOf(choose).clickOnItem(alipay);
            assertTrue(waitRequest(b, "getAgenPayment").contains("pay_type=1"));
        }
    }

    @Test
    public void withdrawRecordsLoad() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsPageManager.openWithdrawRecord(RuntimeEnvironment.getApplication(), 1); // 提现记录 on the agent's withdraw page
            Activity a = Robolectric.buildActivity(addsWithdrawRecordActivity.class, JobViews.nextStarted()).setup().get();
            waitShows(a, "8.80");
            String sent = waitRequest(b, "withdrawRecordList");
            assertTrue(sent, sent.contains("page=1") && sent.contains("page_size=10"));
        }
    }
}
