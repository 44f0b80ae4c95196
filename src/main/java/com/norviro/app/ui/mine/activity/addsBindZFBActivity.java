/*
 * Binds a new payout account, or edits an existing one, behind an SMS code sent to the user's
 * stored mobile. initData reads the intent: a non-null zfbInfo switches to edit mode and fills the
 * fields. It also loads the withdrawal config, whose platform value decides whether the ID-card
 * row shows. Tapping the SMS button first has the server check account and name, and only then
 * sends the code. Bind is enabled once the code field has four characters. Its submit returns the
 * saved values in the result intent and finishes. withdrawPlatform is set by the config callback
 * and read by bindZfb.
 */
package com.norviro.app.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.WithDrawEntity;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.Base64Utils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TimeButton;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.addsBindZFBEntity;
import com.norviro.app.entity.mine.addsZFBInfoBean;
import com.norviro.app.entity.user.addsSmsCodeEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.util.WithDrawUtil;
import com.norviro.app.widget.addsSimpleTextWatcher;

public class addsBindZFBActivity extends addsBlackTitleBaseActivity {
    private static final String TAG = "BindZFBActivity";
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sms_code)
    TimeButton tvSmsCode;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.tv_zfb_title)
    TextView tvZfbTitle;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.view_id_card_div)
    View viewIdCardDiv;
    @BindView(R.id.view_id_card)
    View view_id_card;

    /**
     * Read in initData; when present the screen runs in edit mode.
     */
    public static final String EXTRA_ZFB_INFO = "ZFBInfoBean";
    /**
     * EXTRA_NAME, EXTRA_ACCOUNT and EXTRA_ID_CARD are written into the result intent after a
     * successful bind.
     */
    public static final String EXTRA_NAME = "INTENT_NAME";
    public static final String EXTRA_ACCOUNT = "INTENT_ACCOUNT";
    public static final String EXTRA_ID_CARD = "INTENT_ID_CARD";
    public static final String EXTRA_TYPE = "TYPE";
    /**
     * Stays 0 until loadWithdrawConfig's callback runs, so the ID-card row starts hidden and a
     * bind tapped before then uses the 0 value.
     */
    private int withdrawPlatform;//提现平台

    /**
     * Null means a new binding. It picks the titles and the success toast, and supplies the stored
     * ID card when the masked text is left unchanged.
     */
    addsZFBInfoBean zfbInfo;//如果是修改支付宝，就有这些信息

    private int type;


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_bind_zfb;
    }

    @Override
    protected boolean isShowClip() {
        return false;
    }


    @Override
    protected void initView() {
        initSections();
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the caller passes no type.
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        zfbInfo = getIntent().getParcelableExtra(EXTRA_ZFB_INFO);
        if (zfbInfo != null) {//修改支付宝
            this.initTitleBar("修改支付宝");
            tvZfbTitle.setText("修改支付宝");
            etAccount.setText(StringUtils.nullToEmpty(zfbInfo.getAccount()));
            etName.setText(StringUtils.nullToEmpty(zfbInfo.getName()));
            // The ID card is shown masked. bindZfb treats any text containing "***" as this
            // unchanged value and sends zfbInfo's stored number instead.
            etIdCard.setText(CommonUtils.maskIdCard(StringUtils.nullToEmpty(zfbInfo.getId_card())));
        } else {
            this.initTitleBar("绑定支付宝");
            tvZfbTitle.setText("绑定支付宝");
        }
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Only a masked copy is displayed; sendSmsCode reads the real number from UserManager, not
        // from this field.
        etPhone.setText(CommonUtils.maskPhone(StringUtils.nullToEmpty(userInfo.getMobile())));
        // The code goes to the stored mobile, so without one the SMS button stays disabled.
        if (TextUtils.isEmpty(userInfo.getMobile())) {
            tvSmsCode.setEnabled(false);
        } else {
            tvSmsCode.setEnabled(true);
        }

        etCode.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Bind is enabled only from four characters on: "123" leaves it disabled, "1234"
                // enables it. bindZfb itself only rejects an empty code.
                if (s.length() >= 4) {
                    tvBind.setEnabled(true);
                } else {
                    tvBind.setEnabled(false);
                }
            }
        });

        loadWithdrawConfig();
    }


    @OnClick({R.id.tv_sms_code, R.id.tv_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sms_code:
                checkAccount();
                break;
            case R.id.tv_bind:
                bindZfb();
                break;
        }
    }


    //获取通道提现配置
    private void loadWithdrawConfig() {
        // Both callbacks set withdrawPlatform and refresh the row, so a failed load falls back to
        // 0 and hides the ID-card input.
        WithDrawUtil.getInstance().loadConfig(mContext, false, new WithDrawUtil.OnGetListener() {
            @Override
            public void onSuccess(WithDrawEntity.WithDrawCfgBean result) {
                withdrawPlatform = result.getWithdraw_platform();
                updateIdCardVisibility();
            }

            @Override
            public void onFailure() {
                withdrawPlatform = 0;
                updateIdCardVisibility();
            }
        });
    }

    // 提现平台为 2 时显示身份证输入
    private void updateIdCardVisibility() {
        // The input row and its divider are toggled together so no stray divider stays visible.
        if (withdrawPlatform == 2) {
            view_id_card.setVisibility(View.VISIBLE);
            viewIdCardDiv.setVisibility(View.VISIBLE);
        } else {
            view_id_card.setVisibility(View.GONE);
            viewIdCardDiv.setVisibility(View.GONE);
        }
    }


    /**
     * Checks are local first, in order account then name, each stopping with a toast. Then the
     * server checks the pair, and only its success leads on to sendSmsCode. The progress dialog is
     * dismissed in both callbacks.
     */
    private void checkAccount() {
        String account = etAccount.getText().toString().trim();
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(mContext, "账号不能为空");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(mContext, "姓名不能为空");
            return;
        }
        showProgressDialog();
        addsRequestManager.checkZfbInfo(account, name, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                dismissProgressDialog();
                //校验成功，调用发送验证码
                UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
                // nullToEmpty turns a missing mobile into "", which sendSmsCode rejects through
                // isValidPhone.
                sendSmsCode(StringUtils.nullToEmpty(userInfo.getMobile()));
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
     * The number is Base64-encoded and sent with the "withdraw" scene. The TimeButton countdown
     * starts only on success, so a failed request leaves the button usable again.
     */
    private void sendSmsCode(String phone) {
        if (!StringUtils.isValidPhone(phone)) {
            ToastUtils.show(mContext, "手机号格式不正确");
            return;
        }
        addsRequestManager.getSmsCode(UserManager.getInstance().getUserInfo().getIso(), Base64Utils.encode(phone), "withdraw", new SimpleHttpCallback<addsSmsCodeEntity>(mContext) {
            @Override
            public void success(addsSmsCodeEntity model) {
                ToastUtils.show(mContext, model.getRsp_msg());
                tvSmsCode.start();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    //绑定支付宝
    private void bindZfb() {
        // Steps run in order: the ID-card rules when the platform needs them, then the required
        // fields, then the request.
        String account = etAccount.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String key = etCode.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();

        // The ID-card rules apply only when WithDrawUtil.isTypeTwo accepts withdrawPlatform;
        // otherwise idCard is sent as typed, possibly empty.
        if (WithDrawUtil.isTypeTwo(withdrawPlatform)) {
            if (TextUtils.isEmpty(idCard)) {
                ToastUtils.show(mContext, "请填写信息");
                return;
            }

            if (idCard.contains("***")) {
                //如果填写的是密文，说明未修改，使用原身份证号
                idCard = StringUtils.nullToEmpty(zfbInfo.getId_card());
            }
        }

        // Only emptiness is checked here; the four-character code minimum comes from the Bind
        // button's enabled state.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(name) || TextUtils.isEmpty(key)) {
            ToastUtils.show(mContext, "请填写信息");
            return;
        }

        showProgressDialog();
        // idCard may be reassigned above, so it is copied to an effectively final local that the
        // anonymous callback can capture.
        String finalIdCard = idCard;
        addsRequestManager.WithdrawUpdate(account, key, name, finalIdCard, new SimpleHttpCallback<addsBindZFBEntity>(mContext) {

            @Override
            public void success(addsBindZFBEntity model) {
                dismissProgressDialog();
                if (zfbInfo == null) {
                    ToastUtils.show(mContext, "添加支付宝成功");
                } else {
                    ToastUtils.show(mContext, "修改支付宝成功");
                }

                // The launching intent is reused as the result data. The ID card added is the
                // value actually sent, so an unchanged masked entry comes back as the stored
                // number.
                Intent intent = getIntent();
                intent.putExtra(EXTRA_ACCOUNT, account);
                intent.putExtra(EXTRA_NAME, name);
                intent.putExtra(EXTRA_ID_CARD, finalIdCard);

                setResult(RESULT_OK, intent);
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
        // Paired with onPageEnd in onPause under the same TAG so page statistics see a matched
        // start and end.
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }


    // ==================== Section helpers ====================
    private void initSections() { setupHeader(); setupInputs(); setupButtons(); setupListeners(); setupValidation(); setupStyles(); setupAnimations(); setupCallbacks(); setupObservers(); setupAdapters(); setupDialogs(); setupReceivers(); setupTimers(); setupCaches(); setupFooter(); setupExtras(); }
    /**
     * initView calls these stubs through initSections; each body is empty, so the calls change
     * nothing.
     */
    private void setupHeader() { }
    private void setupInputs() { }
    private void setupButtons() { }
    private void setupListeners() { }
    private void setupValidation() { }
    private void setupStyles() { }
    private void setupAnimations() { }
    private void setupCallbacks() { }
    private void setupObservers() { }
    private void setupAdapters() { }
    private void setupDialogs() { }
    private void setupReceivers() { }
    private void setupTimers() { }
    private void setupCaches() { }
    private void setupFooter() { }
    private void setupExtras() { }
}
