package com.norviro.app.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.BaseActivity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.DateUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import com.norviro.app.entity.liveOrder.addsAliOrderInfoEntity;
import com.norviro.app.entity.liveOrder.addsAliOrderRefundInfoEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.liveOrder.adapter.addsOrderGoodsListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款详情 of a live-shop (1688) order, the order_id extra: the refund's state, the seller's return
 * address, the goods and the refund facts, with the actions the state allows (fill in the return
 * logistics, see the progress, apply again). The twin of addsRefundDetailsCustomActivity, on its
 * layout; reloads on pull and on an "order_has_change" event.
 */
public class addsRefundDetailsActivity extends BaseActivity {

    /**
     * Never null after initView, which maps a missing extra to "".
     */
    private String orderId;
    /**
     * Null until the first successful load. Click handlers read it, so they must cope with null.
     */
    private addsAliOrderRefundInfoEntity refundInfo;

    private ShipRefreshLayout refreshLayout;
    private TextView orderRefundState;
    private View layoutSellerAddress;
    private TextView addressName;
    private TextView addressPhone;
    private TextView addressInfo;
    private TextView orderRefundAgreement;
    private RecyclerView goodsRecyclerView;
    private TextView orderRefundReason;
    private TextView orderRefundApplyTime;
    private TextView orderRefundMoney;
    private TextView orderRefundNo;
    private TextView orderRefundGoodsNum;
    private TextView gotoFillLogistics;
    private TextView gotoLookRefundProgess;
    private TextView gotoSubmitApplyAgain;

