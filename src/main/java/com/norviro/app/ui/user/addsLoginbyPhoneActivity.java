/*
 * Logs a user in with a mobile number and an SMS code, or registers them when the number is new. A
 * valid number enables the code button. Tapping it first asks the server whether the number
 * exists, then requests a code, and that reply is kept in smsCodeEntity. Tapping login requires
 * the agreement to be accepted, either on screen or through a dialog. verifyAndLogin then uses the
 * stored reply's exist flag to either log in, register directly, or verify the code and open the
 * invitation-code page. State shared across these steps is smsCodeEntity, countryInfo, which is
 * set by the country picker under request 121, and agreementChecked.
 */
package com.norviro.app.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.AppCfgEntity;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.ReYunManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.Base64Utils;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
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
import com.norviro.app.ui.OnLoginListener;
import com.norviro.app.util.SpUtils;
import com.norviro.app.widget.addsSimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

/**
 * Every request sends the mobile number Base64-encoded, together with the short country code from
 * getCountryCode().
 */
public class addsLoginbyPhoneActivity extends BaseActivity {
    /**
     * Passed to the statistics page-start and page-end calls in onResume and onPause so the two
     * events pair up.
     */
    private static final String PAGE_NAME = "LoginbyPhoneActivity";

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.phone_login_choose_country_code)
    TextView tv_countryCode;
    @BindView(R.id.phone_login_et_phone)
    EditText et_phone;
    @BindView(R.id.timeBtn_get_sms_code)
    TimeButton timeBtn;
    @BindView(R.id.phone_login_et_sms_code)
    EditText et_smsCode;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_goto_login)
    TextView tvGotoLogin;
    //获取验证码后的那个
    addsSmsCodeEntity smsCodeEntity;

    /**
     * Null until the country picker returns a result; getCountryCode() falls back to "CN" while it
     * is null.
     */
    addsCountryEntity.CountryInfo countryInfo;
    /**
     * Only toggleAgreementCheck() changes this flag, and it swaps the check icon at the same time,
     * so the flag and the icon stay in step.
     */
    private boolean agreementChecked = false;
    @BindView(R.id.iv_check_bg)
    ImageView iv_check_bg;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_login_by_phone;
    }

    @Override
    protected boolean isShowClip() {
        return false;
    }

    @Override
    protected void initView() {
        titleBar.setFinishActivity(this);
        titleBar.setAction("密码登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openLoginByPwd(mContext);
            }
        });

        // The code button is enabled only for a valid number. While timeBtn.getStatus() returns 1
        // the button is left as it is; an invalid number always disables it.
        et_phone.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String mobile = s.toString();
                if (StringUtils.isValidPhone(mobile)) {
                    if (timeBtn.getStatus() != 1) {
                        timeBtn.setEnabled(true);
                    }
                } else {
                    timeBtn.setEnabled(false);
                }
            }
        });


        // This runs after the watcher is attached, so setText fires afterTextChanged and a valid
        // saved number enables the code button straight away.
        String phoneRef = SpUtils.getSavedPhone();
        et_phone.setText(phoneRef);
        // The length test counts the untrimmed text, although the login calls trim it. For example
        // "123" keeps login disabled, while "1234" or "12 3" enables it.
        et_smsCode.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                //至少4位
                if (s.length() >= 4) {
                    tvGotoLogin.setEnabled(true);
                } else {
                    tvGotoLogin.setEnabled(false);
                }
            }
        });
        initAgreementText();
        initSubModules();
    }

    @Override
    protected void initData() {
    }

    /**
     * One handler covers five ids. tv_help has no bound field and is reached only through this
     * click binding.
     */
    @OnClick({R.id.phone_login_choose_country_code,
            R.id.timeBtn_get_sms_code,
            R.id.tv_goto_login, R.id.tv_help,
            R.id.iv_check_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_login_choose_country_code:
                // An area type of 1 returns without opening the picker, so the default or
                // previously chosen country stays in use.
                int areaType = AppConfigManager.getInstance().getAppConfig().getArea_type();
                if (areaType == 1) {
                    return;
                }
                // Request code 121 is the one onActivityResult matches to read the chosen country.
                addsPageManager.openChooseCountry(mContext, 121);
                break;
            case R.id.timeBtn_get_sms_code:
                checkMobileAndSendSms();
                break;
            case R.id.tv_goto_login:
                // The login is deferred through showLoginTip so it runs only once the agreement is
                // accepted.
                showLoginTip(new OnLoginListener() {
                    @Override
                    public void onLogin() {
                        verifyAndLogin();
                    }
                });
                break;
            case R.id.iv_check_bg:
                toggleAgreementCheck();
                break;
            case R.id.tv_help:
                addsPageManager.openUserAgreement(mContext, "unablelogin");
                break;
        }
    }

    //关于获取验证码
    //验证手机号码
    private void checkMobileAndSendSms() {
        // The check runs on the raw text; requestSmsCode() validates the trimmed text again before
        // sending.
        final String mobile = et_phone.getText().toString();
        if (!StringUtils.isValidPhone(mobile)) {
            ToastUtils.show(mContext, "手机号格式不正确");
            return;
        }

        // This dialog stays open into requestSmsCode(), whose callbacks dismiss it. The
        // no-registration branch and error() also dismiss it.
        showProgressDialog();
        addsRequestManager.checkMobileInfo(getCountryCode(), Base64Utils.encode(mobile), new SimpleHttpCallback<addsSmsCodeEntity>(mContext) {
            @Override
            public void success(addsSmsCodeEntity entity) {
                // Exist "1" from the lookup goes straight to requesting a code. Otherwise the app
                // config's mobile_reg_switch decides whether a new number may get one.
                if (TextUtils.equals("1", entity.getExist())) {//用户存在
                    et_smsCode.requestFocus();
                    requestSmsCode();
                } else {
                    AppCfgEntity appCfgEntity = AppConfigManager.getInstance().getAppConfig();
                    // Before the app config loads it is empty, so its registration switch is off.
                    if (appCfgEntity != null) {
                        if (appCfgEntity.getMobile_reg_switch() == 1) { //用户不存在,正常发送验证码
                            et_smsCode.requestFocus();
                            requestSmsCode();

                        } else {
                            //号码不存在，而且不允许注册新用户
                            dismissProgressDialog();

                            // The left button label is empty and its handler does nothing.
                            // Confirming with the right button closes this screen.
                            addsDialogManager.getInstance(mContext).showConfirmDialog(
                                    "提示",
                                    "您的手机号尚未注册，请先用微信登录",
                                    "",
                                    "确定",
                                    new addsDialogManager.OnClickListener() {
                                        @Override
                                        public void onLeftClick() {

                                        }

                                        @Override
                                        public void onRightClick() {
                                            finish();
                                        }
                                    }
                            );
                        }
                    }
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

    //发送验证码接口
    private void requestSmsCode() {
        // The number is trimmed and checked again because this method sends whatever the field
        // holds at this moment, not the value checked by the caller.
        String mobile = et_phone.getText().toString().trim();
        if (!StringUtils.isValidPhone(mobile)) {
            ToastUtils.show(mContext, "手机号格式不正确");
            return;
        }
        // The "mobilelogin" scene matches the one passed to checkSmsCode, so the code is verified
        // against the same purpose it was sent for.
        addsRequestManager.getSmsCode(getCountryCode(),
                Base64Utils.encode(mobile), "mobilelogin", new SimpleHttpCallback<addsSmsCodeEntity>(mContext) {
                    @Override
                    public void success(addsSmsCodeEntity Entity) {
                        dismissProgressDialog();
                        // This reply, not the earlier lookup, is what verifyAndLogin later reads
                        // for exist. A new code request replaces it, and timeBtn.start() begins
                        // the resend countdown.
                        smsCodeEntity = Entity;
                        timeBtn.start();
                        ToastUtils.show(mContext, smsCodeEntity.getRsp_msg());
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        ToastUtils.show(mContext, msg);
                    }
                });
    }


    //点击登录
    private void verifyAndLogin() {
        // No code has been requested on this screen yet, so there is no exist flag to branch on.
        if (smsCodeEntity == null) {
            ToastUtils.show(mContext, "验证码不正确");
            return;
        }

        //判断手机号码是否存在
        final String exits = smsCodeEntity.getExist();
        // Only "1" logs in directly. Any other value, including null, goes to the registration
        // path.
        if (TextUtils.equals(exits, "1")) { //存在直接弄
            doLogin();
        } else {
            checkRegisterConfig();
        }
    }

    //存在才可以登录
    private void doLogin() {
        final String mobile = et_phone.getText().toString().trim();
        final String smsCode = et_smsCode.getText().toString().trim();
        showProgressDialog();

        // The code is sent as typed, after trimming, while the number is Base64-encoded like every
        // other request.
        addsRequestManager.loginByPhone(getCountryCode(), Base64Utils.encode(mobile), smsCode, new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity userEntity) {
                dismissProgressDialog();
                // After the user is stored, the "login" event is posted and tracked, and RESULT_OK
                // tells the caller that login succeeded.
                UserUpdateManager.updateUser(userEntity);
                EventBus.getDefault().post(new addsEventBusBean("login"));
                ReYunManager.getInstance().trackLogin();
                setResult(Activity.RESULT_OK);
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
     * The progress dialog opened here is not reopened by registerByPhone or
     * checkSmsCodeAndRegister. Their callbacks, or the null-cfg return, dismiss it.
     */
    private void checkRegisterConfig() {
        final String mobile = et_phone.getText().toString().trim();
        final String smsCode = et_smsCode.getText().toString().trim();
        showProgressDialog();

        addsRequestManager.registerConfig(new SimpleHttpCallback<addsRegisterConfigEntity>(mContext) {
            @Override
            public void success(addsRegisterConfigEntity addsRegisterConfigEntity) {
                super.success(addsRegisterConfigEntity);
                addsRegisterConfigEntity.Cfg cfg = addsRegisterConfigEntity.getCfg();
                // A null cfg closes the progress dialog and returns.
                if (cfg == null) {
                    dismissProgressDialog();
                    return;
                }
                final String inviteRequireCode = cfg.getInvite_require_code();
                String inviteMethod = cfg.getInvite_method();
                // invite_method "1" registers immediately. Any other value verifies the code first
                // and then hands off to the invitation-code page together with
                // invite_require_code.
                if (TextUtils.equals("1", inviteMethod)) {
                    registerByPhone();
                } else {
                    checkSmsCodeAndRegister(mobile, smsCode, inviteRequireCode);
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
     * The raw (not encoded) number, the country code and the server's code, turned into a string
     * by "" +, are passed to the invitation page instead of registering here.
     */
    private void checkSmsCodeAndRegister(final String mobile, String smsCode, final String inviteRequireCode) {
        addsRequestManager.checkSmsCode(getCountryCode(), Base64Utils.encode(mobile), smsCode, "mobilelogin",
                new SimpleHttpCallback<addsCodeEntity>(mContext) {
                    @Override
                    public void success(addsCodeEntity data2) {
                        dismissProgressDialog();
                        addsPageManager.openBindInvitationCode(mContext, mobile, getCountryCode(), "" + data2.getCode(), inviteRequireCode, null);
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
     * The fields are read again at call time; the progress dialog shown by checkRegisterConfig is
     * still open and is closed in both callbacks.
     */
    private void registerByPhone() {
        String mobile = et_phone.getText().toString().trim();
        String smsCode = et_smsCode.getText().toString().trim();

        addsRequestManager.register(getCountryCode(), Base64Utils.encode(mobile), "", "", smsCode, "0", new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity userEntity) {
                super.success(userEntity);
                dismissProgressDialog();
                UserUpdateManager.updateUser(userEntity);
                EventBus.getDefault().post(new addsEventBusBean("login"));
                // Both "login" and "REGISTER" are posted, so subscribers to either event see a new
                // account.
                EventBus.getDefault().post(new addsEventBusBean("REGISTER"));
                //注册成功统计
                ReYunManager.getInstance().trackRegister();
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is ignored when data or the COUNTRY_INFO extra is null, and the previous
        // countryInfo stays in place.
        if (requestCode == 121 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                countryInfo = data.getParcelableExtra("COUNTRY_INFO");
                if (countryInfo != null) {
                    // The label shows "+" with getRegionid(), but requests use getShor() through
                    // getCountryCode().
                    tv_countryCode.setText("+" + countryInfo.getRegionid());
                }
            }
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private String getCountryCode() {
        if (countryInfo != null) {
            return countryInfo.getShor();
        }
        return "CN";
    }

    @Override
    protected void onResume() {
        super.onResume();
        addsStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    /**
     * agreementChecked is false when the dialog is shown, so toggleAgreementCheck() in onAgree
     * sets it to true before the login runs.
     */
    private void showLoginTip(final OnLoginListener loginListener) {
        if (agreementChecked) {
            if (loginListener != null) {
                loginListener.onLogin();
            }
        } else {
            addsDialogManager.getInstance(mContext).showLoginTip(new addsDialogManager.OnShowLoginTipListener() {
                @Override
                public void onAgreementClick() {//用户协议
                    addsPageManager.openUserAgreement(mContext, "agreement");
                }

                @Override
                public void onPrivacyClick() { //隐私政策
                    addsPageManager.openUserAgreement(mContext, "privacy");
                }

                @Override
                public void onAgree() {
                    toggleAgreementCheck();
                    if (loginListener != null) {
                        loginListener.onLogin();
                    }
                }
            });
        }
    }

    private void toggleAgreementCheck() { //	我已阅读并同意 [用户协议] [隐私政策]
        // Unchecked shows the stroke circle. Checked tints the selected icon with the theme color.
        if (agreementChecked) {
            agreementChecked = false;
            iv_check_bg.setImageResource(R.drawable.shape_circle_login_check_stroke);
        } else {
            agreementChecked = true;
            int dstColor = AppConfigManager.getInstance().getThemeColor();
            Drawable checkedDrawable = CommonUtils.tintDrawable(
                    getResources().getDrawable(R.drawable.icon_share_right_selected), dstColor
            );
            // Bounds are set to the drawable's intrinsic size so the tinted copy has a defined
            // size when it is displayed.
            checkedDrawable.setBounds(0, 0, checkedDrawable.getIntrinsicWidth(), checkedDrawable.getIntrinsicHeight());
            iv_check_bg.setImageDrawable(checkedDrawable);
        }
    }


    /**
     * Builds the prefix, then the app-agreement title, then "《隐私政策》", with one clickable span per
     * part. The 9-character prefix covers 0..9 and toggles the check in gray. The agreement span
     * starts where the prefix ends. The privacy span uses length-6 because "《隐私政策》" is exactly 6
     * characters.
     */
    private void initAgreementText() {
        final int textColor = AppConfigManager.getInstance().getThemeColor();
        final String userAgrement = "《" + CommonUtils.getAppName(mContext) + "用户协议" + "》";
        SpannableStringBuilder ssb = new SpannableStringBuilder("");
        ssb.append("我已详细阅读并同意");
        ssb.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        toggleAgreementCheck();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ColorUtils.parseColor("#999999"));
                    }
                },
                0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.append(userAgrement);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                addsPageManager.openUserAgreement(mContext, "agreement");  //用户协议
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(textColor);
            }
        }, ssb.length() - userAgrement.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("《隐私政策》");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                addsPageManager.openUserAgreement(mContext, "privacy");  //隐私协议
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(textColor);
            }
        }, ssb.length() - 6, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would not get taps. A transparent
        // highlight stops a colored block from appearing when a span is pressed.
        tvCheck.setMovementMethod(LinkMovementMethod.getInstance());
        tvCheck.setText(ssb);
        tvCheck.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }


    //关于初始化
    private void initSubModules() {
        // All eight hooks called here have empty bodies in this class, so the call has no effect.
        initDialogs();
        initListeners();
        initAdapters();
        initObservers();
        initHandlers();
        initCaches();
        initTimers();
        initOthers();
    }

    private void initDialogs() {
    }

    private void initListeners() {
    }

    private void initAdapters() {
    }

    private void initObservers() {
    }

    private void initHandlers() {
    }

    private void initCaches() {
    }

    private void initTimers() {
    }

    private void initOthers() {
    }
}
