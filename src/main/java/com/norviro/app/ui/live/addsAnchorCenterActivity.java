/*
 * Shows the anchor center page: cached avatar and name, then the anchor ID, certification state,
 * earnings, follow and fan counts and order badges loaded from the server. Loading runs as a
 * chain: loadAnchorCenterInfo fills the header fields, stores certStatus and only on success calls
 * loadOrderCounts for the four order badges. The same chain reruns on pull-to-refresh and when an
 * event bus message reports a change in real-name certification. Row clicks route to other pages,
 * and the start-live row uses the stored certStatus to skip the server permission check once the
 * anchor is certified.
 */
package com.norviro.app.ui.live;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.commonlib.widget.refresh.ShipRefreshHeader;
import com.norviro.app.R;
import com.norviro.app.entity.live.addsLiveUserCenterEntity;
import com.norviro.app.entity.liveOrder.addsAliOrderInfoEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.live.utils.LivePermissionManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The router path lets other pages open this screen without a direct class reference.
 */
@Route(path = "/android/AnchorCenterPage")
public class addsAnchorCenterActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_anchor_auth_state)
    TextView tv_anchor_auth_state;
    @BindView(R.id.iv_anchor_auth_success)
    View iv_anchor_auth_success;
    @BindView(R.id.anchor_money_month)
    TextView anchor_money_month;
    @BindView(R.id.anchor_money_last_month)
    TextView anchor_money_last_month;
    @BindView(R.id.anchor_money_usable)
    TextView anchor_money_usable;
    @BindView(R.id.anchor_attention_num)
    TextView anchor_attention_num;
    @BindView(R.id.anchor_fans_num)
    TextView anchor_fans_num;
    @BindView(R.id.my_order_no_pay_num)
    TextView my_order_no_pay_num;
    @BindView(R.id.my_order_no_send_num)
    TextView my_order_no_send_num;
    @BindView(R.id.my_order_no_received_num)
    TextView my_order_no_received_num;
    @BindView(R.id.my_order_service_num)
    TextView my_order_service_num;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_anchor_center;
    }

    @Override
    protected void initView() {
        setStatusBarMode(4);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitleWhiteTextStyle(true);
        // The back icon is swapped for a white drawable to match the white title text set just
        // above.
        mytitlebar.getBackView().setImageResource(R.drawable.addsic_back_white);

        // The page only refreshes on a pull and never pages, so both load-more switches are off
        // and onLoadMore is left empty.
        refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext, Color.WHITE));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reruns the full load, and both its success and error callbacks end the
                // refresh animation.
                loadAnchorCenterInfo();
            }
        });

        // Cached login data fills the avatar and name at once, without waiting for the network;
        // with no cached user these views keep their layout defaults.
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            ImageLoader.loadImage(mContext, ivAvatar, StringUtils.nullToEmpty(userInfo.getAvatar()), R.drawable.addsicon_user_photo_default);
            tvName.setText(StringUtils.nullToEmpty(userInfo.getNickname()));
        }
        // The first load runs here with no pull gesture; its finishRefresh call then has no
        // running refresh to stop.
        loadAnchorCenterInfo();
        initSections();
    }


    /**
     * A single handler serves every clickable row; the view id picks the target page.
     */
    @OnClick({R.id.tv_anchor_auth_state, R.id.ll_my_order_no_pay,
            R.id.ll_my_order_no_send, R.id.ll_my_order_no_received, R.id.ll_my_order_service,
            R.id.ll_earning_this_month, R.id.ll_earning_last_month, R.id.ll_earning_money,
            R.id.ll_my_like, R.id.ll_my_fans, R.id.ll_my_goods_store,
            R.id.ll_live_start
    })
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_anchor_auth_success:
            case R.id.tv_anchor_auth_state:
                addsPageManager.openRealNameCertification(mContext);   // 跳转实名验证页面
                break;

            // The third argument follows the badge order: 1 unpaid, 2 not sent, 3 not received, 4
            // after-sales, matching the counts set in loadOrderCounts.
            case R.id.ll_my_order_no_pay:
                addsPageManager.openLiveOrderList(mContext, 1, 1);
                break;
            case R.id.ll_my_order_no_send:
                addsPageManager.openLiveOrderList(mContext, 1, 2);
                break;
            case R.id.ll_my_order_no_received:
                addsPageManager.openLiveOrderList(mContext, 1, 3);
                break;
            case R.id.ll_my_order_service:
                addsPageManager.openLiveOrderList(mContext, 1, 4);
                break;

            // All three earnings cells open the same earnings page.
            case R.id.ll_earning_this_month:
            case R.id.ll_earning_last_month:
            case R.id.ll_earning_money:
                addsPageManager.openLiveEarning(mContext);
                break;

            // Index 0 opens the follow list and 1 opens the fan list, matching the tab order built
            // in addsAnchorFansActivity.
            case R.id.ll_my_like:  //关注列表
                addsPageManager.openAnchorFans(mContext, 0);
                break;
            case R.id.ll_my_fans:  //粉丝列表
                addsPageManager.openAnchorFans(mContext, 1);
                break;
            case R.id.ll_my_goods_store:
                // 我的选品库
                addsPageManager.openLiveGoodsSelect(mContext, 2);
                break;
            case R.id.ll_live_start: // 开始直播
                // A stored value of 3 means certified, so the live publish page opens without a
                // server round trip. Any other value, including the default 0 before the first
                // load returns, falls through to a fresh server check.
                if (certStatus == 3) {
                    addsPageManager.openPublishLive(mContext);
                } else {
                    startLiveIfAuthorized();
                }
                break;
        }
    }

    /**
     * Holds the last certification state from loadAnchorCenterInfo (0 pending, 1 in review, 2
     * failed, 3 certified). Only that method writes it.
     */
    int certStatus;

    /**
     * Runs only after the center info has loaded and fills the four order badges from one count
     * request.
     */
    private void loadOrderCounts() {
        addsRequestManager.countOrdersNum(1, new SimpleHttpCallback<addsAliOrderInfoEntity>(mContext) {
            @Override
            public void success(addsAliOrderInfoEntity bean) {
                super.success(bean);
                int waitPayNum = bean.getWaitPayNum();
                bean.getReceivedNum();
                int refundNum = bean.getRefundNum();    //售后/维权
                int waitReceiveNum = bean.getWaitReceiveNum();
                int waitSendNum = bean.getWaitSendNum();
                // A zero count hides its badge and any other count shows as text; for example
                // waitPayNum 5 makes the unpaid badge visible with "5". The same rule repeats for
                // the other three badges.
                if (waitPayNum == 0) {
                    my_order_no_pay_num.setVisibility(View.GONE);
                } else {
                    my_order_no_pay_num.setVisibility(View.VISIBLE);
                    my_order_no_pay_num.setText("" + waitPayNum);
                }
                if (waitSendNum == 0) {
                    my_order_no_send_num.setVisibility(View.GONE);
                } else {
                    my_order_no_send_num.setVisibility(View.VISIBLE);
                    my_order_no_send_num.setText("" + waitSendNum);
                }
                if (waitReceiveNum == 0) {
                    my_order_no_received_num.setVisibility(View.GONE);
                } else {
                    my_order_no_received_num.setVisibility(View.VISIBLE);
                    my_order_no_received_num.setText("" + waitReceiveNum);
                }
                if (refundNum == 0) {
                    my_order_service_num.setVisibility(View.GONE);
                } else {
                    my_order_service_num.setVisibility(View.VISIBLE);
                    my_order_service_num.setText("" + refundNum);
                }
            }

            // On failure the base callback handles the error and the badges keep whatever they
            // showed before.
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * 直播权限 相关信息
     */
    private void startLiveIfAuthorized() {
        // The progress dialog stays up until one of the two listener callbacks dismisses it.
        showProgressDialog();
        LivePermissionManager.checkUserStatus(mContext,
                false, new LivePermissionManager.UserStatusListener() {
                    @Override
                    public void onStatus(boolean banStatus, boolean realNameComplete, int certStatus) {
                        dismissProgressDialog();
                        if (certStatus == 3) {  //审核通过,跳转直播间
                            addsPageManager.openPublishLive(mContext);
                        } else {  //跳转 实名认证页面
                            // With no certification the user sees a confirm dialog, and only its
                            // right button opens the real-name page.
                            addsDialogManager.getInstance(mContext)
                                    .showConfirmDialog("", "请先实名认证", "",
                                            "确定", new addsDialogManager.OnClickListener() {
                                                @Override
                                                public void onLeftClick() {

                                                }

                                                @Override
                                                public void onRightClick() {
                                                    //实名认证页面
                                                    addsPageManager.openRealNameCertification(mContext);
                                                }
                                            });
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On failure the dialog is closed and the server message is shown as a
                        // toast; nothing opens.
                        dismissProgressDialog();
                        ToastUtils.show(mContext, message);
                    }
                });
    }


    /**
     * 主播 中心页面
     */
    private void loadAnchorCenterInfo() {
        // Fetches the anchor summary and fills the header, then chains into loadOrderCounts.
        addsRequestManager.getAnchorUserCenterInfo(new SimpleHttpCallback<addsLiveUserCenterEntity>(mContext) {
            @Override
            public void success(addsLiveUserCenterEntity bean) {
                super.success(bean);
                // Both callbacks end the refresh so the header never stays spinning, whichever way
                // the request ends.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                addsLiveUserCenterEntity.AnchorInfo anchor_info = bean.getAnchor_info();
                // A missing anchor block is replaced by an empty AnchorInfo, so the getters below
                // still run and fill the views from its default values.
                if (anchor_info == null) {
                    anchor_info = new addsLiveUserCenterEntity.AnchorInfo();
                }
                tvId.setText(StringUtils.nullToEmpty("ID：" + anchor_info.getNid()));

                // Storing the state here lets the start-live click skip the server check later.
                certStatus = anchor_info.getCert_status();
                //0待认证  1审核中  2认证失败  3已认证
                if (certStatus == 3) {
                    iv_anchor_auth_success.setVisibility(View.VISIBLE);
                    tv_anchor_auth_state.setVisibility(View.GONE);
                } else {
                    iv_anchor_auth_success.setVisibility(View.GONE);
                    tv_anchor_auth_state.setVisibility(View.VISIBLE);
                }

                // Any value other than 1, 2 or 3 gets the complete-identity label; for example 0
                // shows "补全身份" and 2 shows "认证失败".
                if (certStatus == 3) {
                    tv_anchor_auth_state.setText("已认证");
                } else if (certStatus == 2) {
                    tv_anchor_auth_state.setText("认证失败");
                } else if (certStatus == 1) {
                    tv_anchor_auth_state.setText("审核中");
                } else {
                    tv_anchor_auth_state.setText("补全身份");
                }
                // Each amount goes through formatPrice on its own; the third cell shows the day's
                // estimate.
                anchor_money_month.setText(String2SpannableStringUtil.formatPrice(anchor_info.getThis_month_estimate()));
                anchor_money_last_month.setText(String2SpannableStringUtil.formatPrice(anchor_info.getLast_month_settlement()));
                anchor_money_usable.setText(String2SpannableStringUtil.formatPrice(anchor_info.getToday_estimate()));
                anchor_attention_num.setText(StringUtils.nullToEmpty(anchor_info.getFollow_count()));
                anchor_fans_num.setText(StringUtils.nullToEmpty(anchor_info.getFans_count()));

                // Order counts load only after this success, so a failed center request leaves the
                // badges unchanged.
                loadOrderCounts();

            }

            @Override
            public void error(int code, String msg) {
                // A failed request stops the refresh animation but leaves every field showing its
                // previous values.
                super.error(code, msg);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so the page gets events
        // for its whole life.
        addsEventBusManager.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addsEventBusManager.getInstance().unregister(this);
    }

    /**
     * Delivered on the main thread so the reload can touch views. Only the certification-change
     * type triggers a reload, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addsEventBusBean) {
            addsEventBusBean eventBusBean = (addsEventBusBean) event;
            String type = eventBusBean.getType();
            switch (type) {
                case "realname_certification_state_change": { //实名认证状态改变
                    loadAnchorCenterInfo();
                    break;
                }
            }
        }
    }


    private void initSections() {
        initSection1();
        initSection2();
        initSection3();
        initSection4();
        initSection5();
        initSection6();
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

}
