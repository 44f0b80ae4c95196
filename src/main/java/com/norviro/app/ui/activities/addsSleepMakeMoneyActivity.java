/*
 * Runs a sleep-to-earn page: a loading overlay covers the screen until a settings request and then
 * a user-info request succeed, and their results drive the sleep button, background, clock line,
 * bear animation, invite grid and reward text. loadSettings must finish before loadUserInfo,
 * because the night-time check reads the start and end hours it stores. Starting sleep, waking up
 * and the hourly time tick all reload user info, which rebuilds the button state and, while
 * asleep, replays the coin flight and restarts the 10-second score ticks. The clock, message
 * rotation and score ticks all post to one main-thread Handler, and onDestroy cancels that
 * Handler's callbacks, every stored animator and the clock thread.
 */
package com.norviro.app.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.DateUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.activities.addsSleepAwardResultEntity;
import com.norviro.app.entity.activities.addsSleepInviteEntity;
import com.norviro.app.entity.activities.addsSleepSettingEntity;
import com.norviro.app.entity.activities.addsSleepUserInfoEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.activities.adapter.addsSleepInviteAdapter;
import com.norviro.app.widget.addsScrollingDigitalAnimation;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.galderel.moduletencentad.listener.OnAdPlayListener;
import com.wang.avi.CommonLoadingView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 类描述：睡眠赚钱页面
 */
@Route(path = "/android/SleepSportsPage")
public class addsSleepMakeMoneyActivity extends BaseActivity {

    /**
     * Full-screen overlay shared by the loading and error states; hideLoading removes it only
     * after user info arrives.
     */
    @BindView(R.id.loading_page)
    View loading_page;
    @BindView(R.id.iv_empty_loading)
    CommonLoadingView iv_empty_loading;
    @BindView(R.id.loading_error_msg)
    TextView loading_error_msg;
    @BindView(R.id.loading_refresh_bt)
    TextView loading_refresh_bt;
    @BindView(R.id.loading_statusbar_bg)
    View loading_statusbarBg;

    @BindView(R.id.statusbar_bg)
    View statusbarBg;

    @BindView(R.id.sleep_root_bg)
    ImageView sleep_root_bg;
    @BindView(R.id.score_number)
    addsScrollingDigitalAnimation score_number;
    /**
     * Rewarded-video button, shown only when the loaded settings turn ads on.
     */
    @BindView(R.id.bt_ad_video)
    View bt_ad_video;

    @BindView(R.id.sleep_goto_bt)
    TextView sleep_goto_bt;

    @BindView(R.id.iv_sleep_bear)
    ImageView sleep_bear;

    /**
     * Set from settings; it also decides whether the invite adapter and the award dialog offer the
     * ad option.
     */
    boolean adOpen;

    @BindView(R.id.sleep_invite_recyclerView)
    RecyclerView sleep_invite_recyclerView;

    /**
     * Created in initData with placeholder rows and refilled by loadUserInfo with the server's
     * invited users.
     */
    addsSleepInviteAdapter inviteAdapter;

    /**
     * Activity-rule page address from settings; the rule button does nothing while it is null or
     * empty.
     */
    String ruleUrl;

    /**
     * When startHour is greater than endHour the sleep window crosses midnight, which isNightTime
     * handles with two windows.
     */
    int startHour; //开始时间
    int endHour; //结束时间
    int latestHour; //最晚待领取时间
    int adTickSec; //看广告间隔
    /**
     * Checked before any video plays and lowered by one on each granted video reward, so it only
     * tracks the server between reloads of settings.
     */
    int adTickRemainNums; //剩余看广告次数

    @BindView(R.id.score_number_des)
    TextView score_number_des;

    @BindView(R.id.tv_sleep_money)
    TextView tv_sleep_money;

    @BindView(R.id.tv_title_info)
    TextView tv_title_info;

    @BindView(R.id.tv_welcome_title)
    TextView tv_welcome_title;

    /**
     * Written by startClock and read by clockTicker on the main thread: true shows the current
     * date and time, false shows time slept.
     */
    boolean showCurrentTime;
    /**
     * Background thread that posts clockTicker once a second; startClock replaces it and onDestroy
     * interrupts it.
     */
    private Thread timeThread;

    int adTickNums; //看视频可额外获得数量
    /**
     * Points added per 10-second tick before the multiplier is applied.
     */
    int tickNums = 0;
    int minNums = 0;
    /**
     * Ceiling for the locally counted sleep score shown in the bubble.
     */
    int maxNums;
    int adTickMaxNums; //每天最多看视频次数
    /**
     * One plus the number of invited users from the last user-info load, so two invited users give
     * a factor of 3.
     */
    int userMultiplier = 1; //用户奖励倍率
    /**
     * Sleep start time in seconds, since clockTicker subtracts it from the current time in
     * seconds.
     */
    long lastSleepTime = 0;
    /**
     * Number shown in the award dialog next to the watch-ad choice.
     */
    int receiveAdNums;


