/*
 * Shows the refund details of one custom-shop order, whose id arrives as the "order_id" intent
 * extra, and offers the actions allowed in the current refund state. initView registers with the
 * event bus and triggers loadRefundDetail, which fetches the detail entity and fills the seller
 * address, goods list and refund fields, then passes the entity to showRefundStatus to choose the
 * status text and visible buttons. Pull-to-refresh, a finished countdown, an "order_has_change"
 * event and a successful platform-intervention request all re-run that same load. orderInfo and
 * shopChatUrl are refreshed on each successful load and feed the reapply, fill-logistics and
 * customer-service clicks. Cancelling a refund broadcasts "order_has_change" and closes the page.
 */
package com.norviro.app.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.DateUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TimeCountDownButton2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCustomOrderRefundDetailsEntity;
import com.norviro.app.entity.customShop.addsOrderInfoBean;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.liveOrder.adapter.addsOrderDetailsGoodsListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单退款详情
 */
public class addsRefundDetailsCustomActivity extends BaseActivity {

    /**
     * Set once in initView from the intent extra and reused by every request and every page opened
     * from here.
     */
    String orderId;
    /**
     * Shop chat address from the last successful load; a non-empty value makes the
     * customer-service entry visible, and the chat click opens it.
     */
    private String shopChatUrl;


    /**
     * Rebuilt on each successful load with the order id, goods list and order money, and stays
     * null until the first load succeeds; the reapply and fill-logistics clicks pass whatever it
     * holds at click time.
     */
    addsOrderInfoBean orderInfo;

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;

    /**
     * Bound to the order_state_des id, so the field name differs from the layout id;
     * showRefundStatus writes the status sentence here.
     */
    @BindView(R.id.order_state_des)
    TextView order_refund_state;

    /**
     * Countdown to the seller's deadline, started through startCountDown.
     */
    @BindView(R.id.order_state_tip)
    TimeCountDownButton2 order_state_tip;//剩余时间

