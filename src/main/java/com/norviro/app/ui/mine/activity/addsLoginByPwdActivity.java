/*
 * Screen for logging in with a phone number and password. The login button stays disabled until
 * the password field holds at least four characters. A tap on it goes through showLoginTip, which
 * runs login at once if the agreement box is ticked, or first asks for consent in a dialog. login
 * validates the input, sends the request and, on success, stores the user, broadcasts a "login"
 * event and finishes with RESULT_OK. The country chosen in the country picker (request 121)
 * decides the country code sent with the request.
 */
package com.norviro.app.ui.mine.activity;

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
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.Base64Utils;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.MD5Utils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.comm.addsCountryEntity;
import com.norviro.app.manager.UserUpdateManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.OnLoginListener;
import com.norviro.app.util.SpUtils;
import com.norviro.app.widget.addsSimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

/**
 * 密码登录
 */
public class addsLoginByPwdActivity extends BaseActivity {

    private final static String TAG = "LoginByPwdActivity";

    @BindView(R.id.tv_goto_login)
    TextView tvGotoLogin;
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.phone_login_et_phone)
    EditText et_phone;
    @BindView(R.id.phone_login_pwd)
    EditText et_smsCode;
    @BindView(R.id.phone_login_choose_country_code)
    TextView tv_countryCode;
    @BindView(R.id.iv_check_bg)
    ImageView iv_check_bg;
    @BindView(R.id.tv_check)
    TextView tvCheck;

    /**
     * Stays null until the country picker returns a result; while null, getCountryCode falls back
     * to "CN".
     */
    addsCountryEntity.CountryInfo selectedCountry;

    /**
     * Shared by the checkbox image, the agreement text and the consent dialog; only
     * toggleAgreement changes it.
     */
    private boolean agreed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_login_by_pwd;
    }

    @Override
    protected boolean isShowClip() {
        return false;
    }

    @Override
    protected void initView() {

        titleBar.setFinishActivity(this);

        et_smsCode.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // For example, 3 typed characters keep the button disabled and a 4th enables it.
                // Only the length is checked here; login still rejects a bad phone number.
                if (s.length() >= 4) {
                    tvGotoLogin.setEnabled(true);
                } else {
                    tvGotoLogin.setEnabled(false);
                }
            }
        });

        // Pre-fills the phone number saved by SpUtils, so a returning user only has to type the
        // password.
        et_phone.setText(SpUtils.getSavedPhone());

        initAgreementText();

        initSteps();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_goto_login, R.id.tv_help, R.id.phone_login_choose_country_code, R.id.iv_check_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check_bg:
                toggleAgreement();
                break;
            case R.id.phone_login_choose_country_code:
                // When the app config's area type equals 1, the picker is not opened and the
                // country code stays at its default.
                if (AppConfigManager.getInstance().getAppConfig().getArea_type() == 1) {
                    return;
                }

                // 121 is the request code that onActivityResult matches to read the chosen
                // country.
                addsPageManager.openChooseCountry(mContext, 121);
                break;
            case R.id.tv_goto_login:
                // Login is deferred through showLoginTip, so it cannot start before the agreement
                // is accepted.
                showLoginTip(new OnLoginListener() {
                    @Override
                    public void onLogin() {
                        login();
                    }
                });
                break;
            case R.id.tv_help:
                addsPageManager.openUserAgreement(mContext, "unablelogin");
                break;
        }
    }

    private void login() {
        // Both fields are trimmed, so a password of spaces only counts as empty.
        String phone = et_phone.getText().toString().trim();
        String smsCode = et_smsCode.getText().toString().trim();

        // The phone is checked first, so a bad number is reported even when the password is also
        // empty.
        if (!StringUtils.isValidPhone(phone)) {
            ToastUtils.show(mContext, "手机号格式不正确");
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.show(mContext, "请填写密码");
            return;
        }

        // The progress dialog is dismissed in both the success and the error callback.
        showProgressDialog();

        // The phone is sent Base64-encoded and the password only as its MD5 hash; the first
        // argument is the short country code or "CN".
        addsRequestManager.login(getCountryCode(), Base64Utils.encode(phone), MD5Utils.md5(smsCode), new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity m) {
                dismissProgressDialog();
                // The user is stored before the "login" event is posted, so listeners reacting to
                // the event can read the new user.
                UserUpdateManager.updateUser(m);

                EventBus.getDefault().post(new addsEventBusBean("login"));
                // RESULT_OK tells the screen that opened this one that the login succeeded.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void error(int e, String m) {
                // The base callback's error handling runs first; the server message is then shown
                // as a toast.
                super.error(e, m);
                dismissProgressDialog();
                ToastUtils.show(mContext, m);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 121 && resultCode == RESULT_OK) {
            if (data != null) {
                selectedCountry = data.getParcelableExtra("COUNTRY_INFO");
                if (selectedCountry != null) {
                    // The label shows the region id with a plus sign, so a region id of 44 is
                    // displayed as "+44".
                    tv_countryCode.setText("+" + selectedCountry.getRegionid());
                }
            }

        } else if (requestCode == 111 && resultCode == RESULT_OK) {
            // A RESULT_OK returned for request 111 is passed on the same way, finishing this
            // screen as a successful login.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Returns the picked country's short code, falling back to "CN" when no country has been
     * picked.
     */
    private String getCountryCode() {
        if (selectedCountry != null) {
            return selectedCountry.getShor();
        } else {
            return "CN";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are reported under the same TAG so the statistics manager can pair
        // them.
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }

    /**
     * If the box is already ticked, the listener runs straight away and no dialog is shown.
     */
    private void showLoginTip(OnLoginListener onLoginListener) {
        if (agreed) {
            if (onLoginListener != null) {
                onLoginListener.onLogin();
            }

            return;
        }

        addsDialogManager.getInstance(mContext).showLoginTip(new addsDialogManager.OnShowLoginTipListener() {
            @Override
            public void onAgreementClick() {
                addsPageManager.openUserAgreement(mContext, "agreement");
            }

            @Override
            public void onPrivacyClick() {
                addsPageManager.openUserAgreement(mContext, "privacy");
            }

            @Override
            public void onAgree() {
                // The dialog is only shown while agreed is false, so this toggle always ticks the
                // box before login runs.
                toggleAgreement();
                if (onLoginListener != null) {
                    onLoginListener.onLogin();
                }
            }
        });
    }

    /**
     * Flips agreed and swaps the image: an outlined circle when unticked, the tick icon tinted in
     * the theme colour when ticked.
     */
    private void toggleAgreement() {
        if (agreed) {
            agreed = false;
            iv_check_bg.setImageResource(R.drawable.shape_circle_login_check_stroke);
        } else {
            agreed = true;
            Drawable rightSelectedIcon = getResources().getDrawable(R.drawable.icon_share_right_selected);
            rightSelectedIcon = CommonUtils.tintDrawable(rightSelectedIcon, AppConfigManager.getInstance().getThemeColor());
            // Bounds are set to the drawable's own size after tinting.
            rightSelectedIcon.setBounds(0, 0, rightSelectedIcon.getIntrinsicWidth(), rightSelectedIcon.getIntrinsicHeight());
            iv_check_bg.setImageDrawable(rightSelectedIcon);
        }
    }

    //动态初始化文字 为不同文字设置不同颜色
    private void initAgreementText() {

        // The prefix span toggles the checkbox, while the two titles open their pages. None of the
        // spans calls super in updateDrawState, so they are only recoloured and not underlined.
        final int color = AppConfigManager.getInstance().getThemeColor();

        String sNameCN = CommonUtils.getAppName(mContext);
        // The agreement title is built from the app name, so its length changes with the name and
        // its span range is computed from that length.
        String agreementName = "《" + sNameCN + "用户协议" + "》";
        SpannableStringBuilder ssb = new SpannableStringBuilder("");
        // 前部分文字
        ssb.append("我已详细阅读并同意");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggleAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ColorUtils.parseColor("#999999"));
            }
        }, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // With a 3-character app name, the 9-character prefix spans 0..9 and the 9-character
        // agreement title spans 9..18.
        ssb.append(agreementName);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                addsPageManager.openUserAgreement(mContext, "agreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
            }
        }, ssb.length() - agreementName.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The privacy title is 6 characters long, hence the fixed 6 below; in the example above it
        // spans 18..24.
        ssb.append("《隐私政策》");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                addsPageManager.openUserAgreement(mContext, "privacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
            }
        }, ssb.length() - 6, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvCheck.setMovementMethod(LinkMovementMethod.getInstance());//必须设置，否则点击无效
        tvCheck.setText(ssb);
        tvCheck.setHighlightColor(getResources().getColor(android.R.color.transparent));//点击后背景保持透明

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
