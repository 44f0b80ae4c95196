/*
 * Invitation-code step of sign-up: the user types or scans a code, sees whose code it is, then
 * submits it to finish registration or a weixinInfo binding. Each edit cancels and re-posts a
 * delayed message on handler, so loadInvitationPerson runs once typing pauses for one second, and
 * its result enables submit and shows the inviter. A scan goes through CaptureActivity and
 * loadInviteCode, which fills the field and so reaches the same lookup. Submitting, or skipping
 * with an empty code, calls registerWithCode when weixinInfo is empty and bindWeixinPhone
 * otherwise. Each success updates the stored user, posts login and REGISTER events and finishes
 * with RESULT_OK.
 */
package com.norviro.app.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.ReYunManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.Base64Utils;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.user.addsInvitationPersonInfoEntity;
import com.norviro.app.manager.UserUpdateManager;
import com.norviro.app.manager.addsRequestManager;
import com.zxing.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定邀请码
 */
public class addsBindInvitationCodeActivity extends BaseActivity {

    /**
     * This is the page name reported to the statistics manager in onResume and onPause.
     */
    private static final String TAG = "BindInvitationCodeActivity";

    //扫码请求码
    private static final int REQ_CODE = 0;
    /**
     * This is the key under which the scanner result carries the decoded text.
     */
    private static final String EXTRA_CODED_CONTENT = "codedContent";
    private static final String EXTRA_CODED_BITMAP = "codedBitmap";
    /**
     * The value is read into type and passed unchanged as the first argument of the register
     * request.
     */
    public static final String EXTRA_TYPE = "TYPE";

