package com.norviro.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.UserEntity;
import com.commonlib.manager.UserManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.Base64Utils;
import com.commonlib.util.MD5Utils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TimeButton;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.user.addsSmsCodeEntity;
import com.norviro.app.manager.addsRequestManager;

/**
 * 设置支付密码: the login-password screen's form (addsEditPwdActivity) for the 6-digit pay
 * password. An SMS code to the user's phone confirms it; the password goes out as its MD5, the form
 * the order payments send it in.
 */
public class addsEditPayPwdActivity extends BaseActivity {

    /** resetpwd type of the pay password (1 is the login password). */
    private static final int PWD_TYPE_PAY = 2;

    private EditText etNewPwd;
    private EditText etNewPwdCopy;
    private EditText etSmsCode;
    private TimeButton timeBtnGetSmsCode;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_edit_pwd;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("设置支付密码");
        titleBar.setFinishActivity(this);
        etNewPwd = (EditText) findViewById(R.id.et_new_pwd);
        etNewPwdCopy = (EditText) findViewById(R.id.et_new_pwd_copy);
        etSmsCode = (EditText) findViewById(R.id.phone_login_et_sms_code);
        timeBtnGetSmsCode = (TimeButton) findViewById(R.id.timeBtn_get_sms_code);
        EditText etPhone = (EditText) findViewById(R.id.phone_login_et_phone);
        // Shown but disabled. Both the SMS request and the reset always use the stored mobile,
        // never anything typed.
        etPhone.setText(UserManager.getInstance().getUserInfo().getMobile());
        etPhone.setEnabled(false);

        timeBtnGetSmsCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSmsCode();
            }
        });
        findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayPwd();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void sendSmsCode() {
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        showProgressDialog();
        // The mobile is sent Base64-encoded. "resetpwd" is the same purpose the reset request
        // relies on, so the code it sends is the one resetpwd checks.
        addsRequestManager.getSmsCode(userInfo.getIso(), Base64Utils.encode(userInfo.getMobile()), "resetpwd", new SimpleHttpCallback<addsSmsCodeEntity>(mContext) {
            @Override
            public void success(addsSmsCodeEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                // The countdown starts only once the server accepts. After an error the button
                // stays tappable for a retry.
                timeBtnGetSmsCode.start();
                ToastUtils.show(mContext, entity.getRsp_msg());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void submitPayPwd() {
        // Input is trimmed before the checks, so " 123456 " passes as 123456.
        String pwd = etNewPwd.getText().toString().trim();
        String pwdCopy = etNewPwdCopy.getText().toString().trim();
        String smsCode = etSmsCode.getText().toString().trim();
        // TextUtils.isDigitsOnly("") is true, so the length check is what rejects an empty entry.
        // "012345" is accepted and "12345a" is refused.
        if (pwd.length() != 6 || !TextUtils.isDigitsOnly(pwd)) {
            ToastUtils.show(mContext, "请输入6位数字支付密码");
            return;
        }
        if (!TextUtils.equals(pwd, pwdCopy)) {
            ToastUtils.show(mContext, "两次密码输入不一致");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.show(mContext, "请输入验证码");
            return;
        }
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        showProgressDialog();
        // Sends the MD5 of the six digits, never the digits themselves. The mobile is
        // Base64-encoded as in sendSmsCode.
        addsRequestManager.resetpwd(PWD_TYPE_PAY, userInfo.getIso(), Base64Utils.encode(userInfo.getMobile()), MD5Utils.md5(pwd), smsCode, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                ToastUtils.show(mContext, "支付密码设置成功");
                // The screen closes only on success. On error the form keeps its input so the user
                // can resubmit.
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
}
