/*
 * Verifies the SMS code sent to a phone number in a binding flow, then either binds wxInfo and the
 * phone directly or moves on to the invitation-code page. Intent extras supply the phone, wxInfo,
 * country, a UserEntity and an addsSmsCodeEntity; their exist and has_wx flags choose the path in
 * submitSmsCode. Completing the code in PhoneCode or tapping the next button submits, and the
 * timer button resends. A successful bind stores the returned user, posts "login" and "REGISTER"
 * events, tracks login or register, and finishes with RESULT_OK. A successful code check instead
 * opens the invitation-code page, and an OK result for request 111 then closes this page too.
 */
package com.norviro.app.ui.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.ReYunManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.Base64Utils;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.PhoneCode;
import com.commonlib.widget.TimeButton;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.addsCodeEntity;
import com.norviro.app.entity.comm.addsCountryEntity;
import com.norviro.app.entity.user.addsRegisterConfigEntity;
import com.norviro.app.entity.user.addsSmsCodeEntity;
import com.norviro.app.manager.UserUpdateManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;

import org.greenrobot.eventbus.EventBus;

public class addsInputSmsCodeActivity extends BaseActivity {
    /**
     * Extra keys read in initView; callers must put the phone, wxInfo, country, UserEntity and SMS
     * entity under these names.
     */
    public static final String EXTRA_USER_PHONE = "user_phone";
    public static final String EXTRA_USER_WX_INFO = "user_wx_info";
    public static final String EXTRA_USER_ISO = "user_iso";
    public static final String EXTRA_USER_ENTITY = "UserEntity";
    public static final String EXTRA_SMS_CODE_ENTITY = "SmsCodeEntity";
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.sms_codeView)
    PhoneCode codeView;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.timeButton)
    TimeButton timeButton;

    /**
     * 此人是否注册
     */
    UserEntity userEntity;
    /**
     * Its getExist and getHas_wx values, compared with "0" and "1", choose the submit path; when
     * the extra is absent, an empty entity is used instead.
     */
    addsSmsCodeEntity smsCodeEntity;

    /**
     * Both are replaced by the intent extras in initView and become null if those extras are
     * absent.
     */
    String phone = "";
    String wxInfo = "";
    /**
     * Replaced by an empty CountryInfo when the extra is missing, so getShor and getRegionid can
     * always be called.
     */
    addsCountryEntity.CountryInfo countryInfo;
    @BindView(R.id.input_sms_goto_nest)
    TextView inputSmsGotoNest;
    private static final String TAG = "InputSmsCodeActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_input_sms_code;
    }

    @Override
    protected void initData() {}

    @Override
    protected void initView() {
        titleBar.setLeftImgRes(R.mipmap.addsicon_close);
        titleBar.setFinishActivity(this);

        codeView.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onInput() {}

            @Override
            public void onComplete(String code) {
                // The field is set first because submitSmsCode reads smsCode, not the argument;
                // enabling the next button lets the user submit again after a failed attempt.
                smsCode =code;
                inputSmsGotoNest.setEnabled(true);
                submitSmsCode();
            }
        });
        phone = getIntent().getStringExtra(EXTRA_USER_PHONE);
        wxInfo = getIntent().getStringExtra(EXTRA_USER_WX_INFO);
        countryInfo = getIntent().getParcelableExtra(EXTRA_USER_ISO);
        if(countryInfo == null){
            countryInfo = new addsCountryEntity.CountryInfo();
        }
        // For example, a regionid of "1" and the phone "5550100" show as "+1 5550100".
        tvPhone.setText("+" + countryInfo.getRegionid() + " " + phone);
        timeButton.setBackgroundResource(0);
        timeButton.setTextColor(getResources().getColor(R.color.font_gray444));
        // The countdown starts when the page opens; sendSmsCode restarts it after each successful
        // resend.
        timeButton.start();

        userEntity = (UserEntity) getIntent().getSerializableExtra(EXTRA_USER_ENTITY);
        smsCodeEntity = (addsSmsCodeEntity) getIntent().getSerializableExtra(EXTRA_SMS_CODE_ENTITY);
        // Guarantees submitSmsCode can read the flags without a null check.
        if(smsCodeEntity == null) smsCodeEntity = new addsSmsCodeEntity();

        // Posting delays the keyboard until codeView is attached; asking for it directly in
        // initView can fail because the view has no window yet.
        codeView.post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(codeView);
            }
        });
        initSteps();
    }


    @OnClick({R.id.timeButton, R.id.input_sms_goto_nest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.input_sms_goto_nest:
                submitSmsCode();
                break;
            case R.id.timeButton:
                sendSmsCode();
                break;
        }
    }

    private void sendSmsCode() {
        showProgressDialog();
        // The phone is Base64-encoded before sending, and the purpose string "wxbindmobile"
        // matches the one used by checkSmsCode.
        addsRequestManager.getSmsCode(countryInfo.getShor(), Base64Utils.encode(phone), "wxbindmobile", new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                dismissProgressDialog();
                timeButton.start();
                ToastUtils.show(mContext, baseEntity.getRsp_msg());
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                dismissProgressDialog();
                ToastUtils.show(mContext, message);
            }
        });
    }

    String smsCode = "";

    /**
     * 提交短信验证码
     */
    private void submitSmsCode() {
        // Rejects codes shorter than 4 characters, including the initial empty value, so no
        // request goes out for "123".
        if (smsCode.length() < 4) {
            ToastUtils.show(mContext, "请输入正确的验证码");
            return;
        }
        // If the user exists ("1") but the SMS entity's exist is "0", the bind uses isWxOrPhone 0;
        // if has_wx is "0" and exist is "1", it uses 1. Both of these paths count as a login.
        // Every other combination goes through the register config.
        if (TextUtils.equals("1", userEntity.getExist()) && TextUtils.equals("0", smsCodeEntity.getExist())) {
            bindWxPhone(0, true);
        } else if (TextUtils.equals("0", smsCodeEntity.getHas_wx()) && TextUtils.equals("1", smsCodeEntity.getExist())) {
            bindWxPhone(1, true);
        } else {
            // 检查注册配置
            fetchRegisterConfig();
        }
    }

    /**
     * 绑定微信和手机号
     */
    private void bindWxPhone(int isWxOrPhone, boolean login) {
        showProgressDialog();
        // now is the opposite of isWxOrPhone for the two values used here: 1 gives 0, and 0 gives
        // 1.
        int now = isWxOrPhone == 1 ? 0 : 1;
        addsRequestManager.wxBindPhone(countryInfo.getShor(), wxInfo, Base64Utils.encode(phone), smsCode,"", isWxOrPhone, now, new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity userEntity) {
                dismissProgressDialog();
                ToastUtils.show(mContext, "绑定成功");
                // The returned user is stored before the two events are posted and the page
                // finishes.
                UserUpdateManager.updateUser(userEntity);
                EventBus.getDefault().post(new addsEventBusBean("login"));
                EventBus.getDefault().post(new addsEventBusBean("REGISTER"));
                // login is true on the direct paths from submitSmsCode and false on the
                // register-config path, so a single bind is tracked as either a login or a
                // registration.
                if (login) {
                    ReYunManager.getInstance().trackLogin();
                } else {
                    ReYunManager.getInstance().trackRegister();
                }
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                dismissProgressDialog();
                ToastUtils.show(mContext, message);
            }
        });
    }

    /**
     * 检查注册配置
     */
    private void fetchRegisterConfig() {
        showProgressDialog();
        addsRequestManager.registerConfig(new SimpleHttpCallback<addsRegisterConfigEntity>(mContext) {
            @Override
            public void success(addsRegisterConfigEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                addsRegisterConfigEntity.Cfg cfg = baseEntity.getCfg();
                // With a null cfg, the dialog is dismissed and nothing else happens, so the user
                // stays on this page.
                if (cfg != null) {
                    String invite_method = cfg.getInvite_method();
                    String invite_require_code = cfg.getInvite_require_code();
                    // invite_method "1" binds directly as a registration. Any other value, null
                    // included, checks the code and carries invite_require_code on to the
                    // invitation page.
                    if (TextUtils.equals(invite_method, "1")) {
                        bindWxPhone(1, false);
                    } else {
                        checkSmsCode(phone, smsCode, invite_require_code);
                    }
                }
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                dismissProgressDialog();
                ToastUtils.show(mContext, message);
            }
        });
    }

    /**
     * 检查短信验证码是否正确
     */
    private void checkSmsCode(String phone, String smsCode, String isChaoguoBtn) {
        showProgressDialog();
        // The parameters phone and smsCode shadow the fields; fetchRegisterConfig passes the
        // fields themselves.
        addsRequestManager.checkSmsCode(countryInfo.getShor(), Base64Utils.encode(phone), smsCode, "wxbindmobile", new SimpleHttpCallback<addsCodeEntity>(mContext) {
            @Override
            public void success(addsCodeEntity baseEntity) {
                dismissProgressDialog();
                // The returned code is turned into a string and passed on with the phone, the
                // country short code, isChaoguoBtn and wxInfo. This page stays open and closes
                // only through onActivityResult.
                addsPageManager.openBindInvitationCode(mContext,phone, countryInfo.getShor(),
                        baseEntity.getCode() + "", isChaoguoBtn, wxInfo);
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                dismissProgressDialog();
                ToastUtils.show(mContext, message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 111 with RESULT_OK is acted on: it forwards RESULT_OK to this page's caller
        // and finishes. Any other result is ignored.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same TAG.
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }

    /**
     * 初始化步骤
     */
    private void initSteps() {
        setupStep1();
        setupStep2();
        setupStep3();
        setupStep4();
        setupStep5();
        setupStep6();
        setupStep7();
        setupStep8();
        setupStep9();
        setupStep10();
        setupStep11();
        setupStep12();
        setupStep13();
        setupStep14();
        setupStep15();
        setupStep16();
        setupStep17();
        setupStep18();
    }

    private void setupStep1() {
    }

    private void setupStep2() {
    }

    private void setupStep3() {
    }

    private void setupStep4() {
    }

    private void setupStep5() {
    }

    private void setupStep6() {
    }

    private void setupStep7() {
    }

    private void setupStep8() {
    }

    private void setupStep9() {
    }

    private void setupStep10() {
    }

    private void setupStep11() {
    }

    private void setupStep12() {
    }

    private void setupStep13() {
    }

    private void setupStep14() {
    }

    private void setupStep15() {
    }

    private void setupStep16() {
    }

    private void setupStep17() {
    }

    private void setupStep18() {
    }

}