    public static final String EXTRA_USER_PHONE = "user_phone";
    public static final String EXTRA_USER_ISO = "user_iso";
    public static final String EXTRA_USER_SMS_CODE = "user_sms_code";
    /**
     * Only when this extra is exactly "0" is the skip button tv_step made visible.
     */
    public static final String EXTRA_INVITE_REQUIRE_CODE = "invite_require_code";
    /**
     * A non-empty value switches both submit and skip from registration to binding.
     */
    public static final String EXTRA_WEIXIN_INFO = "userWeixinInfo";

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.et_invitation_code)
    EditText et_invitation_code;
    @BindView(R.id.bind_invitation_code_login)
    TextView bindInvitationCodeLogin;
    @BindView(R.id.invita_person_layout)
    View invita_person_layout;
    @BindView(R.id.invita_person_photo)
    ImageView invita_person_photo;
    @BindView(R.id.invita_person_name)
    TextView invita_person_name;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_invite_code_tip)
    TextView tv_invite_code_tip;
    @BindView(R.id.tv_step)
    TextView tvStep;

    private int type;

    String phone;
    String iso;
    String smsCode;
    String inviteRequireCode;
    String weixinInfo;

    /**
     * The handler is created on the main thread, so lookups run there. A message with what 1
     * carries the text to look up in obj.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Log.d("Handler-0000", "---------------------");
                loadInvitationPerson((String) msg.obj);
            }
        }
    };

    private void initSteps() {
        initStepOne();
        initStepTwo();
        initStepThree();
        initStepFour();
    }

    private void initStepOne() {
    }

    private void initStepTwo() {
    }

    private void initStepThree() {
    }

    private void initStepFour() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_bind_invitation_code;
    }

    @Override
    protected boolean isShowClip() {
        return false;
    }

    @Override
    protected void initView() {
        // Missing string extras leave these fields null, and a null phone sends bindWeixinPhone
        // down the code-only binding path.
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        phone = getIntent().getStringExtra(EXTRA_USER_PHONE);
        iso = getIntent().getStringExtra(EXTRA_USER_ISO);
        smsCode = getIntent().getStringExtra(EXTRA_USER_SMS_CODE);
        inviteRequireCode = getIntent().getStringExtra(EXTRA_INVITE_REQUIRE_CODE);
        weixinInfo = getIntent().getStringExtra(EXTRA_WEIXIN_INFO);

        titleBar.setFinishActivity(this);

        if (TextUtils.equals("0", inviteRequireCode)) {
            tvStep.setVisibility(View.VISIBLE);
        }

        et_invitation_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancels any lookup still pending, so only the text left after a one-second pause
                // is looked up. For example, typing "A" then "B" within a second drops the "A"
                // message and looks up "AB" one second after the last key.
                handler.removeCallbacksAndMessages(null);

                if (s.toString().length() > 0) {
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.obj = s.toString();
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    // Empty text schedules nothing, and it immediately disables submit and hides
                    // the inviter card.
                    bindInvitationCodeLogin.setEnabled(false);
                    invita_person_layout.setVisibility(View.GONE);
                }
            }
        });

        // The config text takes the form text@colour. For "Enter code@#333333", "Enter code"
        // becomes the tip and "#333333" goes to parseColorWithDefault with #666666 as the default.
        // A value with no @ is shown whole in the current colour.
        String tipContent = AppConfigManager.getInstance().getAppConfig().getDz_invitePage_text();
        if (TextUtils.isEmpty(tipContent)) {
            tv_invite_code_tip.setVisibility(View.GONE);
        } else {
            tv_invite_code_tip.setVisibility(View.VISIBLE);
            try {
                String[] strings = tipContent.split("@");
                if (strings.length > 0) {
                    tv_invite_code_tip.setText(StringUtils.nullToEmpty(strings[0]));
                    if (strings.length > 1) {
                        tv_invite_code_tip.setTextColor(ColorUtils.parseColorWithDefault(strings[1], ColorUtils.parseColor("#666666")));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                tv_invite_code_tip.setVisibility(View.GONE);
            }
        }

        initSteps();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.bind_invitation_code_login, R.id.iv_scan_qr_code, R.id.tv_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_invitation_code_login:
                // This shares the 2-second gate with tv_step, so neither can send a second request
                // within 2 s of an accepted click.
                if (checkClickInterval()) {
                    if (TextUtils.isEmpty(weixinInfo)) {
                        String invitationCode = et_invitation_code.getText().toString();
                        // An empty code is refused here with a toast; only tv_step submits an
                        // empty code.
                        if (TextUtils.isEmpty(invitationCode)) {
                            ToastUtils.show(mContext, "请输入邀请码");
                            return;
                        }

                        registerWithCode(invitationCode);
                    } else {
                        String invitationCode = et_invitation_code.getText().toString();
                        if (TextUtils.isEmpty(invitationCode)) {
                            ToastUtils.show(mContext, "请输入邀请码");
                            return;
                        }

                        bindWeixinPhone(invitationCode);
                    }
                }

                break;
            case R.id.iv_scan_qr_code:
                // The scanner opens only after camera permission is granted, and its result comes
                // back to onActivityResult under REQ_CODE.
                getPermissionManager().requestCameraPermission(new addsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(addsBindInvitationCodeActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, REQ_CODE);
                    }
                });
                break;
            case R.id.tv_step:
                if (checkClickInterval()) {
                    if (TextUtils.isEmpty(weixinInfo)) {
                        // Skipping submits an empty invitation code through the same request that
                        // a typed code uses.
                        registerWithCode("");
                    } else {
                        bindWeixinPhone("");
                    }
                }

                break;
        }
    }

    /**
     * The phone number is Base64-encoded before sending. The progress dialog opened here is
     * dismissed on both success and error.
     */
    private void registerWithCode(String invitaCode) {
        showProgressDialog();
        addsRequestManager.register(type, iso, Base64Utils.encode(phone),
                invitaCode, "", smsCode, "0", new SimpleHttpCallback<UserEntity>(mContext) {
                    @Override
                    public void success(UserEntity userEntity) {
                        super.success(userEntity);
                        dismissProgressDialog();
                        // Each success path runs the same closing steps: update the user, post
                        // "login" and "REGISTER", track the registration, and return RESULT_OK.
                        UserUpdateManager.updateUser(userEntity);

                        EventBus.getDefault().post(new addsEventBusBean("login"));
                        EventBus.getDefault().post(new addsEventBusBean("REGISTER"));
                        ReYunManager.getInstance().trackRegister();

                        setResult(RESULT_OK);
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
     * Sends the scanned content to the server and writes the returned invite code into the field.
     * That setText fires the TextWatcher, so the inviter lookup follows a second later. A null
     * code becomes an empty string, which disables submit instead.
     */
    private void loadInviteCode(String code) {
        addsRequestManager.invitationCode(code, "", new SimpleHttpCallback<addsInvitationPersonInfoEntity>(mContext) {
            @Override
            public void success(addsInvitationPersonInfoEntity invitationPersonInfoEntity) {
                super.success(invitationPersonInfoEntity);
                String inviteCode = StringUtils.nullToEmpty(invitationPersonInfoEntity.getInvite_code());

                et_invitation_code.setText(inviteCode);
                // Moves the cursor to the end of the inserted code.
                et_invitation_code.setSelection(inviteCode.length());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void loadInvitationPerson(String invitationCode) {
        // The spinner stays visible until either callback hides it.
        progressBar.setVisibility(View.VISIBLE);
        addsRequestManager.invitationPersonInfo(invitationCode, new SimpleHttpCallback<addsInvitationPersonInfoEntity>(mContext) {
            @Override
            public void success(addsInvitationPersonInfoEntity personInfoEntity) {
                super.success(personInfoEntity);
                progressBar.setVisibility(View.INVISIBLE);

                bindInvitationCodeLogin.setEnabled(true);
                invita_person_layout.setVisibility(View.VISIBLE);

                ImageLoader.loadCircleImage(mContext, invita_person_photo, personInfoEntity.getAvatar(), R.drawable.addsicon_user_photo_default);
                invita_person_name.setText(StringUtils.nullToEmpty(personInfoEntity.getNickname()));
            }

            @Override
            public void error(int code, String msg) {
                // This error handler shows no toast: a bad code only hides the card and keeps
                // submit disabled.
                progressBar.setVisibility(View.INVISIBLE);

                bindInvitationCodeLogin.setEnabled(false);
                invita_person_layout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * With a phone number, the account is bound to that phone, sending the Base64 phone, SMS code
     * and invitation code with the fixed flags 1 and 0. This path shows no progress dialog.
     */
    private void bindWeixinPhone(String code) {
        // 绑定手机
        if (!TextUtils.isEmpty(phone)) {
            addsRequestManager.wxBindPhone(iso, weixinInfo, Base64Utils.encode(phone), smsCode, code, 1, 0,
                    new SimpleHttpCallback<UserEntity>(mContext) {
                @Override
                public void success(UserEntity userEntity) {

                    ToastUtils.show(mContext, "绑定成功");

                    UserUpdateManager.updateUser(userEntity);

                    EventBus.getDefault().post(new addsEventBusBean("login"));
                    EventBus.getDefault().post(new addsEventBusBean("REGISTER"));
                    ReYunManager.getInstance().trackRegister();

                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    ToastUtils.show(mContext, msg);
                }
            });
        } else {
            // 绑定邀请码
            bindWeixinInviteCode(code);
        }
    }

    /**
     * Binds only the invitation code to the weixinInfo account; this path is used when no phone
     * was passed in.
     */
    private void bindWeixinInviteCode(String code) {
        addsRequestManager.wxbindinvitecode(weixinInfo, code, new SimpleHttpCallback<UserEntity>(mContext) {
            @Override
            public void success(UserEntity userEntity) {
                ToastUtils.show(mContext, "绑定成功");

                UserUpdateManager.updateUser(userEntity);

                EventBus.getDefault().post(new addsEventBusBean("login"));
                EventBus.getDefault().post(new addsEventBusBean("REGISTER"));
                ReYunManager.getInstance().trackRegister();

                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with non-empty text triggers a code lookup. A cancelled or empty
        // scan leaves the field unchanged.
        if (requestCode == REQ_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String resultString = data.getStringExtra(EXTRA_CODED_CONTENT);
                    if (!TextUtils.isEmpty(resultString)) {
                        loadInviteCode(resultString);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is paired with onPageEnd in onPause, so each visible period is reported under TAG.
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }

    /**
     * The value starts at 0, so the first click passes the gate.
     */
    private long lastClickTime = 0L;

    // 2s内不能重复点击
    private boolean checkClickInterval() {
        long currentClickTime = System.currentTimeMillis();

        if ((currentClickTime - lastClickTime) > 2000L) {
            lastClickTime = currentClickTime;
            return true;
        }

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers once the base class has set up the
        // activity.
        ButterKnife.bind(this);
    }
}
