/*
 * Runs the login screen, which offers three routes: WeChat authorization, one-key phone-number
 * verification through the Umeng verify SDK, or a separate phone login page. Each route is gated
 * by a user-agreement checkbox. initView starts three independent loads: the one-key config (which
 * creates umVerifyHelper when direct login is switched on), the H5 host that yields the agreement
 * URLs for the verify page, and the visual login config. A WeChat result goes to wxLogin, and the
 * server's answer either completes login, opens an invitation page, or restarts the one-key page
 * in bind mode. isLoginMode, pendingWxToken and pendingUserEntity tell the shared token callbacks
 * which flow to continue, and every completed login posts a "login" EventBus event and finishes
 * the activity.
 */
package com.norviro.app.ui.user;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.commonlib.BaseActivity;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.addsLoginCfgEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.ReYunManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.Base64Utils;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.commonlib.util.ClickUtils;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.LogUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.util.statusBar.StatusBarUtil;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.addsOneKeyConfigEntity;
import com.norviro.app.entity.user.addsRegisterConfigEntity;
import com.norviro.app.manager.UserUpdateManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.OnLoginListener;
import com.norviro.app.util.addsWebUrlHostUtils;
import com.norviro.app.util.addsWxUtils;
import com.norviro.app.widget.addsSimpleTextWatcher;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMCustomInterface;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter opens this page through this path.
 */
