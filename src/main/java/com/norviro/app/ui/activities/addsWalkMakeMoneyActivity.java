/*
 * Runs a step-reward page whose data flows from the walk-settings request into shared fields: the
 * ad switch, reward amounts, rule texts, mini-program id and product sector id. Those fields are
 * then read by click handlers and later callbacks. The settings response itself triggers the
 * user-info request and the first product page, so a pull-to-refresh replays the whole chain with
 * the product page reset to 1. The four bubble views and the weekly sign-in grid each lead to a
 * reward request; lucky-draw rewards open a dialog that can play a rewarded video and claim a
 * doubled reward, and most reward paths finish by animating the shown step count. Looping
 * animations started during setup are collected in one list and cancelled when the page is
 * destroyed.
 */
package com.norviro.app.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.commonlib.widget.itemdecoration.GoodsItemDecoration;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.activities.addsWalkAwardResultEntity;
import com.norviro.app.entity.activities.addsWalkSettingEntity;
import com.norviro.app.entity.activities.addsWalkUserInfoEntity;
import com.norviro.app.entity.commodity.addsCommodityListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.activities.adapter.addsSignRewardAdapter;
import com.norviro.app.ui.activities.adapter.addsWalkActivitesAdapter;
import com.norviro.app.ui.homePage.addsPlateCommodityTypeAdapter;
import com.norviro.app.widget.addsGoldBubbleView;
import com.norviro.app.widget.addsScrollingDigitalAnimation;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.galderel.moduletencentad.listener.OnAdPlayListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules open the page by route string instead
 * of by class reference.
 */
