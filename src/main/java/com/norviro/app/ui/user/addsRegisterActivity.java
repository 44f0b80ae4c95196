/*
 * Lets the user enter a phone number, checks it with the server and asks for an SMS code before
 * opening the code-entry page, carrying along the WeChat login info it was given. Typing enables
 * the next button only for a valid number. A click runs checkPhoneRegistered, whose success
 * callback calls requestSmsCode, whose own success opens the next page with the phone, WeChat
 * info, country and user entity. The country comes from a picker started with request code 121 and
 * falls back to CN/86 until one is picked. A RESULT_OK answer to request code 111 closes this
 * screen with RESULT_OK too.
 */
package com.norviro.app.ui.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.UserEntity;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.Base64Utils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.comm.addsCountryEntity;
import com.norviro.app.entity.user.addsSmsCodeEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;

/**
 * 手机号注册
 */
public class addsRegisterActivity extends BaseActivity {

    private static final String PAGE_NAME = "RegisterActivity";

    /**
     * Intent keys read in initView: one holds a string of WeChat login info, the other a
     * serialized UserEntity.
     */
    public static final String EXTRA_USER_WX_INFO = "user_wx_info";
    public static final String EXTRA_USER_ENTITY = "UserEntity";

    //微信登录信息
    private String wxInfo = "";
    /**
     * Filled from the intent in initView, or replaced by an empty UserEntity, so it is not null
     * afterwards. Its exist flag is compared with the server's flag in checkPhoneRegistered.
     */
    UserEntity userEntity;
    //国家信息
    addsCountryEntity.CountryInfo countryInfo;

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.phone_login_choose_country_code)
    TextView phoneLoginChooseCountryCode;
    @BindView(R.id.phone_login_et_phone)
    EditText etPhone;
    @BindView(R.id.tv_goto_register)
    TextView tvGotoRegister;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_register;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        titleBar.setLeftImgRes(R.drawable.addsic_close);
        titleBar.setFinishActivity(this);

        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        // The value is passed on unchanged to the SMS code page.
        wxInfo = getIntent().getStringExtra(EXTRA_USER_WX_INFO);

        userEntity = (UserEntity) getIntent().getSerializableExtra(EXTRA_USER_ENTITY);
        if(userEntity == null) userEntity = new UserEntity();

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Evaluated on the trimmed text after every edit, so the next button is enabled
                // exactly while the number passes isValidPhone.
                if (StringUtils.isValidPhone(s.toString().trim()))
                    tvGotoRegister.setEnabled(true);
                else tvGotoRegister.setEnabled(false);
            }
        });

        initSubModules();
    }

    @OnClick({R.id.phone_login_choose_country_code, R.id.tv_goto_register})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.phone_login_choose_country_code:
                // When the app config's area type is 1, the picker is not opened and the country
                // stays at its current value.
                if(AppConfigManager.getInstance().getAppConfig().getArea_type() == 1) return;
                // Request code 121 is matched in onActivityResult to read the chosen country.
                addsPageManager.openChooseCountry(mContext, 121);
                break;
            case R.id.tv_goto_register:  //下一步获取验证码
                checkPhoneRegistered();
                break;
        }
    }

    /**
     * Reached only from checkPhoneRegistered's success path. It checks the number again and sends
     * it Base64-encoded, together with the country short code and the "wxbindmobile" scene. On
     * success it shows the server message and hands the response to the SMS code page.
     */
    private void requestSmsCode() {
        final String phone = etPhone.getText().toString();

        if (!StringUtils.isValidPhone(phone)) {
            ToastUtils.show(mContext, "手机号格式不正确");
            return;
        }
        // Both callback paths dismiss this dialog, so it does not stay up after the request ends.
        showProgressDialog();
        addsRequestManager.getSmsCode(getCountryInfo().getShor(), Base64Utils.encode(phone), "wxbindmobile", new SimpleHttpCallback<addsSmsCodeEntity>(mContext) {
            @Override
            public void success(addsSmsCodeEntity response) {
                dismissProgressDialog();
                ToastUtils.show(mContext, response.getRsp_msg());
                addsPageManager.openInputSmsCode(mContext, phone, wxInfo, getCountryInfo(), userEntity, response);
            }

            @Override
            public void error(int type, String error) {
                super.error(type, error);
                dismissProgressDialog();
                ToastUtils.show(mContext, error);
            }
        });
    }

    //检查手机号是否已被注册
    private void checkPhoneRegistered() {
        // The raw field text is validated here, and requestSmsCode reads the field again on its
        // own.
        final String phone = etPhone.getText().toString();

        if (!StringUtils.isValidPhone(phone)) {
            ToastUtils.show(mContext, "手机号格式不正确");
            return;
        }
        showProgressDialog();
        addsRequestManager.checkMobileInfo(getCountryInfo().getShor(), Base64Utils.encode(phone), new SimpleHttpCallback<addsSmsCodeEntity>(mContext) {
            @Override
            public void success(addsSmsCodeEntity response) {
                dismissProgressDialog();

                // Rejects the number when both the passed-in user and the number already exist.
                // For example, user exist "0" with response exist "1" and has_wx "0" passes both
                // checks and goes on to request a code.
                if(TextUtils.equals("1", userEntity.getExist()) && TextUtils.equals("1", response.getExist())){
                    ToastUtils.show(mContext, "该手机号已经注册，请更换手机号");
                    return;
                }

                // A registered number that already has WeChat bound is refused, whatever the
                // passed-in user's flag says.
                if(TextUtils.equals("1", response.getExist()) && TextUtils.equals("1", response.getHas_wx())){
                    ToastUtils.show(mContext, "该手机账号已被绑定，请更换其他账号");
                    return;
                }

                // The dialog was just dismissed, and requestSmsCode shows it again for its own
                // request.
                requestSmsCode();
            }

            @Override
            public void error(int type, String error) {
                super.error(type, error);
                dismissProgressDialog();
                ToastUtils.show(mContext, error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 121 && resultCode == RESULT_OK) {
            if (data != null) {
                // The picker returns a parcelable under "COUNTRY_INFO"; a region id of "44" is
                // shown as "+44".
                countryInfo = data.getParcelableExtra("COUNTRY_INFO");
                if(countryInfo != null) phoneLoginChooseCountryCode.setText("+" + countryInfo.getRegionid());
            }
        }else if(requestCode == 111 && resultCode == RESULT_OK){
            // Passes the success on to whoever started this screen, then closes it.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Returns a fresh CN/86 object when nothing was picked. That object is not stored, so
     * countryInfo stays null until the picker answers.
     */
    private addsCountryEntity.CountryInfo getCountryInfo() {
        if(countryInfo != null) return countryInfo;
        addsCountryEntity.CountryInfo info = new addsCountryEntity.CountryInfo();
        info.setShor("CN");
        info.setRegionid("86");
        return info;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start is reported here and page end in onPause, so each visible period is paired
        // under PAGE_NAME.
        addsStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    private void initSubModules() {
        initLoginState();
        initStatistics();
        initDataSource();
        initDefaults();
    }

    private void initLoginState() {
    }

    private void initStatistics() {
    }

    private void initDataSource() {
    }

    private void initDefaults() {
    }
}
