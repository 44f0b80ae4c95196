/*
 * Shows one settlement list page, in own mode (type 0) or official mode (type 1), chosen by the
 * argument given to newInstance. The helper owns paging and refresh and builds the header, and
 * getHttpData picks which endpoint to load. The own page's header button runs a payment chain:
 * confirm dialog, then getConfig, then requestPay, then Alipay or WeChat. The official page's
 * button opens the withdraw screen. EventBus events for a finished withdrawal or payment trigger a
 * reload, and the subscription lasts from initView to onDestroyView.
 */
package com.norviro.app.ui.zongdai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.addsPayInfoBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.entity.eventbus.addsPayResultMsg;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsPayManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentPayCfgEntity;
import com.norviro.app.entity.zongdai.addsAgentPayEntity;
import com.norviro.app.entity.zongdai.addsOwnAllianceCenterEntity;
import com.norviro.app.manager.addsAgentCfgManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * @describe 结算
 */
public class addsAccountingCenterFragment extends addsBasePageFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Key under which newInstance stores the source type in the fragment arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Stays 0 if no arguments were set, so such a page behaves as the own type.
     */
    private int mSourceType;
    /**
     * Amount from the latest successful response; the header button shows or pays this value, and
     * exactly 0 blocks payment on the own page.
     */
    private double totalMoney;
    /**
     * Either a "yyyy-MM" month set by filter() or empty for no filter; each pull-to-refresh resets
     * it to empty.
     */
    private String filterTime;
    /**
     * Header amount view, found in initHeadView and rewritten by both success callbacks.
     */
    private TextView mAccountMoney;

    private addsRecyclerViewHelper helper;
    private addsAccountCenterListAdapter accountCenterListAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.addsinclude_base_list;
    }

    /**
     * Storing the type in the arguments Bundle lets it survive when the system recreates the
     * fragment, since onCreate reads it back.
     */
    public static addsAccountingCenterFragment newInstance(int type) {
        addsAccountingCenterFragment fragment = new addsAccountingCenterFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSourceType = getArguments().getInt(ARG_PARAM1);// 0自有，1官方
        }
    }

    @Override
    protected void initView(View view) {
        // Registered here and unregistered in onDestroyView, so events only arrive while the view
        // exists.
        EventBus.getDefault().register(this);

        helper = new addsRecyclerViewHelper<addsOwnAllianceCenterEntity.ListBean>(refreshLayout) {
            @Override
            protected EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5017, "当前暂无结算数据");
            }

            @Override
            protected View getHeaderView() {
                View view = getViewByLayId(R.layout.addshead_account_center);
                initHeadView(view);
                return view;
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                // The adapter shares the helper's dataList, so rows reflect whatever onDataLoaded
                // puts there, and it gets the source type for per-type display.
                accountCenterListAdapter = new addsAccountCenterListAdapter(mSourceType, dataList);
                return accountCenterListAdapter;
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                addsOwnAllianceCenterEntity.ListBean item = (addsOwnAllianceCenterEntity.ListBean) adapter.getItem(position);
                // Opens the detail page with this tab's source type along with the tapped record.
                addsPageManager.openAccountCenterDetail(mContext, mSourceType, item);
            }

            @Override
            protected void getData() {
                // A refresh drops any month filter, so after pulling down the list shows
                // unfiltered data until another filter is confirmed.
                filterTime = "";
                getHttpData();
            }
        };

        initStubs();
    }

    private void initHeadView(View view) {
        LinearLayout llRoot = view.findViewById(R.id.ll_root);
        TextView tvHeadDes = view.findViewById(R.id.tv_head_des);
        mAccountMoney = view.findViewById(R.id.account_money);
        TextView tvWithdraw = view.findViewById(R.id.tv_to_withdraw);

        // Own pages show the amount owed for fans' withdrawals with a pay button; official pages
        // show the withdrawable balance with a withdraw button.
        llRoot.setBackgroundResource(isOwnType() ? R.drawable.addssettlement_balance_bg2 : R.drawable.addssettlement_balance_bg);
        tvHeadDes.setText(isOwnType() ? "需支付粉丝提现金额（元）" : "可提现余额（元）");
        tvWithdraw.setText(isOwnType() ? "去支付" : "去提现");

        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOwnType()) {
                    // Own mode with a zero total shows a toast and never reaches the pay dialogs.
                    if (totalMoney == 0) {
                        ToastUtils.show(mContext, "当前支付金额为0元，无需支付");
                    } else {
                        addsDialogManager.getInstance(mContext).showConfirmDialog("提示", "支付金额为" + totalMoney + "元，是否继续支付？", "取消", "确定",
                                new addsDialogManager.OnClickListener() {
                                    @Override
                                    public void onRightClick() {
                                        getConfig();
                                    }

                                    @Override
                                    public void onLeftClick() {

                                    }
                                });
                    }
                } else {
                    // Passes the current total as text, for example 12.5 becomes "12.5".
                    addsPageManager.openWithdraw(mContext, 3, totalMoney + "");
                }
            }
        });
    }

    /**
     * Called by the activity with "yyyy-MM". It resets to page 1 before loading, and it needs
     * initView to have run because helper is created there.
     */
    public void filter(String time) {
        filterTime = time;
        helper.setPageIndex(1);
        getHttpData();
    }

    private void getHttpData() {
        if (isOwnType()) {
            getOwnList();
        } else {
            getOfficialList();
        }
    }

    /**
     * Reads the saved pay config and passes the negation of the Alipay and WeChat switches as the
     * dialog's first two flags; the chosen type (1 or 2) goes to requestPay.
     */
    private void getConfig() {
        addsAgentPayCfgEntity payCfg = addsAgentCfgManager.getPayCfg();
        addsDialogManager.getInstance(mContext).showPayDialog(!payCfg.isAlipay_switch(), !payCfg.isWxpay_switch(), true, new addsDialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int type) {
                requestPay(type);
            }
        });
    }

    private void getOwnList() {
        // The start is filterTime and the end comes from CommonUtils.getEndTime of the same value;
        // nullToEmpty turns a missing value into "".
        addsRequestManager.getAgentOwnAlliance(StringUtils.nullToEmpty(filterTime),
                StringUtils.nullToEmpty(CommonUtils.getEndTime(filterTime)),
                new SimpleHttpCallback<addsOwnAllianceCenterEntity>(mContext) {
                    @Override
                    public void success(final addsOwnAllianceCenterEntity addsOwnAllianceCenterEntity) {
                        super.success(addsOwnAllianceCenterEntity);
                        helper.onDataLoaded(addsOwnAllianceCenterEntity.getList());
                        totalMoney = addsOwnAllianceCenterEntity.getMoney();
                        mAccountMoney.setText(totalMoney + "");
                        // Load-more is turned off after every response, success or failure, so
                        // each list is fetched as one page.
                        refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void error(int code, String msg) {
                        helper.onDataLoadFailed(code, msg);
                        refreshLayout.setEnableLoadMore(false);
                    }
                });
    }

    private void getOfficialList() {
        // Same flow as getOwnList against the official endpoint, parsed into the same entity type.
        addsRequestManager.getAgentOfficialAlliance(StringUtils.nullToEmpty(filterTime),
                StringUtils.nullToEmpty(CommonUtils.getEndTime(filterTime)),
                new SimpleHttpCallback<addsOwnAllianceCenterEntity>(mContext) {
                    @Override
                    public void success(final addsOwnAllianceCenterEntity addsOwnAllianceCenterEntity) {
                        super.success(addsOwnAllianceCenterEntity);
                        helper.onDataLoaded(addsOwnAllianceCenterEntity.getList());
                        totalMoney = addsOwnAllianceCenterEntity.getMoney();
                        mAccountMoney.setText(totalMoney + "");
                        refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void error(int code, String msg) {
                        helper.onDataLoadFailed(code, msg);
                        refreshLayout.setEnableLoadMore(false);
                    }
                });
    }

    /* 去支付 */
    private void requestPay(final int type) {
        // Dismissed in both success and error, so the spinner does not outlive the request.
        showProgressDialog();
        addsRequestManager.getAgenPayment(type, new SimpleHttpCallback<addsAgentPayEntity>(mContext) {
            @Override
            public void success(addsAgentPayEntity entity) {
                super.success(entity);
                dismissProgressDialog();
            }

            // The order is read from the raw JSON here, not from the parsed entity. Only rsp_code
            // 1 starts a payment; any other code, or an unknown type, does nothing.
            @Override
            public void onRawResponse(String json) {
                super.onRawResponse(json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int rspCode = jsonObject.optInt("rsp_code", 0);
                    if (rspCode == 1) {
                        if (type == 1) {
                            // For Alipay, orderStr is a plain string; the list reloads when the
                            // pay SDK returns, whatever its status.
                            String alipayOrder = jsonObject.optString("orderStr");
                            addsPayManager.payByAlipay(mContext, alipayOrder, new addsPayManager.PayListener() {
                                @Override
                                public void onResult(int resultStatus, String msg) {
                                    getHttpData();
                                }
                            });
                        } else if (type == 2) {
                            // For WeChat, orderStr is a JSON object whose fields are copied into
                            // the pay bean; no listener is passed, and onEventChange handles
                            // addsPayResultMsg events.
                            JSONObject orderStr = jsonObject.optJSONObject("orderStr");
                            addsPayInfoBean payInfoBean = new addsPayInfoBean();
                            payInfoBean.setAppid(orderStr.optString("appid"));
                            payInfoBean.setNoncestr(orderStr.optString("noncestr"));
                            payInfoBean.setPackageX(orderStr.optString("package"));
                            payInfoBean.setPartnerid(orderStr.optString("partnerid"));
                            payInfoBean.setPrepayid(orderStr.optString("prepayid"));
                            payInfoBean.setSign(orderStr.optString("sign"));
                            payInfoBean.setTimestamp(orderStr.optString("timestamp"));
                            addsPayManager.payByWeChat(mContext, payInfoBean, null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(int code, String msg) {
                dismissProgressDialog();
                // Every error code except -2 is shown as a toast.
                if (code != -2) {
                    ToastUtils.show(mContext, msg);
                }
            }
        });
    }

    /**
     * Runs on the main thread. A "TO_ZD_WITH_DRAW" event reloads the list; a pay result of 1
     * reloads after a success toast, -1 shows cancelled, and any other value shows the failure
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBusBean) {
        if (eventBusBean instanceof addsEventBusBean) {
            String str = ((addsEventBusBean) eventBusBean).getType();
            switch (str) {
                case "TO_ZD_WITH_DRAW":
                    getHttpData();
                    break;
            }
        } else if (eventBusBean instanceof addsPayResultMsg) {
            addsPayResultMsg msg = ((addsPayResultMsg) eventBusBean);
            int payType = msg.getPayResult();
            switch (payType) {
                case 1:
                    ToastUtils.show(mContext, "支付成功");
                    getHttpData();
                    break;
                case -1:
                    ToastUtils.show(mContext, "支付取消");
                    break;
                default:
                    ToastUtils.show(mContext, "支付失败:" + msg.getResultMsg());
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * True only for type 0; every other value takes the official paths.
     */
    private boolean isOwnType() {
        return mSourceType == 0;
    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initData() {

    }

    private void initStubs() {
        initStub0();
        initStub1();
        initStub2();
        initStub3();
    }

    private void initStub0() {
    }

    private void initStub1() {
    }

    private void initStub2() {
    }

    private void initStub3() {
    }

}
