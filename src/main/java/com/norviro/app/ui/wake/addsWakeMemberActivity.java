/*
 * Screen for sending an SMS template to a filtered set of members, paid for from a prepaid SMS
 * balance. On view setup it reads the recipient count and a filter key/value pair from the intent,
 * then starts two independent requests. One request fills the price, remaining-balance and
 * recharge-package data. The other fills a horizontal template gallery with a dot indicator.
 * Recharging goes through a dialog, then a server order, then WeChat, Alipay or balance payment,
 * and each path ends by reloading the price data so the balance label stays current. Sending needs
 * a selected template and a balance at least equal to the recipient count.
 */
package com.norviro.app.ui.wake;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.addsPayInfoBean;
import com.commonlib.entity.addsRechargeSmsModel;
import com.commonlib.entity.eventbus.addsPayResultMsg;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.manager.addsPayManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.MD5Utils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.addsPaySmsEntity;
import com.norviro.app.entity.addsSmsTemplateModel;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.mine.addsGalleryLayoutManager;
import com.norviro.app.ui.mine.addsInviteTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class addsWakeMemberActivity extends BaseActivity {

    /**
     * Intent extra keys read in initView; callers put the recipient count and the filter pair
     * under these names.
     */
    public static final String EXTRA_COUNT = "COUNT";
    public static final String EXTRA_FILTER_KEY = "FILTER_KEY";
    public static final String EXTRA_FILTER_VALUE = "FILTER_VALUE";
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_sms_count)
    TextView tvSmsCount;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.list_sms)
    RecyclerView listSms;
    @BindView(R.id.ll_dot)
    LinearLayout llDot;
    @BindView(R.id.tv_sms_price)
    TextView tvSmsPrice;
    @BindView(R.id.ll_btn)
    RoundGradientLinearLayout2 llBtn;
    /**
     * Recipient count, 0 when the extra is absent; one message is charged per recipient, so it is
     * compared against smsTotal before sending.
     */
    private int count;
    /**
     * Stays null until loadSmsPrice succeeds, and is handed as-is to the recharge dialog, as is
     * payTypes.
     */
    private List<addsRechargeSmsModel.PackgeBean> packages;
    private List<String> payTypes;
    /**
     * Filter pair forwarded unchanged to the send request; null when the extras are absent.
     */
    private String filterKey;
    private String filterValue;
    /**
     * Copy of the last loaded template rows; the gallery adapter and the selection listener index
     * into this list.
     */
    private List<addsSmsTemplateModel.RowsBean> templates = new ArrayList<>();
    /**
     * One indicator view per template, in the same order as templates, so a gallery position is
     * also a dot index.
     */
    private List<View> dotViews = new ArrayList<>();
    /**
     * Null until the gallery is set up; the send click returns silently while it is null.
     */
    private addsSmsTemplateModel.RowsBean selectedTemplate;
    /**
     * Remaining message balance, 0 until the price request succeeds, so sending is refused before
     * then whenever count is above 0.
     */
    private int smsTotal;
    /**
     * Minimum recharge value from the price response, passed straight to the recharge dialog.
     */
    private int minNum;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_wake_member;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        count = getIntent().getIntExtra(EXTRA_COUNT, 0);
        filterKey = getIntent().getStringExtra(EXTRA_FILTER_KEY);
        filterValue = getIntent().getStringExtra(EXTRA_FILTER_VALUE);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("唤醒会员");
        mytitlebar.setAction("余额明细", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addsPageManager.openSmsBalanceDetails(mContext);
            }
        });
        // The title action opens the balance detail page; the description shows how many users can
        // be messaged.
        tvDes.setText("可发送用户" + count + "人");
        // Both requests run concurrently and neither depends on the other's result.
        loadSmsPrice();
        loadSmsTemplates();
        // Registered here and unregistered in onDestroy, so WeChat pay results posted on the bus
        // reach onPayResult only while this screen exists.
        addsEventBusManager.getInstance().register(this);
        initSteps();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addsEventBusManager.getInstance().unregister(this);
    }

    /**
     * Appends a 6dp square dot with 3dp side margins per row, so each dot takes 12dp of width; a
     * null list adds nothing.
     */
    private void addDots(List<addsSmsTemplateModel.RowsBean> rows) {
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                View view = new View(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(CommonUtils.dp2px(mContext, 6), CommonUtils.dp2px(mContext, 6));
                lp.leftMargin = CommonUtils.dp2px(mContext, 3);
                lp.rightMargin = CommonUtils.dp2px(mContext, 3);
                view.setLayoutParams(lp);
                view.setBackgroundResource(R.drawable.guide_dot_normal);
                dotViews.add(view);
                llDot.addView(view);
            }
        }
    }

    /**
     * Marks only the dot at index as selected; an index outside the list leaves every dot
     * unselected.
     */
    private void updateDotSelection(int index) {
        if (dotViews != null) {
            for (int i = 0; i < dotViews.size(); i++) {
                View view = dotViews.get(i);
                view.setSelected(index == i);
            }
        }
    }

    /**
     * Rows must be non-empty because of the get(0) branch. With two or more rows the gallery
     * starts on the second one: for 3 templates, position 1 becomes selectedTemplate and dot 1 is
     * lit; with one row, position 0 is used. The listener keeps selectedTemplate and the dots in
     * step as the user scrolls.
     */
    private void setupGallery(List<addsSmsTemplateModel.RowsBean> rows, int dxText, int height) {
        //布局管理器
        addsGalleryLayoutManager manager = new addsGalleryLayoutManager(RecyclerView.HORIZONTAL);
        if (rows.size() > 1) {
            selectedTemplate = rows.get(1);
            manager.attach(listSms, 1);
            updateDotSelection(1);
        } else {
            selectedTemplate = rows.get(0);
            manager.attach(listSms, 0);
            updateDotSelection(0);
        }
        manager.setItemTransformer(new addsInviteTransformer());
        //设置适配器
        listSms.setAdapter(new addsSmsTemplateAdapter(this, rows, dxText, height));
        manager.setOnItemSelectedListener(new addsGalleryLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(RecyclerView recyclerView, View item, int position) {
                selectedTemplate = rows.get(position);
                updateDotSelection(position);
            }
        });
    }

    /**
     * Both bound views share this handler and are told apart by id.
     */
    @OnClick({R.id.tv_recharge, R.id.ll_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                // The dialog receives the price-response data, which is still null if that request
                // has not succeeded yet.
                new addsSmsRechargeDialog(mContext, packages, minNum, payTypes, new addsSmsRechargeDialog.OnSmsDialogListener() {
                    @Override
                    public void onRechargeSubmit(String payType, String packageId, String packageNum, String smsTotal) {
                        // WeChat and Alipay submit at once with an empty password; any other pay
                        // type string does nothing.
                        switch (payType) {
                            case "wxpay":
                            case "alipay":
                                submitRecharge(payType, packageId, packageNum, "");
                                break;
                            case "remain":
                                // A pay-password flag of 0 sends the user to set a payment
                                // password instead of paying; the dialog's own smsTotal argument,
                                // not the field, is shown as the amount.
                                if (UserManager.getInstance().getUserInfo().getIs_pay_pwd() == 0) {
                                    addsPageManager.openEditPayPwd(mContext);
                                } else {
                                    addsDialogManager.getInstance(mContext).showPayPwdDialog("余额支付", smsTotal, new addsDialogManager.OnNumberPayClickListener() {
                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onPasswordInput(String payPwd) {
                                            // The password is sent only as its MD5 hash.
                                            payPwd = MD5Utils.md5(payPwd);
                                            submitRecharge(payType, packageId, packageNum, payPwd);
                                        }
                                    });
                                }
                                break;
                        }
                    }
                }).show();
                break;
            case R.id.ll_btn:
                if (selectedTemplate == null) {
                    return;
                }
                // For example, a balance of 50 with count 80 shows a recharge prompt and stops;
                // with a balance of 80 the confirm dialog states 80 members and 80 messages
                // consumed.
                if (smsTotal < count) {
                    ToastUtils.show(mContext, "短信数量不足，请充值");
                    return;
                }
                addsDialogManager.getInstance(mContext).showConfirmDialog("提示", "点击 【确定】 将给" + count + "位会员发送短信，消耗短信" + count + "条", "取消", "确定", new addsDialogManager.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        sendSms();
                    }

                });
                break;
        }
    }

    /**
     * 获取短信价格和充值列表
     */
    private void loadSmsPrice() {
        // Refreshes price, balance, packages, minimum and pay types; it is re-run after each
        // successful send and after recharge results to update the balance label.
        addsRequestManager.smsPrice(new SimpleHttpCallback<addsRechargeSmsModel>(mContext) {
            @Override
            public void success(addsRechargeSmsModel bean) {
                super.success(bean);
                packages = bean.getPackge();
                tvSmsPrice.setText("短信收费标准：" + bean.getPrice() + "元/条");
                smsTotal = bean.getSmstotal();
                tvSmsCount.setText("短信剩余条数：" + smsTotal + "条");
                minNum = bean.getMinnum();
                payTypes = bean.getPay_type();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(addsWakeMemberActivity.this.mContext, msg);
            }
        });
    }

    private void loadSmsTemplates() {
        addsRequestManager.getSmsTemplate(new SimpleHttpCallback<addsSmsTemplateModel>(mContext) {
            @Override
            public void success(addsSmsTemplateModel bean) {
                super.success(bean);
                templates.clear();
                List<addsSmsTemplateModel.RowsBean> rows = bean.getRows();
                // Only a non-empty result builds dots and the gallery; an empty one leaves
                // templates cleared and selectedTemplate as it was.
                if (rows != null && rows.size() > 0) {
                    templates.addAll(rows);
                    addDots(templates);
                    // Posting defers the work until after layout, when the list's width and height
                    // are measured. Reading them directly here could yield 0. The text width is
                    // 60% of the list width, e.g. 1080px gives 648.
                    listSms.post(new Runnable() {
                        @Override
                        public void run() {
                            int height = listSms.getHeight();
                            int dxText = (int) (listSms.getWidth() * 0.6);
                            setupGallery(templates, dxText, height);
                        }
                    });
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * Shows progress, then creates the recharge order on the server; the progress dialog is
     * dismissed in success or error.
     */
    private void submitRecharge(String payType, String packageId, String packageNum, String payPassword) {
        showProgressDialog();
        addsRequestManager.smsReCharge(packageNum, packageId, payType, payPassword, new SimpleHttpCallback<addsPaySmsEntity>(mContext) {
            @Override
            public void success(addsPaySmsEntity addsPaySmsEntity) {
                super.success(addsPaySmsEntity);
                dismissProgressDialog();
            }

            @Override
            public void onRawResponse(String content) {
                super.onRawResponse(content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // Only rsp_code 1 continues to payment; a missing code defaults to 0 and does
                    // nothing.
                    int rsp_code = jsonObject.optInt("rsp_code", 0);
                    if (rsp_code == 1) {
                        switch (payType) {
                            case "wxpay":
                                // WeChat pay info is built from the nested orderStr object; with a
                                // null listener the outcome arrives through onPayResult on the
                                // event bus.
                                JSONObject orderStrObj = jsonObject.optJSONObject("orderStr");
                                addsPayInfoBean addsPayInfoBean = new addsPayInfoBean();
                                addsPayInfoBean.setAppid(orderStrObj.optString("appid"));
                                addsPayInfoBean.setNoncestr(orderStrObj.optString("noncestr"));
                                addsPayInfoBean.setPackageX(orderStrObj.optString("package"));
                                addsPayInfoBean.setPartnerid(orderStrObj.optString("partnerid"));
                                addsPayInfoBean.setPrepayid(orderStrObj.optString("prepayid"));
                                addsPayInfoBean.setSign(orderStrObj.optString("sign"));
                                addsPayInfoBean.setTimestamp(orderStrObj.optString("timestamp"));
                                addsPayManager.payByWeChat(addsWakeMemberActivity.this.mContext, addsPayInfoBean, null);
                                break;
                            case "alipay":
                                String orderStr = jsonObject.optString("orderStr");
                                // Alipay takes orderStr as a plain string and reloads the price on
                                // any result, success or not.
                                addsPayManager.payByAlipay(addsWakeMemberActivity.this.mContext, orderStr, new addsPayManager.PayListener() {
                                    @Override
                                    public void onResult(int payResult, String resultMsg) {
                                        loadSmsPrice();
                                    }
                                });
                                break;
                            // Balance payment completes on the server, so it only reports success
                            // and refreshes both the SMS data and the user info.
                            case "remain":
                                ToastUtils.show(addsWakeMemberActivity.this.mContext, "充值成功");
                                loadSmsPrice();
                                UserManager.getInstance().refreshUserInfo();
                                break;

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(addsWakeMemberActivity.this.mContext, msg);
            }
        });
    }

    /**
     * Delivered on the main thread: 1 means success and reloads the balance, -1 means cancelled,
     * and any other value shows the failure message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(addsPayResultMsg msg) {
        switch (msg.getPayResult()) {
            case 1:
                //成功
                ToastUtils.show(mContext, "充值成功");
                loadSmsPrice();
                break;
            case -1:
                //取消
                ToastUtils.show(mContext, "支付取消");
                break;
            default:
                //失败
                ToastUtils.show(mContext, "支付失败:" + msg.getResultMsg());
                break;
        }
    }

    /**
     * The button stays disabled for the whole request to block repeat sends and is re-enabled on
     * both success and error. The template id is non-null because the click handler checked
     * selectedTemplate.
     */
    private void sendSms() {
        showProgressDialog();
        llBtn.setEnabled(false);
        addsRequestManager.smsSend(filterKey, filterValue, selectedTemplate.getTpl_id(), new SimpleHttpCallback<addsPaySmsEntity>(mContext) {
            @Override
            public void success(addsPaySmsEntity addsPaySmsEntity) {
                super.success(addsPaySmsEntity);
                llBtn.setEnabled(true);
                dismissProgressDialog();
                ToastUtils.show(addsWakeMemberActivity.this.mContext, "发送成功");
                //获取余额
                loadSmsPrice();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                llBtn.setEnabled(true);
                ToastUtils.show(addsWakeMemberActivity.this.mContext, msg);
                dismissProgressDialog();
            }
        });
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
}