@Route(path = "/android/WalkSportsPage")
public class addsWalkMakeMoneyActivity extends BaseActivity {


    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.tv_user_score)
    TextView tv_user_score;
    @BindView(R.id.tv_score_des)
    TextView tv_score_des;
    @BindView(R.id.tv_step_des)
    TextView tv_step_des;
    @BindView(R.id.tv_step_number)
    addsScrollingDigitalAnimation tv_step_number;
    @BindView(R.id.tv_step_sync_bt)
    TextView tv_step_sync_bt;
    @BindView(R.id.activities_notice)
    TextView activities_notice;
    @BindView(R.id.hot_activities_title)
    TextView hot_activities_title;
    @BindView(R.id.sign_reward_recyclerView)
    RecyclerView sign_reward_recyclerView;
    @BindView(R.id.hot_activities_layout)
    View hot_activities_layout;
    @BindView(R.id.hot_activities_recyclerView)
    RecyclerView hot_activities_recyclerView;
    @BindView(R.id.golde_view1)
    addsGoldBubbleView golde_view1;
    @BindView(R.id.golde_view2)
    addsGoldBubbleView golde_view2;
    @BindView(R.id.golde_view3)
    addsGoldBubbleView golde_view3;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.goods_like_header_layout)
    View goods_like_header_layout;
    @BindView(R.id.goods_like_recyclerView)
    RecyclerView goods_like_recyclerView;
    @BindView(R.id.golde_view4)
    addsGoldBubbleView golde_view4;
    @BindView(R.id.layout_header_view)
    RelativeLayout layout_header_view;

    /**
     * Spacing decoration created by the product adapter for the two-column grid; kept so its
     * enabled state can be controlled after setup.
     */
    private GoodsItemDecoration goodsItemDecoration;

    /**
     * Number of products asked for in each commodityList request; used together with pageIndex for
     * paging.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Mini-program id from the settings response; while it is empty the sync button only shows a
     * toast and launches nothing.
     */
    String wxMiniId = "";
    /**
     * Rule texts from the settings response, turned from null into empty by nullToEmpty; the rule
     * actions do nothing while they are empty, including before the first response arrives.
     */
    String actRule, signinRule;
    /**
     * Product sector from the settings response; 0 makes loadGoodsList hide the product section
     * instead of requesting it.
     */
    int goodsSectorId;
    /**
     * Next product page to request; reset to 1 on refresh and advanced only when a page comes back
     * with at least one item.
     */
    private int pageIndex = 1;
    addsPlateCommodityTypeAdapter plateCommodityTypeAdapter;
    addsWalkActivitesAdapter walkActivitiesAdapter;
    addsSignRewardAdapter signRewardAdapter;
    /**
     * Server switch for ads, false until settings load; it hides the video bubble, blocks
     * retroactive sign-in and blanks the reward id passed to the award dialog.
     */
    boolean adOpen;
    /**
     * Amount and reward id for the step bubble (golde_view2), filled from wx_steps entries whose
     * type is not 1.
     */
    private String stepChangeNums;
    private String stepRewardId;
    /**
     * Amount and reward id for the new-user bubble (golde_view4), filled from the wx_steps entry
     * of type 1.
     */
    private String newUserChangeNums;
    private String newUserRewardId;
    /**
     * Reward id held between opening the award dialog and the video reward callback, which reads
     * it to request the doubled reward.
     */
    String pendingRewardId;
    /**
     * Hourly and per-video reward amounts kept as strings, converted with + "" when settings load,
     * because the bubbles and dialog take text.
     */
    String everyHour;
    String adTickNums;
    /**
     * Remaining video views for today; starts from the settings value and is lowered by one after
     * each video reward, and clicks are refused once it reaches 0.
     */
    int adTickMaxNums;

    /**
     * Page opened in the mini program; the user id is appended as a query parameter at launch.
     */
    String miniProgramPath = "/pages/running/main";

    /**
     * Set when the sync button launches the mini program, so the next onResume refreshes the
     * user's steps once.
     */
    private boolean pendingMiniProgramReturn;

    private final List<Animator> loopAnimators = new ArrayList<>(); //循环动画，页面销毁时取消

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_walk_make_money;
    }

    @Override
    protected void initData() {

    }

    /**
     * Wires listeners and adapters first and only then starts requestWalkSetting, because the
     * request callbacks write into signRewardAdapter, plateCommodityTypeAdapter and the bubbles.
     */
    @Override
    protected void initView() {

        titleBar.setFinishActivity(this);
        titleBar.setTitle("走路赚钱");

        titleBar.setAction("活动规则", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the settings response arrives actRule is still null, and
                // TextUtils.isEmpty treats that as empty, so the tap is ignored.
                if (!TextUtils.isEmpty(actRule)) {
                    addsPageManager.openHelper(mContext, "活动规则", actRule, 0);
                }
            }
        });

        // These two labels read the shared score name only once here; requestWalkSetting later
        // overwrites addsAppConstants.customScoreName but does not rewrite them.
        tv_score_des.setText(String.format("我的%s：", addsAppConstants.customScoreName));
        tv_step_des.setText(String.format("24点自动兑换成%s", addsAppConstants.customScoreName));

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // Load-more fetches the page held in pageIndex; refresh resets it to 1 before restarting
        // the settings chain, so the first product page replaces the list instead of being
        // appended.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestWalkSetting();
            }
        });
        // Starts empty; requestUserInfo supplies the week's days, laid out seven columns across,
        // one per weekday.
        List<addsWalkUserInfoEntity.SigninWeekDay> signinWeekDays = new ArrayList<>();
        sign_reward_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
        signRewardAdapter = new addsSignRewardAdapter(mContext, signinWeekDays);
        sign_reward_recyclerView.setAdapter(signRewardAdapter);
        signRewardAdapter.setItemBtClickListener(new addsSignRewardAdapter.ItemBtClickListener() {
            @Override
            public void onButtonClick(int position, String signinStepNums, boolean isAd) {
                // isAd marks a retroactive sign-in paid for by watching a video; with ads switched
                // off the tap does nothing, and requestUserInfo also marks every day as not
                // retroactive in that case.
                if (isAd) {
                    if (!adOpen) {
                        return;
                    }
                    // The progress dialog covers the time until the video shows or fails; onShow
                    // and onError both dismiss it.
                    showProgressDialog();
                    AppUnionAdManager.showRewardVideo(mContext, new OnAdPlayListener() {
                        @Override
                        public void onShow() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onReward() {
                            // The reward is only requested after the video player reports a
                            // completed reward, and it passes the tapped day's position on to the
                            // server call.
                            requestSupplementSigninReward(signinStepNums, position);
                        }

                        @Override
                        public void onError(String msg) {
                            dismissProgressDialog();
                            ToastUtils.show(mContext, "播放失败,请稍后再试~");
                        }
                    });
                } else {
                    requestSigninReward(signinStepNums, position);
                }
            }
        });

        // Product grid with two columns; its adapter starts empty and is filled by loadGoodsList.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        goods_like_recyclerView.setLayoutManager(manager);
        plateCommodityTypeAdapter = new addsPlateCommodityTypeAdapter(mContext, new ArrayList<>());
        goods_like_recyclerView.setAdapter(plateCommodityTypeAdapter);
        goodsItemDecoration = plateCommodityTypeAdapter.addGoodsItemDecoration(goods_like_recyclerView);
        goodsItemDecoration.setEnabled(true);

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The back-to-top button appears once the page has scrolled at least 100 pixels
                // and hides again above that point.
                if (scrollY >= 100) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        // Starts the chain: settings, then user info and the first product page from inside the
        // settings callback.
        requestWalkSetting();

        // 启动漂浮动画
        startFloatAnimation(golde_view1);
        startFloatAnimation(golde_view2);
        startFloatAnimation(golde_view3);
        startFloatAnimation(golde_view4);

        // The sync button pulses without end; the animator is kept so onDestroy can stop it.
        startPulseAnimation(tv_step_sync_bt);

        initHooks();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, but only a return after a mini-program launch triggers a refresh;
        // clearing the flag afterwards keeps later resumes from refetching.
        super.onResume();
        // 从小程序返回后刷新用户步数
        if (pendingMiniProgramReturn) {
            requestUserInfo();
            pendingMiniProgramReturn = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The floating and pulse loops never end by themselves, so they are cancelled with the page.
        for (Animator animator : loopAnimators) {
            animator.cancel();
        }
    }

    /**
     * One handler for all clickable views, chosen by view id; the bubble cases start the reward
     * requests that use the amounts and ids stored by requestUserInfo.
     */
    @OnClick({R.id.go_back_top, R.id.sign_explain, R.id.tv_step_sync_bt, R.id.golde_view1, R.id.golde_view2, R.id.golde_view3, R.id.golde_view4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_explain:
                // Before settings load, or when the server sends no sign-in rule, the explanation
                // dialog is not opened.
                if (TextUtils.isEmpty(signinRule)) {
                    return;
                }
                addsDialogManager.getInstance(mContext).showRuleDialog("签到规则说明", signinRule);
                break;
            case R.id.go_back_top:
                nestedScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.golde_view4:
                // The new-user bubble passes true, so a successful claim opens the lucky-draw
                // dialog with the video option; the step bubble passes false and only updates the
                // count.
                requestStepReward(newUserChangeNums, newUserRewardId, true);
                break;
            case R.id.golde_view2:
                requestStepReward(stepChangeNums, stepRewardId, false);
                break;
            case R.id.golde_view1:
                requestHourReward();
                break;
            case R.id.golde_view3:
                // adTickMaxNums starts from the settings response and playRewardAd lowers it by
                // one after each reward, e.g. 3 allows three videos and the fourth tap gets this
                // toast.
                if (adTickMaxNums <= 0) {
                    ToastUtils.show(mContext, "今日观看次数已达上限~");
                    return;
                }
                playRewardAd();
                break;
            case R.id.tv_step_sync_bt:
                if (TextUtils.isEmpty(wxMiniId)) {
                    ToastUtils.show(mContext, "小程序Id不能为空！");
                    return;
                }
                // The flag is set before the launch request so that the next resume refreshes the
                // steps.
                pendingMiniProgramReturn = true;
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = wxMiniId;
                // The user id travels in the path, e.g. "/pages/running/main?userId=42", so the
                // mini program can tie the synced steps to this account.
                String userId = UserManager.getInstance().getUserInfo().getUser_id();
                req.path = miniProgramPath + "?userId=" + userId;
                // Opens the released build of the mini program.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                try {
                    api.sendReq(req);
                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * 中奖弹窗, 如果中奖展示看视频兑换功能
     *
     * @param isLuckDraw      是否抽奖奖励
     * @param dialogTitle     奖励标题
     * @param stepNums        步数数量
     * @param stepRewardId    奖励id
     * @param showStepNumbers 走路步数
     */
    private void showAwardDialog(boolean isLuckDraw, String dialogTitle, String stepNums, String stepRewardId, String showStepNumbers) {
        // A non-lucky-draw reward opens no dialog and only updates the shown step count with the
        // total from the server.
        if (!isLuckDraw) {
            showStepNumber(showStepNumbers);
            return;
        }
        // The parameter stepRewardId shadows the field of the same name; only pendingRewardId is
        // written here, and the field is left untouched.
        pendingRewardId = stepRewardId;
        // With ads off the id handed to the dialog is empty, so the doubled reward cannot be
        // requested with a real id.
        if (!adOpen) {
            pendingRewardId = "";
        }
        addsDialogManager.getInstance(mContext).showWalkAwardDialog("成功收集", stepNums, "步", dialogTitle, pendingRewardId, new addsDialogManager.OnWalkAwardDialogListener() {
            @Override
            public void onWatchVideo(Dialog dialog) {
                showProgressDialog();
                AppUnionAdManager.showRewardVideo(mContext, new OnAdPlayListener() {
                    @Override
                    public void onShow() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onReward() {
                        // Reads the field rather than the parameter, so this uses whatever id was
                        // stored when the dialog last opened.
                        requestDoubleReward(pendingRewardId);
                    }

                    @Override
                    public void onError(String msg) {
                        dismissProgressDialog();
                        // On a failed video, the step count is still updated to the total returned
                        // by the original claim.
                        showStepNumber(showStepNumbers);
                        ToastUtils.show(mContext, "播放失败,请稍后再试~");
                    }
                });
            }

            @Override
            public void onClose() {
                // Closing without a video still shows the step total from the original claim.
                showStepNumber(showStepNumbers);
            }
        });
    }

    /**
     * Fetches the page settings and spreads them into fields and views; the success path then
     * starts requestUserInfo and loadGoodsList, and ends the refresh only on error, since
     * loadGoodsList finishes it on success.
     */
    private void requestWalkSetting() {
        addsRequestManager.walkSetting(new SimpleHttpCallback<addsWalkSettingEntity>(mContext) {
            @Override
            public void success(addsWalkSettingEntity addsWalkSettingEntity) {
                super.success(addsWalkSettingEntity);
                tv_step_sync_bt.setVisibility(View.VISIBLE);
                // Overwrites the app-wide score name, so other screens that read
                // addsAppConstants.customScoreName see the server value from now on.
                addsAppConstants.customScoreName = addsWalkSettingEntity.getCustom_name();
                wxMiniId = addsWalkSettingEntity.getWx_mini_id();
                actRule = StringUtils.nullToEmpty(addsWalkSettingEntity.getAct_rule());
                signinRule = StringUtils.nullToEmpty(addsWalkSettingEntity.getSignin_rule());
                titleBar.setTitle(StringUtils.nullToEmpty(addsWalkSettingEntity.getTitle()));
                activities_notice.setText(StringUtils.nullToEmpty(addsWalkSettingEntity.getAd_remark()));
                // Stored as text, e.g. an hourly amount of 50 becomes "50" for the bubble and
                // dialog.
                everyHour = addsWalkSettingEntity.getEvery_hour() + "";
                adTickNums = addsWalkSettingEntity.getAd_tick_nums() + "";
                adTickMaxNums = addsWalkSettingEntity.getAd_tick_max_nums();
                List<addsRouteInfoBean> walkActivityEntities = addsWalkSettingEntity.getModule_cfg();
                // A missing module list is treated like an empty one, which hides the
                // hot-activities block.
                if (walkActivityEntities == null)
                    walkActivityEntities = new ArrayList<>();
                if (walkActivityEntities.size() == 0) {
                    hot_activities_layout.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(addsWalkSettingEntity.getModule_title())) {
                        hot_activities_title.setText(addsWalkSettingEntity.getModule_title());
                    }
                    hot_activities_layout.setVisibility(View.VISIBLE);
                    // The layout manager and adapter are rebuilt on every settings response, so a
                    // refresh replaces the previous activity list.
                    hot_activities_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                    walkActivitiesAdapter = new addsWalkActivitesAdapter(mContext, walkActivityEntities);
                    hot_activities_recyclerView.setAdapter(walkActivitiesAdapter);
                }
                adOpen = addsWalkSettingEntity.isOpen_ad();
                // The video bubble is shown only when ads are on; the hourly bubble is always
                // shown once settings arrive.
                golde_view3.setVisibility(adOpen ? View.VISIBLE : View.GONE);
                golde_view1.setVisibility(View.VISIBLE);
                // Called after adOpen is set, because requestUserInfo reads adOpen to lock
                // retroactive sign-in.
                requestUserInfo();

                goodsSectorId = addsWalkSettingEntity.getGoods_sector_id();
                loadGoodsList();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The callback can arrive after the views are gone, so it checks for null before
                // finishing the refresh.
                if (refreshLayout == null) return;
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Loads the score, step count, reward states, sign-in week and pending step rewards, and
     * refreshes the matching views; it is called after settings load and when the page returns
     * from the mini program.
     */
    private void requestUserInfo() {
        addsRequestManager.walkUserInfo(new SimpleHttpCallback<addsWalkUserInfoEntity>(mContext) {
            @Override
            public void success(addsWalkUserInfoEntity addsWalkUserInfoEntity) {
                super.success(addsWalkUserInfoEntity);
                int score = addsWalkUserInfoEntity.getScore();
                tv_user_score.setText(score + "");
                // Goes through showStepNumber, so a new total animates from the current one
                // instead of replacing it.
                showStepNumber(addsWalkUserInfoEntity.getStep_nums() + "");
                // A true hour_reward flag gives the claim state; false starts the countdown to the
                // next full hour.
                updateHourCountdown(!addsWalkUserInfoEntity.isHour_reward());
                // ad_reward works the same way, with ad_reward_time as the countdown length in
                // seconds.
                showAdCountdown(!addsWalkUserInfoEntity.isAd_reward(), addsWalkUserInfoEntity.getAd_reward_time());
                List<addsWalkUserInfoEntity.SigninWeekDay> signinWeekDays = addsWalkUserInfoEntity.getSignin_week_day();
                if (signinWeekDays == null)
                    signinWeekDays = new ArrayList<>();
                // With ads off every day is marked not retroactive, which keeps the adapter from
                // offering the video-paid sign-in.
                if (!adOpen) {
                    for (int i = 0; i < signinWeekDays.size(); i++) {
                        signinWeekDays.get(i).setNotAllowRetroactive(true);
                    }
                }
                signRewardAdapter.setDataList(signinWeekDays);

                List<addsWalkUserInfoEntity.WxStepInfoBean> wxSteps = addsWalkUserInfoEntity.getWx_steps();
                if (wxSteps == null)
                    wxSteps = new ArrayList<>();

                // Both bubbles are hidden only when the list is empty; when entries exist, a
                // bubble whose type is absent keeps its earlier visibility.
                if (wxSteps.size() == 0) {
                    golde_view4.setVisibility(View.GONE);
                    golde_view2.setVisibility(View.GONE);
                }
                for (int i = 0; i < wxSteps.size(); i++) {
                    // Type 1 is the new-user reward and any other type feeds the step bubble; if
                    // several entries share a kind, the last one wins.
                    final boolean isNewUserReward = wxSteps.get(i).getType() == 1;
                    if (isNewUserReward) {
                        newUserChangeNums = wxSteps.get(i).getChange_nums();
                        newUserRewardId = wxSteps.get(i).getId();
                        golde_view4.setVisibility(View.VISIBLE);
                        golde_view4.setContentText(1, newUserChangeNums, "新人奖励", "立即领取", 0);
                    } else {
                        stepChangeNums = wxSteps.get(i).getChange_nums();
                        stepRewardId = wxSteps.get(i).getId();
                        golde_view2.setVisibility(View.VISIBLE);
                        golde_view2.setContentText(1, stepChangeNums, "走路步数", "立即领取", 0);
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    //最终显示的走路步数
    private void showStepNumber(String numberString) {
        // Animates from the shown value to the new one, except when the text is exactly "0", where
        // it sets the text directly; e.g. "1200" to "1500" scrolls, and "0" to "1500" jumps.
        String nowStepNumbers = tv_step_number.getText().toString();
        if (!TextUtils.equals(nowStepNumbers, "0")) {
            tv_step_number.setNumberString(nowStepNumbers, numberString + "");
        } else {
            tv_step_number.setText(numberString + "");
        }
    }

    //同步微信步数
    private void syncSteps() {
        addsRequestManager.walkReporting("", new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                ToastUtils.show(mContext, "同步成功");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    //领取翻倍奖励
    private void requestDoubleReward(String id) {
        // Claims the doubled reward for the given id; on success the false flag makes
        // showAwardDialog only update the step count with the returned total.
        addsRequestManager.walkDoubleReward(id, new SimpleHttpCallback<addsWalkAwardResultEntity>(mContext) {
            @Override
            public void success(addsWalkAwardResultEntity addsWalkAwardResultEntity) {
                super.success(addsWalkAwardResultEntity);
                showAwardDialog(false, "", "", "", addsWalkAwardResultEntity.getStep_nums());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    //领取微信步数奖励或者新用户奖励
    private void requestStepReward(String changeNums, String stepRewardId, boolean isNewUserReward) {
        // Claims a step or new-user reward by id; on success the claimed bubble is hidden, and
        // changeNums is shown as the amount in the dialog.
        addsRequestManager.walkStepReward(stepRewardId, new SimpleHttpCallback<addsWalkAwardResultEntity>(mContext) {
            @Override
            public void success(addsWalkAwardResultEntity addsWalkAwardResultEntity) {
                super.success(addsWalkAwardResultEntity);
                boolean isLuckDraw;
                String title;
                if (isNewUserReward) {
                    // The new-user reward is a lucky draw, so its dialog offers the video for a
                    // doubled reward.
                    golde_view4.setVisibility(View.GONE);
                    isLuckDraw = true;
                    title = "首次进入活动页面领取";
                } else {
                    // The synced-steps reward opens no dialog; showAwardDialog only updates the
                    // count.
                    golde_view2.setVisibility(View.GONE);
                    isLuckDraw = false;
                    title = "同步微信步数领取";
                }
                showAwardDialog(isLuckDraw, title, changeNums, addsWalkAwardResultEntity.getReward_id(), addsWalkAwardResultEntity.getStep_nums());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    //观看视频得步数
    private void playRewardAd() {
        // Plays a video, then on reward asks the server for the video reward; the result updates
        // the step count and restarts the video bubble's countdown.
        showProgressDialog();
        AppUnionAdManager.showRewardVideo(mContext, new OnAdPlayListener() {
            @Override
            public void onShow() {
                dismissProgressDialog();
            }

            @Override
            public void onReward() {
                addsRequestManager.walkAdReward(new SimpleHttpCallback<addsWalkAwardResultEntity>(mContext) {
                    @Override
                    public void success(addsWalkAwardResultEntity addsWalkAwardResultEntity) {
                        super.success(addsWalkAwardResultEntity);
                        // Lowered only on a successful server reward, not when the video is merely
                        // played, so a failed request does not use up a view.
                        adTickMaxNums = adTickMaxNums - 1;
                        showStepNumber(addsWalkAwardResultEntity.getStep_nums());
                        // getTimeout is passed as seconds, and showAdCountdown turns it into
                        // milliseconds.
                        showAdCountdown(true, addsWalkAwardResultEntity.getTimeout());
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        ToastUtils.show(mContext, msg);
                    }
                });
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                ToastUtils.show(mContext, "播放失败,请稍后再试~");
            }
        });
    }

    /**
     * The request carries no day index; position is used only to mark the tapped day as signed in
     * the grid before the lucky-draw dialog opens.
     */
    private void requestSigninReward(String signinStepNums, int position) {
        addsRequestManager.walkSigninReward(new SimpleHttpCallback<addsWalkAwardResultEntity>(mContext) {
            @Override
            public void success(addsWalkAwardResultEntity addsWalkAwardResultEntity) {
                super.success(addsWalkAwardResultEntity);
                signRewardAdapter.markDaySigned(position);
                showAwardDialog(true, "连续签到活跃奖励", signinStepNums, addsWalkAwardResultEntity.getReward_id(), addsWalkAwardResultEntity.getStep_nums());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * Retroactive sign-in sends the tapped position to the server as the day to fill; on success
     * the day is marked and the count is updated without the video-double dialog.
     */
    private void requestSupplementSigninReward(String signinStepNums, int position) {
        addsRequestManager.walkSupplementSigninReward(position, new SimpleHttpCallback<addsWalkAwardResultEntity>(mContext) {
            @Override
            public void success(addsWalkAwardResultEntity addsWalkAwardResultEntity) {
                super.success(addsWalkAwardResultEntity);
                signRewardAdapter.markDaySigned(position);
                showAwardDialog(false, "", signinStepNums, "", addsWalkAwardResultEntity.getStep_nums());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    //领取整点奖励
    private void requestHourReward() {
        // Claims the hourly reward; the dialog shows everyHour as the amount, and the bubble then
        // switches to the countdown for the next full hour.
        addsRequestManager.walkHourReward(new SimpleHttpCallback<addsWalkAwardResultEntity>(mContext) {
            @Override
            public void success(addsWalkAwardResultEntity addsWalkAwardResultEntity) {
                super.success(addsWalkAwardResultEntity);
                showAwardDialog(true, "下个整点可再次领取", everyHour, addsWalkAwardResultEntity.getReward_id(), addsWalkAwardResultEntity.getStep_nums());
                updateHourCountdown(true);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    //更新整点奖励可领取状态
    private void updateHourCountdown(boolean showCountdown) {
        // Counts down to the next full hour: at 14:37:20.500, adding an hour gives 15:37:20.500,
        // and zeroing the minutes, seconds and milliseconds gives 15:00:00.000, so diff is
        // 1,359,500 ms; at 23:30 it rolls over to 00:00 of the next day.
        if (showCountdown) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.HOUR, 1);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long diff = calendar.getTime().getTime() - System.currentTimeMillis();
            // State 0 is used with a countdown in milliseconds and no button text; state 1 is used
            // with the claim text and a time of 0.
            golde_view1.setContentText(0, everyHour + "", "整点领步数", "", diff);
        } else {
            golde_view1.setContentText(1, everyHour + "", "整点领步数", "立即领取", 0);
        }
    }

    //更新看视频奖励领取状态
    private void showAdCountdown(boolean showCountdown, int countdownSeconds) {
        // The server gives seconds and the bubble takes milliseconds, e.g. 300 becomes 300000.
        if (showCountdown) {
            golde_view3.setContentText(0, adTickNums + "", "看视频领步数", "", countdownSeconds * 1000);
        } else {
            golde_view3.setContentText(1, adTickNums + "", "看视频领步数", "立即领取", 0);
        }
    }

    //加载猜你喜欢商品列表
    private void loadGoodsList() {
        // Sector 0 hides the product section and ends the refresh and load-more spinners after 500
        // ms, since no request will finish them.
        if (goodsSectorId == 0) {
            goods_like_header_layout.setVisibility(View.GONE);
            goods_like_recyclerView.setVisibility(View.GONE);
            if (refreshLayout != null)
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }, 500);
            return;
        }
        goods_like_recyclerView.setVisibility(View.VISIBLE);
        goods_like_header_layout.setVisibility(View.VISIBLE);
        // Requests page pageIndex of size PAGE_SIZE from the configured sector; success and error
        // both end the spinners.
        addsRequestManager.commodityList(goodsSectorId, pageIndex, PAGE_SIZE, new SimpleHttpCallback<addsCommodityListEntity>(mContext) {
            @Override
            public void success(addsCommodityListEntity addsCommodityListEntity) {
                super.success(addsCommodityListEntity);
                if (refreshLayout == null) return;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A missing list is treated as empty; each server item is copied field by field
                // into the bean type the shared product adapter displays.
                List<addsCommodityListEntity.CommodityInfo> commodityInfos = addsCommodityListEntity.getList();
                if (commodityInfos == null)
                    commodityInfos = new ArrayList<>();
                List<addsCommodityInfoBean> commodityInfoBeans = new ArrayList<>();
                for (int i = 0; i < commodityInfos.size(); i++) {
                    addsCommodityInfoBean commodityInfoBean = new addsCommodityInfoBean();
                    commodityInfoBean.setCommodityId(commodityInfos.get(i).getOrigin_id());
                    commodityInfoBean.setBiz_scene_id(commodityInfos.get(i).getBiz_scene_id());
                    commodityInfoBean.setName(commodityInfos.get(i).getTitle());
                    commodityInfoBean.setSubTitle(commodityInfos.get(i).getSub_title());
                    commodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(commodityInfos.get(i).getImage()));
                    commodityInfoBean.setBrokerage(commodityInfos.get(i).getFan_price());
                    commodityInfoBean.setSubsidy_price(commodityInfos.get(i).getSubsidy_price());
                    commodityInfoBean.setIntroduce(commodityInfos.get(i).getIntroduce());
                    commodityInfoBean.setCoupon(commodityInfos.get(i).getQuan_price());
                    commodityInfoBean.setOriginalPrice(commodityInfos.get(i).getOrigin_price());
                    commodityInfoBean.setRealPrice(commodityInfos.get(i).getCoupon_price());
                    commodityInfoBean.setSalesNum(commodityInfos.get(i).getSales_num());
                    commodityInfoBean.setWebType(commodityInfos.get(i).getType());
                    commodityInfoBean.setIs_pg(commodityInfos.get(i).getIs_pg());
                    commodityInfoBean.setIs_lijin(commodityInfos.get(i).getIs_lijin());
                    commodityInfoBean.setSubsidy_amount(commodityInfos.get(i).getSubsidy_amount());
                    // The server sends the collect flag as an int, and only 1 counts as collected.
                    commodityInfoBean.setCollect(commodityInfos.get(i).getIs_collect() == 1);
                    commodityInfoBean.setStoreName(commodityInfos.get(i).getShop_title());

                    commodityInfoBean.setStoreId(commodityInfos.get(i).getShop_id());
                    commodityInfoBean.setCouponUrl(commodityInfos.get(i).getQuan_link());
                    commodityInfoBean.setVideoid(commodityInfos.get(i).getVideoid());
                    commodityInfoBean.setIs_video(commodityInfos.get(i).getIs_video());
                    commodityInfoBean.setVideo_link(commodityInfos.get(i).getVideo_link());

                    commodityInfoBean.setCouponStartTime(commodityInfos.get(i).getCoupon_start_time());
                    commodityInfoBean.setCouponEndTime(commodityInfos.get(i).getCoupon_end_time());
                    commodityInfoBean.setActivityId(commodityInfos.get(i).getQuan_id());

                    commodityInfoBean.setDiscount(commodityInfos.get(i).getDiscount());
                    commodityInfoBean.setBrokerageDes(commodityInfos.get(i).getTkmoney_des());
                    commodityInfoBean.setSearch_id(commodityInfos.get(i).getSearch_id());
                    commodityInfoBean.setIs_custom(commodityInfos.get(i).getIs_custom());
                    commodityInfoBean.setMember_price(commodityInfos.get(i).getMember_price());

                    addsCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsgBean = commodityInfos.get(i).getUpgrade_earn_msg();
                    // The upgrade-earning fields are set only when the item carries that block;
                    // otherwise they keep the bean's defaults.
                    if (upgradeEarnMsgBean != null) {
                        commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                        commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                        commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                        commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                    }
                    commodityInfoBeans.add(commodityInfoBean);
                }
                // An empty page changes neither the list nor pageIndex, so the next load-more asks
                // for the same page again; a refresh that returns nothing also leaves the old
                // items shown.
                if (commodityInfoBeans.size() > 0) {
                    if (pageIndex == 1) {
                        plateCommodityTypeAdapter.setDataList(commodityInfoBeans);
                    } else {
                        plateCommodityTypeAdapter.addData(commodityInfoBeans);
                    }
                    // Advanced only after data arrives, so pageIndex always names the next page to
                    // load.
                    pageIndex++;
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout == null) return;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void startFloatAnimation(View view) {
        // Bobs the view between -7 and 2 pixels and back every 1800 ms; because the start and end
        // values match, each restart joins up without a jump.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -7f, 2f, -7f);
        animator.setDuration(1800); // 动画持续时间
        animator.setRepeatCount(ObjectAnimator.INFINITE); // 循环次数
        animator.start(); // 启动动画
        // Kept so onDestroy can cancel it, since an infinite animator never ends on its own.
        loopAnimators.add(animator);
    }

    private void startPulseAnimation(View view) {
        AnimatorSet pulseAnimSet = new AnimatorSet();

        // 创建缩放动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.1f, 0.9f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1.0f, 0.9f);

        // 循环动画
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);

        scaleX.setDuration(1500);
        scaleY.setDuration(1500);
        // 将两个动画组合成一个动画集
        pulseAnimSet.play(scaleX).with(scaleY);

        // 启动动画
        pulseAnimSet.start();
        // The set is stored rather than its children; cancelling the set also stops the two
        // animators it plays.
        loopAnimators.add(pulseAnimSet);
    }

    private void initHooks() {
        reserveHookO();
        reserveHookP();
        reserveHookQ();
        reserveHookR();
        reserveHookS();
        reserveHookT();
        reserveHookU();
        reserveHookV();
        reserveHookW();
        reserveHookX();
        reserveHookY();
        reserveHookZ();
        reserveHookA();
    }

    private void reserveHookA() {
    }

    private void reserveHookO() {
    }

    private void reserveHookP() {
    }

    private void reserveHookQ() {
    }

    private void reserveHookR() {
    }

    private void reserveHookS() {
    }

    private void reserveHookT() {
    }

    private void reserveHookU() {
    }

    private void reserveHookV() {
    }

    private void reserveHookW() {
    }

    private void reserveHookX() {
    }

    private void reserveHookY() {
    }

    private void reserveHookZ() {
    }

}
