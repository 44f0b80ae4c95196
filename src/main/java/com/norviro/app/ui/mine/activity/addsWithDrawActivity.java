/*
 * Runs a withdrawal screen in two stages: initView builds the list header and reads withDrawType
 * from the Intent, and the withdrawal config that WithDrawUtil returns later wires the amount
 * grid, the input field and every click handler. withDrawCfgBean and zfbInfoBean are shared state
 * that the submit path and checkBindInfo both read. The bound Alipay account is loaded only after
 * the config arrives. A submit passes through the binding check, the agreement check, a one-second
 * throttle and then one request chosen by withDrawType. On success it posts an EventBus event and
 * finishes, while the binding screens report back through onActivityResult.
 */
package com.norviro.app.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.WithDrawEntity;
import com.commonlib.entity.addsAppTemplateEntity;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.TextCustomizedManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RoundGradientTextView;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.addsBindZFBEntity;
import com.norviro.app.entity.mine.addsZFBInfoBean;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.manager.addsZfbManager;
import com.norviro.app.ui.mine.adapter.addsEmptyAdapter;
import com.norviro.app.ui.webview.widget.addsCommWebView;
import com.norviro.app.ui.withdraw.addsWithDrawMoneyAdapter;
import com.norviro.app.util.WithDrawUtil;
import com.norviro.app.widget.addsSimpleTextWatcher;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现页面
 */
@Route(path = "/android/WithdrawMoneyPage")
public class addsWithDrawActivity extends addsBlackTitleBaseActivity {

    /**
     * Request codes passed to the phone and Alipay binding screens; onActivityResult matches on
     * them to resume the binding flow.
     */
    public static final int REQUEST_CODE_BIND_PHONE = 333;
    public static final int REQUEST_CODE_BIND_ZFB = 722;
    /**
     * Intent extra keys. MONEY supplies the available amount for every type except 0, which reads
     * the user's credit instead.
     */
    public static final String MONEY = "MONEY";//金额
    public static final String WITHDRAW_TYPE = "withDraw_type";//提现类型
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    private static final String TAG = "WithDrawActivity";

    @BindView(R.id.list)
    RecyclerView list;

    private LinearLayout viewCheck;
    private ImageView ivCheckBg;
    private TextView tvUrl;
    private String availableMoney;
    private addsZFBInfoBean zfbInfoBean;

    private View llCustomMoney;
    private RecyclerView recyclerMoney;
    private addsCommWebView webviewWithdraw;
    private TextView tvWithdrawTotalDes;
    private TextView tvWithdrawTotalMoneyDes;
    private TextView tvWithdrawTitleDes;
    private addsWithDrawMoneyAdapter moneyAdapter;

    private WithDrawEntity.WithDrawCfgBean withDrawCfgBean;
    /**
     * Starts true so the tick is shown from the first frame; it is only consulted when the
     * config's platform passes WithDrawUtil.isTypeTwo.
     */
    private boolean isAgreementChecked = true;//是否同意协议
    private ImageView viewTopBg;
    private TextView tvZfbTitle, etCharge, tvChargeTip;
    private TextView tvWithdrawAll;
    private ImageView ivZfbState, ivZfbArrow;
    private View viewZfb;
    private EditText etMoney;
    private RoundGradientTextView tvWithdraw;
    /**
     * Read once in initView with a default of 0. It picks the balance source, the header
     * background, the record page and the request sent on submit.
     */
    private int withDrawType;//提现类型 0 余额提现 1 信用卡提现 2代理钱包提现 3代理提现



    /**
     * Milliseconds of the last submit that checkClickInterval accepted; rejected clicks leave it
     * unchanged.
     */
    private long lastClickTime = 0;//上次点击时间