    @BindView(R.id.view_bear_talk_msg)
    View view_bear_talk_msg;

    @BindView(R.id.tv_bear_talk_msg)
    TextView tv_bear_talk_msg;

    @BindView(R.id.sleep_root_layout)
    View sleep_root_layout;

    @BindView(R.id.tv_sleep_gold)
    View tv_sleep_gold;

    /**
     * Animators are kept in fields so onDestroy can cancel them while they are still running.
     */
    AnimatorSet animatorSet;
    ValueAnimator pathAnimator;
    ObjectAnimator goldFadeIn;
    ObjectAnimator goldFadeOut;
    ObjectAnimator bubbleScaleX;
    ObjectAnimator bubbleScaleY;
    ObjectAnimator moveAnimator;
    /**
     * Coin flight start and end: X is taken from the screen, Y is measured from the top of the
     * root layout.
     */
    int goldStartX;
    int goldStartY;
    int goldEndX;
    int goldEndY;
    /**
     * Makes computeGoldPositions measure only once, so later reloads reuse the first positions.
     */
    boolean goldPositionsReady; //坐标是否已计算
    /**
     * Bend point of the quadratic curve the coin follows toward the bubble.
     */
    int[] controlPoint;

    @BindView(R.id.tv_sleep_bubble)
    TextView tv_sleep_bubble;

    int sleepState; //睡眠状态 0未睡眠 1睡眠中

    /**
     * In seconds; CountTimer lowers it, and the video button refuses to play while it is above
     * zero.
     */
    int adRewardCountdown = 0; //距离奖励时间倒计时

    int sleepButtonState = 0; //睡眠按钮状态 0时间设置未到的灰色不可点击 1可点击开始睡觉 2睡眠状态

