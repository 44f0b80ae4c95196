package com.norviro.app.ui.liveOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.manager.UserManager;
import com.norviro.app.BackendStandIn;
import com.norviro.app.JobViews;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.entity.customShop.addsOrderInfoBean;
import com.norviro.app.entity.liveOrder.addsAliOrderInfoEntity;
import com.norviro.app.ui.liveOrder.newRefund.addsNewCustomShopOrderDetailActivity;
import com.norviro.app.widget.addsItemButtonLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Cart, order confirm, addresses, orders and refunds: the cart total follows the checked goods and they check
 * out as one order, editing a listed
 * address sends its fields, an order of the list opens its detail, a refund request sends its fields, a 1688 order's
 * refund asks the reasons of the chosen goods status, and a 1688 order's return logistics are sent with its order.
 */
@RunWith(RobolectricTestRunner.class)
public class CartOrdersJobsTest {

    private static final String DATA = "src/test/resources/data/liveOrder";

    @Test
    public void cartTotalFollowsCheckedGoodsAndChecksThemOut() throws Exception {
        JobViews.signIn("tok-1");
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsPageManager.openShoppingCart(RuntimeEnvironment.getApplication());
            Activity cart = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            TextView total = cart.findViewById(R.id.tv_total_price);
            TextView pay = cart.findViewById(R.id.shopping_cart_sure_pay);
            assertEquals("￥0", total.getText().toString());

            click(cart.findViewById(R.id.shopping_cart_all_check));
            assertEquals("￥24", total.getText().toString());
            assertEquals("结算(2)", pay.getText().toString());

            // rows: the shop, then its two goods; unchecking the second leaves 2 x 10.5
            ViewGroup list = JobViews.layout(cart.findViewById(R.id.recycler_commodity));
            click(list.getChildAt(2).findViewById(R.id.goods_checkBox));
            assertEquals("￥21", total.getText().toString());
            assertEquals("结算(1)", pay.getText().toString());

            // checking out the checked goods confirms them as one order
            click(pay);
            settle();
            assertTrue(b.lastRequest("liveCartSubmit").contains("ids=c1,"));
            Intent confirm = shadowOf(cart).getNextStartedActivity();
            assertEquals(addsSureOrderCustomActivity.class.getName(), confirm.getComponent().getClassName());
            assertEquals("c1", confirm.getStringExtra("cart_ids"));
            Activity order = open(confirm);
            assertNotNull(b.lastRequest("customOrderConfirm"));
            assertEquals("￥21", ((TextView) order.findViewById(R.id.order_goods_total_money)).getText().toString());
        } finally {
            UserManager.getInstance().logout();
        }
    }

    @Test
    public void liveGoodsWithSpecsShowThemAndAddThePickedOne() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsPageManager.openLiveGoodsDetails(RuntimeEnvironment.getApplication(), "", "77", 0, 1, null);
            Activity detail = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals("Silk scarf", ((TextView) detail.findViewById(R.id.commodity_details_name)).getText().toString());
            click(detail.findViewById(R.id.goto_goods_add_to_cart));
            ViewGroup specs = detail.findViewById(R.id.layout_empty_spec);
            ViewGroup colours = specs.getChildAt(0).findViewById(R.id.spec_flowLayout);
            ViewGroup sizes = specs.getChildAt(1).findViewById(R.id.spec_flowLayout);
            assertEquals("Red", ((TextView) colours.getChildAt(1).findViewById(R.id.fl_item_tv)).getText().toString());
            assertEquals("M", ((TextView) sizes.getChildAt(1).findViewById(R.id.fl_item_tv)).getText().toString());
            click(colours.getChildAt(1));
            click(sizes.getChildAt(1));
            assertEquals("已选择：RedM", ((TextView) detail.findViewById(R.id.goods_select_spec)).getText().toString());
            click(detail.findViewById(R.id.bt_goods_model_sure));
            settle();
            String sent = b.lastRequest("liveCartAdd");
            assertTrue(String.valueOf(sent), sent != null && sent.contains("type=1, goods_id=77, title=k-red-m,") && sent.contains("num=1"));
        }
    }

    @Test
    public void editingAListedAddressSendsItsFields() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsPageManager.openAddressList(RuntimeEnvironment.getApplication(), false);
            Activity list = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            RecyclerView addresses = JobViews.layout(list.findViewById(R.id.recycler_view));
            assertEquals(1, addresses.getAdapter().getItemCount());
            View row = addresses.getLayoutManager().findViewByPosition(0);
            assertEquals("Li Lei", ((TextView) row.findViewById(R.id.address_name)).getText().toString());

            click(row.findViewById(R.id.address_goto_edit));
            Intent edit = shadowOf(list).getNextStartedActivity();
            assertEquals(addsEditAddressActivity.class.getName(), edit.getComponent().getClassName());
            Activity editor = open(edit);
            click(editor.findViewById(R.id.save_address));
            settle();
            String sent = b.lastRequest("editAddressInfo");
            assertNotNull(sent);
            assertTrue(sent, sent.contains("address_id=12, name=Li Lei, mobile=MTM4MDAwMDAwMDA=, province_id=1, province=P,"
                    + " city_id=2, city=C, district_id=3, district=D, town_id=0, town=, address_info=No. 5"));
            assertTrue(sent, sent.contains("is_default=1, tag=家"));
            assertTrue(editor.isFinishing());
        }
    }

    @Test
    public void anOrderOfTheListOpensItsDetail() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsPageManager.goToMineBuy(RuntimeEnvironment.getApplication());
            Activity orders = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            RecyclerView list = JobViews.layout(find(orders.findViewById(android.R.id.content), R.id.recyclerView));
            assertEquals(1, list.getAdapter().getItemCount());
            View row = list.getLayoutManager().findViewByPosition(0);
            assertEquals("Tea shop", ((TextView) row.findViewById(R.id.order_store_name)).getText().toString());

            // an own-shop order (goods_type 3) opens the own-shop order detail
            click(row);
            Intent detail = shadowOf(orders).getNextStartedActivity();
            assertEquals(addsNewCustomShopOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("901", detail.getStringExtra("order_id"));
            Activity details = open(detail);
            assertTrue(b.lastRequest("customOrderDetail").contains("order_id=901"));
            assertEquals("SN901", ((TextView) details.findViewById(R.id.order_No)).getText().toString());
            assertEquals("￥24", ((TextView) details.findViewById(R.id.order_total_money)).getText().toString());
        }
    }

    @Test
    public void customerServiceOfAnOrderIsNotAvailable() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA + "/return1688")) {
            // a live-goods order (goods_type 1) in refund: its row opens the live order detail
            addsPageManager.goToMineBuy(RuntimeEnvironment.getApplication());
            Activity orders = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            RecyclerView list = JobViews.layout(find(orders.findViewById(android.R.id.content), R.id.recyclerView));
            click(list.getLayoutManager().findViewByPosition(0));
            Intent detail = shadowOf(orders).getNextStartedActivity();
            assertEquals(addsOrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("903", detail.getStringExtra("order_id"));
            Activity details = open(detail);
            assertTrue(b.lastRequest("alibbOrderDetail").contains("order_id=903"));
            click(details.findViewById(R.id.goto_kefu_service));
            assertEquals("\u5ba2\u670d\u670d\u52a1\u4e0d\u53ef\u7528", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void ownShopOrderPaysByTheChosenWeChat() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA + "/unpaid")) {
            addsPageManager.openOrderDetails(RuntimeEnvironment.getApplication(), "902", 3, "");
            Activity details = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            click(details.findViewById(R.id.order_goto_pay));
            settle();
            android.app.AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
            for (int i = 0; i < choose.getListView().getAdapter().getCount(); i++) {
                if ("\u5fae\u4fe1\u652f\u4ed8".equals(String.valueOf(choose.getListView().getAdapter().getItem(i)))) {
                    shadowOf(choose).clickOnItem(i);
                }
            }
            settle();
            assertTrue(b.lastRequest("customPayOrder").contains("order_no=902, pay_type=1,"));
            // the order's pay object goes to WeChat (not installed here), then the detail reloads
            assertEquals(2, b.count("customOrderDetail"));
        }
    }

    @Test
    public void editedRefundRequestSendsItsFields() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsPageManager.openApplyRefundCustomById(RuntimeEnvironment.getApplication(), "901", true);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Activity refund = open(intent);
            TextView remark = refund.findViewById(R.id.et_refund_remark);
            assertEquals("box broken", remark.getText().toString());
            remark.setText("box broken, tea spilt");
            click(refund.findViewById(R.id.goto_submit));
            settle();
            String sent = b.lastRequest("customCreateRefund");
            assertNotNull(sent);
            assertTrue(sent, sent.contains("order_id=901, refund_type=1, cargo_status=2, reason_id=r7, money=21,"
                    + " refund_goods=, content=box broken, tea spilt, voucher_url="));
        }
    }

    @Test
    public void refundRequestSendsTheChosenStatusReasonAndAmount() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            Activity refund = openRefundOfOrder901();
            TextView money = refund.findViewById(R.id.order_refund_money);
            assertEquals("24", money.getText().toString());

            // nothing chosen yet: the first missing field stops the request
            click(refund.findViewById(R.id.goto_submit));
            assertEquals("请选择货物状态", ShadowToast.getTextOfLatestToast());

            click(refund.findViewById(R.id.order_goods_status_select));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            click(refund.findViewById(R.id.order_refund_reason_select));
            settle();
            assertTrue(b.lastRequest("customGetRefundReasonList").contains("cargo_status=2, order_id=901"));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            assertEquals("21", money.getText().toString());
            ((TextView) refund.findViewById(R.id.et_refund_remark)).setText("box broken");
            click(refund.findViewById(R.id.goto_submit));
            settle();
            String sent = b.lastRequest("customCreateRefund");
            assertNotNull(sent);
            assertTrue(sent, sent.contains("order_id=901, refund_type=1, cargo_status=2, reason_id=r7, money=21,"
                    + " refund_goods=, content=box broken, voucher_url="));
        }
    }

    @Test
    public void changedGoodsStatusAsksForItsOwnRefundReasons() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            Activity refund = openRefundOfOrder901();
            click(refund.findViewById(R.id.order_goods_status_select));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            click(refund.findViewById(R.id.order_refund_reason_select));
            settle();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

            // another goods status: the reason chosen for the first one no longer counts
            click(refund.findViewById(R.id.order_goods_status_select));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            ((TextView) refund.findViewById(R.id.et_refund_remark)).setText("box broken");
            click(refund.findViewById(R.id.goto_submit));
            assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
            click(refund.findViewById(R.id.order_refund_reason_select));
            settle();
            assertEquals(2, b.count("customGetRefundReasonList"));
            assertTrue(b.lastRequest("customGetRefundReasonList").contains("cargo_status=1, order_id=901"));
        }
    }

    @Test
    public void afterSaleReceivedGoodsOf1688OrderAsksReasonsForThatStatus() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsAliOrderInfoEntity order = new addsAliOrderInfoEntity();
            order.setId("903");
            addsPageManager.openApplyRefund(RuntimeEnvironment.getApplication(), order, true);
            Activity refund = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            click(refund.findViewById(R.id.order_goods_status_select));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
            click(refund.findViewById(R.id.order_refund_reason_select));
            settle();
            String sent = b.lastRequest("alibbGetRefundReasonList");
            assertTrue(sent, sent.contains("goods_status_id=aftersaleBuyerReceived, order_id=903"));
        }
    }

    @Test
    public void returnOf1688OrderIsSentWithItsOrder() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA + "/return1688")) {
            addsPageManager.goToMineBuy(RuntimeEnvironment.getApplication());
            Activity orders = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            RecyclerView list = JobViews.layout(find(orders.findViewById(android.R.id.content), R.id.recyclerView));
            TextView refund = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.order_goto_refund);
            assertEquals("待同意", refund.getText().toString());
            click(refund);
            Activity details = open(shadowOf(orders).getNextStartedActivity());
            click(details.findViewById(R.id.goto_fill_logistics));
            Activity fill = open(shadowOf(details).getNextStartedActivity());
            ((addsItemButtonLayout) fill.findViewById(R.id.refund_logistics_Mo)).setContentText("YT9988776655");
            click(fill.findViewById(R.id.refund_logistics_company));
            settle();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            click(fill.findViewById(R.id.goto_submit));
            settle();
            String sent = b.lastRequest("alibbReturnGoods");
            assertTrue(sent, sent.contains("order_id=903, company_id=YTO, apply_trade_no=YT9988776655,"));
            assertEquals("物流信息已提交", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void ordersListTheirOrdersAgainAfterRotation() throws Exception {
        try (BackendStandIn b = new BackendStandIn(DATA)) {
            addsPageManager.goToMineBuy(RuntimeEnvironment.getApplication());
            ActivityController<addsCustomOrderListActivity> orders = Robolectric.buildActivity(addsCustomOrderListActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            settle();
            List<String> asked = b.requests();
            // a rotation: the order pages come back from the fragment managers' saved state
            orders.recreate();
            settle();
            RecyclerView list = find(orders.get().findViewById(android.R.id.content), R.id.recyclerView);
            assertEquals(1, list.getAdapter().getItemCount());
            // each page asks again for its own orders (its type, refund flag and goods type)
            List<String> again = b.requests();
            again.subList(0, asked.size()).clear();
            asked.sort(null);
            again.sort(null);
            assertEquals(asked, again);
        }
    }

    /** The refund screen of order 901 (paid 24, no goods listed), as the choose-service screen opens it. */
    private static Activity openRefundOfOrder901() throws Exception {
        addsOrderInfoBean order = new addsOrderInfoBean();
        order.setOrderId("901");
        order.setPayMoney("24");
        order.setGoodsList(new ArrayList<>());
        addsPageManager.openApplyRefundCustom(RuntimeEnvironment.getApplication(), order, true);
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Clicks and runs what the click posts (butterknife re-enables its clicks by a post). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view with that id that shows a filled list (pager pages hold one list each). */
    private static RecyclerView find(View view, int id) {
        if (view.getId() == id && view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        BackendStandIn.awaitReplies();
    }
}