    @Override
    protected int getLayoutId() {
        // Shares the custom refund layout. Views for actions this page lacks are hidden in
        // initView.
        return R.layout.addsactivity_refund_details_custom;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        // Paired with the unregister in onDestroy. Keeping them paired keeps the bus from holding
        // a finished page.
        addsEventBusManager.getInstance().register(this);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("退款详情");
        titleBar.setFinishActivity(this);

        orderId = StringUtils.nullToEmpty(getIntent().getStringExtra("order_id"));

        refreshLayout = (ShipRefreshLayout) findViewById(R.id.refresh_layout);
        orderRefundState = (TextView) findViewById(R.id.order_state_des);
        // This page has no countdown, so the tip view stays hidden.
        findViewById(R.id.order_state_tip).setVisibility(View.GONE);
        layoutSellerAddress = findViewById(R.id.layout_seller_address);
        addressName = (TextView) findViewById(R.id.address_name);
        addressPhone = (TextView) findViewById(R.id.address_phone);
        addressInfo = (TextView) findViewById(R.id.address_info);
        orderRefundAgreement = (TextView) findViewById(R.id.order_refund_agreement);
        goodsRecyclerView = (RecyclerView) findViewById(R.id.order_goods_recyclerView);
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        orderRefundReason = (TextView) findViewById(R.id.order_refund_reason);
        orderRefundApplyTime = (TextView) findViewById(R.id.order_refund_apply_time);
        orderRefundMoney = (TextView) findViewById(R.id.order_refund_money);
        orderRefundNo = (TextView) findViewById(R.id.order_refund_No);
        orderRefundGoodsNum = (TextView) findViewById(R.id.order_refund_goods_num);
        gotoFillLogistics = (TextView) findViewById(R.id.goto_fill_logistics);
        gotoLookRefundProgess = (TextView) findViewById(R.id.goto_look_refund_progess);
        gotoSubmitApplyAgain = (TextView) findViewById(R.id.goto_submit_apply_again);
        // 1688 refunds have no cancel, platform or shop-chat request: those buttons stay hidden.
        findViewById(R.id.goto_cancel_refund).setVisibility(View.GONE);
        findViewById(R.id.goto_request_service).setVisibility(View.GONE);
        findViewById(R.id.goto_kefu_service).setVisibility(View.GONE);

        // The refresh is pull-down only; a refund detail has no further pages.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                loadRefundDetail();
            }
        });

        gotoFillLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built at click time, so the order carries the goods of the latest load.
                addsPageManager.openFillRefundLogistics(mContext, orderId, toOrderInfo());
            }
        });
        gotoLookRefundProgess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openRefundProgress(mContext, orderId, 0);
            }
        });
        gotoSubmitApplyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any load, refundInfo is null and the new application defaults to refund
                // only.
                addsPageManager.openApplyRefund(mContext, toOrderInfo(), refundInfo == null || refundInfo.isOnlyRefund());
            }
        });
    }

    @Override
    protected void initData() {
        loadRefundDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object obj) {
        if (obj instanceof addsEventBusBean && TextUtils.equals(((addsEventBusBean) obj).getType(), "order_has_change")) {
            loadRefundDetail();
        }
    }

    private void loadRefundDetail() {
        addsRequestManager.alibbQueryRefundDetail(orderId, new SimpleHttpCallback<addsAliOrderRefundInfoEntity>(mContext) {
            @Override
            public void success(addsAliOrderRefundInfoEntity entity) {
                super.success(entity);
                // Both callbacks end the refresh, so the spinner stops whether the load succeeds
                // or fails.
                refreshLayout.finishRefresh();
                // Stored before display, so the buttons act on the data shown.
                refundInfo = entity;
                showRefundInfo(entity);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                refreshLayout.finishRefresh();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void showRefundInfo(addsAliOrderRefundInfoEntity entity) {
        orderRefundState.setText(StringUtils.nullToEmpty(entity.getRefund_text()));

        // The address block is shown only when there is an address. A missing name or phone then
        // shows empty.
        if (TextUtils.isEmpty(entity.getSellerReceiveAddress())) {
            layoutSellerAddress.setVisibility(View.GONE);
        } else {
            layoutSellerAddress.setVisibility(View.VISIBLE);
            addressName.setText(StringUtils.nullToEmpty(entity.getSellerRealName()));
            addressPhone.setText(StringUtils.nullToEmpty(entity.getSellerMobile()));
            addressInfo.setText(entity.getSellerReceiveAddress());
        }

        if (TextUtils.isEmpty(entity.getRejectReason())) {
            orderRefundAgreement.setVisibility(View.GONE);
        } else {
            orderRefundAgreement.setVisibility(View.VISIBLE);
            orderRefundAgreement.setText("拒绝原因：" + entity.getRejectReason());
        }

        List<addsOrderGoodsInfoEntity> goods = goodsOf(entity);
        goodsRecyclerView.setAdapter(new addsOrderGoodsListAdapter(mContext, goods));

        orderRefundReason.setText(StringUtils.nullToEmpty(entity.getApplyReason()));
        orderRefundApplyTime.setText(DateUtils.formatDateTime(entity.getApply_time()));
        orderRefundMoney.setText(String2SpannableStringUtil.formatPrice(entity.getRefund_money()));
        orderRefundNo.setText(StringUtils.nullToEmpty(entity.getOrder_sn()));
        // Counts goods entries, not units. Two entries of 3 pieces each show "2".
        orderRefundGoodsNum.setText(String.valueOf(goods.size()));

        // A return with goods waits for the buyer's parcel until the buyer has sent it.
        boolean waitingForReturn = entity.isRefundGoods() && !entity.isBuyerSendGoods() && !TextUtils.isEmpty(entity.getSellerReceiveAddress());
        gotoFillLogistics.setVisibility(waitingForReturn ? View.VISIBLE : View.GONE);
        gotoLookRefundProgess.setVisibility(View.VISIBLE);
        // -1 is a failed (rejected or closed) refund, which may be applied for again.
        gotoSubmitApplyAgain.setVisibility(entity.getRefund_status() == -1 ? View.VISIBLE : View.GONE);
    }

    /** The refund's goods: goods_list, else goods, else none. */
    private static List<addsOrderGoodsInfoEntity> goodsOf(addsAliOrderRefundInfoEntity entity) {
        // goods_list wins even when empty. Only a null goods_list falls back to goods, and two
        // nulls give an empty list.
        List<addsOrderGoodsInfoEntity> goods = entity.getGoods_list();
        if (goods == null) {
            goods = entity.getGoods();
        }
        return goods == null ? new ArrayList<addsOrderGoodsInfoEntity>() : goods;
    }

    /** The order as the apply and return-logistics pages take it. */
    private addsAliOrderInfoEntity toOrderInfo() {
        // Only the id and goods are set. Every other field keeps its default.
        addsAliOrderInfoEntity order = new addsAliOrderInfoEntity();
        order.setId(orderId);
        if (refundInfo != null) {
            order.setGoods_list(goodsOf(refundInfo));
        }
        return order;
    }

    @Override
    protected void onDestroy() {
        // Unregisters after the base teardown. Events posted later no longer reach this page.
        super.onDestroy();
        addsEventBusManager.getInstance().unregister(this);
    }
}
