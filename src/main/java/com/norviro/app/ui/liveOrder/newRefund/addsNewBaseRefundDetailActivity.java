/*
 * Shows the refund details for one order and lets the user act on that refund. initView binds the
 * views, reads the order id from the launching intent and requests the refund record. Each
 * successful response goes to the subclass's handleHttp, which renders it and can use the
 * protected setGoodsInfo and setRefundState helpers. The record is requested again when a result
 * with request code 200 returns OK and when the countdown ends. A confirmed cancellation posts an
 * event-bus message and closes the screen.
 */
package com.norviro.app.ui.liveOrder.newRefund;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.TimeCountDownButton2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsNewRefundOrderEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;

/**
 * Subclasses supply the rendering in handleHttp and can restyle the countdown in
 * setTimeCountDownColor; the rest of the flow is shared here.
 */
public abstract class addsNewBaseRefundDetailActivity extends BaseActivity {
    /**
     * Intent extra key under which the launching screen passes the order id; initView reads it
     * once and every request and page opening below reuses it.
     */
    public static final String ORDER_ID_KEY = "ORDER_ID";

    /**
     * Set only in initView; if the intent has no such extra it stays null and is passed unchanged
     * to every request.
     */
    String orderId;
    protected TitleBar titleBar;
    protected TextView refundStateView;
    protected TimeCountDownButton2 countDownButton;
    protected RoundGradientTextView2 editButton;
    protected RoundGradientTextView2 otherButton;
    protected RoundGradientTextView2 cancelButton;

    protected ImageView goodsImage;
    protected TextView goodsTitle;
    protected TextView goodsPrice;
    protected TextView goodsNum;
    protected TextView goodsPriceTotal;
    protected TextView reasonText;