    /**
     * Whole seller-address block, hidden when the shop has no contact name.
     */
    @BindView(R.id.layout_seller_address)
    View layout_seller_address;
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address_phone)
    TextView address_phone;
    @BindView(R.id.address_info)
    TextView address_info;

    @BindView(R.id.order_refund_agreement)
    TextView order_refund_agreement;


    @BindView(R.id.order_goods_recyclerView)
    RecyclerView order_goods_recyclerView;

    @BindView(R.id.order_refund_reason)
    TextView order_refund_reason;
    @BindView(R.id.order_refund_apply_time)
    TextView order_refund_apply_time;
    @BindView(R.id.order_refund_money)
    TextView order_refund_money;
    @BindView(R.id.order_refund_No)
    TextView order_refund_No;
    @BindView(R.id.order_refund_goods_num)
    TextView order_refund_goods_num;


    //==========底部状态按钮
    @BindView(R.id.goto_fill_logistics)
    TextView goto_fill_logistics;//填写快递
    @BindView(R.id.goto_look_refund_progess)
    TextView goto_look_refund_progess;//退款进度
    @BindView(R.id.goto_cancel_refund)
    TextView goto_cancel_refund;//取消退款
    @BindView(R.id.goto_request_service)
    TextView goto_request_service;//平台介入

    @BindView(R.id.goto_submit_apply_again)
    TextView goto_submit_apply_again;//重新申请


    @BindView(R.id.layout_bottom_bt)
    View layout_bottom_bt;
    /**
     * Made visible only when a load returns a non-empty chat address.
     */
    @BindView(R.id.goto_kefu_service)
    View goto_kefu_service;//跳转到客服界面

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_refund_details_custom;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        // Registered here and unregistered in onDestroy, so "order_has_change" events reload this
        // page for as long as the activity lives.
        addsEventBusManager.getInstance().register(this);

        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("退款详情");
        titleBar.setFinishActivity(this);

        // Read before the first load because every request needs the id.
        orderId = StringUtils.nullToEmpty(getIntent().getStringExtra("order_id"));

        // Only pull-to-refresh is used; onLoadMore stays empty because the detail is a single
        // response with no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRefundDetail();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        loadRefundDetail();
        initPageComponents();
    }

    @OnClick({R.id.goto_cancel_refund,
            R.id.goto_submit_apply_again,

            R.id.goto_kefu_service,

            R.id.goto_fill_logistics,
            R.id.goto_look_refund_progess
    })
    public void onViewClicked(View view) {
        // Each case maps a bound button to its action; goto_request_service has no case because
        // its listener is set in showRefundStatus.
        switch (view.getId()) {
            case R.id.goto_cancel_refund:
                cancelRefund();
                break;
            case R.id.goto_submit_apply_again:
                //重新申请
                addsPageManager.openOrderChooseServiceCustom(mContext, orderInfo);
                break;
            case R.id.goto_kefu_service:
                //跳转客服
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addsPageManager.openCustomerServiceChat(mContext, shopChatUrl);
                    }
                });


                break;


            case R.id.goto_fill_logistics:
                //填写物流
                addsPageManager
                        .openFillRefundLogisticsCustom(mContext, orderId, orderInfo);
                break;

            case R.id.goto_look_refund_progess:
                addsPageManager.openRefundProgress(mContext, orderId, 3);
                break;
        }
    }

    /**
     * Runs on the main thread because the reload touches views. Only an addsEventBusBean with type
     * "order_has_change" triggers a reload; any other object is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object obj) {
        if (obj instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) obj).getType();
            switch (type) {
                case "order_has_change":
                    loadRefundDetail();
                    break;

            }
        }
    }

    /**
     * Fetches the refund detail for orderId and renders it. Success and error both call
     * finishRefresh, so the pull-to-refresh spinner stops whichever way the request ends.
     */
    private void loadRefundDetail() {
        addsRequestManager.customQueryRefundDetail(orderId, new SimpleHttpCallback<addsCustomOrderRefundDetailsEntity>(mContext) {
            @Override
            public void success(addsCustomOrderRefundDetailsEntity entity) {
                super.success(entity);
                refreshLayout.finishRefresh();
                shopChatUrl=entity.getShop_chat_url();

                if(!TextUtils.isEmpty(shopChatUrl)){
                    goto_kefu_service.setVisibility(View.VISIBLE);
                }

                 // A fresh bean on every load, so values from an earlier load are replaced rather
                 // than merged.
                 orderInfo=new addsOrderInfoBean();


                //订单详情状态
                showRefundStatus(entity);

                //显示卖家地址
                addsCustomOrderRefundDetailsEntity.ShopBean addressBean = entity.getShop();
                // A missing shop object becomes an empty one so the getters below can run without
                // null checks; whether the block shows depends only on the contact name.
                if (addressBean == null) {
                    addressBean = new addsCustomOrderRefundDetailsEntity.ShopBean();
                }

                if (TextUtils.isEmpty(addressBean.getShop_man())) {
                    layout_seller_address.setVisibility(View.GONE);
                } else {
                    layout_seller_address.setVisibility(View.VISIBLE);
                    address_name.setText(StringUtils.nullToEmpty(addressBean.getShop_man()));
                    address_phone.setText(StringUtils.nullToEmpty(addressBean.getShop_tel()));
                    // City and street are joined with no separator, e.g. "Springfield" and "12
                    // Main St" display as "Springfield12 Main St".
                    address_info.setText(StringUtils.nullToEmpty(addressBean.getShop_city()) + StringUtils.nullToEmpty(addressBean.getShop_address()));
                }

                // The return-logistics notice is shown on every successful load, whatever the
                // refund status.
                order_refund_agreement.setVisibility(View.VISIBLE);
                order_refund_agreement.setText("请填写真是退货物流信息，逾期未填写，退货申请将关闭，关闭后若超出保障期，将无法再次发起售后申请");


                // A new vertical layout manager and a new adapter are set on each load, replacing
                // the previous list.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                order_goods_recyclerView.setLayoutManager(linearLayoutManager);


                // A null goods list becomes an empty one, so the adapter, orderInfo and the goods
                // count all see zero entries.
                List dataList = entity.getGoods();

                if (dataList == null) {
                    dataList = new ArrayList<>();
                }

                orderInfo.setOrderId(orderId);
                orderInfo.setGoodsList(dataList);
                // orderInfo takes the order money, not the refund amount shown further down.
                orderInfo.setPayMoney(entity.getOrder_money());

                addsOrderDetailsGoodsListAdapter adapter = new addsOrderDetailsGoodsListAdapter(mContext, dataList);
                order_goods_recyclerView.setAdapter(adapter);

                //退款详情

                addsCustomOrderRefundDetailsEntity.RefundBean refundBean = entity.getRefund();
                // Same null replacement as for the shop, so the refund fields render from an empty
                // bean when the refund object is missing.
                if (refundBean == null) {
                    refundBean = new addsCustomOrderRefundDetailsEntity.RefundBean();
                }
                order_refund_reason.setText(StringUtils.nullToEmpty(refundBean.getReason_desc()));
                order_refund_apply_time.setText(DateUtils.formatDateTime(refundBean.getCreatetime()));
                order_refund_money.setText(String2SpannableStringUtil.formatPrice(refundBean.getRefund_money()));
                order_refund_No.setText(StringUtils.nullToEmpty(entity.getOut_trade_no()));
                // Shows the number of entries in the goods list, e.g. two goods rows display "2".
                order_refund_goods_num.setText(StringUtils.nullToEmpty(dataList.size() + ""));
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * A lastTime of 0 hides the countdown; any other value shows it, starts it with the given
     * prefix and end text, and reloads the detail when it runs out.
     */
    private void startCountDown(long lastTime, String title, String endTitle) {
        if (lastTime == 0) {
            order_state_tip.setVisibility(View.GONE);
        } else {
            order_state_tip.setVisibility(View.VISIBLE);
            order_state_tip.start(lastTime, title, endTitle);
            order_state_tip.setOnPresellFinishListener(new TimeCountDownButton2.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    loadRefundDetail();
                }
            });
        }

    }


    /***
     * 平台请求仲裁介入
     */
    private void submitPlatformIntervene() {
        // The progress dialog is dismissed on both outcomes. Success toasts and reloads, so the
        // button is redrawn from the new intervention flag; an error toasts the server message.
        showProgressDialog();
        addsRequestManager.customRefundOrderUp(orderId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                ToastUtils.show(mContext, "平台已介入");
                loadRefundDetail();

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });

    }

    /**
     * On success it broadcasts "order_has_change" so subscribed pages reload, then closes; this
     * page is still registered at that point, so it receives the event too. An error keeps the
     * page open and toasts the server message.
     */
    private void cancelRefund() {
        showProgressDialog();

        addsRequestManager.customCancelRefundApply(orderId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                ToastUtils.show(mContext, "申请已取消");
                addsEventBusManager.getInstance().post(new addsEventBusBean("order_has_change"));

                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }


    /**
     * Maps refund_status to a status sentence and a set of action buttons: 1 waits for seller
     * approval with a countdown, cancel and progress; 2 waits for the buyer to edit, with cancel
     * and progress; 3 waits for the buyer to return goods and adds fill-logistics; 4 (seller
     * confirming receipt) and 5 (success) show progress only; -1 is failure, with platform
     * intervention and reapply. Status 0 hides every action button and leaves the status text
     * unchanged; any other value changes no button.
     */
    private void showRefundStatus(addsCustomOrderRefundDetailsEntity entity) {

        int refund_status = entity.getRefund_status();
        // Held in a local so the click listener built in the failure branch can capture the value
        // from this load.
        int third_in = entity.getThird_in();//是否平台介入退款[0否 1是]

        // Hidden up front, so only status 1 can bring it back through startCountDown.
        order_state_tip.setVisibility(View.GONE);
        if (refund_status == 0) {
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.GONE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);

        } else if (refund_status == 1) {
            //1发起售后
            order_refund_state.setText("退款中，等待卖家同意");

            long lastTime = entity.getLasttime();
            startCountDown(lastTime, "剩余", "自动确认");

            goto_cancel_refund.setVisibility(View.VISIBLE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);

        } else if (refund_status == 2) {
            order_refund_state.setText("退款中，等待买家修改");


            goto_cancel_refund.setVisibility(View.VISIBLE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);


        } else if (refund_status == 3) {

            order_refund_state.setText("退款中，等待买家退货");


            goto_cancel_refund.setVisibility(View.VISIBLE);
            goto_fill_logistics.setVisibility(View.VISIBLE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);


        } else if (refund_status == 4) {
            order_refund_state.setText("退款中，等待卖家确认收货");

            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);


        } else if (refund_status == 5) {
            order_refund_state.setText("退款成功");


            //售后成功
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);


        } else if (refund_status == -1) {
            order_refund_state.setText("退款失败");


            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.GONE);
            goto_request_service.setVisibility(View.VISIBLE);
            goto_submit_apply_again.setVisibility(View.VISIBLE);


            //0不介入1平台介入
            if (third_in == 1) {
                goto_request_service.setText("平台已介入");
            } else {
                goto_request_service.setText("平台介入");
            }
            // Each failed-state render installs a new listener that uses the flag captured at
            // render time; after a successful intervention request, the reload is what switches
            // the click to the waiting message.
            goto_request_service.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (third_in == 0) {
                        //0不介入1平台介入
                        submitPlatformIntervene();
                    } else {
                        ToastUtils.show(mContext, "平台已介入，请耐心等待~");
                    }


                }
            });

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the destroyed page stops receiving reload events.
        addsEventBusManager.getInstance().unregister(this);
    }

    private void initPageComponents() {
        initOrderViews();
        
        initGoodsViews();
        
        initAddressViews();
        
        initRefundViews();
        
        initButtons();
        
        initListeners();
        
        initStatusViews();
    }
    
    private void initOrderViews() {
    }
    
    private void initGoodsViews() {
    }
    
    private void initAddressViews() {
    }
    
    private void initRefundViews() {
    }
    
    private void initButtons() {
    }
    
    private void initListeners() {
    }
    
    private void initStatusViews() {
    }
}