@Route(path = "/android/LoginPage")
public class addsLoginActivity extends BaseActivity {
    private static final String TAG = "LoginActivity";
    /**
     * onActivityResult treats an OK result carrying this request code as a login completed on
     * another page: it posts "login" and closes this one.
     */
    public static final int LOGIN_REQUEST_CODE = 111;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.view_head)
    View viewHead;

    @BindView(R.id.change_login_type)
    TextView changeLoginType;

    @BindView(R.id.iv_login_bg)
    ImageView iv_login_bg;
    @BindView(R.id.iv_login_change)
    ImageView iv_login_change;
    @BindView(R.id.tv_login_des)
    TextView tv_login_des;

    //微信登录
    @BindView(R.id.goto_weixin_login)
    View weixin_login_layout;
    //电话登录
    @BindView(R.id.goto_phone_login)
    View phone_login_layout;

    /**
     * A new dialog is built each time the hidden entry is unlocked. The cancel button dismisses it
     * through this field, so the field always holds the latest dialog.
     */
    AlertDialog pwdDialog;

    //底部授权
    @BindView(R.id.ll_bottom_service)
    View ll_bottom_service;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.iv_check_bg)
    ImageView iv_check_bg;

    /**
     * Kept so that starting a new shake can cancel one still running before both animate
     * translationX.
     */
    ObjectAnimator loginShakeAnimator;

    /**
     * agreementUrl and privacyUrl are filled asynchronously by requestH5Hosts and read by
     * configAuthUi, so they are still null if the verify page is configured before the host
     * callback arrives.
     */
    private String agreementUrl;
    private String privacyUrl;

    /**
     * Created only in initUMVerify, which runs only when the fetched config has
     * direct_login_switch == 1. Other uses check it for null or run from callbacks the helper
     * itself registered.
     */
    UMVerifyHelper umVerifyHelper;

    /**
     * Null until the config request succeeds, or an empty CfgBean when one-key login is already
     * flagged unavailable. Both null and a switch other than 1 send the user to the phone login
     * page.
     */
    private addsOneKeyConfigEntity.CfgBean oneKeyConfig;
    /**
     * Rebuilt on every configAuthUi, so its text follows the current isLoginMode.
     */
    private TextView switchAccountView;

    /**
     * Set when a user action starts a one-key attempt. onTokenFailed redirects to a fallback page
     * only after this is true, so a failure before any tap just closes the auth page.
     */
    private boolean isOneKeyFlowStarted = false;
    /**
     * pendingWxToken and pendingUserEntity hold the WeChat token and the server's "needmobile"
     * response while the one-key page runs in bind mode. handleWxBind reads pendingUserEntity
     * without a null check, so startLoginVerify must set it before a bind-mode directLogin
     * returns.
     */
    private String pendingWxToken;
    private UserEntity pendingUserEntity;
    /**
     * True for plain one-key login, false when binding a phone to a WeChat account. It chooses the
     * button texts, the branch after directLogin, and the fallback pages.
     */
    boolean isLoginMode = true;
    /**
     * Mirrors the custom checkbox icon; while it is true, showLoginTip skips the consent dialog.
     */
    private boolean isAgreementChecked = false;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_login;
    }

    @Override
    protected boolean isShowClip() {
        return false;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        // The header's top margin is set to the status-bar height so its content is not drawn
        // under the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHead.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext);

        // The back icon closes with the same exit animation as the system back key in
        // onBackPressed.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(0, R.anim.anim_out);
            }
        });

        Drawable image = getResources().getDrawable(R.drawable.addsic_login_phone);
        image = CommonUtils.tintDrawable(image, Color.WHITE);
        // Bounds are set by hand because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws nothing for a drawable without bounds.
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        tvLoginPhone.setCompoundDrawables(image, null, null, null);

        setupAgreementText();

        // Tells EventBus subscribers that the login page has opened.
        EventBus.getDefault().post(new addsEventBusBean("TO_LOGIN"));

        //加载logo
        ImageLoader.loadImage(mContext, iv_login_change, AppConfigManager.getInstance().getAppConfig().getApp_logo_image(), R.mipmap.ic_launcher);

        // These requests finish in any order. Until requestOneKeyConfig succeeds, oneKeyConfig and
        // umVerifyHelper stay null and phone taps fall back to the phone login page.
        requestOneKeyConfig();
        requestH5Hosts();
        loadLoginConfig();
        initAllViews();
    }

    /** 隐私框 */
    private void setupAgreementText() {
        final int linkColor = AppConfigManager.getInstance().getThemeColor();
        String privacy = "《" + CommonUtils.getAppName(mContext) + "用户协议》";
        // 1、文本
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        // 字体点击
        builder.append("我已详细阅读并同意");
        ClickableSpan clickSpan0 = new ClickableSpan() {
            // Overriding updateDrawState without calling super drops the default link underline
            // and color, leaving only the grey set here.
            @Override
            public void updateDrawState(TextPaint ds) {
                //设置文字颜色
                ds.setColor(ColorUtils.parseColor("#999999"));
            }

            @Override
            public void onClick(@NonNull View v) {
                toggleAgreementCheck();
            }
        };
        builder.setSpan(clickSpan0, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(privacy);
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(linkColor);
            }

            @Override
            public void onClick(@NonNull View v) {
                addsPageManager.openUserAgreement(mContext, "agreement");
            }
        };
        // The start offset is computed after appending, so it lands exactly on the newly appended
        // title.
        builder.setSpan(clickSpan1, builder.length() - privacy.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String privacy2 = "《隐私政策》";
        builder.append(privacy2);
        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                addsPageManager.openUserAgreement(mContext, "privacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(linkColor);
            }
        };
        builder.setSpan(clickSpan2, builder.length() - privacy2.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what lets the ClickableSpans receive taps. The transparent
        // highlight removes the pressed-span background.
        tvCheck.setMovementMethod(LinkMovementMethod.getInstance());
        tvCheck.setText(builder);
        tvCheck.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    protected void initData() {
        // Mode 1 shows only the WeChat button, and mode 2 (also forced when phone login is
        // required) shows only the phone entry. Any other value shows WeChat plus the switch link.
        // INVISIBLE keeps the link's space in the layout, while GONE frees it.
        int mode = AppConfigManager.getInstance().getAppConfig().getApp_login_mode();
        if (AppConfigManager.getInstance().isForcePhoneLogin()) {
            mode = 2;
        }
        switch (mode) {
            case 1:
                //仅允许微信
                changeLoginType.setVisibility(View.INVISIBLE);
                phone_login_layout.setVisibility(View.GONE);
                weixin_login_layout.setVisibility(View.VISIBLE);
                break;
            case 2:
                changeLoginType.setVisibility(View.INVISIBLE);
                phone_login_layout.setVisibility(View.VISIBLE);
                weixin_login_layout.setVisibility(View.GONE);
                break;
            default:
                changeLoginType.setVisibility(View.VISIBLE);
                phone_login_layout.setVisibility(View.GONE);
                weixin_login_layout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.tv_setting, R.id.view_test, R.id.goto_weixin_login, R.id.goto_phone_login, R.id.change_login_type, R.id.iv_check_bg})
    public void onViewClicked(View view) {
        // ButterKnife routes taps on all six listed views here.
        switch (view.getId()) {
            case R.id.tv_setting:
                //             进入设置
                addsPageManager.openSetting(mContext);
                break;
            case R.id.view_test:
                //              进入测试
                if (!ClickUtils.isContinuousClick(5)) {
                    return;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.addsdialog_pwd, null);
                EditText et_pwd = inflate.findViewById(R.id.et_pwd);
                Button btn_cancel = inflate.findViewById(R.id.btn_cancel);
                // Every edit compares the trimmed input with two fixed strings. A match opens the
                // matching test page and finishes this activity.
                et_pwd.addTextChangedListener(new addsSimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        super.afterTextChanged(editable);
                        if (TextUtils.equals(editable.toString().trim(), "dhandroid1024")) {
                            addsPageManager.openTest(mContext);
                            finish();
                        }
                        if (TextUtils.equals(editable.toString().trim(), "dhandroid1025-1")) {
                            addsPageManager.openTestWithSecret(mContext, true);
                            finish();
                        }
                    }
                });
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pwdDialog.dismiss();
                    }
                });

                builder.setView(inflate);
                pwdDialog = builder.create();
                // Touches outside are ignored; only the cancel button or back closes the dialog.
                pwdDialog.setCanceledOnTouchOutside(false);
                pwdDialog.show();
                break;
            // The phone entry and the switch link share one flow.
            case R.id.goto_phone_login:
            case R.id.change_login_type:
                startOneKeyOrPhoneLogin();
                break;
            case R.id.iv_check_bg:
                toggleAgreementCheck();
                break;
            case R.id.goto_weixin_login:
                //微信登陆

                showLoginTip(new OnLoginListener() {
                    @Override
                    public void onLogin() {
                        loginWithWeixin();
                    }
                });
                break;
        }
    }

    /**
     * After consent, the route is chosen as follows. If the unavailable flag is set, the phone
     * page opens. Otherwise the one-key flow starts only when oneKeyConfig is loaded with
     * direct_login_switch 1. For example, a tap before the config request returns finds null and
     * opens the phone page.
     */
    private void startOneKeyOrPhoneLogin() {
        showLoginTip(new OnLoginListener() {
            @Override
            public void onLogin() {
                if (addsAppConstants.oneKeyLoginUnavailable) {
                    addsPageManager.openLoginByPhone(mContext);
                } else {
                    if (oneKeyConfig != null) {
                        if (oneKeyConfig.getDirect_login_switch() == 1) {
                            startOneKeyLogin();
                        } else {
                            addsPageManager.openLoginByPhone(mContext);
                        }
                    } else {
                        addsPageManager.openLoginByPhone(mContext);
                    }
                }
            }
        });
    }

    /**
     * When the checkbox is already ticked, the listener runs at once. Otherwise the consent dialog
     * appears, and agreeing toggles the box (necessarily from unticked to ticked here) before
     * running the listener. The dialog's title links open the same pages as the spans.
     */
    private void showLoginTip(OnLoginListener loginListener) {
        if (isAgreementChecked) {
            if (loginListener != null) {
                loginListener.onLogin();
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
                toggleAgreementCheck();
                if (loginListener != null) {
                    loginListener.onLogin();
                }
            }
        });
    }

    /**
     * Shakes the agreement row using translationX keyframes 0, -15dp, 0, -15dp, 0, -10dp, 0, -5dp,
     * 0 over 500 ms: four leftward jolts of shrinking size that end at rest.
     */
    private void startShakeAnimation() {
        if (loginShakeAnimator != null) {
            loginShakeAnimator.cancel();
        }

        float[] values = {
                0,
                -CommonUtils.dp2px(mContext, 15.0F),
                0,
                -CommonUtils.dp2px(mContext, 15.0F),
                0,
                -CommonUtils.dp2px(mContext, 10.0F),
                0,
                -CommonUtils.dp2px(mContext, 5.0F),
                0
        };

        loginShakeAnimator = ObjectAnimator.ofFloat(
                ll_bottom_service,
                "translationX",
                values
        );
        loginShakeAnimator.setDuration(500);
        loginShakeAnimator.start();
    }

    /**
     * Stops with a toast if WeChat is not installed. Otherwise the platform info map is turned
     * into a JSON token by addsWxUtils.toUserJson and passed to wxLogin. Errors are only logged
     * and cancellation is ignored, so the user stays on this page.
     */
    public void loginWithWeixin() {
        UMShareAPI umShareAPI = UMShareAPI.get(mContext);
        if (!umShareAPI.isInstall(addsLoginActivity.this, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.show(mContext, "您没有安装微信");
            return;
        }

        umShareAPI.getPlatformInfo(addsLoginActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                String wxToken = addsWxUtils.toUserJson(data);
                wxLogin(wxToken);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                LogUtils.logError(t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    /**
     * The checkbox icon and the lead-sentence span both come here, so the flag and the icon always
     * change together. The ticked icon is tinted with the theme color.
     */
    private void toggleAgreementCheck() {
        if (isAgreementChecked) {
            isAgreementChecked = false;
            iv_check_bg.setImageResource(R.drawable.shape_circle_login_check_stroke);
        } else {
            isAgreementChecked = true;
            Drawable drawable = getResources().getDrawable(R.drawable.icon_share_right_selected);
            drawable = CommonUtils.tintDrawable(drawable, AppConfigManager.getInstance().getThemeColor());
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            iv_check_bg.setImageDrawable(drawable);
        }
    }

    //微信登录接口
    private void wxLogin(String wxToken) {
        // The second argument is 1 only for login mode 1 (WeChat only); for example, mode 2 sends
        // 0. The response type then decides the next step: "nomobile" opens the invitation page
        // carrying the WeChat token, "wxloginok" stores the user and finishes, and "needmobile"
        // uses the same rules as the phone entry to choose either one-key binding or the register
        // page. Any other type does nothing after the progress dialog is dismissed.
        showProgressDialog();
        int app_login_mode = AppConfigManager.getInstance().getAppConfig().getApp_login_mode();
        addsRequestManager.wxLogin(wxToken, app_login_mode != 1 ? 0 : 1, new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(final UserEntity userEntity) {
                super.success(userEntity);
                dismissProgressDialog();
                String type = userEntity.getType();
                final String invite_require_code = userEntity.getInvite_require_code();

                switch (type) {
                    case "nomobile":
                        //是否需要手机号
                        addsPageManager.openBindInvitationCode(mContext, "", "", "", invite_require_code + "", wxToken);
                        break;
                    case "wxloginok":
                        //登陆成功
                        UserUpdateManager.updateUser(userEntity);
                        EventBus.getDefault().post(new addsEventBusBean("login"));
                        ReYunManager.getInstance().trackLogin();
                        finish();
                        break;
                    case "needmobile":
                        //需要绑定手机号

                        if (addsAppConstants.oneKeyLoginUnavailable) {
                            addsPageManager.openRegister(mContext, wxToken, userEntity);
                            return;
                        }
                        if (oneKeyConfig != null) {
                            if (oneKeyConfig.getDirect_login_switch() == 1) {
                                // Starts the one-key page in bind mode and keeps the token and
                                // response for handleWxBind.
                                startLoginVerify(wxToken, userEntity);//无密
                            } else {
                                addsPageManager.openRegister(mContext, wxToken, userEntity);//有密
                            }
                        } else {
                            addsPageManager.openRegister(mContext, wxToken, userEntity);//有密
                        }
                        break;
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same exit animation as the back icon.
        overridePendingTransition(0, R.anim.anim_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so UMShareAPI can complete the WeChat authorization callback that returns
        // through this activity.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == LOGIN_REQUEST_CODE) {
            EventBus.getDefault().post(new addsEventBusBean("login"));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page-duration statistics pair onPageStart here with onPageEnd in onPause under the same
        // page name.
        addsStatisticsManager.onPageStart(mContext, "LoginActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing here keeps a progress dialog from lingering when another page, such as the
        // SDK auth page, covers this one.
        dismissProgressDialog();
        addsStatisticsManager.onPageEnd(mContext, "LoginActivity");
    }

    private void initUMVerify() {

        // Both token callbacks run their work through runOnUiThread, so helper calls, toasts and
        // page launches happen on the main thread.
        UMTokenResultListener mTokenListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        umVerifyHelper.hideLoginLoading();
                        Log.e("xxxxxx", "onTokenSuccess:");

                        UMTokenRet umTokenRet = null;
                        try {
                            umTokenRet = JSON.parseObject(s, UMTokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (umTokenRet != null) {
                            // Code "600001" leaves the auth page open and "600000" sends the token
                            // to directLogin, which resolves the number server-side. Any other
                            // code closes the page. JSON that cannot be parsed is logged and
                            // nothing else happens.
                            if (TextUtils.equals("600001", umTokenRet.getCode())) {
                                //获取token失败
                            } else if (TextUtils.equals("600000", umTokenRet.getCode())) {
                                //获取token成功
                                String token = umTokenRet.getToken();
                                //token换手机号
                                directLogin(token);
                            } else {
                                umVerifyHelper.quitLoginPage();
                            }

                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(final String s) {
                Log.e("xxxxxx", "onTokenFailed:" + s);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        umVerifyHelper.hideLoginLoading();
                        try {
                            UMTokenRet json = JSON.parseObject(s, UMTokenRet.class);
                            // "700000" sets the static unavailable flag, which makes later taps
                            // and requestOneKeyConfig skip one-key login for the rest of the
                            // process. Other codes redirect only after a user-started flow: the
                            // phone page in login mode, the register page in bind mode. In every
                            // case, even after a parse error, the auth page is closed afterwards.
                            if (json == null) {
                            } else if (TextUtils.equals("700000", json.getCode())) {
                                addsAppConstants.oneKeyLoginUnavailable = true;
                            } else if (isOneKeyFlowStarted) {
                                if (isLoginMode) {
                                    addsPageManager.openLoginByPhone(mContext);
                                } else {
                                    addsPageManager.openRegister(mContext, pendingWxToken, pendingUserEntity);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        umVerifyHelper.quitLoginPage();
                    }
                });
            }
        };
        // The same listener is passed here and to setAuthListener, so every token result reaches
        // it.
        umVerifyHelper = UMVerifyHelper.getInstance(this, mTokenListener);

        if (oneKeyConfig != null) {
            if (oneKeyConfig.getDirect_login_switch() == 1) {
                // requestOneKeyConfig calls this method only when the switch is 1, so this check
                // repeats that condition. A missing secret is sent as an empty string.
                umVerifyHelper.setAuthSDKInfo(StringUtils.nullToEmpty(oneKeyConfig.getDirect_android_appsecret()));
            }
        }

        umVerifyHelper.checkEnvAvailable(2);

        umVerifyHelper.setAuthListener(mTokenListener);
        //可选配置参数，是否开启debug调试模式
        umVerifyHelper.setLoggerEnable(true);

        int time_out = 5000;
        // Pre-fetches the number within 5000 ms so the auth page opens faster; both outcomes are
        // only logged.
        umVerifyHelper.accelerateLoginPage(time_out, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("xxxxxx", "预取号成功:");
                    }
                });
            }

            @Override
            public void onTokenFailed(String vendor, String info) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("xxxxxx", "预取号失败:");
                    }
                });
            }
        });

        umVerifyHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String viewId, Context context, String jsonObj) {
            }
        });
    }

    private void startOneKeyLogin() {
        // The mode is set before configAuthUi so the button and switch-view texts say login. The
        // token result arrives at the listener set up in initUMVerify, with a 5000 ms timeout.
        isLoginMode = true;
        isOneKeyFlowStarted = true;
        //    设置授权页面
        configAuthUi();
        showProgressDialog();
        if (umVerifyHelper != null) {
            umVerifyHelper.getLoginToken(mContext, 5000);
        }

    }

    /** 授权页面配置界面 */
    private void configAuthUi() {

        // Does nothing until initUMVerify has created the helper.
        if (umVerifyHelper == null) {
            return;
        }

        createSwitchAccountView();

        // Earlier custom views are removed first, so repeated calls do not stack several switch
        // views.
        umVerifyHelper.removeAuthRegisterXmlConfig();
        umVerifyHelper.removeAuthRegisterViewConfig();

        umVerifyHelper.addAuthRegistViewConfig("switch_acc_tv", new UMAuthRegisterViewConfig.Builder()
                .setView(switchAccountView)
                .setRootViewId(0)
                .setCustomInterface(new UMCustomInterface() {
                    // Leaving through the custom view opens the fallback for the current mode: the
                    // phone login page for login, or the register page with the kept WeChat data
                    // for bind. It then closes the auth page.
                    @Override
                    public void onClick(Context context) {
                        if (isLoginMode) {
                            addsPageManager.openLoginByPhone(mContext);
                        } else {
                            addsPageManager.openRegister(mContext, pendingWxToken, pendingUserEntity);
                        }
                        umVerifyHelper.quitLoginPage();
                    }
                })
                .build());

        int screenOrientation;
        // Android 8.0 alone gets SCREEN_ORIENTATION_BEHIND, taking the orientation of the activity
        // below it; every other version is locked to sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // Stacks the SDK page from top to bottom with offsets logo 35, number 138, slogan 180,
        // button 224 and privacy 280; the custom switch view sits at a 340 dp top margin below
        // them. The privacy box starts unticked, the image paths name app drawables, and the SDK's
        // own switch-account entry is hidden because the custom view replaces it.
        UMAuthUIConfig uiConfig = new UMAuthUIConfig.Builder()
                //白色状态栏
                .setStatusBarColor(Color.WHITE)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                .setLightColor(true)
                .setNavColor(Color.WHITE)
                .setNavText("")
                .setNavReturnImgPath("ic_back")
                .setLogoImgPath("ic_launcher")
                .setLogoWidth(68)
                .setLogoHeight(68)
                .setLogoOffsetY(35)
                .setNumberColor(Color.parseColor("#333333"))
                .setNumberSize(26)
                .setNumFieldOffsetY(138)
                .setSloganOffsetY(180)
                .setSloganTextColor(Color.parseColor("#BBBBBB"))
                .setSloganTextSize(13)
                .setLogBtnText(isLoginMode ? "本机号码一键登录" : "本机号码一键绑定")
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnTextSize(15)
                .setLogBtnMarginLeftAndRight(50)
                .setLogBtnBackgroundPath("shape_one_key_login_btn")
                .setLogBtnHeight(42)
                .setLogBtnOffsetY(224)
                .setProtocolGravity(Gravity.LEFT)
                .setProtocolLayoutGravity(Gravity.LEFT)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyOne("《" + CommonUtils.getAppName(mContext) + "用户服务协议》", agreementUrl)
                .setAppPrivacyTwo("《隐私政策》", privacyUrl)
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#2275f7"))
                .setPrivacyOffsetY(280)
                .setPrivacyBefore("我已阅读并同意")
                .setCheckboxHidden(false)
                .setPrivacyState(false)
                .setPrivacyMargin(50)
                .setUncheckedImgPath("shape_circle_login_check_stroke")
                .setCheckedImgPath("checkbox_icon_false")
                .setPrivacyTextSize(12)
                .setSwitchAccHidden(true)
                .setScreenOrientation(screenOrientation)
                .create();

        umVerifyHelper.setAuthUIConfig(uiConfig);
    }

    private void createSwitchAccountView() {
        // A new TextView is made per call with the application context. It is full width minus 60
        // dp on each side, 46 dp tall, and worded for login or bind by isLoginMode.
        switchAccountView = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                CommonUtils.dp2px(this, 46.0F));

        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params.setMargins(CommonUtils.dp2px(this, 60.0F), CommonUtils.dp2px(this, 340.0F), CommonUtils.dp2px(this, 60.0F), 0);
        switchAccountView.setText(isLoginMode ? "其他手机号登录" : "其他手机号绑定");
        switchAccountView.setTextColor(0xff2275f7);
        switchAccountView.setGravity(Gravity.CENTER);
        switchAccountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        switchAccountView.setLayoutParams(params);

        switchAccountView.getPaint().setFakeBoldText(true);
    }

    /** 获取一键登录设置 */
    private void requestOneKeyConfig() {
        // With one-key login already flagged unavailable, the request is skipped and an empty
        // CfgBean stands in, so umVerifyHelper is never created on this path.
        if (addsAppConstants.oneKeyLoginUnavailable) {
            oneKeyConfig = new addsOneKeyConfigEntity.CfgBean();
            return;
        }

        addsRequestManager.oneKeyConfig(new SimpleHttpCallback<addsOneKeyConfigEntity>(mContext) {
            @Override
            public void success(addsOneKeyConfigEntity addsOneKeyConfigEntity) {
                super.success(addsOneKeyConfigEntity);
                // The helper is created only once the server reports direct_login_switch 1. A
                // failed request leaves oneKeyConfig null, so phone taps fall back to the phone
                // page.
                oneKeyConfig = addsOneKeyConfigEntity.getCfg();

                if (oneKeyConfig != null) {
                    if (oneKeyConfig.getDirect_login_switch() == 1) {
                        initUMVerify();
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    private void requestH5Hosts() {
        addsWebUrlHostUtils.getH5Host(mContext, new BaseWebUrlHostUtils.GetH5HostListener() {
            @Override
            public void onGetHost(String webHost, String xid) {
                // Both URLs share one fixed page and differ only in the type parameter, giving
                // host + "?xid=" + xid + "&type=agreement" and the same with "&type=privacy".
                String host = "https://h5.sample-host.example/page/nativeProtocol/index.html";
                agreementUrl = host + "?xid=" + xid + "&type=agreement";
                privacyUrl = host + "?xid=" + xid + "&type=privacy";
            }
        });
    }

    private void directLogin(String token) {
        showProgressDialog();
        // A null token is sent as an empty string. On success the loading state is cleared and
        // isLoginMode picks the next step; on error the message is shown and the auth page stays
        // open.
        addsRequestManager.directLogin(StringUtils.nullToEmpty(token), new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity userEntity) {
                super.success(userEntity);
                if (umVerifyHelper != null) {
                    umVerifyHelper.hideLoginLoading();
                }

                dismissProgressDialog();
                if (isLoginMode) {
                    handleExistingUser(userEntity);
                } else {
                    handleWxBind(userEntity);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
                if (umVerifyHelper != null) {
                    umVerifyHelper.hideLoginLoading();
                }
                dismissProgressDialog();
            }
        });
    }

    private void handleExistingUser(UserEntity userEntity) {
        // Exist "1" means the number already has an account: store the user, close the auth page
        // and finish. Otherwise, with mobile registration switched on, the registration rules are
        // fetched; with it off, the auth page closes and a dialog tells the user to log in with
        // WeChat first, and both its buttons do nothing.
        if (TextUtils.equals(userEntity.getExist(), "1")) {
            //手机号已在系统中注册
            UserUpdateManager.updateUser(userEntity);
            EventBus.getDefault().post(new addsEventBusBean("login"));
            if (umVerifyHelper != null) {
                umVerifyHelper.quitLoginPage();
            }
            ReYunManager.getInstance().trackLogin();
            finish();
            return;
        }

        String mobile = userEntity.getMobile();
        if (AppConfigManager.getInstance().getAppConfig().getMobile_reg_switch() == 1) {
            checkPhoneRegister(mobile);
        } else {
            if (umVerifyHelper != null) {
                umVerifyHelper.quitLoginPage();
            }
            addsDialogManager.getInstance(mContext).showConfirmDialog("提示", "您的手机号尚未注册，请先用微信登录", "", "确定", new addsDialogManager.OnClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {

                }
            });
        }
    }

    /**
     * Shares its progress dialog with registerByPhone, which shows none of its own. Invite method
     * "1" registers directly: registerByPhone in login mode, or wxBindPhone(1, mobile, false) in
     * bind mode. Any other method opens the invitation-code page with the number, and in bind mode
     * also the WeChat token, then closes the auth page. A null cfg ends the flow after the dialog
     * is dismissed.
     */
    private void checkPhoneRegister(final String mobile) {
        showProgressDialog();
        addsRequestManager.registerConfig(new SimpleHttpCallback<addsRegisterConfigEntity>(mContext) {
            @Override
            public void success(addsRegisterConfigEntity addsRegisterConfigEntity) {
                super.success(addsRegisterConfigEntity);
                dismissProgressDialog();
                addsRegisterConfigEntity.Cfg cfg = addsRegisterConfigEntity.getCfg();
                if (cfg != null) {
                    String invite_require_code = cfg.getInvite_require_code();
                    String invite_method = cfg.getInvite_method();

                    if (TextUtils.equals("1", invite_method)) {
                        // 进入直接注册的页面
                        if (isLoginMode) {
                            registerByPhone(mobile);
                        } else {
                            wxBindPhone(1, mobile, false);
                        }
                    } else {
                        if (isLoginMode) {
                            addsPageManager.openBindInvitationCodeOfType(mContext, 1, mobile, getCountryCode(), "", invite_require_code, null);
                        } else {
                            addsPageManager.openBindInvitationCode(mContext, mobile, getCountryCode(), "", invite_require_code, pendingWxToken);
                        }
                        if (umVerifyHelper != null) {
                            umVerifyHelper.quitLoginPage();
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

    private void registerByPhone(final String mobile) {
        // Registers with the Base64-encoded number, the fixed country code and empty optional
        // fields. Success posts both "login" and "REGISTER" before finishing.
        addsRequestManager.register(1, getCountryCode(), Base64Utils.encode(mobile), "", "", "", "0", new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity userEntity) {
                super.success(userEntity);
                dismissProgressDialog();
                UserUpdateManager.updateUser(userEntity);

                EventBus.getDefault().post(new addsEventBusBean("login"));
                EventBus.getDefault().post(new addsEventBusBean("REGISTER"));
                if (umVerifyHelper != null) {
                    umVerifyHelper.quitLoginPage();
                }
                ReYunManager.getInstance().trackRegister();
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

    /**
     * Bind-mode counterpart of startOneKeyLogin. The WeChat data must be stored before
     * configAuthUi and the token request, because the texts, fallbacks and handleWxBind all read
     * it.
     */
    private void startLoginVerify(String wxToken, UserEntity userEntity) {
        isLoginMode = false;
        pendingWxToken = wxToken;
        pendingUserEntity = userEntity;
        isOneKeyFlowStarted = true;

        configAuthUi();
        showProgressDialog();

        if (umVerifyHelper != null) {
            umVerifyHelper.getLoginToken(mContext, 5000);
        }
    }

    /**
     * Let W be the stored WeChat response's exist flag, P this number's exist flag and B its
     * wx_bind. W=1,P=1 stops with a toast, as does P=1,B=1. W=1,P=0 calls wxBindPhone(0, mobile,
     * true), and P=1,B=0 calls wxBindPhone(1, mobile, true). Anything else, such as W=0,P=0 or P=1
     * with no userinfo, goes through checkPhoneRegister.
     */
    private void handleWxBind(UserEntity userEntity) {
        if (TextUtils.equals("1", pendingUserEntity.getExist()) && TextUtils.equals("1", userEntity.getExist())) {
            ToastUtils.show(mContext, "该手机号已经注册，请更换手机号");
            return;
        }

        if (TextUtils.equals("1", userEntity.getExist()) && userEntity.getUserinfo() != null && TextUtils.equals("1", userEntity.getUserinfo().getWx_bind())) {
            ToastUtils.show(mContext, "该手机账号已被绑定，请更换其他账号");
            return;
        }

        String mobile = userEntity.getMobile();
        if (TextUtils.equals("1", pendingUserEntity.getExist()) && TextUtils.equals("0", userEntity.getExist())) {
            wxBindPhone(0, userEntity.getMobile(), true);
        } else if (TextUtils.equals("1", userEntity.getExist()) && userEntity.getUserinfo() != null && TextUtils.equals("0", userEntity.getUserinfo().getWx_bind())) {
            wxBindPhone(1, userEntity.getMobile(), true);
        } else {
            checkPhoneRegister(mobile);
        }
    }

    private void wxBindPhone(int action, String mobile, final boolean isRegisterAction) {
        showProgressDialog();
        // smsType is the opposite of action: action 1 sends 0, and action 0 sends 1.
        int smsType = (action == 1) ? 0 : 1;
        addsRequestManager.wxBindPhone(getCountryCode(), pendingWxToken, Base64Utils.encode(mobile), "", "", action, smsType,
                new SimpleHttpCallback<UserEntity>(mContext) {
                    @Override
                    public void success(UserEntity userEntity) {
                        if (umVerifyHelper != null) {
                            umVerifyHelper.quitLoginPage();
                        }

                        dismissProgressDialog();
                        ToastUtils.show(mContext, "绑定成功");
                        UserUpdateManager.updateUser(userEntity);
                        // A call with isRegisterAction false is tracked as a register and true as
                        // a login. RESULT_OK lets a calling activity see that the bind succeeded.
                        if (!isRegisterAction) {
                            ReYunManager.getInstance().trackRegister();
                        } else {
                            ReYunManager.getInstance().trackLogin();
                        }
                        EventBus.getDefault().post(new addsEventBusBean("login"));
                        EventBus.getDefault().post(new addsEventBusBean("REGISTER"));
                        setResult(RESULT_OK);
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

    /** 加载登陆页面元素 */
    private void loadLoginConfig() {
        // The login config is looked up with the package name as key; a null result keeps the
        // layout's own background, logo, slogan and icon.
        addsLoginCfgEntity loginCfg = AppConfigManager.getInstance().getLoginCfg("com.norviro.app");
        if (loginCfg != null) {

            //背景
            ImageLoader.loadImage(mContext, iv_login_bg, StringUtils.nullToEmpty(loginCfg.getLogin_bg_image()));
            //logo显示状态，0为隐藏
            iv_login_change.setVisibility(TextUtils.equals(loginCfg.getLogin_logo_switch(), "0") ? View.INVISIBLE : View.VISIBLE);
            //副标题
            tv_login_des.setText(StringUtils.nullToEmpty(loginCfg.getLogin_slogan()));
            //副标题颜色
            tv_login_des.setTextColor(ColorUtils.parseColorWithDefault(loginCfg.getLogin_desc_color(), ColorUtils.parseColor("#444444")));

            //关闭按钮颜色
            Drawable mDrawable = getResources().getDrawable(R.drawable.addsic_close);
            mDrawable = CommonUtils.tintDrawable(mDrawable, ColorUtils.parseColorWithDefault(loginCfg.getLogin_return_arrow_color(), ColorUtils.parseColor("#444444")));
            mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
            iv_back.setImageDrawable(mDrawable);
        }
    }

    private void initAllViews() {
        initViewsStub();
        initListenersStub();
        initDataStub();
        initEventsStub();
        initExtraStub();
        initStubA();
        initStubB();
        initStubC();
        initStubD();
        initStubE();
        initStubF();
        initStubG();
        initStubH();
    }

    private void initViewsStub() {
    }

    private void initListenersStub() {
    }

    private void initDataStub() {
    }

    private void initEventsStub() {
    }

    private void initExtraStub() {
    }

    private void initStubA() {
    }

    private void initStubB() {
    }

    private void initStubC() {
    }

    private void initStubD() {
    }

    private void initStubE() {
    }

    private void initStubF() {
    }

    private void initStubG() {
    }

    private void initStubH() {
    }

    /**
     * Every registration and bind request here sends this fixed country code.
     */
    private String getCountryCode() {
        return "CN";
    }

}