    @Override
    protected void initView() {
        reasonText = findViewById(R.id.tv_refund_des);
        titleBar = findViewById(R.id.mytitlebar);
        refundStateView = findViewById(R.id.order_refund_state);
        countDownButton = findViewById(R.id.order_state_tip);
        editButton = findViewById(R.id.tv_refund_edit);
        otherButton = findViewById(R.id.tv_refund_other);
        cancelButton = findViewById(R.id.tv_refund_cancel);

        goodsImage = findViewById(R.id.order_goods_pic);
        goodsTitle = findViewById(R.id.order_goods_title);
        goodsPrice = findViewById(R.id.order_goods_price);
        goodsNum = findViewById(R.id.order_goods_num);
        goodsPriceTotal = findViewById(R.id.order_goods_price_total);

        setStatusBarMode(4);

        // This must come before getHttpData on the next lines, since the request is built from
        // orderId.
        orderId = getIntent().getStringExtra(ORDER_ID_KEY);

        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("退款详情");
        titleBar.setFinishActivity(this);

        // The response arrives later through the callback, so the cancel listener set up below is
        // attached before any result is rendered.
        getHttpData();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the right-hand button goes on to submitCancelApply; the left-hand one
                // closes the dialog and does nothing else.
                addsDialogManager.getInstance(mContext).showConfirmDialog("提示",
                        "取消退款后不能再次申请，是否取消退款？",
                        "取消", "确认", new addsDialogManager.OnClickListener() {
                            @Override
                            public void onRightClick() {
                                submitCancelApply();

                            }

                            @Override
                            public void onLeftClick() {

                            }
                        });
            }
        });

        initSteps();
    }

    /**
     * Both beans are dereferenced without checks, so neither may be null. Unit price and quantity
     * come from the goods bean, but the total shows the refund amount, not price times quantity;
     * for example num 3 displays as "X3" whatever the refund money is.
     */
    protected void setGoodsInfo(addsNewRefundOrderEntity.OrderGoodsBean goodsBean,addsNewRefundOrderEntity.RefundBean refund_data){
        ImageLoader.loadRoundImage(mContext, goodsImage,
                goodsBean.getGoods_picture(), 2, R.drawable.ic_pic_default);
        goodsTitle.setText(StringUtils.nullToEmpty(goodsBean.getGoods_name()));
        goodsPrice.setText(String2SpannableStringUtil.formatPrice(goodsBean.getPrice()));
        goodsNum.setText("X" +goodsBean.getNum());
        goodsPriceTotal.setText("￥"+refund_data.getRefund_money());
    }

    /**
     * On success it dismisses the progress dialog, shows a toast and posts "order_has_change" so
     * subscribers on the event bus can refresh before this screen finishes. On error it dismisses
     * the dialog, shows the server message and keeps the screen open.
     */
    protected void submitCancelApply() {
        showProgressDialog();
        addsRequestManager.refundCancel(orderId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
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
     * Runs for every successful fetch, including each reload, so implementations must cope with
     * being called repeatedly on the same views.
     */
    protected abstract void handleHttp(addsNewRefundOrderEntity result);

    /**
     * A failed fetch only reaches the base callback's error handling; nothing on this screen
     * changes, so the views keep whatever they showed before.
     */
    protected void getHttpData() {
        addsRequestManager.getNewRefundOrderInfo(orderId, new SimpleHttpCallback<addsNewRefundOrderEntity>(mContext) {
            @Override
            public void success(addsNewRefundOrderEntity result) {
                super.success(result);
                handleHttp(result);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK triggers a reload; any other code, or a cancelled
        // result, leaves the current data as it is.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                getHttpData();
            }

        }

    }

    private void initSteps() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
        initStep11();
        initStep12();
        initStep13();
    }

    private void initStep1() {

    }

    private void initStep2() {
    }

    private void initStep3() {
    }

    private void initStep4() {
    }

    private void initStep5() {
    }

    private void initStep6() {
    }

    private void initStep7() {
    }

    private void initStep8() {
    }

    private void initStep9() {
    }

    private void initStep10() {
    }

    private void initStep11() {
    }

    private void initStep12() {
    }

    private void initStep13() {
    }


    /**
     * Only a value of exactly 0 hides the countdown; any other value, negative ones included,
     * shows it and starts counting from lastTime.
     */
    protected void initTimeCountDown(long lastTime) {
        if (lastTime == 0) {
            countDownButton.setVisibility(View.GONE);
        } else {
            countDownButton.setVisibility(View.VISIBLE);
            // The styling hook runs before start, so a subclass's colours apply from the first
            // tick.
            setTimeCountDownColor(countDownButton);
            countDownButton.start(lastTime,"剩余", "自动确认");
            countDownButton.setOnPresellFinishListener(new TimeCountDownButton2.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    // When the timer ends the record is fetched again, so any change of state on
                    // the server reaches the screen through handleHttp.
                    getHttpData();
                }
            });

        }
    }


    /**
     * Sets the status text and decides, by refund status, which action buttons appear and where
     * each one leads.
     */
    protected void setRefundState(addsNewRefundOrderEntity.OrderGoodsBean orderGoodsBean, addsNewRefundOrderEntity.RefundBean refund_data){
        int refundStatus = orderGoodsBean.getRefund_status();
        refundStateView.setText(StringUtils.nullToEmpty(addsNewRefundUtil.getRefundStatusText(refundStatus)));

        // Defaults are restored before the switch because a reload can call this again with a new
        // status; without the reset, buttons or reason text left over from the previous status
        // would stay visible.
        otherButton.setVisibility(View.GONE);
        editButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        reasonText.setVisibility(View.GONE);

        // Statuses that match no case keep the defaults, with only the cancel button shown. For
        // example, status 3 leaves cancel visible and makes the other button open the
        // return-logistics form with the goods bean.
        switch (refundStatus) {
            // Statuses -1 and 8 also hide cancel, so no action button remains.
            case -1:
            case 8:
                cancelButton.setVisibility(View.GONE);
                break;
            // Status 6 and status 2 both open the platform page for this order; they differ only
            // in the last argument, 1 here and 0 there.
            case 6:
                otherButton.setVisibility(View.VISIBLE);
                otherButton.setText("填写证明资料");
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addsPageManager.openNewApplyPlatform(mContext, orderId,
                                1);
                    }
                });
                break;
            case 4:
                otherButton.setVisibility(View.VISIBLE);
                otherButton.setText("查看退货物流");
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addsPageManager.openLogisticsInfoCustomOfType(mContext, orderId, 1);
                    }
                });
                break;
            case 3:
                otherButton.setVisibility(View.VISIBLE);
                otherButton.setText("填写物流");
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addsPageManager.openNewApplyReturnedGoodsLogistics(mContext, orderGoodsBean);
                    }
                });
                break;
            // Status 1 is the only one that starts the countdown; the reset above does not touch
            // its visibility.
            case 1:
                initTimeCountDown(orderGoodsBean.getLastTime());
                break;
            case 2:
                // The reason line is shown only when the text is non-empty; otherwise the reset
                // above keeps it hidden.
                String tipReason = refund_data.getReason_desc();
                if (!TextUtils.isEmpty(tipReason)) {
                    reasonText.setVisibility(View.VISIBLE);
                    reasonText.setText(tipReason);
                }
                editButton.setVisibility(View.VISIBLE);
                editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the refund form for this order with the flag set to true, unlike a
                        // fresh application.
                        addsPageManager.openNewApplyRefundById(mContext, orderId, true);
                    }
                });

                otherButton.setVisibility(View.VISIBLE);
                otherButton.setText("平台介入");
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addsPageManager.openNewApplyPlatform(mContext, orderId,
                                0);
                    }
                });

                break;


        }



    }

    /**
     * Does nothing by default; a subclass can override it to style the countdown button before it
     * starts.
     */
    protected void setTimeCountDownColor(TimeCountDownButton2 countDownButton2) {

    }

}
