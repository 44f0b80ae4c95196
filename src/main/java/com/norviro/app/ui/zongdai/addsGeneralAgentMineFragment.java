/*
 * Shows the agent-mode "mine" page: an avatar and nickname header that moves and shrinks as the
 * list scrolls, a background that grows while pull-to-refresh is dragged, and a list whose header
 * holds VIP info, a commission grid and a payable or withdrawable balance. A pull-to-refresh
 * reaches the helper's getData, which calls refreshUserInfo. That starts the user-info,
 * page-config, agent-config, commission, pay-config and balance requests, and their callbacks fill
 * the header. The header views are bound in initHeadView, which runs when the helper builds its
 * header, so callbacks null-check those fields. isOwnType picks the balance endpoint and whether
 * the button pays or withdraws. EventBus is registered in initView and unregistered in
 * onDestroyView.
 */
package com.norviro.app.ui.zongdai;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.OffsetLinearLayoutManager;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.addsAgentCfgEntity;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.entity.addsPayInfoBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.entity.eventbus.addsPayResultMsg;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsPayManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.util.statusBar.StatusBarUtil;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.refresh.ShipRefreshHeader;
import com.norviro.app.R;
import com.norviro.app.addsMyApplication;
import com.norviro.app.entity.mine.addsPersonEarningsEntity;
import com.norviro.app.entity.zongdai.addsAgentPayCfgEntity;
import com.norviro.app.entity.zongdai.addsAgentPayEntity;
import com.norviro.app.entity.zongdai.addsAgentUserIncomeEntity;
import com.norviro.app.entity.zongdai.addsOwnAllianceCenterEntity;
import com.norviro.app.manager.UserUpdateManager;
import com.norviro.app.manager.addsAgentCfgManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.mine.BaseMineFragment;
import com.norviro.app.ui.mine.adapter.AgentMineAdapter;
import com.norviro.app.util.addsMockDataUtils;
import com.norviro.app.widget.mineCustomView.addsMineCustomView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 *  代理模式
 */
public class addsGeneralAgentMineFragment extends BaseMineFragment {
    /**
     * Page key passed to addsStatisticsManager on create, resume, pause and view destruction, so
     * all four records share one key.
     */
    private static final String PAGE_TAG = "HomeGeneralAgentMineFragment";
    /**
     * Despite its name this is the page's RecyclerView; initScroll attaches the header animation
     * to it, and the "login_out" event scrolls it back to the top.
     */
    @BindView(R.id.recyclerView)
    RecyclerView nestedScrollView;
    @BindView(R.id.recycler_view_icon)
    RecyclerView recycler_view_icon;
    @BindView(R.id.rl_tool_bar)
    RelativeLayout rlToolBar;
    @BindView(R.id.mine_head_photo)
    ImageView mine_head_photo;
    @BindView(R.id.mine_user_name)
    TextView mine_user_name;
    @BindView(R.id.toolbar_close_bg)
    ImageView toolbar_close_bg;
    @BindView(R.id.view_head_bg)
    ImageView view_head_bg;
    @BindView(R.id.mine_change_ui)
    ImageView mineChangeUi;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;

