/*
 * Verifies the user through an SMS code sent to the stored mobile before opening the phone-editing
 * page. initData loads the mobile and iso, which both requests use with the "check_mobile" scene.
 * The PhoneCode widget enables Next and verifies at once when input completes, and disables Next
 * on further input. smsCode is shared between that listener and the Next button. A verified code
 * opens the edit page with argument 1 and closes this screen.
 */
package com.norviro.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.entity.UserEntity;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.Base64Utils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.PhoneCode;
import com.commonlib.widget.TimeButton;
import com.norviro.app.R;
import com.norviro.app.entity.user.addsSmsCodeEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;

public class addsCheckPhoneActivity extends addsBlackTitleBaseActivity {

    private static final String TAG = "CheckPhoneActivity";
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_code)
    TimeButton tvGetCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.phonecode)
    PhoneCode phonecode;

    /**
     * Set only in onComplete; the Next button reads it to retry verification.
     */
    private String smsCode;
    private String iso;

    private String mobile;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_check_phone;
    }


    @Override
    protected void initView() {
        setStatusBarMode(1);
        initTitleBar("身份验证");
        // Next stays disabled until PhoneCode reports a complete code.
        tvNext.setEnabled(false);
        tvGetCode.setBackgroundResource(0);
        tvGetCode.setTextColor(getResources().getColor(R.color.font_gray444));
        phonecode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onComplete(String code) {
                // Verification starts here without waiting for Next, so Next mainly serves to
                // retry after a failed check.
                tvNext.setEnabled(true);
                smsCode = code;
                // Guards against an empty completion value before any request is made.
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.show(mContext, "请填写验证码");
                    return;
                }
                verifySmsCode(smsCode);

            }

            @Override
            public void onInput() {
                tvNext.setEnabled(false);
            }
        });

        setupViews();
    }

    @Override
    protected void initData() {
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        mobile = userInfo.getMobile();
        // The mobile is displayed unmasked, unlike the bind screen's phone field.
        tvPhone.setText(mobile);
        iso = userInfo.getIso();
    }


    @OnClick({R.id.tv_get_code, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:

                requestSmsCode();
                break;
            case R.id.tv_next:
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.show(mContext, "请填写验证码");
                    return;
                }
                verifySmsCode(smsCode);
                break;
        }
    }

    private void requestSmsCode() {
        showProgressDialog();
        // The mobile is Base64-encoded. The countdown starts only on success, and the dialog is
        // dismissed on both paths.
        addsRequestManager.getSmsCode(iso, Base64Utils.encode(mobile), "check_mobile", new SimpleHttpCallback<addsSmsCodeEntity>(mContext) {
            @Override
            public void success(addsSmsCodeEntity codeEntity) {
                super.success(codeEntity);
                dismissProgressDialog();
                tvGetCode.start();
                ToastUtils.show(mContext, codeEntity.getRsp_msg());

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }


    private void verifySmsCode(String imgCode) {
        showProgressDialog();
        // The code is checked against the same iso, encoded mobile and scene used to request it.
        addsRequestManager.checkSmsCode(iso, Base64Utils.encode(mobile), imgCode, "check_mobile", new SimpleHttpCallback<addsSmsCodeEntity>(mContext) {
            @Override
            public void success(addsSmsCodeEntity model) {
                dismissProgressDialog();

                // Finishing after opening the edit page keeps Back from returning to this verified
                // step.
                addsPageManager.openEditPhone(mContext, 1);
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

    @Override
    protected void onResume() {
        super.onResume();
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }


    // ==================== Section helpers ====================
    private void setupViews() { setupHeader(); setupInputs(); setupButtons(); setupListeners(); setupStyles(); }
    /**
     * Empty stubs called from setupViews at the end of initView; they change nothing.
     */
    private void setupHeader() { }
    private void setupInputs() { }
    private void setupButtons() { }
    private void setupListeners() { }
    private void setupStyles() { }
}
