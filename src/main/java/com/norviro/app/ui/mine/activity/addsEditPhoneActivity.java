/*
 * Lets a user bind a phone number to the account or replace the one already on it, with one screen
 * serving both. The INTENT_SOURCE_TYPE extra sets the mode once in initView. isBindMode then
 * steers the title, the button text, the SMS code type and which submit request runs. Typing
 * drives button state: a valid phone enables the SMS button, and a code of four or more characters
 * enables the submit button. A country returned from the picker through onActivityResult supplies
 * the country code for both requests, and on success the cached user's mobile is updated and the
 * screen closes.
 */
package com.norviro.app.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.act.addsBaseEditPhoneActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.UserEntity;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.Base64Utils;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TimeButton;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.comm.addsCountryEntity;
import com.norviro.app.entity.user.addsSmsCodeEntity;
import com.norviro.app.manager.UserUpdateManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.widget.addsSimpleTextWatcher;

/**
 * Registered as an ARouter route, so other pages open it by this path, and the caller picks the
 * mode through the INTENT_SOURCE_TYPE extra.
 */
@Route(path = "/android/BindPhonePage")
public class addsEditPhoneActivity extends addsBaseEditPhoneActivity {

    private static final String TAG = "EditPhoneActivity";

    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.phone_login_choose_country_code)
    TextView phoneLoginChooseCountryCode;
    @BindView(R.id.phone_login_et_phone)
    EditText phoneLoginEtPhone;
    @BindView(R.id.phone_login_et_sms_code)
    EditText phoneLoginEtSmsCode;
    @BindView(R.id.timeBtn_get_sms_code)
    TimeButton timeBtnGetSmsCode;
    /**
     * Request code for the country picker. onActivityResult accepts a result only when it carries
     * this same value, and both sides read this one constant.
     */
    private static final int REQUEST_CODE_CHOOSE_COUNTRY = 121;


    /**
     * Country chosen in the picker, or null until one comes back. While it is null, getCountryCode
     * falls back to "CN".
     */
    addsCountryEntity.CountryInfo countryInfo;
    /**
     * Mode read from the launching intent. A value of 0, which is also the default when the extra
     * is missing, means bind mode, and any other value means change mode.
     */
    private int sourceType;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_edit_phone;
    }


    @Override
    protected void initData() {
        // Keeps the SMS button in step with the phone field: a number that
        // StringUtils.isValidPhone accepts enables it, and anything else disables it.
        phoneLoginEtPhone.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (StringUtils.isValidPhone(editable.toString())) {
                    // A valid number does not enable the button while its status is 1, so editing
                    // the phone leaves its enabled state alone in that status.
                    if (timeBtnGetSmsCode.getStatus() != 1) {
                        timeBtnGetSmsCode.setEnabled(true);
                    }

                } else {
                    timeBtnGetSmsCode.setEnabled(false);
                }
            }
        });

        phoneLoginEtSmsCode.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Only length is checked here. For example, "123" keeps the submit button disabled
                // and "1234" enables it, and whether the code is right is left to the request.
                if (editable.length() >= 4) {
                    tvEdit.setEnabled(true);
                } else {
                    tvEdit.setEnabled(false);
                }
            }
        });
    }

    /**
     * Sets up the title bar. The back arrow hides the soft keyboard first and then finishes, the
     * same order the success paths use.
     */
    protected TitleBar initTitleBar(String title) {
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle(title);
        titleBar.getBackView().setVisibility(View.VISIBLE);
        titleBar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(mContext);
                finish();
            }
        });
        return titleBar;
    }

    @Override
    protected void initView() {

        // Read before the title and button text are set, because both depend on isBindMode.
        sourceType = getIntent().getIntExtra("INTENT_SOURCE_TYPE", 0);

        setStatusBarMode(1);

        // The title reads "bind phone number" or "change phone number", and the submit button
        // reads "confirm binding" or "confirm change", depending on the mode.
        initTitleBar(isBindMode() ? "绑定手机号" : "修改手机号");
        tvEdit.setText(isBindMode() ? "确认绑定" : "确认修改");

        initSections();
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {
        String phone = phoneLoginEtPhone.getText().toString().trim();
        // The empty check runs before the format check, so each case gets its own message.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(mContext, "请填写手机号");
            return;
        }
        if (!StringUtils.isValidPhone(phone)) {
            ToastUtils.show(mContext, "手机号格式不正确");
            return;
        }
        showProgressDialog();
        // The phone number goes through Base64Utils.encode before sending. The SMS type follows
        // the mode: "wxbindmobile" when binding and "changemobile" when changing.
        addsRequestManager.getSmsCode(getCountryCode(), Base64Utils.encode(phone), isBindMode() ? "wxbindmobile" : "changemobile", new SimpleHttpCallback<addsSmsCodeEntity>(mContext) {
            @Override
            public void success(addsSmsCodeEntity saleReportEntity) {
                super.success(saleReportEntity);
                dismissProgressDialog();
                // The TimeButton is started only after the request succeeds, so a failed send
                // leaves it unstarted.
                timeBtnGetSmsCode.start();
                ToastUtils.show(addsEditPhoneActivity.this.mContext, saleReportEntity.getRsp_msg());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                // Every failure path closes the progress dialog before showing the message;
                // without that, the dialog would stay on screen.
                ToastUtils.show(context, msg);
            }
        });
    }


    /**
     * 确认绑定手机号
     */
    private void bindPhone() {
        final String phone = phoneLoginEtPhone.getText().toString().trim();
        final String smsCode = phoneLoginEtSmsCode.getText().toString().trim();

        // Only emptiness is checked here, not phone format or code length. A number edited after
        // the code was sent is therefore submitted as typed.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(smsCode)) {
            ToastUtils.show(mContext, "请填写内容");
            return;
        }
        showProgressDialog();
        // Sent with the same getCountryCode value and the same Base64Utils.encode form as the SMS
        // request.
        addsRequestManager.bindMobile(getCountryCode(), Base64Utils.encode(phone), smsCode, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity BaseEntity) {
                super.success(BaseEntity);
                dismissProgressDialog();
                KeyboardUtils.hideSoftInput(context);
                // The cached user gets the plain, unencoded number, and
                // UserUpdateManager.updateUser then takes the updated entity.
                UserEntity userEntity = UserManager.getInstance().getUserEntity();
                UserEntity.UserInfo userInfo = userEntity.getUserinfo();
                userInfo.setMobile(phone);
                userEntity.setUserinfo(userInfo);
                UserUpdateManager.updateUser(userEntity);
                ToastUtils.show(addsEditPhoneActivity.this.mContext, BaseEntity.getRsp_msg());
                // RESULT_OK is set only in bind mode, so a caller that started this screen for a
                // result can tell the binding succeeded.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(context, msg);
            }
        });
    }


    /**
     * 确认修改手机号
     */
    private void changePhone() {
        final String phone = phoneLoginEtPhone.getText().toString().trim();
        final String smsCode = phoneLoginEtSmsCode.getText().toString().trim();

        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(smsCode)) {
            ToastUtils.show(mContext, "请填写内容");
            return;
        }
        showProgressDialog();
        // Same flow as bindPhone, but it sends the changemobile request.
        addsRequestManager.changemobile(getCountryCode(), Base64Utils.encode(phone), smsCode, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity BaseEntity) {
                super.success(BaseEntity);
                dismissProgressDialog();
                KeyboardUtils.hideSoftInput(context);
                UserEntity userEntity = UserManager.getInstance().getUserEntity();
                UserEntity.UserInfo userInfo = userEntity.getUserinfo();
                userInfo.setMobile(phone);
                userEntity.setUserinfo(userInfo);
                UserUpdateManager.updateUser(userEntity);
                ToastUtils.show(addsEditPhoneActivity.this.mContext, BaseEntity.getRsp_msg());
                // Unlike bindPhone, this finishes without setResult, so a caller waiting for a
                // result gets the default RESULT_CANCELED.
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(context, msg);
            }
        });
    }


    /**
     * Bind mode is the default, and only a non-zero INTENT_SOURCE_TYPE switches to change mode.
     */
    private boolean isBindMode() {
        return sourceType == 0;
    }


    /**
     * One handler serves the three clickable views wired by the generated binding, and each case
     * matches by view id.
     */
    @OnClick({R.id.phone_login_choose_country_code, R.id.timeBtn_get_sms_code, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_login_choose_country_code:
                // When the app config's area type is 1, the picker is not opened and the shown
                // code stays as it is.
                if (AppConfigManager.getInstance().getAppConfig().getArea_type() == 1) {
                    return;
                }
                // Opened for a result, and the choice comes back in onActivityResult under
                // REQUEST_CODE_CHOOSE_COUNTRY.
                addsPageManager.openChooseCountry(mContext, REQUEST_CODE_CHOOSE_COUNTRY);
                break;
            case R.id.timeBtn_get_sms_code:
                sendSmsCode();
                break;
            case R.id.tv_edit:
                // The submit button sends a different request depending on the mode, but both read
                // the same two fields.
                if (isBindMode()) {
                    bindPhone();
                } else {
                    changePhone();
                }
                break;
        }
    }


    /**
     * Returns the picked country's getShor value. It returns "CN" when no country has been chosen
     * or the picker returned nothing usable.
     */
    private String getCountryCode() {
        if (countryInfo != null) {
            return countryInfo.getShor();
        }
        return "CN";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks, and a missing intent or extra are all ignored, so
        // an earlier choice survives backing out of the picker.
        if (requestCode == REQUEST_CODE_CHOOSE_COUNTRY && resultCode == RESULT_OK) {
            if (data != null) {
                countryInfo = data.getParcelableExtra("COUNTRY_INFO");
                if (countryInfo != null) {
                    // The label shows the region id with a plus sign; for example, a regionid of
                    // 44 shows "+44". The value sent in requests is the getShor code, not this
                    // label.
                    phoneLoginChooseCountryCode.setText("+" + countryInfo.getRegionid());
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and page end use the same name, "EditPhoneActivity", which pairs the onResume
        // and onPause calls in the statistics.
        addsStatisticsManager.onPageStart(mContext, "EditPhoneActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, "EditPhoneActivity");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and attaches the click handlers through the
        // generated addsEditPhoneActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    private void initSections() {
        initSection1();
        initSection2();
        initSection3();
        initSection4();
        initSection5();
        initSection6();
        initSection7();
        initSection8();
        initSection9();
        initSection10();
    }


    private void initSection1() {
    }


    private void initSection2() {
    }


    private void initSection3() {
    }


    private void initSection4() {
    }


    private void initSection5() {
    }


    private void initSection6() {
    }


    private void initSection7() {
    }


    private void initSection8() {
    }


    private void initSection9() {
    }


    private void initSection10() {
    }

}