    /**
     * Wraps the config's HTML fragment in a full page whose viewport meta and CSS keep images
     * within the view width and break long words. The fragment is concatenated as-is, so a null
     * argument puts the literal text "null" in the body.
     */
    public static String cutOutImgPrefix(String str) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;} " +
                "p{word-break: break-all;}" +
                "</style></head><body>" +
                str + "</body></html>";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_with_draw;
    }

    @Override
    protected void initView() {
        setStatusBarMode(1);
        // Must be set before initRecyclerView, because bindHeaderViews reads withDrawType to
        // choose the balance source and the top background.
        withDrawType = getIntent().getIntExtra(WITHDRAW_TYPE, 0);
        if (TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getWithdrawTitle())) {
            initTitleBar(TextCustomizedManager.getWithdrawTitle());
        } else {
            initTitleBar("余额提现");
        }
        TitleBar titleBar= (TitleBar) findViewById(R.id.mytitlebar) ;
        // Type 3 opens the withdraw record page; every other type opens the withdraw detail page
        // with an empty extra argument.
        titleBar.setAction("提现记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (withDrawType == 3) {
                    addsPageManager.openWithdrawRecord(mContext, 1);
                } else {
                    addsPageManager.openWithdrawDetail(mContext, 1, "");
                }
            }
        });

        // The header views must be bound before loadWithDrawConfig, whose callback dereferences
        // them in applyWithDrawConfig.
        initRecyclerView();
        loadWithDrawConfig();
        initAd();
    }

    @Override
    protected void initData() {

    }

    private void initAd() {
        AppUnionAdManager.showInterstitialAd(mContext);
    }


    private void initRecyclerView() {
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // The list holds no items; the whole page is its header view, so the content scrolls as a
        // single unit.
        addsEmptyAdapter recyclerViewAdapter = new addsEmptyAdapter(new ArrayList<>());
        View headView = LayoutInflater.from(mContext).inflate(R.layout.addshead_list_with_draw, list, false);
        bindHeaderViews(headView);
        recyclerViewAdapter.addHeaderView(headView);
        list.setAdapter(recyclerViewAdapter);
    }

    private void bindHeaderViews(View headView) {
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        tvWithdrawTotalDes = headView.findViewById(R.id.tv_withdraw_total_des);
        tvWithdrawTotalMoneyDes = headView.findViewById(R.id.tv_withdraw_total_money_des);
        tvWithdrawTitleDes = headView.findViewById(R.id.tv_withdraw_title_des);
        viewCheck = headView.findViewById(R.id.view_check);
        ivCheckBg = headView.findViewById(R.id.iv_check_bg);
        tvUrl = headView.findViewById(R.id.tv_url);
        viewTopBg = headView.findViewById(R.id.view_top_bg);
        viewZfb = headView.findViewById(R.id.view_zfb);
        ivZfbState = headView.findViewById(R.id.iv_zfb_state);
        tvZfbTitle = headView.findViewById(R.id.tv_zfb_title);
        ivZfbArrow = headView.findViewById(R.id.iv_zfb_arrow);
        llCustomMoney = headView.findViewById(R.id.ll_custom_money);
        recyclerMoney = headView.findViewById(R.id.recycler_money);
        tvChargeTip = headView.findViewById(R.id.tv_charge_tip);
        tvWithdrawAll = headView.findViewById(R.id.tv_withdraw_all);
        etMoney = headView.findViewById(R.id.et_money);
        etCharge = headView.findViewById(R.id.et_charge);
        tvWithdraw = headView.findViewById(R.id.tv_withdraw);
        webviewWithdraw = headView.findViewById(R.id.webview_withdraw);
        // Text zoom 85 renders the config HTML at 85 percent of the normal text size.
        WebSettings webSettings = webviewWithdraw.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setTextZoom(85);
        Drawable right = getResources().getDrawable(R.drawable.icon_share_right_selected);
        // Same tinted check mark that toggleAgreement rebuilds when re-ticking, matching the
        // default ticked agreement state.
        Drawable drawable = CommonUtils.tintDrawable(right, AppConfigManager.getInstance().getThemeColor().intValue());
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ivCheckBg.setImageDrawable(drawable);
        int titleColorInt = AppConfigManager.getInstance().getThemeColor();
        // A theme color of 0 is treated as unset, and the layout's own text colors are kept.
        if (titleColorInt != 0) {
            tvUrl.setTextColor(titleColorInt);
            tvWithdrawAll.setTextColor(titleColorInt);
        }
        String money = getIntent().getStringExtra(MONEY);

        // availableMoney stays a string. Type 0 takes the user's credit and other types take the
        // MONEY extra; an empty value becomes "0" so later parseAmount calls see a number.
        if (withDrawType == 0) {
            availableMoney = userInfo.getCredit();
            if (TextUtils.isEmpty(availableMoney))
                availableMoney = "0";
        } else {
            if (TextUtils.isEmpty(money))
                availableMoney = "0";
            else
                availableMoney = money;
        }
        etCharge.setText("" + availableMoney);
        if (TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getWithdrawableAmountText())) {
            tvChargeTip.setText(TextCustomizedManager.getWithdrawableAmountText() + availableMoney);
        } else {
            tvChargeTip.setText("可提现金额 " + availableMoney + " 元");
        }

        // Type 3 gets a fixed dark gradient. Other types use the mine page's profit background
        // image, falling back to the app template's start and end colors when no image is set.
        if(withDrawType==3){
            viewTopBg.setImageDrawable(createGradientBackground("#FF393953","#FF252838"));
        }else {
            addsMinePageConfigEntityNew.CfgBean cfgBean = AppConfigManager.getInstance().getMinePageConfig().getCfg();
            // A missing cfg is replaced by a default instance so getProfit_bg_image can be read;
            // its empty result then selects the template gradient.
            if (cfgBean == null)
                cfgBean = new addsMinePageConfigEntityNew.CfgBean();
            String topImage = cfgBean.getProfit_bg_image();
            if (TextUtils.isEmpty(topImage)) {
                addsAppTemplateEntity.Template template = AppConfigManager.getInstance().getAppTemplate().getTemplate();
                viewTopBg.setImageDrawable(createGradientBackground(template.getColor_start(), template.getColor_end()));
            } else {
                ImageLoader.loadImage(mContext, viewTopBg, topImage);
            }
        }


        tvWithdrawAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the whole balance into the input and moves the cursor to its end. For
                // example, "12.5" gives selection 4. The grid selection is reset to -1 so
                // getInputMoney reads the typed text.
                String moneyValue = StringUtils.nullToEmpty(availableMoney);
                etMoney.setText(moneyValue);
                etMoney.setSelection(moneyValue.length());
                if (moneyAdapter != null) {
                    moneyAdapter.setSelectedPosition(-1);
                }
            }
        });
        if (TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getTotalBalanceText())) {
            tvWithdrawTotalDes.setText(TextCustomizedManager.getTotalBalanceText());
            tvWithdrawTotalMoneyDes.setText("\uFFE5");
        } else {
            tvWithdrawTotalDes.setText("可提现总余额");
            tvWithdrawTotalMoneyDes.setText("");
        }

        if (TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getWithdrawAmountText())) {
            tvWithdrawTitleDes.setText(TextCustomizedManager.getWithdrawAmountText());
        } else {
            tvWithdrawTitleDes.setText("提现金额");
        }
    }

    private void applyWithDrawConfig() {
        if (withDrawCfgBean == null) {
            return;
        }
        int withdrawPlatform = withDrawCfgBean.getWithdraw_platform();
        int withdrawMoneyTpl = withDrawCfgBean.getWithdraw_money_tpl();

        // The agreement row is shown only for platform type two; the same test gates the agreement
        // check and the ID card requirement.
        if (WithDrawUtil.isTypeTwo(withdrawPlatform)) {
            viewCheck.setVisibility(View.VISIBLE);
        } else {
            viewCheck.setVisibility(View.GONE);
        }
        // A transparent background lets the header background show through the config HTML.
        webviewWithdraw.setBackgroundColor(Color.parseColor("#00000000"));
        webviewWithdraw.loadDataWithBaseURL(null, cutOutImgPrefix(withDrawCfgBean.getWithdraw_content()), "text/html", "UTF-8", null);

        // Preset amounts are shown in a 3-column grid. The trailing -1 is the custom-amount tile
        // that getInputMoney and the click handler both recognize.
        recyclerMoney.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<Integer> moneyList = new ArrayList<>();
        moneyList.add(10);
        moneyList.add(50);
        moneyList.add(100);
        moneyList.add(500);
        moneyList.add(1000);
        moneyList.add(-1);
        moneyAdapter = new addsWithDrawMoneyAdapter(moneyList);
        recyclerMoney.setAdapter(moneyAdapter);
        moneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selected position is stored first, because getInputMoney reads it at submit
                // time.
                moneyAdapter.setSelectedPosition(position);
                Integer money = (Integer) adapter.getItem(position);
                // For the custom tile, the cleared text disables the button through the text
                // watcher until something is typed.
                if (money == -1) {
                    llCustomMoney.setVisibility(View.VISIBLE);
                    etMoney.setText("");
                    KeyboardUtils.showSoftInput(etMoney);
                } else {
                    llCustomMoney.setVisibility(View.GONE);
                    // Clearing the text fires the watcher, which disables the button, so it is
                    // re-enabled on the next line; a preset amount needs no typed text.
                    etMoney.setText("");
                    tvWithdraw.setEnabled(true);
                    KeyboardUtils.hideSoftInput(etMoney);
                }


            }
        });
        // Template 1 hides the grid and shows only the custom field; getInputMoney then returns
        // the typed text regardless of grid state.
        if (withdrawMoneyTpl == 1) {
            recyclerMoney.setVisibility(View.GONE);
            llCustomMoney.setVisibility(View.VISIBLE);
            etMoney.setText("");
        } else {
            recyclerMoney.setVisibility(View.VISIBLE);
            etMoney.setText("");
        }

        // Registered after the setText("") calls above, so those resets do not disable the button.
        // The button is enabled whenever the field holds at least one character.
        etMoney.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                boolean isSelf = s.length() > 0;
                tvWithdraw.setEnabled(isSelf);
            }
        });
        // The GO key submits only non-empty input, but returns true to consume GO even when the
        // field is empty.
        etMoney.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    if (!TextUtils.isEmpty(etMoney.getText().toString())) {
                        submitWithDraw();
                    }
                    return true;
                }
                return false;
            }
        });
        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitWithDraw();
            }
        });


        viewZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkBindInfo fails it has already opened a binding screen itself; only a
                // complete binding opens the screen here, carrying the existing bean for editing.
                if (checkBindInfo()) {
                    addsPageManager.openBindZfb(mContext, 0, zfbInfoBean, REQUEST_CODE_BIND_ZFB);
                }
            }
        });
        viewCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAgreement();
            }
        });
        // An empty agreement text keeps the layout's default label. The click passes the current
        // label as the H5 page title.
        if (!TextUtils.isEmpty(withDrawCfgBean.getAgreement_text())) {
            tvUrl.setText(withDrawCfgBean.getAgreement_text());
        }
        tvUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openH5(mContext, withDrawCfgBean.getAgreement_url(), tvUrl.getText().toString());
            }
        });

    }

    /**
     * The gates run in a fixed order: binding, agreement, then throttle. The throttle comes last,
     * so clicks blocked by the first two gates do not start the one-second window.
     */
    private void submitWithDraw() {
        if (!checkBindInfo()) {
            return;
        }
        // With no config loaded, the agreement check is skipped.
        if (withDrawCfgBean != null && WithDrawUtil.isTypeTwo(withDrawCfgBean.getWithdraw_platform())) {
            if (!isAgreementChecked) {
                ToastUtils.show(mContext, "请先同意协议");
                return;
            }
        }
        if (!checkClickInterval()) {
            return;
        }
        // A withDrawType outside 0 to 3 passes every gate but sends nothing.
        if (withDrawType == 0) {
            withdrawToAccount();
        } else if (withDrawType == 1) {
            withdrawToCreditCard();
        } else if (withDrawType == 2) {
            withdrawToAgencyWallet();
        } else if (withDrawType == 3) {
            applyAgentWithdraw();
        }
    }

    /**
     * Returns false and also opens a binding screen: the phone screen when the user has no mobile
     * number, otherwise Alipay binding. Platform type two additionally requires an ID card on the
     * bound account.
     */
    private boolean checkBindInfo() {
        if (zfbInfoBean == null) {
            if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getMobile())) {
                ToastUtils.show(mContext, "请先绑定手机号");
                addsPageManager.openEditPhoneForResult(mContext, 0, REQUEST_CODE_BIND_PHONE);
            } else {
                ToastUtils.show(mContext, "请先绑定支付宝");
                addsPageManager.openBindZfb(mContext, 0, null, REQUEST_CODE_BIND_ZFB);
            }
            return false;
        }
        if (withDrawCfgBean != null && WithDrawUtil.isTypeTwo(withDrawCfgBean.getWithdraw_platform()) && TextUtils.isEmpty(zfbInfoBean.getId_card())) {
            ToastUtils.show(mContext, "请完善身份证实名信息");
            addsPageManager.openBindZfb(mContext, 0, zfbInfoBean, REQUEST_CODE_BIND_ZFB);
            return false;
        }
        return true;
    }


    /**
     * The first call always passes because lastClickTime starts at 0. A second call 600 ms after
     * an accepted one returns false; one at 1001 ms passes and resets the window.
     */
    private boolean checkClickInterval() {
        long current = System.currentTimeMillis();
        if (current - lastClickTime > 1000) {
            lastClickTime = current;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns 0 for any input Float.parseFloat rejects, including null and "abc"; "12.50" gives
     * 12.5. Callers treat 0 as "no amount".
     */
    private float parseAmount(String amountStr) {
        float value = 0f;
        try {
            value = Float.parseFloat(amountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }


    /**
     * Resolution order: template 1 returns the typed text; no adapter yet returns "0"; position -1
     * or the -1 tile returns the typed text; a preset returns its decimal string, for example 50
     * gives "50".
     */
    private String getInputMoney() {
        if (withDrawCfgBean != null && withDrawCfgBean.getWithdraw_money_tpl() == 1) {
            return etMoney.getText().toString().trim();
        }
        if (moneyAdapter == null) {
            return "0";
        }
        int position = moneyAdapter.getSelectedPosition();
        if(position==-1){
            return etMoney.getText().toString().trim();
        }else {
            Integer money = (Integer) moneyAdapter.getItem(position);
            // A null item returns "0", which the numeric checks in withdrawToAccount and
            // applyAgentWithdraw reject.
            if (money == null) {
                return "0";
            } else if (money == -1) {
                return etMoney.getText().toString().trim();
            } else {
                return "" + money;
            }
        }
    }

    private void loadWithDrawConfig() {
        WithDrawUtil.getInstance().loadConfig(mContext, true, new WithDrawUtil.OnGetListener() {


            @Override
            public void onSuccess(WithDrawEntity.WithDrawCfgBean data) {
                // A null config leaves the page without amount handlers or a submit handler, and
                // the Alipay info is never loaded; a failure does nothing.
                withDrawCfgBean = data;
                if (withDrawCfgBean == null) {
                    return;
                }
                applyWithDrawConfig();
                // Loaded after the config is stored so that checkBindInfo in the Alipay callbacks
                // can apply the ID card rule.
                loadAlipayInfo();
            }

            @Override
            public void onFailure() {


            }


        });
    }


    /**
     * 点击勾选协议
     */
    private void toggleAgreement() {
        // Unticking shows a plain stroked circle; re-ticking restores the theme-tinted check mark.
        if (isAgreementChecked) {
            isAgreementChecked = false;
            ivCheckBg.setImageResource(R.drawable.shape_circle_login_check_stroke);
        } else {
            isAgreementChecked = true;
            Drawable right = getResources().getDrawable(R.drawable.icon_share_right_selected);
            Drawable drawable = CommonUtils.tintDrawable(right, AppConfigManager.getInstance().getThemeColor().intValue());
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ivCheckBg.setImageDrawable(drawable);
        }
    }

    //获取支付宝信息
    private void loadAlipayInfo() {
        // Both outcomes refresh the account row and run checkBindInfo, so a user with no bound
        // account is sent to a binding screen as soon as the page loads.
        new addsZfbManager(mContext, new addsZfbManager.OnCheckListener() {
            @Override
            public void onWithdrawAccount(addsZFBInfoBean beanZFB) {
                zfbInfoBean = beanZFB;
                refreshAlipayView();
                checkBindInfo();
            }

            @Override
            public void onNoWithdrawAccount() {
               refreshAlipayView();
               checkBindInfo();

            }
        });
    }

    /**
     * Unbound shows a grey prompt and arrow; bound shows the account and name in dark text with an
     * edit icon.
     */
    private void refreshAlipayView() {
        if (zfbInfoBean == null) {
            ivZfbState.setImageResource(R.drawable.addsalipay_bind_no);
            tvZfbTitle.setText("前往绑定支付宝账号");
            tvZfbTitle.setTextColor(ColorUtils.parseColor("#C0C0C0"));
            ivZfbArrow.setImageResource(R.drawable.addsic_zfb_arrow_grey);
        } else {
            ivZfbState.setImageResource(R.drawable.addsalipay_bind_yes);
            tvZfbTitle.setText(zfbInfoBean.getAccount() + "  " + zfbInfoBean.getName());
            tvZfbTitle.setTextColor(ColorUtils.parseColor("#333333"));
            ivZfbArrow.setImageResource(R.drawable.addsic_zfb_edit_grey);
        }
    }

    private void withdrawToAccount() {
        String accountString = getInputMoney();
        // An empty amount and an unparseable or zero amount both get the same prompt.
        if (TextUtils.isEmpty(accountString)) {
            ToastUtils.show(mContext, "请输入提现金额");
            return;
        }
        float account = parseAmount(accountString);
        if(account==0){
            ToastUtils.show(mContext, "请输入提现金额");
            return;
        }
        // withdrawToAccount is only called for type 0, so the balance check runs on each call. For
        // example, balance "30" with input "50" is rejected because 50 > 30.
        if (withDrawType == 0) {
            float init_credit = parseAmount(availableMoney);
            if (account > init_credit) {
                ToastUtils.show(mContext, "提现金额不足");
                return;
            }
        }
        showProgressDialog();
        // The raw input string is sent, not the parsed float. Errors show the server message in a
        // confirm dialog instead of a toast.
        addsRequestManager.withdraw(1, accountString, new SimpleHttpCallback<addsBindZFBEntity>(mContext) {
            @Override
            public void success(addsBindZFBEntity fromPage) {
                addsWithDrawActivity.this.dismissProgressDialog();
                onWithdrawSuccess();
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                addsWithDrawActivity.this.dismissProgressDialog();
                if (addsWithDrawActivity.this.mContext != null) {
                    addsDialogManager.getInstance(addsWithDrawActivity.this.mContext).showConfirmDialog("", message, "", "我知道了", null);
                }
            }
        });
    }

    /**
     * Only emptiness is checked here; the amount string goes to the server with no numeric or
     * balance comparison.
     */
    private void withdrawToAgencyWallet() {
        if (TextUtils.isEmpty(availableMoney)) {
            ToastUtils.show(mContext, "暂无提现金额");
            return;
        }
        String inputMoney = getInputMoney();
        if (TextUtils.isEmpty(inputMoney)) {
            ToastUtils.show(mContext, "请输入提现金额");
            return;
        }
        showProgressDialog();
        addsRequestManager.withdrawAgencyWallet(inputMoney, new SimpleHttpCallback<addsBindZFBEntity>(this) {
            @Override
            public void success(addsBindZFBEntity fromPage) {
                addsWithDrawActivity.this.dismissProgressDialog();
                onWithdrawSuccess();
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                addsWithDrawActivity.this.dismissProgressDialog();
                ToastUtils.show(addsWithDrawActivity.this.mContext, message);
            }
        });
    }


    /**
     * Same flow as the agency wallet path, sent through withdrawCreditcard.
     */
    private void withdrawToCreditCard() {
        if (TextUtils.isEmpty(availableMoney)) {
            ToastUtils.show(mContext, "暂无提现金额");
            return;
        }
        String inputMoney = getInputMoney();
        if (TextUtils.isEmpty(inputMoney)) {
            ToastUtils.show(mContext, "请输入提现金额");
            return;
        }
        showProgressDialog();
        addsRequestManager.withdrawCreditcard(inputMoney, new SimpleHttpCallback<addsBindZFBEntity>(this) {
            @Override
            public void success(addsBindZFBEntity fromPage) {
                addsWithDrawActivity.this.dismissProgressDialog();
                onWithdrawSuccess();
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                addsWithDrawActivity.this.dismissProgressDialog();
                ToastUtils.show(addsWithDrawActivity.this.mContext, message);
            }
        });
    }


    private void applyAgentWithdraw() {
        String inputMoney = getInputMoney();
        // Unparseable values count as 0. With balance "100": input "150" gets the
        // insufficient-balance toast, and input "abc" gets the enter-amount toast.
        float account = parseAmount(availableMoney);
        float input = parseAmount(inputMoney);
        if(account == 0){
            ToastUtils.show(mContext, "余额不足");
            return;
        }
        if (input == 0) {
            ToastUtils.show(mContext, "请输入提现金额");
            return;
        }
        if (input > account) {
            ToastUtils.show(mContext, "余额不足");
            return;
        }
        showProgressDialog();
        addsRequestManager.getAgentWithdrawApply(StringUtils.nullToEmpty(inputMoney), new SimpleHttpCallback<addsBindZFBEntity>(this) {
            @Override
            public void success(addsBindZFBEntity fromPage) {
                addsWithDrawActivity.this.dismissProgressDialog();
                ToastUtils.show(addsWithDrawActivity.this.mContext, "申请提现成功");
                // Unlike the other types, agent withdrawals post TO_ZD_WITH_DRAW and finish
                // without opening the detail page.
                EventBus.getDefault().post(new addsEventBusBean("TO_ZD_WITH_DRAW"));
                addsWithDrawActivity.this.finish();
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                addsWithDrawActivity.this.dismissProgressDialog();
                ToastUtils.show(addsWithDrawActivity.this.mContext, message);
            }
        });
    }

    /**
     * Shared success handler for types 0 to 2. It notifies listeners that user data changed, then
     * opens the withdraw detail page before finishing.
     */
    private void onWithdrawSuccess() {
        ToastUtils.show(mContext, "申请提现成功");
        EventBus.getDefault().post(new addsEventBusBean("TO_USER_CHANGE"));
        addsPageManager.openWithdrawDetail(mContext, 1, "");
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned extras are copied into zfbInfoBean, creating it if absent, so later submits
        // pass checkBindInfo without reloading account info.
        if (requestCode == REQUEST_CODE_BIND_ZFB && resultCode == RESULT_OK) {
            if (data != null) {
                String account = data.getStringExtra("INTENT_ACCOUNT");
                String name = data.getStringExtra("INTENT_NAME");
                String idCard = data.getStringExtra("INTENT_ID_CARD");
                if (zfbInfoBean == null) {
                    zfbInfoBean = new addsZFBInfoBean();
                }
                zfbInfoBean.setAccount(account);
                zfbInfoBean.setName(name);
                zfbInfoBean.setId_card(idCard);
                refreshAlipayView();
            }
        } else if (requestCode == REQUEST_CODE_BIND_PHONE && resultCode == RESULT_OK) {
            // A successful phone binding continues straight into Alipay binding with no existing
            // bean.
            addsPageManager.openBindZfb(mContext, 0, null, REQUEST_CODE_BIND_ZFB);
        }
    }

    /**
     * 页面统计开始
     */
    @Override
    protected void onResume() {
        super.onResume();
        // TAG serves as the statistics page name; onPause ends the same page.
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    /**
     * 页面统计结束
     */
    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }

    /**
     * Builds a left-to-right two-color rectangle with square corners; the colors are parsed by
     * ColorUtils.parseColor.
     */
    private Drawable createGradientBackground(String startColor, String endColor) {
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{
                        ColorUtils.parseColor(startColor),
                        ColorUtils.parseColor(endColor)
                });
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(0);
        gradientDrawable.setBounds(0, 0, gradientDrawable.getIntrinsicWidth(), gradientDrawable.getIntrinsicHeight());
        return gradientDrawable;
    }

}