    /**
     * Starts from the server's value on each load and then grows locally every 10 seconds until
     * maxNums.
     */
    int sleepScore = 0; //该轮睡眠获得的分数
    /**
     * Built during activity construction on the main thread, so everything posted here runs on the
     * UI thread and can touch views.
     */
    private Handler handler = new Handler();


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_sleep_make_money;
    }

    /**
     * Sizes both status-bar spacers and shows the loading overlay before any request is made.
     */
    @Override
    protected void initView() {
        setStatusBarMode(4);
        statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
        loading_statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);

        showLoading();

        // Reads the name cached from any earlier settings load; this label is not set again when
        // loadSettings replaces the name.
        score_number_des.setText(String.format("我的%s：", addsAppConstants.sleepCustomName));

        initSteps();


    }

    @Override
    protected void initData() {

        // Registered before the first load so the hourly refresh works for the whole life of the
        // page.
        registerTimeReceiver();

        // The user's own entry comes first, followed by four empty entries, filling the single row
        // of the five-column grid until real invited users arrive.
        List<addsSleepInviteEntity> sleepInviteEntityList = new ArrayList<>();
        addsSleepInviteEntity rootMine = new addsSleepInviteEntity();
        rootMine.setAvatar(UserManager.getInstance().getUserInfo().getAvatar());
        rootMine.setNickname("我");
        rootMine.setId(UserManager.getInstance().getUserInfo().getUser_id());
        rootMine.setMine(true);
        sleepInviteEntityList.add(rootMine);

        sleepInviteEntityList.add(new addsSleepInviteEntity());
        sleepInviteEntityList.add(new addsSleepInviteEntity());
        sleepInviteEntityList.add(new addsSleepInviteEntity());
        sleepInviteEntityList.add(new addsSleepInviteEntity());
        sleep_invite_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        inviteAdapter = new addsSleepInviteAdapter(mContext, sleepInviteEntityList);
        sleep_invite_recyclerView.setAdapter(inviteAdapter);
        // The adapter can start an ad itself, so the page shows its progress dialog while the
        // adapter loads one.
        inviteAdapter.setOnAdLoadListener(new addsSleepInviteAdapter.OnAdLoadListener() {
            @Override
            public void onAdLoadStart() {
                showProgressDialog();
            }

            @Override
            public void onAdLoadEnd() {
                dismissProgressDialog();
            }
        });

        // Starts the settings request, which then chains into loadUserInfo on success.
        loadSettings();

        // Starts the endless bob on the bubble now, even though the bubble stays hidden until a
        // sleeping state is loaded.
        DoAnimation(tv_sleep_bubble);


    }

    @OnClick({R.id.bt_ad_video, R.id.iv_back, R.id.loading_iv_back, R.id.bt_rule, R.id.sleep_goto_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_ad_video:
                // The remaining count is checked first, so a spent daily limit shows its own
                // message even while a cooldown is running.
                if (adTickRemainNums <= 0) {
                    ToastUtils.show(mContext, "今日观看次数已达上限~");
                    return;
                }
                if (adRewardCountdown == 0) {
                    showProgressDialog();
                    AppUnionAdManager.showRewardVideo(addsSleepMakeMoneyActivity.this, new OnAdPlayListener() {

                        @Override
                        public void onShow() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onReward() {
                            // The reward is claimed from the server only when the player reports a
                            // completed view; onShow and onError just close the progress dialog.
                            claimAdReward();
                        }

                        @Override
                        public void onError(String message) {
                            dismissProgressDialog();
                            ToastUtils.show(mContext, "播放失败,请稍后再试~");
                        }
                    });
                } else {
                    // Shows the seconds left, e.g. 42 while a 60-second cooldown has 42 seconds to
                    // go.
                    ToastUtils.show(mContext, String.format("请%s秒后再试~", adRewardCountdown));
                }

                break;
            case R.id.bt_rule:
                if (!TextUtils.isEmpty(ruleUrl)) {
                    addsPageManager.openHelper(mContext, "活动规则", ruleUrl, 0);
                }
                break;
            case R.id.iv_back:
            case R.id.loading_iv_back:
                finish();
                break;
            case R.id.sleep_goto_bt:
                // The same button starts sleep or wakes up depending on the state set by
                // loadUserInfo; state 0 only explains when sleep opens.
                switch (sleepButtonState) {
                    case 0:
                        ToastUtils.show(mContext, String.format("%s点后才能睡觉哦~", startHour));
                        break;
                    case 1:
                        startSleep();
                        break;
                    case 2:
                        wakeUp();
                        break;
                }
                break;
        }
    }

    /**
     * Reloads user info only; settings and the hour window stay as first loaded.
     */
    public void refresh() {
        loadUserInfo();
    }

    /**
     * Stores every setting in fields, and the two display names in addsAppConstants so dialogs and
     * other code can read them, then loads user info; a failure swaps the overlay to the error
     * view.
     */
    private void loadSettings() {
        addsRequestManager.sleepSetting(new SimpleHttpCallback<addsSleepSettingEntity>(mContext) {
            @Override
            public void success(addsSleepSettingEntity addsSleepSettingEntity) {
                super.success(addsSleepSettingEntity);
                addsAppConstants.sleepCustomName = addsSleepSettingEntity.getCustom_name();
                addsAppConstants.sleepRewardName = addsSleepSettingEntity.getReward_name();
                adOpen = addsSleepSettingEntity.isAd_open();
                ruleUrl = addsSleepSettingEntity.getAct_rule();
                startHour = addsSleepSettingEntity.getStart_hour();
                endHour = addsSleepSettingEntity.getEnd_hour();
                latestHour = addsSleepSettingEntity.getLatest_hour();
                adTickSec = addsSleepSettingEntity.getAd_tick_sec();
                adTickRemainNums = addsSleepSettingEntity.getAd_tick_remain_nums();
                adTickMaxNums = addsSleepSettingEntity.getAd_tick_max_nums();
                adTickNums = addsSleepSettingEntity.getAd_tick_nums();
                tickNums = addsSleepSettingEntity.getTick_nums();
                maxNums = addsSleepSettingEntity.getMax_nums();
                receiveAdNums = addsSleepSettingEntity.getReceive_ad_nums();
                minNums = addsSleepSettingEntity.getMin_nums();
                bt_ad_video.setVisibility(adOpen ? View.VISIBLE : View.GONE);
                // Chained here rather than called in parallel so isNightTime sees the real start
                // and end hours.
                loadUserInfo();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The retry button on this error view reruns the whole chain from settings.
                showError(msg);
            }

        });
    }

    /**
     * Checks the background first with the hours already loaded, then applies the server's score,
     * reward, cooldown, sleep state and invited users, hiding the overlay on success.
     */
    private void loadUserInfo() {
        updateBackground();

        addsRequestManager.sleepUserInfo(new SimpleHttpCallback<addsSleepUserInfoEntity>(mContext) {
            @Override
            public void success(addsSleepUserInfoEntity addsSleepUserInfoEntity) {
                super.success(addsSleepUserInfoEntity);
                hideLoading();

                int currentScore = addsSleepUserInfoEntity.getScore();
                // A label still at "0" is set directly; otherwise it scrolls from the old value to
                // the new one, e.g. 120 to 150 after a reward.
                if (score_number.getText().toString().equals("0")) {
                    score_number.setText(currentScore + "");
                } else {
                    score_number.setNumberString(score_number.getText().toString(), currentScore + "");
                }

                rewardScore = addsSleepUserInfoEntity.getReward_score();
                updateMoneyText();

                sleepState = addsSleepUserInfoEntity.getSleep_status();
                // A positive cooldown from the server starts a new CountTimer so the video button
                // stays locked for that many seconds.
                adRewardCountdown = addsSleepUserInfoEntity.getAd_reward_time();
                if (adRewardCountdown > 0) {
                    new CountTimer(adRewardCountdown, 1000).start();
                }
                sleepScore = addsSleepUserInfoEntity.getSleep_score();
                lastSleepTime = addsSleepUserInfoEntity.getLast_sleep_time();

                switch (sleepState) {
                    // Sleeping shows the coin and bubble, and a zero score leaves the bubble's
                    // previous text in place.
                    case 1:
                        sleepButtonState = 2;
                        updateSleepButton();
                        tv_sleep_gold.setVisibility(View.VISIBLE);
                        tv_sleep_bubble.setVisibility(View.VISIBLE);
                        if (sleepScore > 0) {
                            tv_sleep_bubble.setText(sleepScore + "");
                        }
                        // Posted so it runs after layout, when getLocationOnScreen returns real
                        // positions for the coin, bubble and root.
                        tv_sleep_gold.post(new Runnable() {
                            @Override
                            public void run() {
                                computeGoldPositions();
                                playGoldFlight();
                                scheduleScoreIncrement();
                            }
                        });
                        break;
                    default:
                        tv_sleep_gold.setVisibility(View.GONE);
                        tv_sleep_bubble.setVisibility(View.GONE);
                        // Not sleeping means the button is usable only inside the night window;
                        // outside it the button is grey and only explains the start hour.
                        sleepButtonState = isNightTime() ? 1 : 0;
                        updateSleepButton();
                        break;
                }
                updateBearAnimation();
                List<addsSleepInviteEntity> users = addsSleepUserInfoEntity.getUsers();
                // A missing list is treated as no invited users, so the multiplier falls back to
                // 1.
                if (users == null) {
                    users = new ArrayList<>();
                }
                inviteAdapter.updateInviteList(users, adOpen);
                userMultiplier = users.size() + 1;


            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                showError(msg);
            }
        });
    }

    /**
     * Shows the spinner with a loading text; the empty click listener makes the overlay take taps
     * so nothing underneath reacts.
     */
    private void showLoading() {
        loading_page.setVisibility(View.VISIBLE);
        iv_empty_loading.setVisibility(View.VISIBLE);
        iv_empty_loading.start();
        loading_error_msg.setVisibility(View.VISIBLE);
        loading_error_msg.setText("加载中..");
        loading_refresh_bt.setVisibility(View.GONE);
        loading_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Hides the spinner and shows the message with a retry button; a null message becomes empty
     * text.
     */
    private void showError(String msg) {
        loading_page.setVisibility(View.VISIBLE);
        iv_empty_loading.setVisibility(View.GONE);
        loading_error_msg.setVisibility(View.VISIBLE);
        loading_refresh_bt.setVisibility(View.VISIBLE);
        loading_error_msg.setText(StringUtils.nullToEmpty(msg));
        loading_refresh_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                loadSettings();
            }
        });
    }

    private void hideLoading() {
        loading_page.setVisibility(View.GONE);
        iv_empty_loading.stop();
    }

    /**
     * Rewrites the reward text each time the page returns to the front, which also picks up a
     * changed reward name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateMoneyText();
    }

    /**
     * Reward total as last reported by the server; each response replaces it rather than adding to
     * it.
     */
    int rewardScore = 0;

    /**
     * The null check covers calls that may come before the view is bound.
     */
    private void updateMoneyText() {
        if (tv_sleep_money != null) {
            tv_sleep_money.setText(String.format("待兑换%s %s", addsAppConstants.sleepRewardName, rewardScore + ""));
        }
    }

    /**
     * On a granted video reward it uses up one daily view and starts a cooldown of adTickSec
     * seconds, e.g. 60, before replacing the reward total with the server's new value.
     */
    private void claimAdReward() {
        addsRequestManager.sleepAdReward(new SimpleHttpCallback<addsSleepAwardResultEntity>(mContext) {

            @Override
            public void success(addsSleepAwardResultEntity response) {
                super.success(response);
                adTickRemainNums--;
                adRewardCountdown = adTickSec;
                new CountTimer(adRewardCountdown, 1000).start();
                rewardScore = response.getScore();
                updateMoneyText();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * Claims the extra reward offered after waking up; unlike claimAdReward it leaves the daily
     * count and cooldown alone.
     */
    private void claimAdScore() {
        addsRequestManager.sleepAd(new SimpleHttpCallback<addsSleepAwardResultEntity>(mContext) {

            @Override
            public void success(addsSleepAwardResultEntity response) {
                super.success(response);

                rewardScore = response.getScore();
                updateMoneyText();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });

    }

    /**
     * Asks the server to start sleep, reloads user info to enter the sleeping state, then tells
     * the user the claim deadline.
     */
    private void startSleep() {
        showProgressDialog();

        addsRequestManager.sleepStart(new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity BaseEntity) {
                super.success(BaseEntity);
                dismissProgressDialog();
                refresh();

                long currentTime = System.currentTimeMillis();
                // The deadline is latestHour today; if that moment has passed it is tomorrow. E.g.
                // with latestHour 10, starting at 22:00 gives tomorrow and starting at 01:00 gives
                // today.
                long time = computeTimeMillis(0, latestHour);
                String des = "今天";
                if (currentTime > time) {
                    des = "明天";
                }

                addsDialogManager.getInstance(mContext)
                        .showRuleDialog("做个好梦，晚安~", String.format("%s%s点前要来领%s哦~ 否则就作废啦！", des, latestHour, addsAppConstants.sleepRewardName));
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
     * Asks the server to end sleep, reloads user info, and shows the award dialog with the wake-up
     * reward and, when ads are on, a choice to watch a video for more.
     */
    private void wakeUp() {
        showProgressDialog();

        addsRequestManager.sleepWakeup(new SimpleHttpCallback<addsSleepAwardResultEntity>(mContext) {
            @Override
            public void success(addsSleepAwardResultEntity response) {
                super.success(response);
                dismissProgressDialog();

                refresh();

                addsDialogManager.getInstance(mContext)
                        .showSleepAwardDialog(addsAppConstants.sleepRewardName, receiveAdNums + "", response.getReward_score() + "", "恭喜小主~\n成功获得睡觉奖励！", adOpen, new addsDialogManager.OnSleepAwardDialogListener() {
                            @Override
                            public void onWatchAd() {
                                showProgressDialog();
                                AppUnionAdManager.showRewardVideo(addsSleepMakeMoneyActivity.this, new OnAdPlayListener() {
                                    @Override
                                    public void onShow() {
                                        dismissProgressDialog();
                                    }

                                    @Override
                                    public void onReward() {
                                        // The extra reward is requested only after the player
                                        // reports a completed view.
                                        claimAdScore();
                                    }

                                    @Override
                                    public void onError(String message) {
                                        dismissProgressDialog();
                                        ToastUtils.show(mContext, "播放失败,请稍后再试~");
                                        updateMoneyText();
                                    }
                                });
                            }

                            @Override
                            public void onClose() {
                                updateMoneyText();
                            }
                        });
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
     * Sets button look, text and greeting for the state, switches the clock line between current
     * time and time slept, and shows the bear's messages only when not sleeping.
     */
    private void updateSleepButton() {
        switch (sleepButtonState) {
            case 0:
                sleep_goto_bt.setBackgroundResource(R.mipmap.addssleep_bt_bg_gary);
                sleep_goto_bt.setText(String.format("%s点后，可点击开始睡觉", startHour));
                tv_welcome_title.setText("见到你，真好！");
                startClock(true);
                break;
            case 1:
                sleep_goto_bt.setBackgroundResource(R.mipmap.addssleep_bt_bg_yellow);
                sleep_goto_bt.setText(String.format("开始睡觉，赚%s", addsAppConstants.sleepRewardName));
                tv_welcome_title.setText("早睡早起身体好！");
                startClock(true);
                break;
            case 2:
                sleep_goto_bt.setBackgroundResource(R.mipmap.addssleep_bt_bg_yellow);
                sleep_goto_bt.setText(String.format("睡醒了，领%s", addsAppConstants.sleepRewardName));
                tv_welcome_title.setText("做个好梦，晚安！");
                startClock(false);
                break;
        }

        if (sleepButtonState == 2) {
            view_bear_talk_msg.setVisibility(View.GONE);
        } else {
            view_bear_talk_msg.setVisibility(View.VISIBLE);
            // Shows one message now; its animation end queues the next one.
            showTalkMessage();
        }

    }

    /**
     * Interrupts any earlier clock thread first so only one thread posts ticks; an interrupted
     * thread leaves its loop through the catch in its sleep.
     */
    private void startClock(boolean showCurrentTime) {
        this.showCurrentTime = showCurrentTime;

        if (timeThread != null) {
            timeThread.interrupt();
        }
        //开启子线程，利用Handler定时刷新ui
        timeThread = new Thread() {
            @Override
            public void run() {
                while (true) {
                    // Views are updated on the main thread through the Handler, never from this
                    // thread.
                    handler.post(clockTicker);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        return;
                    }
                }
            }
        };
        timeThread.start();
    }

    //任务对象
    Runnable clockTicker = new Runnable() {
        @Override
        public void run() {
            //获取当前时间
            if (showCurrentTime) {
                Calendar calendar = Calendar.getInstance();
                String time = DateUtils.format(calendar.getTime(), "MM月dd日 HH:mm:ss");
                tv_title_info.setText(String.format("现在是%s", time));
            } else {
                if (lastSleepTime > 0) {
                    // lastSleepTime is in seconds, so e.g. a start 3600 seconds ago passes 3600 to
                    // formatDuration.
                    long second = System.currentTimeMillis() / 1000 - lastSleepTime;
                    tv_title_info.setText(String.format("已经睡了%s", DateUtils.formatDuration(second)));
                } else {
                    tv_title_info.setText("");
                }

            }
        }
    };

    /**
     * Unregisters the time receiver, cancels every stored animator, stops the clock thread and
     * drops all pending Handler work, including clock ticks, message rotation and score ticks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeTickReceiver != null) {
            unregisterReceiver(timeTickReceiver);
        }
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.removeAllListeners();
            animatorSet = null;
        }
        if (pathAnimator != null) {
            pathAnimator.cancel();
            pathAnimator = null;
        }
        if (goldFadeIn != null) {
            goldFadeIn.cancel();
            goldFadeIn = null;
        }
        if (goldFadeOut != null) {
            goldFadeOut.cancel();
            goldFadeOut = null;
        }
        if (bubbleScaleX != null) {
            bubbleScaleX.cancel();
            bubbleScaleX = null;
        }
        if (bubbleScaleY != null) {
            bubbleScaleY.cancel();
            bubbleScaleY = null;
        }
        if (moveAnimator != null) {
            moveAnimator.cancel();
            moveAnimator = null;
        }
        if (timeThread != null) {
            timeThread.interrupt();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Remembers which background is shown so the image is only swapped when day and night change;
     * it starts false, so a first daytime check keeps the layout's own image.
     */
    boolean isNight = false; //用不用夜间背景

    private void updateBackground() {
        boolean isNightTime = isNightTime();
        if (isNightTime == isNight) {
            return;
        }
        if (isNightTime) {
            sleep_root_bg.setImageResource(R.mipmap.addssleep_bg_night);
            isNight = true;
        } else {
            sleep_root_bg.setImageResource(R.mipmap.addssleep_bg_day);
            isNight = false;
        }
    }

    /**
     * Compares the current time with the window from startHour to endHour in local time; both
     * bounds are exclusive, and equal hours give no night at all.
     */
    private boolean isNightTime() {
        long currentTimeMillis = System.currentTimeMillis();

        boolean isNightTime = false;
        if (startHour > endHour) {
            //如果开始时间大于结束时间，则是跨日的情况
            //如果现在时间大于开始时间，或小于结束时间，则为夜间

            long startTime = computeTimeMillis(0, startHour);
            // For a crossing window, e.g. 21 to 6, it checks today 21:00 to tomorrow 06:00 and
            // yesterday 21:00 to today 06:00, so 02:00 matches the second pair.
            long endTime = computeTimeMillis(1, endHour);

            long startTime1 = computeTimeMillis(-1, startHour);
            long endTime1 = computeTimeMillis(0, endHour);

            if ((currentTimeMillis > startTime &&
                    currentTimeMillis < endTime) || (currentTimeMillis > startTime1 &&
                    currentTimeMillis < endTime1)) {
                isNightTime = true;
            }

        } else {
            // A same-day window such as 8 to 20 is a single range today; before settings load both
            // hours are 0 and this range is empty.
            long startTime = computeTimeMillis(0, startHour);
            long endTime = computeTimeMillis(0, endHour);

            if ((currentTimeMillis > startTime &&
                    currentTimeMillis < endTime)) {
                isNightTime = true;
            }
        }

        return isNightTime;
    }

    /**
     * Returns the epoch milliseconds of the given whole hour in local time after moving the date
     * by dayOffset days, e.g. offset 1 with hour 6 gives tomorrow 06:00:00.000.
     */
    private long computeTimeMillis(int dayOffset, int time) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        calendar.set(Calendar.HOUR_OF_DAY, time);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }


    /**
     * Sets the sleeping or eating frame animation from sleepState and starts it when the drawable
     * is an AnimationDrawable.
     */
    private void updateBearAnimation() {
        if (sleepState == 1) {
            sleep_bear.setImageDrawable(getResources().getDrawable(R.drawable.sleep_anim_sleep));
        } else {
            sleep_bear.setImageDrawable(getResources().getDrawable(R.drawable.sleep_anim_eat));
        }
        Drawable drawable = sleep_bear.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }

    }

    /**
     * Stored in moveAnimator so onDestroy can stop the endless repeat.
     */
    private void DoAnimation(View view) {
        float now = -7;
        float smallgetspace = 2;
        // The bubble bobs between -7 and 2 px on the Y axis every 1.8 s until the page is destroyed.
        moveAnimator = ObjectAnimator.ofFloat(view, "translationY", now, smallgetspace, now);
        moveAnimator.setDuration(1800);
        moveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        moveAnimator.start();
    }

    /**
     * Builds the four messages from the current settings on every call and shows them in turn,
     * e.g. talkIndex 5 gives the second message because 5 % 4 is 1.
     */
    private void showTalkMessage() {
        List<String> msgs = new ArrayList<>();
        msgs.add(String.format("每天%s点开始睡觉，记得%s点之前来领取%s哦~", startHour, latestHour, addsAppConstants.sleepRewardName));
        msgs.add(String.format("成功邀请好友或看视频，可在有效时间内获得翻倍奖励，每个邀请有效时间为3小时"));
        msgs.add(String.format("睡觉期间每10秒获得%s个%s，睡满时间最少赚%s个%s", tickNums, addsAppConstants.sleepRewardName, minNums, addsAppConstants.sleepRewardName));
        msgs.add(String.format("看视频可额外获得%s个%s，每天最多%s次机会哦~", adTickNums, addsAppConstants.sleepRewardName, adTickMaxNums));


        int msgSize = msgs.size();
        tv_bear_talk_msg.setText(msgs.get(talkIndex % msgSize));
        talkIndex++;

        shakeAnimation(view_bear_talk_msg);

    }

    /**
     * Only ever increases; the modulo keeps the index in range.
     */
    int talkIndex = 0;

    Runnable talkTicker = new Runnable() {
        @Override
        public void run() {
            showTalkMessage();
        }
    };


    /**
     * Fades the speech bubble in while stretching it vertically over 2 seconds; the end listener
     * schedules the next message through talkTicker.
     */
    public void shakeAnimation(View view) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "alpha", 0.0F, 0.7F, 1.0F)
                .setDuration(2000);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", 0.0F, 1.1F, 1.0F)
                .setDuration(2000);
        set.play(animator1).with(animator2);
        set.start();

        animator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {


            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // While not asleep, the next message appears 4 s after this 2 s animation ends, so
                // messages rotate about every 6 s. Only one next message is pending at a time.
                if (sleepButtonState != 2 && !isDestroyed()) {
                    // Removing first keeps only one pending message even if several animations end
                    // close together.
                    handler.removeCallbacks(talkTicker);
                    handler.postDelayed(talkTicker, 4000);
                }


            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }


        });

    }

    /**
     * ACTION_TIME_TICK is sent once a minute and only to receivers registered in code, which is
     * why it is registered here rather than in the manifest.
     */
    private void registerTimeReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(timeTickReceiver, intentFilter);
    }

    private BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Calendar now = Calendar.getInstance();
            int currentMinute = now.get(Calendar.MINUTE);
            // Reloads only at minute 0, so crossing a start or end hour updates the background and
            // button within that minute.
            if (currentMinute == 0) {
                loadUserInfo();
            }

        }
    };


    /**
     * Measures the coin, bubble and root once; the end point is the bubble's top-left corner plus
     * 20 dp on each axis, e.g. 60 px at a density of 3.
     */
    private void computeGoldPositions() {
        if (goldPositionsReady) {
            return;
        }

        int[] rootLoc = new int[2];
        sleep_root_layout.getLocationOnScreen(rootLoc);

        int[] goldLoc = new int[2];
        tv_sleep_gold.getLocationOnScreen(goldLoc);

        int[] bubbleLoc = new int[2];
        tv_sleep_bubble.getLocationOnScreen(bubbleLoc);

        int bubbleHalfSize = ScreenUtils.dp2px(mContext, 20f);

        goldStartX = goldLoc[0];
        goldStartY = goldLoc[1] - rootLoc[1];

        goldEndX = bubbleLoc[0] + bubbleHalfSize;
        goldEndY = bubbleLoc[1] - rootLoc[1] + bubbleHalfSize;

        controlPoint = new int[2];
        // Puts the bend 50 px left of the start and 80 px below the end, so the coin arcs downward
        // before rising to the bubble.
        controlPoint[0] = goldStartX - 50;
        controlPoint[1] = goldEndY + 80;

        goldPositionsReady = true;
    }

    private Runnable scoreIncrement; //待执行的10秒加分任务

    /**
     * Every 10 seconds adds tickNums times userMultiplier. E.g. 5 times 2 from 995 with maxNums
     * 1000 gives 1005, shown as 1000, and no further tick is scheduled.
     */
    private void scheduleScoreIncrement() {
        // A reload while asleep replaces the pending tick, so only one chain runs.
        handler.removeCallbacks(scoreIncrement);
        scoreIncrement = new Runnable() {
            @Override
            public void run() {
                sleepScore += tickNums * userMultiplier;
                if (sleepScore > maxNums) {
                    tv_sleep_bubble.setText(maxNums + "");
                } else {
                    tv_sleep_bubble.setText(sleepScore + "");
                }
                if (sleepScore < maxNums) {
                    scheduleScoreIncrement();
                }
            }
        };
        handler.postDelayed(scoreIncrement, 10000);
    }

    /**
     * Reused buffer that PathMeasure fills with the coin's x and y on each frame.
     */
    float[] goldPosition = new float[2];

    /**
     * One flight: the coin fades in over 7 s, travels the curve from 7 s to 9.5 s, then fades out
     * while the bubble pulses until 10 s, after which the coin returns to its start.
     */
    private void playGoldFlight() {

        Path path = new Path();
        path.moveTo(goldStartX, goldStartY);
        path.quadTo(controlPoint[0], controlPoint[1], goldEndX, goldEndY);

        PathMeasure pathMeasure = new PathMeasure();
        pathMeasure.setPath(path, false);

        // Animating distance along the path with a linear interpolator moves the coin at a
        // constant speed.
        pathAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        pathAnimator.setInterpolator(new LinearInterpolator());
        pathAnimator.setDuration(2500);
        pathAnimator.addUpdateListener(animation -> onPathUpdate(pathMeasure, animation));

        goldFadeIn = ObjectAnimator.ofFloat(tv_sleep_gold, "alpha", 0, 0.5f, 1).setDuration(7000);
        goldFadeOut = ObjectAnimator.ofFloat(tv_sleep_gold, "alpha", 1, 0.5f, 0).setDuration(500);

        bubbleScaleX = ObjectAnimator.ofFloat(tv_sleep_bubble, "scaleX", 1, 1.2f, 1);
        bubbleScaleY = ObjectAnimator.ofFloat(tv_sleep_bubble, "scaleY", 1, 1.2f, 1);

        bubbleScaleX.setInterpolator(new AccelerateInterpolator());
        bubbleScaleY.setInterpolator(new AccelerateInterpolator());
        bubbleScaleX.setDuration(500);
        bubbleScaleY.setDuration(500);

        animatorSet = new AnimatorSet();
        animatorSet.play(goldFadeIn);
        animatorSet.play(pathAnimator).after(7000);
        animatorSet.play(goldFadeOut).with(bubbleScaleX).with(bubbleScaleY).after(9500);
        animatorSet.start();

        // Listening on one of the two pulse animators is enough, since both share the same start
        // and 500 ms length.
        bubbleScaleY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tv_sleep_gold.setX(goldStartX);
                tv_sleep_gold.setY(goldStartY);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }


        });
    }

    /**
     * Turns the animated distance into a point on the curve and moves the coin there; the tangent
     * is not needed, so null is passed.
     */
    private void onPathUpdate(PathMeasure pathMeasure, ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        pathMeasure.getPosTan(value, goldPosition, null);
        tv_sleep_gold.setX(goldPosition[0]);
        tv_sleep_gold.setY(goldPosition[1]);
    }

    /**
     * Takes seconds and converts them to milliseconds, ticking once a second; e.g. 30 becomes
     * 30000 ms.
     */
    private class CountTimer extends CountDownTimer {
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture * 1000, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Truncates to whole seconds, e.g. 29400 ms left gives 29.
            adRewardCountdown = (int) millisUntilFinished / 1000;
        }

        @Override
        public void onFinish() {
            // Reaching zero unlocks the video button again.
            adRewardCountdown = 0;
        }
    }

    private void initSteps() {

        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
        initStep11();
        initStep12();
        initStep13();
        initStep14();
        initStep15();
        initStep16();
        initStep17();
        initStep18();
        initStep19();
        initStep20();
        initStep21();
        initStep22();
        initStep23();

    }

    private void initStep1() {
    }

    private void initStep2() {
    }

    private void initStep3() {
    }

    private void initStep4() {
    }

    private void initStep5() {
    }

    private void initStep6() {
    }

    private void initStep7() {
    }

    private void initStep8() {
    }

    private void initStep9() {
    }

    private void initStep10() {
    }

    private void initStep11() {
    }

    private void initStep12() {
    }

    private void initStep13() {
    }

    private void initStep14() {
    }

    private void initStep15() {
    }

    private void initStep16() {
    }

    private void initStep17() {
    }

    private void initStep18() {
    }

    private void initStep19() {
    }

    private void initStep20() {
    }

    private void initStep21() {
    }

    private void initStep22() {
    }

    private void initStep23() {
    }



}
