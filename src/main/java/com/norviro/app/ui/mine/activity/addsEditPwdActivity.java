/*
 * Changes the account password using an SMS code sent to the mobile number stored for the
 * logged-in user, which is also shown in the phone field. Three watchers keep the submit button
 * enabled only while the code has at least four characters and each password field has at least
 * six. Submit checks that the two passwords match and sends the reset request. On success it logs
 * the user out, posts a login_out event and opens the login page. Both requests take the ISO code
 * and mobile from UserManager rather than from the phone field.
 */
package com.norviro.app.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.model.net.factory.AEsUtils;
import com.commonlib.util.Base64Utils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RoundGradientTextView;
import com.commonlib.widget.TimeButton;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.user.addsSmsCodeEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.widget.addsSimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

public class addsEditPwdActivity extends BaseActivity {

    private static final String TAG = "EditPwdActivity";


    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd_copy)
    EditText etNewPwdCopy;
    @BindView(R.id.tv_edit)
    RoundGradientTextView tvEdit;
    @BindView(R.id.phone_login_et_phone)
    EditText phoneLoginEtPhone;
    @BindView(R.id.phone_login_et_sms_code)
    EditText phoneLoginEtSmsCode;
    @BindView(R.id.timeBtn_get_sms_code)
    TimeButton timeBtnGetSmsCode;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_edit_pwd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        //设置标题
        mytitlebar.setTitle("修改密码");
        mytitlebar.setFinishActivity(this);

        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // This field is for display only, and neither request reads it.
        phoneLoginEtPhone.setText(userInfo.getMobile());

        // Each of the three watchers applies the same rule from its own field's side, so the
        // button is right whichever field changed last. For example, code "1234" with "abc123" in
        // both password fields enables it, and deleting one password character disables it again.
        phoneLoginEtSmsCode.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable.length() >= 4 && etNewPwdCopy.getText().toString().trim().length() >= 6 &&
                        etNewPwd.getText().toString().trim().length() >= 6) {
                    tvEdit.setEnabled(true);
                } else {
                    tvEdit.setEnabled(false);
                }
            }
        });

        etNewPwd.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The field that changed is measured as typed, while the other two are trimmed
                // first, so spaces in this field count toward its six.
                if (editable.length() >= 6 && etNewPwdCopy.getText().toString().trim().length() >= 6 &&
                        phoneLoginEtSmsCode.getText().toString().trim().length() >= 4) {
                    tvEdit.setEnabled(true);
                } else {
                    tvEdit.setEnabled(false);
                }
            }
        });

        etNewPwdCopy.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() >= 6 && etNewPwd.getText().toString().trim().length() >= 6 &&
                        phoneLoginEtSmsCode.getText().toString().trim().length() >= 4) {
                    tvEdit.setEnabled(true);
                } else {
                    tvEdit.setEnabled(false);
                }
            }
        });

        setupSections();
    }

    @OnClick({R.id.timeBtn_get_sms_code, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.timeBtn_get_sms_code://获取验证码
                sendSmsCode();
                break;
            case R.id.tv_edit:
                submitNewPwd();
                break;
        }
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {
        // No local check runs here. The code goes to the stored mobile, with the stored ISO code
        // and the "resetpwd" type.
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        showProgressDialog();
        addsRequestManager.getSmsCode(userInfo.getIso(), Base64Utils.encode(userInfo.getMobile()), "resetpwd", new SimpleHttpCallback<addsSmsCodeEntity>(mContext) {
            @Override
            public void success(addsSmsCodeEntity saleReportEntity) {
                super.success(saleReportEntity);
                dismissProgressDialog();
                // Started only after the request succeeds, so a failed request leaves the
                // TimeButton unstarted.
                timeBtnGetSmsCode.start();
                ToastUtils.show(addsEditPwdActivity.this.mContext, saleReportEntity.getRsp_msg());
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
     * 提交新密码
     */
    private void submitNewPwd() {
        final String newPwd = etNewPwd.getText().toString().trim();
        String newPwdCopy = etNewPwdCopy.getText().toString().trim();
        final String smsCode = phoneLoginEtSmsCode.getText().toString().trim();
        // Length limits are left to the watchers, and this only compares the trimmed passwords, so
        // "abc123" and "abc123 " count as equal.
        if (!TextUtils.equals(newPwd, newPwdCopy)) {
            ToastUtils.show(mContext, "两次密码输入不一致");
            return;
        }
        showProgressDialog();
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // The new password is passed on only as the AEsUtils.encrypt result, together with the
        // Base64Utils-encoded stored mobile and the typed code.
        addsRequestManager.resetpwd(1, userInfo.getIso(), Base64Utils.encode(userInfo.getMobile()), AEsUtils.encrypt(newPwd, "1234567890abcdef", "1234567890abcdef"), smsCode, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity BaseEntity) {
                dismissProgressDialog();
                ToastUtils.show(context, BaseEntity.getRsp_msg());
                // Logout runs before the login_out event is posted, then the login page opens and
                // this screen finishes.
                UserManager.getInstance().logout();
                EventBus.getDefault().post(new addsEventBusBean("login_out"));
                addsPageManager.openLogin(context);
                finish();
            }

            @Override
            public void error(int code, String msg) {
                // On failure the user stays logged in and on this screen, able to try again.
                dismissProgressDialog();
                ToastUtils.show(context, msg);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd under the same name, "EditPwdActivity".
        addsStatisticsManager.onPageStart(mContext, "EditPwdActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, "EditPwdActivity");
    }


    private void setupSections() {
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
        initSection11();
        initSection12();
        initSection13();
        initSection14();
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


    private void initSection11() {
    }


    private void initSection12() {
    }


    private void initSection13() {
    }


    private void initSection14() {
    }

}
