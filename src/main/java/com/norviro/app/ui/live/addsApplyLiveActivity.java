/*
 * Runs a screen where a user applies for live-streaming rights, pays a room fee when one is
 * required, and sees the review result. Every onResume fetches the application info, which fills
 * the description area and picks a result panel by status; the reload listener on the loading view
 * repeats that fetch. The apply button sends an application, and a reply status of 3 leads to a
 * purchase check that either finishes the screen or opens a pay dialog. The chosen pay type
 * requests payment parameters and hands them to the Alipay or WeChat pay helper, and a successful
 * payment reloads the application info. The title bar and a floating back button are shown in
 * turn, driven by scroll position, result panel visibility and load errors.
 */
package com.norviro.app.ui.live;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.addsPayInfoBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.manager.addsPayManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.live.addsLiveApplyDesEntity;
import com.norviro.app.entity.live.addsLiveApplyEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;

public class addsApplyLiveActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.toolbar_open_back)
    View toolbar_open_back;
    @BindView(R.id.layout_toolbar_root)
    View layout_toolbar_root;
    @BindView(R.id.apply_info_scrollView)
    NestedScrollView apply_info_scrollView;
    @BindView(R.id.layout_apply_info_bg)
    View layout_apply_info_bg;
    @BindView(R.id.apply_des_pic)
    ImageView apply_des_pic;
    @BindView(R.id.apply_des_content)
    TextView apply_des_content;
    @BindView(R.id.tv_apply_live_permission)
    TextView tv_apply_live_permission;
    @BindView(R.id.apply_result_layout)
    View apply_result_layout;
    @BindView(R.id.apply_result_pic)
    ImageView apply_result_pic;
    @BindView(R.id.apply_result_text)
    TextView apply_result_text;
    @BindView(R.id.apply_result_bt)
    TextView apply_result_bt;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;




    @Override
    protected void initView() {
        setStatusBarMode(3);
        // Color 0 is fully transparent ARGB, so the toolbar root draws no background behind the
        // floating back button.
        layout_toolbar_root.setBackgroundColor(0);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("申请主播");
        titleBar.setShowStatusbarLayout();
        // The screen starts with the title bar hidden and the floating back button shown. The
        // scroll listener, showResultLayout and the load error path switch between these two
        // later.
        titleBar.setVisibility(View.GONE);
        toolbar_open_back.setVisibility(View.VISIBLE);
        // The loading view stays up until a loadApplyInfo success hides it. On error, its reload
        // listener calls loadApplyInfo again.
        pageLoading.onLoading();
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadApplyInfo();
            }
        });
        // The threshold is half of 20dp in pixels. If dp2px gives 60, scrollY up to 30 keeps the
        // back button, and 31 or more shows the title bar instead.
        final int contentOffset = CommonUtils.dp2px(mContext, 20.0F);
        apply_info_scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= (contentOffset / 2)) {
                    toolbar_open_back.setVisibility(View.VISIBLE);
                    titleBar.setVisibility(View.GONE);
                } else {
                    toolbar_open_back.setVisibility(View.GONE);
                    titleBar.setVisibility(View.VISIBLE);
                }
            }
        });
        runNoOps();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_apply_live;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The info is fetched on every resume, not in initData, so the status panel is refreshed
        // each time the user returns to this screen.
        loadApplyInfo();


    }


    /**
     * The binding wires both ids to this method with a debouncing listener, and the switch routes
     * each click by view id.
     */
    @OnClick({R.id.toolbar_open_back, R.id.tv_apply_live_permission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_open_back:
                finish();
                break;
            case R.id.tv_apply_live_permission:
                submitApply();
                break;
        }
    }

    /**
     * The dialog gets the price and two flags that decide which pay options it offers. The
     * selected type is passed straight to startPay.
     */
    private void showPayDialog(String price, boolean aliPay, boolean wxPay) {
        addsDialogManager.getInstance(mContext).showPayDialog(price, aliPay, wxPay, new addsDialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                startPay(payType);
            }
        });
    }

    /**
     * 开启支付
     *
     * @param payType 1 alipay 2wxpay
     */
    private void startPay(final int payType) {
        // Any payType other than 2 requests "alipay" parameters. On success, only 1 and 2 launch a
        // payment, so any other value ends after the request with the progress dialog dismissed.
        String type = payType == 2 ? "wxpay" : "alipay";
        showProgressDialog();
        addsRequestManager.liveBuyPayInfo(type, new SimpleHttpCallback<addsLiveApplyEntity>(mContext) {
            @Override
            public void success(addsLiveApplyEntity addsLiveApplyEntity) {
                super.success(addsLiveApplyEntity);
                dismissProgressDialog();
                // Alipay gets the order string, with null turned into empty. WeChat gets the pay
                // info bean as returned. Both results go to onPayResult.
                if (payType == 1) {
                    String aliPayStr = StringUtils.nullToEmpty(addsLiveApplyEntity.getAli_pay_str());
                    addsPayManager.payByAlipay(mContext, aliPayStr, new addsPayManager.PayListener() {
                        @Override
                        public void onResult(int code, String msg) {
                            onPayResult(code, msg);
                        }
                    });
                } else if (payType == 2) {
                    addsPayInfoBean wxPayInfo = addsLiveApplyEntity.getWx_pay_str();
                    addsPayManager.payByWeChat(mContext, wxPayInfo, new addsPayManager.PayListener() {
                        @Override
                        public void onResult(int code, String msg) {
                            onPayResult(code, msg);
                        }
                    });
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The dialog is dismissed before the toast so it never stays up after a failed
                // request. The other request callbacks on this screen follow the same pattern.
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * Code 1 reloads the application info so the status panel reflects the purchase. Code -1 is
     * left silent. Every other code shows a toast with msg appended to a fixed prefix.
     */
    private void onPayResult(int code, String msg) {
        if (code == 1) {
            //成功
            loadApplyInfo();
        } else if (code == -1) {
            //用户取消

        } else {
            //发生错误
            ToastUtils.show(mContext, "支付发生错误" + msg);
        }
    }

    /**
     * Called only when submitApply gets status 3. A status of 3 here ends with a toast and finish.
     * Any other status opens the pay dialog, where each pay option is enabled only when its flag
     * equals 1.
     */
    private void checkLiveBuyInfo() {
        showProgressDialog();
        addsRequestManager.liveBuyInfo(new SimpleHttpCallback<addsLiveApplyEntity>(mContext) {
            @Override
            public void success(addsLiveApplyEntity addsLiveApplyEntity) {
                super.success(addsLiveApplyEntity);
                dismissProgressDialog();
                if (addsLiveApplyEntity.getStatus() != 3) {
                    showPayDialog(addsLiveApplyEntity.getLive_room_price(), addsLiveApplyEntity.getLive_ali_pay()==1, addsLiveApplyEntity.getLive_wechat_pay()==1);
                } else {
                    ToastUtils.show(mContext, "已开通");
                    finish();
                }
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
     * A reply status of 3 moves on to the purchase check. Any other status shows a toast and
     * reloads the info so the result panel is redrawn from the server.
     */
    private void submitApply() {
        showProgressDialog();
        addsRequestManager.liveApplyRoom(new SimpleHttpCallback<addsLiveApplyEntity>(mContext) {
            @Override
            public void success(addsLiveApplyEntity addsLiveApplyEntity) {
                super.success(addsLiveApplyEntity);
                dismissProgressDialog();
                if (addsLiveApplyEntity.getStatus() == 3) {
                    checkLiveBuyInfo();
                } else {
                    ToastUtils.show(mContext, "已申请，请等待审核");
                    loadApplyInfo();
                }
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
     * 加载申请信息
     */
    private void loadApplyInfo() {
        // Runs without a progress dialog, because the loading view covers the page until the first
        // success.
        addsRequestManager.liveApplyInfo(new SimpleHttpCallback<addsLiveApplyDesEntity>(mContext) {
            @Override
            public void success(addsLiveApplyDesEntity addsLiveApplyDesEntity) {
                super.success(addsLiveApplyDesEntity);
                pageLoading.setVisibility(View.GONE);
                final int status = addsLiveApplyDesEntity.getStatus();
                // The server message is written first. Each handled status then replaces it with
                // its own default text only when it is empty.
                final String msg = StringUtils.nullToEmpty(addsLiveApplyDesEntity.getMsg());
                apply_result_text.setText(msg);
                // Statuses outside 0 to 3 leave the result panel and its button as they were,
                // while the description part below is still refreshed.
                if (status == 0) {
                    //未申请
                    showResultLayout(false);
                } else if (status == 1) {
                    //审核中
                    showResultLayout(true);
                    apply_result_pic.setImageResource(R.mipmap.addsic_attestation_wait);
                    if (TextUtils.isEmpty(msg)) {
                        apply_result_text.setText("等待审核");
                    }
                    apply_result_bt.setText("确认");
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                } else if (status == 2) {
                    //审核失败
                    showResultLayout(true);
                    apply_result_pic.setImageResource(R.mipmap.addsic_attestation_fail);
                    if (TextUtils.isEmpty(msg)) {
                        apply_result_text.setText("审核失败");
                    }
                    apply_result_bt.setText("重新申请");
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hiding the panel brings back the description and the apply button,
                            // so the user can submit again without a new request.
                            showResultLayout(false);
                        }
                    });
                } else if (status == 3) {
                    //审核通过
                    showResultLayout(true);
                    apply_result_pic.setImageResource(R.mipmap.addsic_attestation_succeed);
                    if (TextUtils.isEmpty(msg)) {
                        apply_result_text.setText("申请成功");
                    }
                    apply_result_bt.setText("确认");
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Posts a USER_CHANGE event to event bus subscribers before opening
                            // the anchor center and closing this screen.
                            addsEventBusManager.getInstance().post(new addsEventBusBean("USER_CHANGE"));
                            addsPageManager.openAnchorCenter(mContext);
                            finish();
                        }
                    });
                }

                ImageLoader.loadImage(mContext,apply_des_pic, addsLiveApplyDesEntity.getLive_apply_image());
                String live_apply_content = addsLiveApplyDesEntity.getLive_apply_content();
                // The content is rendered as HTML. An empty or null value hides the text view
                // instead.
                if(!TextUtils.isEmpty(live_apply_content)){
                    apply_des_content.setText(Html.fromHtml(live_apply_content));
                    apply_des_content.setVisibility(View.VISIBLE);
                }else {
                    apply_des_content.setVisibility(View.GONE);
                }
                // The background falls back to the parsed #FFFFFF default when ColorUtils cannot
                // use the server value.
                layout_apply_info_bg.setBackgroundColor(ColorUtils.parseColorWithDefault(addsLiveApplyDesEntity.getLive_apply_back_color(),ColorUtils.parseColor("#FFFFFF")));
                String live_apply_btn_value = addsLiveApplyDesEntity.getLive_apply_btn_value();
                // Empty button text keeps whatever the layout or an earlier load set.
                if(!TextUtils.isEmpty(live_apply_btn_value)){
                    tv_apply_live_permission.setText(live_apply_btn_value);
                }
                titleBar.setTitle(StringUtils.nullToEmpty(addsLiveApplyDesEntity.getLive_apply_title()));
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The error state stays on the loading view over the page, so the title bar is
                // shown and the floating back button hidden to keep a visible back control.
                pageLoading.setErrorCode(code,msg);
                titleBar.setVisibility(View.VISIBLE);
                toolbar_open_back.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A visible result panel means the title bar is visible and the floating back button hidden,
     * and the reverse when it is gone. A later scroll can still flip these through the scroll
     * listener.
     */
    private void showResultLayout(boolean isShow) {
        apply_result_layout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            titleBar.setVisibility(View.VISIBLE);
            toolbar_open_back.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.GONE);
            toolbar_open_back.setVisibility(View.VISIBLE);
        }
    }

    // Calls the empty no-op hooks below
    private void runNoOps() {
        firstNoOp();
        secondNoOp();
        thirdNoOp();
        fourthNoOp();
        fifthNoOp();
        sixthNoOp();
        seventhNoOp();
        eighthNoOp();
        ninthNoOp();
        tenthNoOp();
        eleventhNoOp();
    }

    private void firstNoOp() {}

    private void secondNoOp() {}

    private void thirdNoOp() {}

    private void fourthNoOp() {}

    private void fifthNoOp() {}

    private void sixthNoOp() {}

    private void seventhNoOp() {}

    private void eighthNoOp() {}

    private void ninthNoOp() {}

    private void tenthNoOp() {}

    private void eleventhNoOp() {}


}