    /**
     * Resting top position in pixels of the avatar (imageY) and of the nickname (titleY), set once
     * in initView. They serve as top margins and as the base that the pull-to-refresh offset is
     * added to.
     */
    private float imageY;
    private float titleY;
    /**
     * Status bar height in pixels; it is added to the toolbar height and to both header positions
     * so nothing sits under the status bar.
     */
    private int statusBarHeight;
    private int avatarMarginTop;
    /**
     * Multipliers that turn a scroll amount of 0 to transY pixels into translation or scale for
     * the name and avatar; initScroll computes them and anim applies them.
     */
    private float ratioTextX;
    private float ratioTextY;
    private float ratioAvatarX;
    private float ratioAvatarY;
    private float ratioAvatarScale;
    /**
     * totalY is the list's absolute vertical scroll offset, and oldy is the value from the
     * previous onScrolled call, which anim uses as the starting point.
     */
    private int totalY = 0;
    private int oldy = 0;
    addsRecyclerViewHelper<Object> helper;
    /**
     * Views inside the list header, assigned in initHeadView. They stay null until the helper has
     * inflated the header.
     */
    ImageView tvMineWechatNum;
    addsMineCustomView mineCustomView;
    ImageView ivVipLogo;
    TextView mineUserName2;
    TextView mineVipName;
    RelativeLayout rlUserTop;
    RoundGradientTextView2 tvToWithdraw;
    RecyclerView recyclerViewCount;
    TextView tvTabPlatform;
    TextView tvTabFans;
    TextView mineEndTime;
    View ll_continue_copy;
    TextView mineWithdrawMoney;
    TextView mineWithdrawBalanceDes;
    /**
     * Adapter for the three-column commission grid; created with "0.00" placeholders and refilled
     * by requestWithDrawDatas.
     */
    addsGeneralAgentWithDrawAdapter agentWithDrawAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_general_agent;
    }

    @Override
    protected void initData() {

    }

    /**
     * EventBus registration happens here and is undone in onDestroyView, so events reach this
     * fragment only while its view exists.
     */
    @Override
    protected void initView(View view) {
        //1.设置文字位置
        EventBus.getDefault().register(this);
        // Example at a density of 3 with a 72 px status bar: avatarMarginTop = 120, imageY = 192,
        // titleY = 192 + 18 = 210.
        avatarMarginTop = CommonUtils.dp2px(mContext, 40);
        statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        imageY = avatarMarginTop + statusBarHeight;
        titleY = avatarMarginTop + statusBarHeight + CommonUtils.dp2px(mContext, 6);

        // The toolbar grows by the status bar height so its 44 dp content sits below the status
        // bar.
        Toolbar.LayoutParams clp = (Toolbar.LayoutParams) rlToolBar.getLayoutParams();
        clp.height = CommonUtils.dp2px(mContext, 44) + statusBarHeight;
        rlToolBar.setLayoutParams(clp);
        // The bound avatar and nickname are placed by top margin at the computed positions; the
        // pull-to-refresh listener later moves them relative to these same values.
        FrameLayout.LayoutParams rl = (FrameLayout.LayoutParams) mine_head_photo.getLayoutParams();
        rl.topMargin = (int) imageY;
        mine_head_photo.setLayoutParams(rl);
        FrameLayout.LayoutParams titleRl = (FrameLayout.LayoutParams) mine_user_name.getLayoutParams();
        titleRl.topMargin = (int) titleY;
        mine_user_name.setLayoutParams(titleRl);

        ImageLoader.loadImageRes(mContext, view_head_bg, R.drawable.addsbackground_pic_bg);
        refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext, Color.WHITE));
        // Content is disabled during refresh and load-more is off; the refresh is finished in the
        // callbacks of requestWithDrawDatas and getCfg.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollDrag(false);

        // The helper owns refresh and list loading; the overrides below supply the header, layout
        // manager, adapter and the load routine.
        helper = new addsRecyclerViewHelper<Object>(refreshLayout) {
            @Override
            protected View getHeaderView() {
                // Inflating the header and calling initHeadView here is what binds every header
                // field that the request callbacks later fill.
                View view = getViewByLayId(R.layout.addsitem_head_mine_agent);
                initHeadView(view);
                return view;
            }

            @Override
            protected RecyclerView.LayoutManager getLayoutManager() {
                return new OffsetLinearLayoutManager(mContext);
            }

            @Override
            protected BaseQuickAdapter getAdapter() {

                return new AgentMineAdapter(new ArrayList<Object>());
            }

            // Besides the helper's own refresh, other subscribers are told the page refreshed
            // through EVENT_MINE_PAGE_REFRESH.
            @Override
            protected void onRefresh() {
                super.onRefresh();
                EventBus.getDefault().post(new addsEventBusBean("EVENT_MINE_PAGE_REFRESH"));
            }

            // The helper's load entry point; the keyboard is hidden first, and refreshUserInfo
            // then starts every request for the page.
            @Override
            protected void getData() {
                KeyboardUtils.hideSoftInput(mContext);
                refreshUserInfo();
            }
        };

        addsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        initScroll();

        initListener();

    }

    /**
     * The WeChat-binding prompt is checked on the lazy first load rather than in initView.
     */
    @Override
    protected void lazyInitData() {
        showWXBindTip();
    }

    /**
     * 顶部的个人信息头部
     */
    private void initHeader() {
        // The second nickname gets a fixed 6 dp top margin inside its RelativeLayout.
        RelativeLayout.LayoutParams mineUserName2Layout = (RelativeLayout.LayoutParams) mineUserName2.getLayoutParams();
        mineUserName2Layout.topMargin = CommonUtils.dp2px(mContext, 6);
        mineUserName2.setLayoutParams(mineUserName2Layout);
        mine_user_name.setVisibility(View.VISIBLE);
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        ImageLoader.loadImage(mContext, mine_head_photo,
                StringUtils.nullToEmpty(userInfo.getAvatar()),
                R.drawable.addsicon_user_photo_default);
        mine_user_name.setText(StringUtils.nullToEmpty(userInfo.getNickname()));
        mineUserName2.setText(StringUtils.nullToEmpty(userInfo.getNickname()));
        initVip(userInfo);
    }

    /**
     * vip描述
     */
    private void initVip(UserEntity.UserInfo userInfo) {
        mineVipName.setText(StringUtils.nullToEmpty(userInfo.getAgent_name()));
        //vip
        String levelIconStr = userInfo.getLevel_icon();
        if (TextUtils.isEmpty(levelIconStr)) {
            ivVipLogo.setVisibility(View.GONE);
            mineVipName.setVisibility(View.VISIBLE);
        } else {
            ivVipLogo.setVisibility(View.VISIBLE);
            mineVipName.setVisibility(View.GONE);
            ImageLoader.loadImage(mContext, ivVipLogo, levelIconStr);
        }
        if (TextUtils.isEmpty(userInfo.getAgent_name())) {
            mineVipName.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * 个人账户
     */
    private void requestWithDrawDatas() {
        addsRequestManager.getAgentUserIncome(new SimpleHttpCallback<addsAgentUserIncomeEntity>(mContext) {
            @Override
            public void success(addsAgentUserIncomeEntity addsPersonEarningsEntity) {
                super.success(addsPersonEarningsEntity);
                // This callback and getCfg both finish the refresh, so whichever returns first
                // stops the indicator.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(false);
                }
                // If the header has not been built yet there is nowhere to show the numbers, so
                // the response is dropped.
                if (recyclerViewCount == null) {
                    return;
                }
                List<addsPersonEarningsEntity.CommissionInfo> datas = new ArrayList<>();
                datas.add(new addsPersonEarningsEntity.CommissionInfo("今日预估", addsPersonEarningsEntity.getToday_income()));
                datas.add(new addsPersonEarningsEntity.CommissionInfo("本月预估", addsPersonEarningsEntity.getMonth_income()));
                datas.add(new addsPersonEarningsEntity.CommissionInfo("上月预估", addsPersonEarningsEntity.getLast_month_income()));
                datas.add(new addsPersonEarningsEntity.CommissionInfo("上月结算", addsPersonEarningsEntity.getLast_month_balance()));
                datas.add(new addsPersonEarningsEntity.CommissionInfo("上月技术费", addsPersonEarningsEntity.getLast_month_fee()));
                datas.add(new addsPersonEarningsEntity.CommissionInfo("上月维权", addsPersonEarningsEntity.getLast_month_rights()));
                if (agentWithDrawAdapter != null) {
                    agentWithDrawAdapter.setNewData(datas);
                }
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.show(mContext, msg);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        });

    }

    /**
     * 获取配置信息，加载数据
     */
    private void nativeCenterCfg() {
        // The header, agent-config and income loads start here before the config request, so they
        // run whatever the config result is.
        initMineView();
        addsMinePageConfigEntityNew psEntity = AppConfigManager.getInstance().getMinePageConfig();
        String cfgJsonHash = psEntity == null ? "" : psEntity.getHash();
        String type = addsCommonConstants.NATIVE_CENTER_PARAM;
        addsRequestManager.nativeCenterCfg(cfgJsonHash, type, new SimpleHttpCallback<addsMinePageConfigEntityNew>(mContext) {
            @Override
            public void success(addsMinePageConfigEntityNew minePageConfigNew) {
                super.success(minePageConfigNew);
                if (minePageConfigNew.getHasdata() == 0) {
                    if (psEntity != null) {
                        initToolbarIcon(psEntity);
                    }
                    return;
                }
                AppConfigManager.getInstance().setMinePageCfg(minePageConfigNew);
                initToolbarIcon(minePageConfigNew);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (psEntity != null) {
                    initToolbarIcon(psEntity);
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initMineView() {
        initHeader();
        //代理配置信息
        getCfg();
        requestWithDrawDatas();
    }

    /**
     * 初始化标题栏icon
     */
    private void initToolbarIcon(addsMinePageConfigEntityNew psEntity) {
        initTopToolbar(psEntity, recycler_view_icon, tvMineWechatNum, mineChangeUi);
    }

    /**
     * 代理配置
     */
    private void getCfg() {
        addsAgentCfgEntity cfg = AppConfigManager.getInstance().getAgentCfg("com.norviro.app");
        String cfgJsonHash = cfg != null ? cfg.getHash() : "";
        addsRequestManager.partnerOrderCfg(StringUtils.nullToEmpty(cfgJsonHash), new SimpleHttpCallback<addsAgentCfgEntity>(mContext) {
            @Override
            public void success(addsAgentCfgEntity partnerOrderCfgEntity) {
                super.success(partnerOrderCfgEntity);
                // The helper receives the list from mockObjects(1) as the loaded data, so the list
                // body comes from this call and not from any server data.
                if (helper != null) {
                    helper.onDataLoaded(addsMockDataUtils.mockObjects(1));
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(false);
                }
                // "1" stores the new config and shows it; anything else shows the cached config,
                // which may be null.
                boolean isHasData = TextUtils.equals("1", partnerOrderCfgEntity.getHasdata());
                if (isHasData) {
                    AppConfigManager.getInstance().saveAgentCfg(partnerOrderCfgEntity, "com.norviro.app");//配置
                    if (mineCustomView != null) {
                        mineCustomView.setAgentData(partnerOrderCfgEntity);
                    }
                } else {
                    if (mineCustomView != null) {
                        mineCustomView.setAgentData(cfg);
                    }
                }
            }
        });
    }

    /**
     * 显示微信帮助
     */
    private void showWXBindTip() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UserManager.getInstance().isLogin()) {
                    UserEntity.UserInfo userEntiy = UserManager.getInstance().getUserInfo();
                    if (userEntiy != null) {
                        String wx_must = userEntiy.getWx_must();//是否必须绑定
                        String wx_bind = userEntiy.getWx_bind();//微信绑定
                        if (TextUtils.equals(wx_must, "1") && TextUtils.equals(wx_bind, "0")) {
                            addsPageManager.openBindWxTip(mContext);
                        }
                    }
                }
            }
        }, 500);

    }

    /**
     * Fetches fresh user info, stores it in the shared UserEntity, persists it through
     * UserUpdateManager, and updates the names, avatar, end time and VIP badge. Each view is
     * null-checked because the reply can arrive before the header exists. Logged-out users trigger
     * no request.
     */
    private void requestUserInfo() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        addsRequestManager.userInfo(new SimpleHttpCallback<UserEntity.UserInfo>(addsMyApplication.getInstance()) {
            @Override
            public void success(UserEntity.UserInfo userInfo) {
                super.success(userInfo);
                if (userInfo == null) {
                    return;
                }
                UserEntity userEntity = UserManager.getInstance().getUserEntity();
                userEntity.setUserinfo(userInfo);
                UserUpdateManager.updateUser(userEntity);
                if (mine_user_name != null) {
                    mine_user_name.setText(StringUtils.nullToEmpty(userInfo.getNickname()));
                }
                if (mineUserName2 != null) {
                    mineUserName2.setText(StringUtils.nullToEmpty(userInfo.getNickname()));
                }
                if (mine_head_photo != null) {
                    ImageLoader.loadImage(mContext, mine_head_photo,
                            StringUtils.nullToEmpty(userInfo.getAvatar()),
                            R.drawable.addsicon_user_photo_default);
                }
                if (mineEndTime != null) {
                    mineEndTime.setText("到期时间：" + userInfo.getPartner_endtime_text());
                }
                initVip(userInfo);
            }
        });
    }

    /**
     * 重置userinfo
     */
    private void refreshUserInfo() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        addsRequestManager.userInfo(new SimpleHttpCallback<UserEntity.UserInfo>(addsMyApplication.getInstance()) {
            @Override
            public void success(UserEntity.UserInfo userInfo) {
                super.success(userInfo);
                if (userInfo == null) {
                    return;
                }
                UserEntity userEntity = UserManager.getInstance().getUserEntity();
                userEntity.setUserinfo(userInfo);
                UserUpdateManager.updateUser(userEntity);
                if (mineEndTime != null) {
                    mineEndTime.setText("到期时间：" + userInfo.getPartner_endtime_text());
                }
            }
        });
        // Runs straight after the user-info request is sent, not when it returns, so initHeader
        // inside it reads the previously cached user info.
        nativeCenterCfg();
        //获取代理配置
        addsAgentCfgManager.loadPayCfg(mContext);
        //获取账户
        getHttpMoneyData();
    }

    /**
     * 处理标题栏随着滚动而改变的效果
     */
    private void initScroll() {
        final int scrollRange = CommonUtils.dp2px(mContext, 300);
        // The setup is posted to the nickname view, so it runs on the UI thread after initView has
        // returned.
        mine_user_name.post(new Runnable() {
            @Override
            public void run() {
                // The toolbar background appears once the list has scrolled past half of
                // toolbarShowOffset (10 dp). transY (50 dp) is the scroll distance over which the
                // header animation runs.
                final int toolbarShowOffset = CommonUtils.dp2px(mContext, 20);
                final float transY = CommonUtils.dp2px(mContext, 50);
                //计算出比例  变换的距离 + 自己的高度除以变换距离
                //title的初始Y = 初始距离 + title自身高度的一半
                float titleY = avatarMarginTop + CommonUtils.dp2px(mContext, 6);
                float titleh = CommonUtils.dp2px(mContext, 24) / 2f;
                float textInitY = titleY - titleh;
                ratioTextY = textInitY / transY;
                ratioTextX = CommonUtils.dp2px(mContext, 30) / transY;
                //头像
                float imageY = avatarMarginTop + CommonUtils.dp2px(mContext, 4) / 2f;
                ratioAvatarX = CommonUtils.dp2px(mContext, 15) / transY;
                ratioAvatarY = imageY / transY;
                ratioAvatarScale = 0.5f / transY;
                //滚动变化
                if (nestedScrollView != null) {
                    // Old listeners are cleared first so that running this again does not stack
                    // duplicate listeners.
                    nestedScrollView.clearOnScrollListeners();
                    nestedScrollView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // Uses the absolute scroll offset instead of summing dy, so the
                            // position cannot drift.
                            totalY = recyclerView.computeVerticalScrollOffset();
                            if (totalY <= toolbarShowOffset / 2) {
                                //消失
                                toolbar_close_bg.setVisibility(View.INVISIBLE);
                            } else {
                                //出现
                                toolbar_close_bg.setVisibility(View.VISIBLE);
                            }
                            // Three cases with transY = 150. Coming back from beyond the range,
                            // e.g. oldy 200 to totalY 100, animates from -150 to -100. Moving
                            // inside the range, e.g. 40 to 60, animates from -40 to -60. Jumping
                            // past it, e.g. 40 to 300, snaps from -40 to -150. Staying past it
                            // does nothing.
                            if (totalY <= transY) {
                                //隐藏的状态，重置了，再度隐藏
                                if (oldy > transY) {
                                    anim(-transY, -totalY);
                                } else {
                                    //隐藏中滑动
                                    anim(-oldy, -totalY);
                                }
                            } else {
                                if (oldy < transY) {
                                    //快速恢复
                                    anim(-oldy, -transY);
                                }
                            }
                            // Saved so the next callback starts its animation from where this one
                            // ended.
                            oldy = totalY;
                        }

                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // Tells subscribers whether the list has come to rest (true only for
                            // SCROLL_STATE_IDLE).
                            EventBus.getDefault().post(new addsEventBusBean("EVENT_MINE_SCROLL_STATE", newState == RecyclerView.SCROLL_STATE_IDLE));
                        }
                    });
                }
                if (refreshLayout != null) {
                    refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                        @Override
                        public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                            super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
                            // A zero offset returns without touching the views.
                            if (offset == 0) {
                                return;
                            }
                            float nowMi = offset;
                            float scale = nowMi / scrollRange;

                            if (view_head_bg != null) {
                                //背景放大
                                view_head_bg.setScaleX(1 + scale);
                                view_head_bg.setScaleY(1 + scale);
                            }
                            //图标等的移动
                            if (mine_head_photo != null) {
                                // The outer-class qualifier is needed because the locals imageY
                                // and titleY in run() hide the fields.
                                mine_head_photo.setY(addsGeneralAgentMineFragment.this.imageY + nowMi);
                                mine_user_name.setY(addsGeneralAgentMineFragment.this.titleY + nowMi);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * @param fromY 初始位置
     * @param y     需要达到的距离
     */
    private void anim(float fromY, float y) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mine_user_name, "translationX", fromY * ratioTextX, y * ratioTextX);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mine_user_name, "translationY", fromY * ratioTextY, y * ratioTextY);
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(mine_head_photo, "translationX", fromY * ratioAvatarX, y * ratioAvatarX);
        ObjectAnimator animator7 = ObjectAnimator.ofFloat(mine_head_photo, "translationY", fromY * ratioAvatarY, y * ratioAvatarY);
        ObjectAnimator animator8 = ObjectAnimator.ofFloat(mine_head_photo, "scaleX", 1 + fromY * ratioAvatarScale, 1 + y * ratioAvatarScale);
        ObjectAnimator animator9 = ObjectAnimator.ofFloat(mine_head_photo, "scaleY", 1 + fromY * ratioAvatarScale, 1 + y * ratioAvatarScale);
        animatorSet.setDuration(30);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(animator1).with(animator2).with(animator6).with(animator7).with(animator8).with(animator9);
        animatorSet.start();
    }

    /**
     * The avatar opens settings; the layout-switch button posts EVENT_CHANGE_PERSIONAL with value
     * 1 for another subscriber to handle.
     */
    @OnClick({R.id.mine_head_photo, R.id.mine_change_ui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_head_photo:
                addsPageManager.openSetting(mContext);
                break;
            case R.id.mine_change_ui:
                EventBus.getDefault().post(new addsEventBusBean("EVENT_CHANGE_PERSIONAL", 1));
                break;
        }
    }

    /**
     * For request code 722 with RESULT_OK, user info and the balance are reloaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 722 && resultCode == Activity.RESULT_OK) {
            requestUserInfo();
            getHttpMoneyData();
        }
    }

    /**
     * Runs on the main thread for any posted object. It dispatches addsEventBusBean by type string
     * and addsPayResultMsg by result code; other objects are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof addsEventBusBean) {
            addsEventBusBean eventBusBean = (addsEventBusBean) object;
            switch (eventBusBean.getType()) {
                case "login_out":
                    //退出登录
                    if (nestedScrollView != null) {
                        nestedScrollView.scrollTo(0, 0);
                    }
                    break;
                case "USER_CHANGE":
                case "setting_USER_CHANGE":
                    // The header is updated at once from the cached user, then a server fetch
                    // follows 800 ms later through requestUserInfo.
                    UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
                    ImageLoader.loadImage(mContext, mine_head_photo,
                            StringUtils.nullToEmpty(userInfo.getAvatar()),
                            R.drawable.addsicon_user_photo_default);
                    mine_user_name.setText(StringUtils.nullToEmpty(userInfo.getNickname()));
                    mineUserName2.setText(StringUtils.nullToEmpty(userInfo.getNickname()));
                    //更新个人信息
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestUserInfo();
                        }
                    }, 800);

                    break;
                case "TO_USER_CHANGE":
                    //更新个人信息
                    requestUserInfo();

                    break;
                case "TO_ZD_WITH_DRAW":
                    //刷新提现
                    getHttpMoneyData();

                    break;
                // After login the whole page reloads only when the user's agent level equals 3.
                case "login":
                    //刷新用户信息
                    int agentLevel = UserManager.getInstance().getUserInfo().getAgent_level();
                    if (agentLevel == 3) {
                        refreshUserInfo();
                    }

                    break;
            }
        } else if (object instanceof addsPayResultMsg) {
            addsPayResultMsg payResultMsg = (addsPayResultMsg) object;
            // -1 shows a cancel message and 1 shows success and reloads the balance; every other
            // code shows a failure message with the result text.
            switch (payResultMsg.getPayResult()) {

                case -1:
                    ToastUtils.show(mContext, "支付取消");
                    break;

                case 1:
                    ToastUtils.show(mContext, "支付成功");
                    //刷新提现
                    getHttpMoneyData();
                    break;

                default:
                    ToastUtils.show(mContext, "支付失败:" + payResultMsg.getResultMsg());
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    /**
     * True selects the fans tab (the button pays, and getOwnList supplies the amount); false
     * selects the platform tab (the button withdraws, and getOfficialList supplies it). The tab
     * click listeners in initHeadView switch it.
     */
    private boolean isOwnType = true;
    //可提现 余额
    private String money = "0";


    /**
     * 分销账户
     */
    private void getHttpMoneyData() {
        if (isOwnType) {
            //自有
            getOwnList();
        } else {
            //官方
            getOfficialList();
        }
    }

    /**
     * 自由联盟中心
     */
    private void getOwnList() {
        addsRequestManager.getAgentOwnAlliance("", "",
                new SimpleHttpCallback<addsOwnAllianceCenterEntity>(mContext) {
                    @Override
                    public void success(addsOwnAllianceCenterEntity ownAllianceCenterEntity) {
                        super.success(ownAllianceCenterEntity);
                        if (mineWithdrawMoney != null) {
                            mineWithdrawMoney.setText(ownAllianceCenterEntity.getMoney() + "");
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        if (mineWithdrawMoney != null) {
                            mineWithdrawMoney.setText("0");
                        }
                    }
                });
    }

    /**
     * 官方联盟中心
     */
    private void getOfficialList() {
        addsRequestManager.getAgentOfficialAlliance("", "",
                new SimpleHttpCallback<addsOwnAllianceCenterEntity>(mContext) {
                    @Override
                    public void success(addsOwnAllianceCenterEntity ownAllianceCenterEntity) {
                        super.success(ownAllianceCenterEntity);
                        if (mineWithdrawMoney != null) {
                            mineWithdrawMoney.setText(ownAllianceCenterEntity.getMoney() + "");
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        if (mineWithdrawMoney != null) {
                            mineWithdrawMoney.setText("0");
                        }
                    }
                });
    }

    /**
     * 支付和提现
     */
    private void toPayAndWithDraw(double payMoney) {
        if (isOwnType) {//点击去支付
            if (payMoney == 0) {
                ToastUtils.show(mContext, "当前支付金额为0元，无需支付");
                return;
            }
            addsDialogManager.getInstance(mContext).showConfirmDialog("提示",
                    "支付金额为" + payMoney + "元，是否继续支付？", "取消", "确定",
                    new addsDialogManager.OnClickListener() {
                        @Override
                        public void onRightClick() {
                            getConfig();
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    });


        } else {
            //去提现
            addsPageManager.openWithdraw(mContext, 3, payMoney + "");
        }
    }


    /**
     * 代理支付配置
     */
    private void getConfig() {
        addsAgentPayCfgEntity payCfgEntity = addsAgentCfgManager.getPayCfg();
        addsDialogManager.getInstance(mContext).showPayDialog(!payCfgEntity.isAlipay_switch(), !payCfgEntity.isWxpay_switch(), true, new addsDialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                requestPay(payType);
            }
        });
    }

    /**
     * 支付
     */
    private void requestPay(int payType) {
        showProgressDialog();
        addsRequestManager.getAgenPayment(payType
                , new SimpleHttpCallback<addsAgentPayEntity>(mContext) {
                    @Override
                    public void success(addsAgentPayEntity payEntity) {
                        super.success(payEntity);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onRawResponse(String s) {
                        super.onRawResponse(s);
                        try {
                            //json格式
                            JSONObject dataJO = new JSONObject(s);
                            //返回码
                            int rsp_code = dataJO.optInt("rsp_code", 0);
                            switch (rsp_code) {
                                case 1:
                                    //2 =》 微信
                                    if (payType == 2) {
                                        //微信支付
                                        JSONObject json = dataJO.optJSONObject("orderStr");
                                        addsPayInfoBean wxDataBean = new addsPayInfoBean();
                                        wxDataBean.setAppid(json.optString("appid"));
                                        wxDataBean.setNoncestr(json.optString("noncestr"));
                                        wxDataBean.setPackageX(json.optString("package"));
                                        wxDataBean.setPartnerid(json.optString("partnerid"));
                                        wxDataBean.setPrepayid(json.optString("prepayid"));
                                        wxDataBean.setSign(json.optString("sign"));
                                        wxDataBean.setTimestamp(json.optString("timestamp"));
                                        // No listener is passed here; a posted addsPayResultMsg
                                        // reaching onEventChange is what would refresh the balance
                                        // on this path.
                                        addsPayManager.payByWeChat(mContext, wxDataBean, null);
                                    } else if (payType == 1) {
                                        //支付宝
                                        String orderStr = dataJO.optString("orderStr");
                                        addsPayManager.payByAlipay(mContext, orderStr, new addsPayManager.PayListener() {
                                            @Override
                                            public void onResult(int payType, String result) {
                                                // 支付结果
                                                //刷新提现
                                                getHttpMoneyData();
                                            }
                                        });
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        dismissProgressDialog();
                        // A code of -2 dismisses the dialog without a toast; every other error is
                        // shown.
                        if (code != -2) {
                            ToastUtils.show(mContext, msg);
                        }
                    }

                });
    }

    private void initListener() {
        initHeadListener();
    }

    private void initHeadListener() {

    }

    /**
     * Binds the header views and wires their listeners. It runs from the helper's getHeaderView,
     * so every field assigned here is null before the header is inflated.
     */
    private void initHeadView(View view) {
        tvMineWechatNum = view.findViewById(R.id.tv_mine_wechat_num);
        mineCustomView = view.findViewById(R.id.mineCustomView);
        mineUserName2 = view.findViewById(R.id.mine_user_name2);
        ivVipLogo = view.findViewById(R.id.iv_vip_logo);
        mineVipName = view.findViewById(R.id.mine_vip_name);
        tvToWithdraw = view.findViewById(R.id.tv_to_withdraw);
        recyclerViewCount = view.findViewById(R.id.recycler_view_count);
        rlUserTop = view.findViewById(R.id.rl_user_top);
        mineWithdrawMoney = view.findViewById(R.id.mine_withdraw_money);
        ll_continue_copy = view.findViewById(R.id.ll_continue_copy);
        tvTabFans = view.findViewById(R.id.tv_tab_fans);
        tvTabPlatform = view.findViewById(R.id.tv_tab_platform);
        mineWithdrawBalanceDes = view.findViewById(R.id.mine_withdraw_balance_des);
        mineEndTime = view.findViewById(R.id.mine_end_time);

        tvMineWechatNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addsPageManager.openSetting(mContext);
            }
        });
        // The header's user block is padded down to the avatar's resting top so its content lines
        // up with the avatar.
        rlUserTop.setPadding(CommonUtils.dp2px(mContext, 20), (int) imageY, 0, 0);
        // Must come after the lookups above, because initHeader and initVip write to
        // mineUserName2, ivVipLogo and mineVipName.
        initHeader();
        // The fans tab highlights itself, relabels the button and description for paying, sets
        // isOwnType and reloads the amount from the own-alliance endpoint.
        tvTabFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTabFans.setTextColor(ColorUtils.parseColor("#333333"));
                tvTabFans.setBackgroundResource(R.drawable.addsic_bg_agent_select);
                tvTabPlatform.setTextColor(ColorUtils.parseColor("#999999"));
                tvTabPlatform.setBackgroundResource(0);
                tvToWithdraw.setText("去支付");
                mineWithdrawBalanceDes.setText("需支付粉丝提成 (元)");
                isOwnType = true;
                getHttpMoneyData();
            }
        });
        // The platform tab does the opposite: withdraw labels, isOwnType false, and a reload from
        // the official endpoint.
        tvTabPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTabFans.setTextColor(ColorUtils.parseColor("#999999"));
                tvTabFans.setBackgroundResource(0);
                tvTabPlatform.setTextColor(ColorUtils.parseColor("#333333"));
                tvTabPlatform.setBackgroundResource(R.drawable.addsic_bg_agent_select_right);
                tvToWithdraw.setText("去提现");
                mineWithdrawBalanceDes.setText("可提现金额 (元)");
                isOwnType = false;
                getHttpMoneyData();
            }
        });
        view.findViewById(R.id.tv_agent_helper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addsDialogManager.getInstance(mContext).showAgentHelpDialog();
            }
        });
        view.findViewById(R.id.iv_invite_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The custom invite code is preferred; when it is empty the regular invite code,
                // or "" if that is null, is copied instead.
                String customInvite = UserManager.getInstance().getUserInfo().getCustom_invite_code();
                if (TextUtils.isEmpty(customInvite)) {
                    customInvite = StringUtils.nullToEmpty(UserManager.getInstance().getUserInfo().getInvite_code());
                }
                ClipBoardUtil.copyText(mContext, customInvite);
                ToastUtils.show(mContext, "邀请码复制成功");
            }
        });
        tvToWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount is parsed from the displayed text. Non-numeric text leaves 0, which
                // in fans mode ends in the "no payment needed" message.
                double dataMoney = 0;
                try {
                    dataMoney = Double.parseDouble(mineWithdrawMoney.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                toPayAndWithDraw(dataMoney);
            }
        });
        // Three columns hold six "0.00" placeholders, two rows, until requestWithDrawDatas
        // replaces them.
        recyclerViewCount.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<addsPersonEarningsEntity.CommissionInfo> datas = new ArrayList<>();
        datas.add(new addsPersonEarningsEntity.CommissionInfo("今日预估", "0.00"));
        datas.add(new addsPersonEarningsEntity.CommissionInfo("本月预估", "0.00"));
        datas.add(new addsPersonEarningsEntity.CommissionInfo("上月预估", "0.00"));
        datas.add(new addsPersonEarningsEntity.CommissionInfo("上月结算", "0.00"));
        datas.add(new addsPersonEarningsEntity.CommissionInfo("上月技术费", "0.00"));
        datas.add(new addsPersonEarningsEntity.CommissionInfo("上月维权", "0.00"));
        agentWithDrawAdapter = new addsGeneralAgentWithDrawAdapter(datas);
        recyclerViewCount.setAdapter(agentWithDrawAdapter);
        // Tapping any grid cell opens the earnings page, whichever figure was tapped.
        agentWithDrawAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addsPageManager.openEarnings(mContext);
            }
        });
    }

}
