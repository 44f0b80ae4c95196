/*
 * Drives the personal "mine" page: a pull-to-refresh list whose header shows the user's avatar,
 * nickname, invite code, level, balance and up to four commission figures, and whose rows come
 * from a server page config. A refresh runs getData, which calls refreshUserInfo; that requests
 * user info and, through nativeCenterCfg, the page config (fresh or cached), and initMineView then
 * rebuilds the header and list and finally requests earnings through requestWithDrawDatas. The
 * header style number in `type` picks one of two top layouts, and initHead rebinds the shared
 * header fields from whichever one is visible, so layout code must run after that binding. Scroll
 * and pull listeners move the avatar and name toward the toolbar, and EventBus events refresh user
 * data, enter edit mode or reshow tips.
 */
package com.norviro.app.ui.mine;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.OffsetLinearLayoutManager;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.entity.GoodsInfoCfgEntity;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.TextCustomizedManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.NotificationUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.util.statusBar.StatusBarUtil;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientTextView;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.refresh.ShipRefreshHeader;
import com.norviro.app.R;
import com.norviro.app.entity.mine.addsPersonEarningsEntity;
import com.norviro.app.manager.UserUpdateManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.customPage.addsModuleTypeEnum;
import com.norviro.app.util.addsWebUrlHostUtils;
import com.norviro.app.widget.addsChangeEditTextView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class addsHomeMineNewFragment extends BaseMineFragment {


    /**
     * Shown by the user-info callback only when the user's agent level is 3, and always hidden
     * when the config hides mine modules.
     */
    @BindView(R.id.view_mine_change_ui)
    View view_mine_change_ui;

    /**
     * Bound button whose click posts EVENT_CHANGE_PERSIONAL in onViewClicked; it is also handed to
     * initTopToolbar with the rest of the toolbar views.
     */
    @BindView(R.id.mine_change_ui)
    ImageView mineChangeUi;
    /**
     * Key under which page create, end and destroy are reported to the statistics manager.
     */
    private static final String PAGE_TAG = "HomeMineFragment";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recycler_view_icon)
    RecyclerView recycler_view_icon;

    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    /**
     * Looked up only inside the type-0 header, so it stays null until that layout is used; callers
     * null-check it.
     */
    View arcView;
    @BindView(R.id.view_head_bg)
    ImageView view_head_bg;

    @BindView(R.id.mine_head_photo)
    ImageView mine_head_photo;
    @BindView(R.id.mine_user_name)
    TextView mine_user_name;

    @BindView(R.id.mine_user_name_center)
    TextView mine_user_name_center;

    @BindView(R.id.view_tool_bar)
    View view_tool_bar;
    /**
     * Resting top positions in pixels, set once in initView: status bar plus 40dp for the avatar,
     * plus 6dp and 16dp for the two name labels. The pull listener adds the header's pull offset
     * to these.
     */
    private float imageY;
    private float titleY;
    private float titleCenterY;
    /**
     * Per-pixel rates filled in initScroll and multiplied by the negated scroll offset in anim. At
     * the full 40dp offset the names move 30dp left, the invite row fades from 1 to 0 and the
     * avatar shrinks to half size.
     */
    private float ratioTextX;
    private float ratioTextY;
    private float ratioTextCenterY;
    private float ratioInviteAlpha;
    private float ratioAvatarX;
    private float ratioAvatarY;
    private float ratioAvatarScale;

    /**
     * Measured once in initView and reused for the toolbar height, the avatar margin and the user
     * block's top padding.
     */
    private int statusBarHeight;
    private int avatarMarginTop;//头像和邀请码距离顶部的边距

    /**
     * Header widgets found with findViewById in initHead rather than ButterKnife, so they are null
     * until the helper builds the header and point at whichever top layout initMineTop last chose.
     */
    private TextView mineUserName2;
    private TextView mineVipName;
    private ImageView ivVipLogo;
    private TextView mineInvitationCode;
    private LinearLayout mineCopy;
    private TextView mineCopyTv;
    private FrameLayout llMineUpdate;
    private ImageView iv_eye_hide;
    private addsChangeEditTextView mineWithdrawBalance;
    private TextView mineWithdrawBalanceDes;

    private TextView tvMineWithdrawalDes;
    private RoundGradientTextView tvToWithdraw;

    private RelativeLayout rl_mine_top_head_1;
    private RelativeLayout rl_mine_top_head_2;
    private addsChangeEditTextView mineEarningsMoney1;
    private TextView mineEarningsName1;
    private addsChangeEditTextView mineEarningsMoney2;
    private TextView mineEarningsName2;
    private addsChangeEditTextView mineEarningsMoney3;
    private TextView mineEarningsName3;
    private addsChangeEditTextView mineEarningsMoney4;
    private TextView mineEarningsName4;
    private RoundGradientLinearLayout2 viewNoticeSwitch;
    private ImageView ivNoticeSwitchClose;
    private RoundGradientTextView2 tvNoticeSwitchOpen;

    private ImageView mine_person_withdraw_bg_img;
    private ImageView tvMineWechatNum;

    /**
     * Header style from the page config: 0 uses rl_mine_top_head_1 and the old upgrade layout, any
     * other value uses rl_mine_top_head_2.
     */
    private int type = 0;
    @BindView(R.id.toolbar_close_bg)
    ImageView toolbar_close_bg;
    /**
     * Created inside the helper's getAdapter override, so it is null until the helper asks for its
     * adapter; nativeCenterCfg checks for that.
     */
    private addsHomeMineListAdapter mineListAdapter;
    /**
     * Owns the refresh layout and list; its overrides below supply header, layout manager and
     * adapter and start loading in getData.
     */
    private addsRecyclerViewHelper<addsMinePageConfigEntityNew.IndexBean> helper;


    /**
     * totalY is the list's current vertical scroll offset and oldy the offset from the previous
     * scroll event, so each animation starts where the last one stopped.
     */
    private int totalY = 0;
    private int oldy = 0;
    /**
     * True while the invite code is shown masked; flipped on every tap of the code or the eye
     * icon.
     */
    private boolean isHide = false;
    private LinearLayout llMineEarning1;
    private LinearLayout llMineEarning2;
    private LinearLayout llMineEarning3;
    private LinearLayout llMineEarning4;
    private LinearLayout month_layout;
    private CardView card_view_withDraw;
    private TextView mine_withdraw_unit;

    private TextView mineGotoUpgrade;
    private ImageView iv_upgrade_custom_btn;
    /**
     * Baseline height of the old-style top background and top margin of the withdraw card, set by
     * initUpdateView1 (and its image callback) and read by calculation to restore or shrink the
     * layout.
     */
    private int originTopBgHeight1;
    private int originCardMarginTop1;

    /**
     * Views found in initHead from the visible header; view_point_bottom is the spacer whose
     * height the new style resizes for the upgrade image.
     */
    private View viewUserRoot, view_point_bottom, viewTopBg, view_moth_layout_div;

    /**
     * Only found in the type-0 header; calculation switches its background image when the custom
     * upgrade button is hidden.
     */
    ImageView iv_update_bg_1;

    private RelativeLayout mRlMineBg;
    private LinearLayout mLlMineVipName;
    private ImageView mMineHeadPhoto2;


    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_home_new_mine;
    }

    /**
     * Order matters here: the resting positions must be computed before the margins that use them,
     * and the helper must exist before initScroll attaches listeners to its list and refresh
     * layout.
     */
    @Override
    protected void initView(View view) {
        // Paired with unregister in onDestroyView; onEventChange receives the page's EventBus
        // events only while registered.
        EventBus.getDefault().register(this);
        statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        avatarMarginTop = CommonUtils.dp2px(mContext, 40f);
        // For a 24dp status bar the avatar sits at 64dp from the top, the left name at 70dp and
        // the centered name at 80dp.
        imageY = statusBarHeight + avatarMarginTop;
        titleY = statusBarHeight + avatarMarginTop + CommonUtils.dp2px(mContext, 6f);
        titleCenterY = statusBarHeight + avatarMarginTop + CommonUtils.dp2px(mContext, 16f);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view_tool_bar.getLayoutParams();
        // The toolbar extends under the status bar: its height is the status bar plus a 44dp bar.
        layoutParams.height = statusBarHeight + CommonUtils.dp2px(mContext, 44f);
        view_tool_bar.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mine_head_photo.getLayoutParams();
        lp.topMargin = (int) imageY;
        mine_head_photo.setLayoutParams(lp);

        FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams) mine_user_name.getLayoutParams();
        titleParams.topMargin = (int) titleY;
        mine_user_name.setLayoutParams(titleParams);

        FrameLayout.LayoutParams centerParams = (FrameLayout.LayoutParams) mine_user_name_center.getLayoutParams();
        centerParams.topMargin = (int) titleCenterY;
        mine_user_name_center.setLayoutParams(centerParams);

        // Pull-to-refresh only: load-more and over-scroll are off, and content ignores touches
        // while a refresh runs.
        refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext, Color.WHITE));
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollDrag(false);

        helper = new addsRecyclerViewHelper<addsMinePageConfigEntityNew.IndexBean>(refreshLayout) {

            @Override
            protected View getHeaderView() {
                // The header layout is built here, so initHeadView, and through it the first
                // initHeader with the cached config, runs when the helper requests the header.
                View headerView = getViewByLayId(R.layout.addsitem_head_mine);
                initHeadView(headerView);
                return headerView;
            }

            @Override
            protected RecyclerView.LayoutManager getLayoutManager() {
                // Its scroll offset is read through computeVerticalScrollOffset in the scroll
                // listener below.
                return new OffsetLinearLayoutManager(mContext);
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                mineListAdapter = new addsHomeMineListAdapter(new ArrayList<>());
                return mineListAdapter;
            }


            @Override
            protected void onRefresh() {
                super.onRefresh();
                // Tells other EventBus subscribers that the page is reloading.
                EventBus.getDefault().post(new addsEventBusBean("EVENT_MINE_PAGE_REFRESH"));
            }

            @Override
            protected void getData() {
                // Each reload first hides the keyboard and leaves edit mode so half-edited money
                // fields are locked before new values arrive.
                KeyboardUtils.hideSoftInput(mContext);
                setEditEnble(false);
                refreshUserInfo();
            }
        };
        // Page creation is reported under PAGE_TAG; onPause and onDestroyView report the matching
        // end and destroy.
        addsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        initScroll();
        runEmptyHooks();
    }

    private void initScroll() {
        // A 300dp pull doubles the header background: scale = 1 + offset / 300dp, so a 150dp pull
        // gives 1.5.
        int scrollRange = CommonUtils.dp2px(mContext, 300f);//下拉偏移与头图缩放比例的基准
        // The setup runs after the name view's layout pass; the ratios below are fixed and the
        // listeners replace any earlier ones.
        mine_user_name.post(new Runnable() {
            @Override
            public void run() {
                // The toolbar background appears once the list has scrolled more than half of
                // this, that is past 10dp.
                int minScrollH = CommonUtils.dp2px(mContext, 20f);
                // Distance over which the collapse animation runs; past 40dp the header views stay
                // in their collapsed state.
                final float viewMaxOffset = CommonUtils.dp2px(mContext, 40f);
                // Vertical travel for the names: name top minus half of a 24dp line, giving 40 + 6
                // - 12 = 34dp (ratio 0.85) and 40 + 16 - 12 = 44dp (ratio 1.1).
                final float textY = avatarMarginTop + CommonUtils.dp2px(mContext, 6f) - CommonUtils.dp2px(mContext, 24f) / 2f;
                final float textCenterY = avatarMarginTop + CommonUtils.dp2px(mContext, 16f) - CommonUtils.dp2px(mContext, 24f) / 2f;
                ratioTextY = textY / viewMaxOffset;
                ratioTextCenterY = textCenterY / viewMaxOffset;
                ratioTextX = CommonUtils.dp2px(mContext, 30f) / viewMaxOffset;
                ratioInviteAlpha = 1f / viewMaxOffset;
                // The avatar moves up 40 + 2 = 42dp (ratio 1.05) and left 15dp, and shrinks by
                // half over the 40dp range.
                final float avatarY = avatarMarginTop + CommonUtils.dp2px(mContext, 4f) / 2f;
                ratioAvatarX = CommonUtils.dp2px(mContext, 15f) / viewMaxOffset;
                ratioAvatarY = avatarY / viewMaxOffset;
                ratioAvatarScale = 0.5f / viewMaxOffset;
                if (null != recyclerView) {
                    // Clearing first keeps a single listener if this setup runs again.
                    recyclerView.clearOnScrollListeners();
                    recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // The absolute offset is read each time instead of summing dy, so
                            // missed events cannot make the animation drift.
                            totalY = recyclerView.computeVerticalScrollOffset();

                            if (totalY <= minScrollH / 2) {
                                toolbar_close_bg.setVisibility(View.INVISIBLE);
                            } else {
                                toolbar_close_bg.setVisibility(View.VISIBLE);
                            }
                            // Inside the 40dp range it animates from the previous offset (capped
                            // at 40dp) to the current one; beyond it, it animates to the end state
                            // only on the event that crosses the limit. Example: oldy 60, totalY
                            // 20 gives anim(-40dp, -20dp).
                            if (totalY <= viewMaxOffset) {
                                if (oldy > viewMaxOffset) {
                                    anim(-viewMaxOffset, -totalY);
                                } else {
                                    anim(-oldy, -totalY);
                                }
                            } else {
                                if (oldy < viewMaxOffset) {
                                    anim(-oldy, -viewMaxOffset);
                                }
                            }

                            oldy = totalY;
                        }

                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // Broadcasts true when scrolling stops and false while it moves.
                            EventBus.getDefault().post(new addsEventBusBean("EVENT_MINE_SCROLL_STATE", newState == RecyclerView.SCROLL_STATE_IDLE));
                        }
                    });
                }
                if (refreshLayout != null) {
                    refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                        @Override
                        public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                            super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
                            // A zero offset means the header is at rest, so nothing is moved.
                            if (offset == 0) {
                                return;
                            }
                            float ratio = (float) offset / (float) scrollRange;
                            if (null != view_head_bg) {
                                view_head_bg.setScaleX(1f + ratio);
                                view_head_bg.setScaleY(1f + ratio);
                            }
                            if (null != mine_head_photo) {
                                // Absolute positions, resting top plus pull distance, so the
                                // avatar and names follow the header down as it is pulled.
                                mine_head_photo.setY(imageY + offset);
                                mine_user_name.setY(titleY + offset);
                                mine_user_name_center.setY(titleCenterY + offset);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs every collapse animator together from the starts value to the end value, both negated
     * scroll offsets in 0..-40dp. Translations are value times ratio; alphas are value times
     * ratioInviteAlpha plus 1, so 0 gives 1 and -40dp gives 0; scales are value times
     * ratioAvatarScale plus 1, so -40dp gives 0.5.
     */
    private void anim(float starts, float end) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(mine_user_name, "translationX", starts * ratioTextX, end * ratioTextX);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(mine_user_name, "translationY", starts * ratioTextY, end * ratioTextY);

        ObjectAnimator objectAnimator20 = ObjectAnimator.ofFloat(mine_user_name_center, "translationX", starts * ratioTextX, end * ratioTextX);
        ObjectAnimator objectAnimator21 = ObjectAnimator.ofFloat(mine_user_name_center, "translationY", starts * ratioTextCenterY, end * ratioTextCenterY);

        ObjectAnimator objectAnimator22 = ObjectAnimator.ofFloat(mineInvitationCode, "translationX", starts * ratioTextX, end * ratioTextX);
        ObjectAnimator objectAnimator23 = ObjectAnimator.ofFloat(mineInvitationCode, "alpha", starts * ratioInviteAlpha + 1f, end * ratioInviteAlpha + 1f);

        ObjectAnimator objectAnimator24 = ObjectAnimator.ofFloat(mineCopy, "translationX", starts * ratioTextX, end * ratioTextX);
        ObjectAnimator objectAnimator25 = ObjectAnimator.ofFloat(mineCopy, "alpha", starts * ratioInviteAlpha + 1f, end * ratioInviteAlpha + 1f);


        ObjectAnimator objectAnimator26 = ObjectAnimator.ofFloat(iv_eye_hide, "translationX", starts * ratioTextX, end * ratioTextX);
        ObjectAnimator objectAnimator27 = ObjectAnimator.ofFloat(iv_eye_hide, "alpha", starts * ratioInviteAlpha + 1f, end * ratioInviteAlpha + 1f);

        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(mineVipName, "alpha", starts * ratioInviteAlpha + 1f, end * ratioInviteAlpha + 1f);

        ObjectAnimator objectAnimator7 = ObjectAnimator.ofFloat(mine_head_photo, "translationX", starts * ratioAvatarX, end * ratioAvatarX);
        ObjectAnimator objectAnimator5 = ObjectAnimator.ofFloat(mine_head_photo, "translationY", starts * ratioAvatarY, end * ratioAvatarY);
        ObjectAnimator objectAnimator6 = ObjectAnimator.ofFloat(mine_head_photo, "scaleX", starts * ratioAvatarScale + 1f, end * ratioAvatarScale + 1f);
        ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(mine_head_photo, "scaleY", starts * ratioAvatarScale + 1f, end * ratioAvatarScale + 1f);

        // The 30ms duration is short enough for animations started by consecutive scroll events to
        // chain without visible lag.
        animatorSet.setDuration(30);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(objectAnimator1).with(objectAnimator2)
                .with(objectAnimator20).with(objectAnimator21)
                .with(objectAnimator22).with(objectAnimator23)
                .with(objectAnimator24).with(objectAnimator25)
                .with(objectAnimator26).with(objectAnimator27)
                .with(objectAnimator3)
                .with(objectAnimator7).with(objectAnimator5).with(objectAnimator4).with(objectAnimator6);
        animatorSet.start();
    }

    /**
     * Binds the shared header fields from the given top layout and wires its buttons; initMineTop
     * calls it before any code that reads these fields.
     */
    private void initHead(View headerView) {
        viewUserRoot = headerView.findViewById(R.id.include_user);
        if (viewUserRoot != null) {
            // Top padding equals the avatar's resting top, status bar plus 40dp, so the user block
            // lines up with the floating avatar.
            viewUserRoot.setPadding(viewUserRoot.getPaddingLeft(), statusBarHeight + avatarMarginTop, 0, 0);
        }
        view_point_bottom = headerView.findViewById(R.id.view_point_bottom);
        card_view_withDraw = headerView.findViewById(R.id.card_view_withDraw);
        iv_upgrade_custom_btn = headerView.findViewById(R.id.iv_upgrade_custom_btn);


        mine_person_withdraw_bg_img = headerView.findViewById(R.id.mine_person_withdraw_bg_img);
        mineUserName2 = headerView.findViewById(R.id.mine_user_name2);

        ivVipLogo = headerView.findViewById(R.id.iv_vip_logo);
        mineVipName = headerView.findViewById(R.id.mine_vip_name);

        tvMineWechatNum = headerView.findViewById(R.id.tv_mine_wechat_num);

        mineInvitationCode = headerView.findViewById(R.id.mine_invitation_code);
        mineCopy = headerView.findViewById(R.id.mine_copy);
        mineCopyTv = headerView.findViewById(R.id.mine_copy_tv);

        iv_eye_hide = headerView.findViewById(R.id.iv_eye_hide);

        llMineUpdate = headerView.findViewById(R.id.ll_mine_update);

        mineGotoUpgrade = headerView.findViewById(R.id.mine_goto_upgrade);

        viewTopBg = headerView.findViewById(R.id.view_top_bg);

        mineWithdrawBalanceDes = headerView.findViewById(R.id.mine_withdraw_balance_des);
        mineWithdrawBalance = headerView.findViewById(R.id.mine_withdraw_balance);

        tvMineWithdrawalDes = headerView.findViewById(R.id.tv_mine_Withdrawal_des);
        tvToWithdraw = headerView.findViewById(R.id.tv_to_withdraw);

        mineEarningsMoney1 = headerView.findViewById(R.id.mine_earnings_money_1);
        mineEarningsName1 = headerView.findViewById(R.id.mine_earnings_name_1);
        mineEarningsMoney2 = headerView.findViewById(R.id.mine_earnings_money_2);
        mineEarningsName2 = headerView.findViewById(R.id.mine_earnings_name_2);
        mineEarningsMoney3 = headerView.findViewById(R.id.mine_earnings_money_3);
        mineEarningsName3 = headerView.findViewById(R.id.mine_earnings_name_3);
        mineEarningsMoney4 = headerView.findViewById(R.id.mine_earnings_money_4);
        mineEarningsName4 = headerView.findViewById(R.id.mine_earnings_name_4);
        mine_withdraw_unit = headerView.findViewById(R.id.mine_withdraw_unit);
        month_layout = headerView.findViewById(R.id.month_layout);

        llMineEarning1 = headerView.findViewById(R.id.ll_mine_earning_1);
        llMineEarning2 = headerView.findViewById(R.id.ll_mine_earning_2);
        llMineEarning3 = headerView.findViewById(R.id.ll_mine_earning_3);
        llMineEarning4 = headerView.findViewById(R.id.ll_mine_earning_4);

        // In style 99 the button text comes from the app config's exchange button name and the
        // button hides when that is empty; otherwise it reads as withdraw and shows only when text
        // customisation is on with the withdraw button switch "1".
        if (isStyle99()) {
            String exchange_btn_name = AppConfigManager.getInstance().getAppConfig().getExchange_btn_name();
            if (TextUtils.isEmpty(exchange_btn_name)) {
                tvToWithdraw.setVisibility(View.GONE);
            } else {
                tvToWithdraw.setVisibility(View.VISIBLE);
                tvToWithdraw.setText(exchange_btn_name);
            }
        } else {
            tvToWithdraw.setText("提现");
            //选项卡显示提现按钮
            if (TextCustomizedManager.isCustomized() && TextUtils.equals(TextCustomizedManager.getWithdrawBtnSwitch(), "1")) {
                tvToWithdraw.setVisibility(View.VISIBLE);
            } else {
                tvToWithdraw.setVisibility(View.GONE);
            }
        }

        mineInvitationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击切换显示隐藏
                clickShowOrHideInviteCode();
            }
        });

        iv_eye_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickShowOrHideInviteCode();
            }
        });

        mineCopyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制邀请码
                copyInvitationCode();
            }
        });

        tvToWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Style 99 fetches the exchange home URL asynchronously and opens it as an H5
                // page, with a toast instead when the URL comes back empty; other styles open the
                // withdraw page.
                if (isStyle99()) {
                    addsWebUrlHostUtils.getExchangeHomeUrl(mContext, new BaseWebUrlHostUtils.GetH5UrlListener() {
                        @Override
                        public void onGetUrl(String url) {
                            if (TextUtils.isEmpty(url)) {
                                ToastUtils.show(mContext, "地址为空");
                                return;
                            }
                            addsPageManager.openH5(mContext, url, "");
                        }
                    });
                } else {
                    addsPageManager.openWithdraw(mContext, 0, "");
                }
            }
        });
        tvMineWechatNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens settings only for a logged-in user; a logged-out tap does nothing.
                if (UserManager.getInstance().isLogin()) {
                    addsPageManager.openSetting(mContext);
                }
            }
        });

        mine_head_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The avatar tap goes through the login check, so settings open after login.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addsPageManager.openSetting(mContext);
                    }
                });

            }
        });
    }

    /**
     * Attaches the click route for one earnings slot; in style 99 slots ignore taps.
     */
    private void clickCommissionView(View llMineEarning, addsPersonEarningsEntity.CommissionInfo commission) {
        llMineEarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isStyle99()) {
                    return;
                }
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {

                        // A null type becomes empty and falls to the default earnings page; "15"
                        // opens the API link center, "10"/"11" order details, "8"/"9" withdraw.
                        switch (StringUtils.nullToEmpty(commission.getType())) {
                            case "15":
                                addsPageManager.openApiLinkCenterWithDefaults(mContext);
                                break;
                            case "10":
                            case "11":
                                addsPageManager.openNewOrderDetailList(mContext);
                                break;
                            case "8":
                            case "9":
                                addsPageManager.openWithdraw(mContext, 0, "");
                                break;
                            default:
                                addsPageManager.openEarnings(mContext);
                                break;
                        }
                    }
                });
            }
        });

    }

    /**
     * Called when the helper builds the header: binds both top containers and the notice bar, then
     * applies the cached config so the header shows before the network replies.
     */
    private void initHeadView(View headerView) {
        rl_mine_top_head_1 = headerView.findViewById(R.id.rl_mine_top_head_1);
        rl_mine_top_head_2 = headerView.findViewById(R.id.rl_mine_top_head_2);


        viewNoticeSwitch = headerView.findViewById(R.id.view_notice_switch);
        ivNoticeSwitchClose = headerView.findViewById(R.id.iv_notice_switch_close);
        tvNoticeSwitchOpen = headerView.findViewById(R.id.tv_notice_switch_open);
        initHeader(AppConfigManager.getInstance().getMinePageConfig());
        initNotice();

    }

    /**
     * Shows the notification tip only when mine modules are not hidden, the tip flag is still on
     * and system notifications are off. Both buttons hide the bar and clear the static flag, so
     * later calls keep it hidden.
     */
    private void initNotice() {
        if (viewNoticeSwitch == null) {
            return;
        }
        boolean isShow = AppConfigManager.getInstance().isHideMineModules();
        if (isShow) {
            viewNoticeSwitch.setVisibility(View.GONE);

        } else {

            if (NotificationUtils.noticeTipEnabled) {
                //状态开关
                viewNoticeSwitch.setVisibility(!NotificationUtils.isNotificationEnabled(mContext) ? View.VISIBLE : View.GONE);
            } else {
                viewNoticeSwitch.setVisibility(View.GONE);
            }
        }
        ivNoticeSwitchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewNoticeSwitch.setVisibility(View.GONE);
                NotificationUtils.noticeTipEnabled = false;
            }
        });

        tvNoticeSwitchOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewNoticeSwitch.setVisibility(View.GONE);
                NotificationUtils.noticeTipEnabled = false;
                if (getActivity() != null) {
                    NotificationUtils.openNotificationSetting(getActivity());
                }
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {
    }


    /**
     * 用户相关信息
     */
    private void refreshUserInfo() {
        if (!UserManager.getInstance().isLogin()) {
            nativeCenterCfg();
            return;
        }
        addsRequestManager.userInfo(new SimpleHttpCallback<UserEntity.UserInfo>(mContext) {
            @Override
            public void success(UserEntity.UserInfo commonEntity) {
                super.success(commonEntity);


                if (view_mine_change_ui != null) {
                    view_mine_change_ui.setVisibility(commonEntity.getAgent_level() == 3 ? View.VISIBLE : View.GONE);
                    if (AppConfigManager.getInstance().isHideMineModules()) {
                        view_mine_change_ui.setVisibility(View.GONE);
                    }
                }

                UserEntity userEntity = UserManager.getInstance().getUserEntity();
                // The fetched info replaces the info inside the stored user entity, which
                // UserUpdateManager then saves.
                userEntity.setUserinfo(commonEntity);
                UserUpdateManager.updateUser(userEntity);
            }
        });
        nativeCenterCfg();
    }


    private void nativeCenterCfg() {
        // Captured before the request so both callbacks can fall back to this cached config; its
        // hash is sent so the server can report no change.
        addsMinePageConfigEntityNew entity = AppConfigManager.getInstance().getMinePageConfig();
        addsRequestManager.nativeCenterCfg(entity == null ? "" : entity.getHash(), addsCommonConstants.NATIVE_CENTER_PARAM, new SimpleHttpCallback<addsMinePageConfigEntityNew>(mContext) {
            @Override
            public void success(addsMinePageConfigEntityNew addsMinePageConfigEntityNew) {
                super.success(addsMinePageConfigEntityNew);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(false);
                }
                // hasdata 0 means the cached config is still current and is rendered again; with
                // no cache nothing is rendered but the refresh still finishes.
                if (addsMinePageConfigEntityNew.getHasdata() == 0) {
                    // 缓存接口
                    if (entity != null) {
                        initMineView(entity);
                    }
                } else {
                    //接口有新数据
                    if (mineListAdapter != null) {
                        // The adapter's web-loaded flag is cleared before fresh config rows are
                        // shown.
                        mineListAdapter.setWebLoaded(false);
                    }
                    initMineView(addsMinePageConfigEntityNew);

                }
            }

            @Override
            public void error(int code, String msg) {
                // On failure the cached config is shown, if any, and the refresh spinner is
                // stopped.
                super.error(code, msg);
                // 缓存接口
                if (entity != null) {
                    initMineView(entity);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        });
    }

    /**
     * Renders a config: stores it, rebuilds the header, converts index modules into list rows,
     * then requests earnings. A config without cfg is ignored entirely.
     */
    private void initMineView(addsMinePageConfigEntityNew addsMinePageConfigEntityNew) {
        if (addsMinePageConfigEntityNew.getCfg() == null) {
            return;
        }
        // Stored first because initHeader's helpers read the config back through getMinePageConfig
        // rather than from the argument.
        AppConfigManager.getInstance().setMinePageCfg(addsMinePageConfigEntityNew);
        initHeader(addsMinePageConfigEntityNew);
        if (recyclerView == null) {
            return;
        }
        // Only picture, tools, free_focus and custom_link modules get a view type and are kept;
        // other module types are dropped. Example: [pic, unknown, tools] becomes [pic, tools,
        // empty bottom].
        List<addsMinePageConfigEntityNew.IndexBean> list = addsMinePageConfigEntityNew.getIndex();

        List<addsMinePageConfigEntityNew.IndexBean> datasList = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                addsMinePageConfigEntityNew.IndexBean indexBean = list.get(i);
                if (TextUtils.equals(indexBean.getModule_type(), addsModuleTypeEnum.PIC.getValue())) {
                    //图片
                    indexBean.setView_type(addsModuleTypeEnum.PIC.getType());
                    datasList.add(indexBean);
                } else if (TextUtils.equals(indexBean.getModule_type(), "tools")) {
                    //工具
                    indexBean.setView_type(addsModuleTypeEnum.TOOLS.getType());
                    datasList.add(indexBean);
                } else if (TextUtils.equals(indexBean.getModule_type(), "free_focus")) {
                    //关注
                    indexBean.setView_type(addsModuleTypeEnum.FREE_FOCUS.getType());
                    datasList.add(indexBean);
                } else if (TextUtils.equals(indexBean.getModule_type(), "custom_link")) {
                    //自定义链接
                    indexBean.setView_type(addsModuleTypeEnum.CUSTOM_LINK.getType());
                    datasList.add(indexBean);
                }
            }

            // 底部加一个空条目
            addsMinePageConfigEntityNew.IndexBean indexBean = new addsMinePageConfigEntityNew.IndexBean();
            indexBean.setView_type(addsModuleTypeEnum.EMPTY_BOTTOM.getType());
            datasList.add(indexBean);
        }
        helper.onDataLoaded(datasList);
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);//禁止加载更多
        }

        // Earnings are requested after each config render, and its callbacks finish the refresh
        // again.
        requestWithDrawDatas();

    }


    /**
     * Returns early until the config has cfg and the icon list is bound; it sets `type` before
     * initMineTop so the right header layout is bound before any field below is used.
     */
    private void initHeader(addsMinePageConfigEntityNew addsMinePageConfigEntityNew) {
        if (addsMinePageConfigEntityNew == null || addsMinePageConfigEntityNew.getCfg() == null) return;

        if (recycler_view_icon == null) return;

        type = addsMinePageConfigEntityNew.getCfg().getHeader_type();
        initMineTop();
        // Base-class setup receives the config, icon list, WeChat button and change-ui button.
        initTopToolbar(addsMinePageConfigEntityNew, recycler_view_icon, tvMineWechatNum, mineChangeUi);


        if (TextUtils.isEmpty(addsMinePageConfigEntityNew.getCfg().getNative_header_withdraw_desc())) {
            tvMineWithdrawalDes.setVisibility(View.GONE);
        } else {
            tvMineWithdrawalDes.setVisibility(View.VISIBLE);
            tvMineWithdrawalDes.setText(addsMinePageConfigEntityNew.getCfg().getNative_header_withdraw_desc());
        }

        // With the invite code off, the invite row hides, the second name drops to 16dp instead of
        // 6dp, and the toolbar shows the centered name instead of the left one.
        if (addsMinePageConfigEntityNew.getCfg().getNative_is_invite() == 0) {
            //不显示邀请码
            mineInvitationCode.setVisibility(View.GONE);
            mineCopy.setVisibility(View.GONE);
            iv_eye_hide.setVisibility(View.GONE);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mineUserName2.getLayoutParams();
            params.topMargin = CommonUtils.dp2px(mContext, 16.0f);
            mineUserName2.setLayoutParams(params);

            mine_user_name.setVisibility(View.INVISIBLE);
            mine_user_name_center.setVisibility(View.VISIBLE);
        } else {
            //显示邀请码

            mineInvitationCode.setVisibility(View.VISIBLE);
            mineCopy.setVisibility(View.VISIBLE);
            iv_eye_hide.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mineUserName2.getLayoutParams();
            params.topMargin = CommonUtils.dp2px(mContext, 6.0f);
            mineUserName2.setLayoutParams(params);

            mine_user_name.setVisibility(View.VISIBLE);
            mine_user_name_center.setVisibility(View.INVISIBLE);
        }
        // The invite code prefers the custom code and falls back to the standard one.
        UserEntity.UserInfo userEntity = UserManager.getInstance().getUserInfo();
        //设置头像
        ImageLoader.loadCircleImage(mContext, mine_head_photo, StringUtils.nullToEmpty(userEntity.getAvatar()), R.drawable.addsicon_user_photo_default);

        //设置邀请码、昵称
        String invate_code = UserManager.getInstance().getUserInfo().getCustom_invite_code();
        if (TextUtils.isEmpty(invate_code)) {
            mineInvitationCode.setText("邀请码：" + StringUtils.nullToEmpty(userEntity.getInvite_code()));
        } else {
            mineInvitationCode.setText("邀请码：" + invate_code);
        }
        mine_user_name.setText(StringUtils.nullToEmpty(userEntity.getNickname()));
        mine_user_name_center.setText(StringUtils.nullToEmpty(userEntity.getNickname()));

        mineUserName2.setText(StringUtils.nullToEmpty(userEntity.getNickname()));


        //设置等级
        initVip(addsMinePageConfigEntityNew, userEntity);

        // Style 99 shows the exchange balance; others show credit. A configured withdraw title
        // then replaces either label.
        if (isStyle99()) {
            //兑换金
            mineWithdrawBalanceDes.setText("兑换金余额");
            setAccountMoney(userEntity.getExchange_surplus());
        } else {
            mineWithdrawBalanceDes.setText("账户可用余额");
            setAccountMoney(userEntity.getCredit());
        }

        String withdraw_title = addsMinePageConfigEntityNew.getCfg().getNative_header_withdraw_title();
        if (!TextUtils.isEmpty(withdraw_title)) {
            mineWithdrawBalanceDes.setText(withdraw_title);
        }

        setTextChangeColor(addsMinePageConfigEntityNew.getCfg());
    }

    /**
     * A null amount shows as empty text.
     */
    private void setAccountMoney(String creditDecimal) {
        mineWithdrawBalance.setText(StringUtils.nullToEmpty(creditDecimal));
    }

    /**
     * 初始化我的个人信息之上的样式
     */
    private void initMineTop() {
        if (rl_mine_top_head_1 == null) {
            return;
        }
        if (type == 0) {
            //旧类型
            rl_mine_top_head_1.setVisibility(View.VISIBLE);
            rl_mine_top_head_2.setVisibility(View.GONE);

            initHead(rl_mine_top_head_1);
            arcView = rl_mine_top_head_1.findViewById(R.id.arcView);
            view_moth_layout_div = rl_mine_top_head_1.findViewById(R.id.view_moth_layout_div);
            iv_update_bg_1 = rl_mine_top_head_1.findViewById(R.id.iv_update_bg_1);
        } else {
            rl_mine_top_head_2.setVisibility(View.VISIBLE);
            rl_mine_top_head_1.setVisibility(View.GONE);

            initHead(rl_mine_top_head_2);
        }
        //隐藏提现模块
        if (AppConfigManager.getInstance().isHideMineModules()) {
            card_view_withDraw.setVisibility(View.GONE);
        }

        initUpdateView();
    }

    /**
     * calculation runs last because it reads the baselines that initUpdateView1 sets.
     */
    private void initUpdateView() {
        if (month_layout != null) {
            month_layout.setVisibility(View.VISIBLE);
        }
        if (type == 0) {
            // 旧样式
            initUpdateView1();
        } else {
            //新样式
            initUpdateView2();
        }

        calculation();
    }

    /**
     * Shows or hides the withdraw card when customisation is on with the withdraw module switch
     * "0". Old style keeps a 58dp card shifted down 60dp and shrinks the top background by 118dp;
     * new style removes the card, month row and spacer.
     */
    private void calculation() {
        if (AppConfigManager.getInstance().isHideMineModules()) {
            return;
        }
        if (month_layout == null) {
            return;
        }
        if (TextCustomizedManager.isCustomized() && TextUtils.equals(TextCustomizedManager.getWithdrawModuleSwitch(), "0")) {
            //隐藏提现
            if (type == 0) {
                //旧样式
                if (card_view_withDraw != null) {
                    card_view_withDraw.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) card_view_withDraw.getLayoutParams();
                    layoutParams.height = CommonUtils.dp2px(mContext, 58f);

                    // With the default -107dp margin this gives -47dp; the min keeps the margin at
                    // or below zero. The background height becomes 140 - 60 - 58 = 22dp.
                    layoutParams.topMargin = Math.min(originCardMarginTop1 + CommonUtils.dp2px(mContext, 60f), 0);
                    card_view_withDraw.setLayoutParams(layoutParams);

                    ViewGroup.LayoutParams viewTopBgLayoutParams = viewTopBg.getLayoutParams();
                    viewTopBgLayoutParams.height = originTopBgHeight1 - CommonUtils.dp2px(mContext, 60f) - CommonUtils.dp2px(mContext, 58f);

                    // The money background image is cleared only when the custom upgrade image is
                    // not showing.
                    if (iv_upgrade_custom_btn.getVisibility() == View.GONE) {
                        iv_update_bg_1.setImageResource(0);
                    }
                }
                if (arcView != null) {
                    arcView.setVisibility(View.GONE);
                }

            } else {
                //新样式 提现直接消失
                card_view_withDraw.setVisibility(View.GONE);
                month_layout.setVisibility(View.GONE);
                RelativeLayout.LayoutParams objectLayoutParams = (RelativeLayout.LayoutParams) view_point_bottom.getLayoutParams();
                objectLayoutParams.height = CommonUtils.dp2px(mContext, 0);
            }
        } else {
            //显示提现
            if (type == 0) {
                //旧样式
                if (card_view_withDraw != null) {
                    // Restores the 120dp card and the baselines saved by initUpdateView1.
                    card_view_withDraw.setVisibility(View.VISIBLE);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) card_view_withDraw.getLayoutParams();
                    layoutParams.height = CommonUtils.dp2px(mContext, 120f);
                    layoutParams.topMargin = originCardMarginTop1;
                    card_view_withDraw.setLayoutParams(layoutParams);
                    ViewGroup.LayoutParams viewTopBgLayoutParams = viewTopBg.getLayoutParams();
                    viewTopBgLayoutParams.height = originTopBgHeight1;

                    if (iv_upgrade_custom_btn.getVisibility() == View.GONE) {
                        iv_update_bg_1.setImageResource(R.drawable.addsmine_bg_moeny_top);
                    }
                }
                if (arcView != null) {
                    arcView.setVisibility(View.VISIBLE);
                }
            } else {
                //新样式 提现展示
                card_view_withDraw.setVisibility(View.VISIBLE);
                month_layout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Old-style upgrade section. Starting from a 140dp background and -107dp card margin, it hides
     * everything (height 0) when modules are hidden, uses 100dp when the upgrade switch is off,
     * and otherwise shows either the default upgrade row or a custom image before checking the
     * agent level.
     */
    private void initUpdateView1() {
        originTopBgHeight1 = CommonUtils.dp2px(mContext, 140f);
        originCardMarginTop1 = -CommonUtils.dp2px(mContext, 107f);

        UserEntity.UserInfo userEntity = UserManager.getInstance().getUserInfo();
        viewTopBg.getLayoutParams().height = originTopBgHeight1;
        addsMinePageConfigEntityNew addsMinePageConfigEntity = AppConfigManager.getInstance().getMinePageConfig();
        if (addsMinePageConfigEntity == null || addsMinePageConfigEntity.getCfg() == null) {
            return;
        }

        String headerUpgradeImg = addsMinePageConfigEntity.getCfg().getHeader_guide_upgrade_img();

        if (arcView != null) {
            arcView.setVisibility(View.VISIBLE);
        }

        if (AppConfigManager.getInstance().isHideMineModules()) {
            llMineUpdate.setVisibility(View.GONE);

            iv_upgrade_custom_btn.setVisibility(View.GONE);
            originTopBgHeight1 = CommonUtils.dp2px(mContext, 0f);
            viewTopBg.getLayoutParams().height = originTopBgHeight1;
            if (arcView != null) {
                arcView.setVisibility(View.GONE);
            }
            return;
        }
        if (addsMinePageConfigEntity.getCfg().getNative_upgrade_switch() == 0) {
            llMineUpdate.setVisibility(View.GONE);

            iv_upgrade_custom_btn.setVisibility(View.GONE);
            originTopBgHeight1 = CommonUtils.dp2px(mContext, 100f);
            viewTopBg.getLayoutParams().height = originTopBgHeight1;
            return;
        }
        if (TextUtils.isEmpty(headerUpgradeImg)) {
            llMineUpdate.setVisibility(View.VISIBLE);

            iv_upgrade_custom_btn.setVisibility(View.GONE);

            RelativeLayout.LayoutParams cardViewParams = (RelativeLayout.LayoutParams) card_view_withDraw.getLayoutParams();
            originCardMarginTop1 = -CommonUtils.dp2px(mContext, 107f);
            cardViewParams.topMargin = originCardMarginTop1;
        } else {
            //自定义图片了 隐藏升级
            llMineUpdate.setVisibility(View.GONE);

            iv_upgrade_custom_btn.setVisibility(View.VISIBLE);
            // Height of the custom image scaled to the screen width minus 20dp; the card moves up
            // by 140dp minus that height. Example: a 1000x200 image on a 360dp-wide screen gives
            // 68dp, so the margin is -72dp.
            ImageLoader.loadImageWithListener(mContext, iv_upgrade_custom_btn, headerUpgradeImg, 0, 0, new ImageLoader.ImageLoadListener() {
                @Override
                public void onLoadFailed(ImageView imageView, String url) {

                }

                @Override
                public void onLoadSuccess(ImageView imageView, String url, Bitmap loadedImage) {
                    ImageLoader.loadImage(mContext, iv_upgrade_custom_btn, headerUpgradeImg);
                    int w = loadedImage.getWidth();
                    int h = loadedImage.getHeight();


                    float height = (ScreenUtils.getScreenWidth(mContext) - CommonUtils.dp2px(mContext, 10f) * 2) * h / w;

                    RelativeLayout.LayoutParams cardViewParams = (RelativeLayout.LayoutParams) card_view_withDraw.getLayoutParams();

                    originCardMarginTop1 = -(CommonUtils.dp2px(mContext, 140f) - (int) height);
                    cardViewParams.topMargin = originCardMarginTop1;


                    // The margin changed after calculation already ran, so it is recalculated
                    // here.
                    calculation();
                }
            });
        }
        // Captured for the click listeners; a null value makes them show a page-missing toast
        // instead of opening the upgrade page.
        final UserEntity.UserInfo.Native nativeX = UserManager.getInstance().getUserInfo().getNativeX();
        // Level 1 checks agent_level_upable and opens upgrade_agent; level 2 checks
        // team_level_upable and opens upgrade_team; other levels hide the upgrade entry and use
        // the 100dp background.
        if (userEntity.getAgent_level() == 1) {
            if (userEntity.getAgent_level_upable() == 0) {
                //不满足条件
                llMineUpdate.setVisibility(View.GONE);

                iv_upgrade_custom_btn.setVisibility(View.GONE);

                originTopBgHeight1 = CommonUtils.dp2px(mContext, 100f);
                ((RelativeLayout.LayoutParams) viewTopBg.getLayoutParams()).height = originTopBgHeight1;
            } else {
                //满足条件
                mineGotoUpgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (nativeX == null) {
                            ToastUtils.show(mContext, "页面不存在");
                            return;
                        }
                        String upgrade_agent = nativeX.getUpgrade_agent();
                        addsPageManager.openUpgrade(mContext, upgrade_agent);
                    }
                });
                iv_upgrade_custom_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (nativeX == null) {
                            ToastUtils.show(mContext, "页面不存在");
                            return;
                        }
                        String upgrade_agent = nativeX.getUpgrade_agent();
                        addsPageManager.openUpgrade(mContext, upgrade_agent);
                    }
                });
            }

        } else if (userEntity.getAgent_level() == 2) {
            if (userEntity.getTeam_level_upable() == 0) {
                //不满足条件
                llMineUpdate.setVisibility(View.GONE);

                iv_upgrade_custom_btn.setVisibility(View.GONE);

                originTopBgHeight1 = CommonUtils.dp2px(mContext, 100f);
                ((RelativeLayout.LayoutParams) viewTopBg.getLayoutParams()).height = originTopBgHeight1;
            } else {
                //满足条件
                mineGotoUpgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (nativeX == null) {
                            ToastUtils.show(mContext, "页面不存在");
                            return;
                        }
                        String upgrade_agent = nativeX.getUpgrade_team();
                        addsPageManager.openUpgrade(mContext, upgrade_agent);
                    }
                });
                iv_upgrade_custom_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (nativeX == null) {
                            ToastUtils.show(mContext, "页面不存在");
                            return;
                        }
                        String upgrade_agent = nativeX.getUpgrade_team();
                        addsPageManager.openUpgrade(mContext, upgrade_agent);
                    }
                });
            }
        } else {
            llMineUpdate.setVisibility(View.GONE);

            iv_upgrade_custom_btn.setVisibility(View.GONE);

            originTopBgHeight1 = CommonUtils.dp2px(mContext, 100f);
            ((RelativeLayout.LayoutParams) viewTopBg.getLayoutParams()).height = originTopBgHeight1;
        }
    }

    /**
     * New-style upgrade section: a 12dp icon on the upgrade text, a 30dp spacer below the header,
     * and the same level rules as the old style, except an upgradeable user gets showUpdateImg to
     * choose between the default row and a custom image.
     */
    private void initUpdateView2() {
        Drawable drawable = getResources().getDrawable(R.drawable.addsicon_updatelevel);
        drawable.setBounds(0, 0, CommonUtils.dp2px(mContext, 12f), CommonUtils.dp2px(mContext, 12f));
        mineGotoUpgrade.setCompoundDrawables(drawable, null, null, null);

        UserEntity.UserInfo userEntity = UserManager.getInstance().getUserInfo();

        addsMinePageConfigEntityNew addsMinePageConfigEntity = AppConfigManager.getInstance().getMinePageConfig();
        if (addsMinePageConfigEntity == null || addsMinePageConfigEntity.getCfg() == null) {
            return;
        }
        String headerUpgradeImg = addsMinePageConfigEntity.getCfg().getHeader_guide_upgrade_img();

        // Hidden modules collapse the spacer to 0 and hide the month row before any upgrade check.
        if (AppConfigManager.getInstance().isHideMineModules()) {
            llMineUpdate.setVisibility(View.GONE);

            iv_upgrade_custom_btn.setVisibility(View.GONE);
            RelativeLayout.LayoutParams cardViewParams = (RelativeLayout.LayoutParams) view_point_bottom.getLayoutParams();
            cardViewParams.height = CommonUtils.dp2px(mContext, 0f);

            if (month_layout != null) {
                month_layout.setVisibility(View.GONE);
            }
            return;
        }

        RelativeLayout.LayoutParams viewVIewParams = (RelativeLayout.LayoutParams) view_point_bottom.getLayoutParams();
        viewVIewParams.height = CommonUtils.dp2px(mContext, 30f);

        if (addsMinePageConfigEntity.getCfg().getNative_upgrade_switch() == 0) {
            llMineUpdate.setVisibility(View.GONE);

            iv_upgrade_custom_btn.setVisibility(View.GONE);
            return;
        }
        final UserEntity.UserInfo.Native nativeX = UserManager.getInstance().getUserInfo().getNativeX();

        if (userEntity.getAgent_level() == 1) {
            if (userEntity.getAgent_level_upable() == 0) {
                //不满足条件
                llMineUpdate.setVisibility(View.GONE);

                iv_upgrade_custom_btn.setVisibility(View.GONE);
            } else {
                //满足条件
                showUpdateImg(headerUpgradeImg);
                mineGotoUpgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (nativeX == null) {
                            ToastUtils.show(mContext, "页面不存在");
                            return;
                        }
                        String upgrade_agent = nativeX.getUpgrade_agent();
                        addsPageManager.openUpgrade(mContext, upgrade_agent);
                    }
                });
                iv_upgrade_custom_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (nativeX == null) {
                            ToastUtils.show(mContext, "页面不存在");
                            return;
                        }
                        String upgrade_agent = nativeX.getUpgrade_agent();
                        addsPageManager.openUpgrade(mContext, upgrade_agent);
                    }
                });

            }

        } else if (userEntity.getAgent_level() == 2) {
            if (userEntity.getTeam_level_upable() == 0) {
                //不满足条件
                llMineUpdate.setVisibility(View.GONE);

                iv_upgrade_custom_btn.setVisibility(View.GONE);
            } else {
                //满足条件
                showUpdateImg(headerUpgradeImg);
                mineGotoUpgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (nativeX == null) {
                            ToastUtils.show(mContext, "页面不存在");
                            return;
                        }
                        String upgrade_agent = nativeX.getUpgrade_team();
                        addsPageManager.openUpgrade(mContext, upgrade_agent);
                    }
                });
                iv_upgrade_custom_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (nativeX == null) {
                            ToastUtils.show(mContext, "页面不存在");
                            return;
                        }
                        String upgrade_agent = nativeX.getUpgrade_team();
                        addsPageManager.openUpgrade(mContext, upgrade_agent);
                    }
                });
            }
        } else {
            llMineUpdate.setVisibility(View.GONE);

            iv_upgrade_custom_btn.setVisibility(View.GONE);
        }
    }

    /**
     * An empty image URL shows the default upgrade row; otherwise the custom image is shown and
     * the spacer grows by its scaled height. Example: a 1000x250 image at 340dp width adds 85dp,
     * making the spacer 115dp.
     */
    private void showUpdateImg(String headerUpgradeImg) {
        if (TextUtils.isEmpty(headerUpgradeImg)) {
            llMineUpdate.setVisibility(View.VISIBLE);

            iv_upgrade_custom_btn.setVisibility(View.GONE);
        } else {
            llMineUpdate.setVisibility(View.GONE);

            iv_upgrade_custom_btn.setVisibility(View.VISIBLE);

            ImageLoader.loadImageWithListener(mContext, iv_upgrade_custom_btn, headerUpgradeImg, 0, 0, 100, 100, new ImageLoader.ImageLoadListener() {
                @Override
                public void onLoadFailed(ImageView imageView, String url) {

                }

                @Override
                public void onLoadSuccess(ImageView imageView, String url, Bitmap loadedImage) {
                    ImageLoader.loadImage(mContext, iv_upgrade_custom_btn, headerUpgradeImg);
                    int w = loadedImage.getWidth();
                    int h = loadedImage.getHeight();


                    // Multiplying before dividing keeps the integer result exact to the pixel.
                    int imgH = h * (ScreenUtils.getScreenWidth(mContext) - CommonUtils.dp2px(mContext, 10f) * 2) / w;

                    RelativeLayout.LayoutParams cardViewParams = (RelativeLayout.LayoutParams) view_point_bottom.getLayoutParams();
                    cardViewParams.height = CommonUtils.dp2px(mContext, 30f) + imgH;

                }
            });
        }
    }

    /**
     * 请求我的页收益数据
     */
    private void requestWithDrawDatas() {
        addsRequestManager.minePagePersonInfo(1, 1, 1, new SimpleHttpCallback<addsPersonEarningsEntity>(mContext) {
            @Override
            public void success(addsPersonEarningsEntity addsPersonEarningsEntity) {
                super.success(addsPersonEarningsEntity);

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }


                addsPersonEarningsEntity.EarningsInfo earningsInfo = addsPersonEarningsEntity.getList();
                if (earningsInfo == null) {
                    earningsInfo = new addsPersonEarningsEntity.EarningsInfo();
                }


                //分佣预计
                List<addsPersonEarningsEntity.CommissionInfo> commission = earningsInfo.getCommission();
                if (commission == null) {
                    commission = new ArrayList<>();
                }
                if (commission.size() > 0) {
                    llMineEarning1.setVisibility(View.VISIBLE);
                    mineEarningsMoney1.setText(StringUtils.nullToEmpty(commission.get(0).getMoney()));
                    mineEarningsName1.setText(commission.get(0).getName());
                    clickCommissionView(llMineEarning1, commission.get(0));
                } else {
                    llMineEarning1.setVisibility(View.GONE);
                }
                if (commission.size() > 1) {
                    llMineEarning2.setVisibility(View.VISIBLE);
                    mineEarningsMoney2.setText(StringUtils.nullToEmpty(commission.get(1).getMoney()));
                    mineEarningsName2.setText(commission.get(1).getName());
                    clickCommissionView(llMineEarning2, commission.get(1));
                } else {
                    llMineEarning2.setVisibility(View.GONE);
                }
                if (commission.size() > 2) {
                    llMineEarning3.setVisibility(View.VISIBLE);
                    mineEarningsMoney3.setText(StringUtils.nullToEmpty(commission.get(2).getMoney()));
                    mineEarningsName3.setText(commission.get(2).getName());
                    clickCommissionView(llMineEarning3, commission.get(2));
                    // The fourth slot is only checked inside the third-slot branch, since it needs
                    // more than three entries.
                    if (commission.size() > 3) {
                        llMineEarning4.setVisibility(View.VISIBLE);
                        mineEarningsMoney4.setText(StringUtils.nullToEmpty(commission.get(3).getMoney()));
                        mineEarningsName4.setText(commission.get(3).getName());
                        clickCommissionView(llMineEarning4, commission.get(3));

                    } else {
                        llMineEarning4.setVisibility(View.GONE);
                    }
                } else {
                    llMineEarning3.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

            }
        });


    }

    /**
     * Only users whose is_superman is non-zero can edit; enabling shows a toast, locks the month
     * row and makes the balance and the four money fields editable. getData calls this with false,
     * the superMan event with true.
     */
    private void setEditEnble(boolean isCheck) {
        if (UserManager.getInstance().getUserInfo().getIs_superman() == 0) {
            return;
        }

        if (isCheck) {
            ToastUtils.show(mContext, "进入编辑状态");
        }

        if (month_layout == null) {
            return;
        }
        month_layout.setClickable(!isCheck);

        setEditTextState(isCheck, mineWithdrawBalance, mineEarningsMoney1,
                mineEarningsMoney2, mineEarningsMoney3, mineEarningsMoney4);
    }

    /**
     * When enabling, each field clears its focus on the UI thread once composing finishes;
     * disabling installs no listener.
     */
    private void setEditTextState(final boolean isEnble, final addsChangeEditTextView... views) {
        for (int i = 0; i < views.length; i++) {
            final addsChangeEditTextView view = views[i];
            view.setEditEnble(isEnble);
            if (isEnble) {
                view.setOnFinishComposingListener(new addsChangeEditTextView.OnFinishComposingListener() {
                    @Override
                    public void onFinishComposing() {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.clearFocus();
                            }
                        });

                    }
                });
            }
        }
    }


    /**
     * When the level flag is 1, an icon, if any, replaces the level name, and an empty name is
     * always hidden; otherwise both are hidden.
     */
    private void initVip(addsMinePageConfigEntityNew addsMinePageConfigEntity, UserEntity.UserInfo userEntity) {
        if (addsMinePageConfigEntity.getCfg().getNative_is_level() == 1) {
            //显示角色等级
            mineVipName.setText(StringUtils.nullToEmpty(userEntity.getAgent_name()));

            String level_icon = userEntity.getLevel_icon();
            if (TextUtils.isEmpty(level_icon)) {
                ivVipLogo.setVisibility(View.GONE);
                mineVipName.setVisibility(View.VISIBLE);
            } else {
                ivVipLogo.setVisibility(View.VISIBLE);
                mineVipName.setVisibility(View.GONE);
                ImageLoader.loadImage(mContext, ivVipLogo, level_icon);
            }
            if (TextUtils.isEmpty(userEntity.getAgent_name())) {
                mineVipName.setVisibility(View.GONE);
            }
        } else {
            mineVipName.setVisibility(View.GONE);
            ivVipLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the header and withdraw background images and picks text colors. Without a configured
     * color, text is white over an image and #32323C without one.
     */
    private void setTextChangeColor(addsMinePageConfigEntityNew.CfgBean cfgBean) {
        String backgroundColor = cfgBean.getNative_header_image();
        String withdrawImg = cfgBean.getNative_top_withdraw_img();

        boolean isTopImage1 = !TextUtils.isEmpty(backgroundColor);
        boolean isTopImage2 = !TextUtils.isEmpty(withdrawImg);
        ImageLoader.loadImage(mContext, view_head_bg, backgroundColor);
        ImageLoader.loadImage(mContext, mine_person_withdraw_bg_img, withdrawImg);
        // The toolbar background uses the header image, so the collapsed toolbar matches the
        // header.
        ImageLoader.loadImage(mContext, toolbar_close_bg, backgroundColor);


        //未配置颜色时，有背景图默认白色字体，没有背景图默认黑色字体
        int whiteTextColor = isTopImage1 ? ColorUtils.parseColorWithDefault(cfgBean.getHeader_text_color(),
                ColorUtils.parseColor("#FFFFFF")) : ColorUtils.parseColorWithDefault(cfgBean.getHeader_text_color(), ColorUtils.parseColor("#32323C"));
        mineCopyTv.setTextColor(whiteTextColor);
        // setFlags replaces every paint flag with underline alone, so antialiasing has to be
        // switched back on.
        mineCopyTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mineCopyTv.getPaint().setAntiAlias(true);//抗锯齿

        iv_eye_hide.setColorFilter(whiteTextColor);

        int blackTextColor = isTopImage2 ? ColorUtils.parseColorWithDefault(cfgBean.getWithdraw_text_color(),
                ColorUtils.parseColor("#FFFFFF")) : ColorUtils.parseColorWithDefault(cfgBean.getWithdraw_text_color(), ColorUtils.parseColor("#32323C"));

        tvToWithdraw.setTextColor(blackTextColor);
        tvToWithdraw.setStrokeColor(blackTextColor);

        // Old style colors names with the header color and the withdraw card with the withdraw
        // color; the new style colors both with the header color, then recolors the balance texts
        // and unit with the withdraw color, so those take the withdraw color.
        if (type == 0) {
            textChangeColor(isTopImage1, whiteTextColor, mine_user_name, mine_user_name_center, mineUserName2, mineInvitationCode);//上


            textChangeColor(isTopImage2, blackTextColor, mineWithdrawBalanceDes, mineWithdrawBalance, tvMineWithdrawalDes,
                    mineEarningsMoney1, mineEarningsName1, mineEarningsMoney2, mineEarningsName2, mineEarningsMoney3, mineEarningsName3,
                    mineEarningsMoney4, mineEarningsName4, mine_withdraw_unit);
        } else {

            textChangeColor(isTopImage1, whiteTextColor, mine_user_name, mine_user_name_center, mineUserName2, mineInvitationCode, mineWithdrawBalanceDes,
                    mineWithdrawBalance, tvMineWithdrawalDes, mineEarningsMoney1, mineEarningsName1, mineEarningsMoney2, mineEarningsName2,
                    mineEarningsMoney3, mineEarningsName3, mineEarningsMoney4, mineEarningsName4);//上


            textChangeColor(isTopImage2, blackTextColor, mineWithdrawBalanceDes, mineWithdrawBalance, tvMineWithdrawalDes, mine_withdraw_unit);

        }
    }

    /**
     * 批量设置文字颜色
     *
     * @param textViews
     */
    private void textChangeColor(boolean isTopImage, int textColor, TextView... textViews) {
        for (int i = 0; i < textViews.length; i++) {
            if (textViews[i] != null) {
                textViews[i].setTextColor(textColor);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    /**
     * True only when the goods config exists with detail style 99 and the app's exchange switch is
     * "1".
     */
    private boolean isStyle99() {
        GoodsInfoCfgEntity goodsInfoCfgEntity = AppConfigManager.getInstance().getGoodsInfoCfg();
        if (goodsInfoCfgEntity != null && goodsInfoCfgEntity.getDetail_style() == 99 && TextUtils.equals(AppConfigManager.getInstance().getAppConfig().getExchange_switch(), "1")) {
            return true;
        }
        return false;
    }

    /**
     * Returns "" without user info, else the custom invite code, falling back to the standard one.
     */
    private String getUserInviteCode() {
        //显示邀请码
        UserEntity.UserInfo userEntity = UserManager.getInstance().getUserInfo();
        if (userEntity == null) {
            return "";
        } else {
            String invate_code = userEntity.getCustom_invite_code();
            if (TextUtils.isEmpty(invate_code)) {
                invate_code = userEntity.getInvite_code();
            }
            return invate_code;
        }
    }

    /**
     * 切换显示和隐藏
     */
    private void clickShowOrHideInviteCode() {
        if (isHide) {
            mineInvitationCode.setText("邀请码：" + getUserInviteCode());
            iv_eye_hide.setImageResource(R.drawable.ic_see);
        } else {
            mineInvitationCode.setText("邀请码：******");
            iv_eye_hide.setImageResource(R.drawable.ic_unsee);
        }
        isHide = !isHide;
    }

    /**
     * 复制邀请码
     */
    private void copyInvitationCode() {
        // Copies the displayed text with the label prefix removed.
        String invateCode = mineInvitationCode.getText().toString();
        invateCode = invateCode.replace("邀请码：", "");
        ClipBoardUtil.copyText(mContext, invateCode);
        ToastUtils.show(mContext, "复制成功");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters in step with the register call in initView.
        EventBus.getDefault().unregister(this);
        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    @OnClick({R.id.mine_change_ui})
    public void onViewClicked() {
        EventBus.getDefault().post(new addsEventBusBean("EVENT_CHANGE_PERSIONAL", 0));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 722 with an OK result reloads user info.
        if (requestCode == 722) {
            if (resultCode == Activity.RESULT_OK) {
                requestUserInfo();
            }
        }
    }

    /**
     * Refreshes user-dependent views without reloading the page config. Returns early when logged
     * out, on a null reply, or once the fragment has no context.
     */
    private void requestUserInfo() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        addsRequestManager.userInfo(new SimpleHttpCallback<UserEntity.UserInfo>(mContext) {
            @Override
            public void success(UserEntity.UserInfo commonEntity) {
                super.success(commonEntity);

                if (commonEntity == null) {
                    return;
                }

                if (getContext() == null) {
                    return;
                }

                UserEntity userEntity = UserManager.getInstance().getUserEntity();
                userEntity.setUserinfo(commonEntity);
                UserUpdateManager.updateUser(userEntity);

                if (mine_user_name != null) {
                    mine_user_name.setText(StringUtils.nullToEmpty(commonEntity.getNickname()));
                }
                if (mineUserName2 != null) {
                    mineUserName2.setText(StringUtils.nullToEmpty(commonEntity.getNickname()));
                }
                if (mine_head_photo != null) {
                    //头像
                    ImageLoader.loadCircleImage(mContext, mine_head_photo, StringUtils.nullToEmpty(commonEntity.getAvatar()), R.drawable.addsicon_user_photo_default);
                }
                if (tvMineWechatNum != null) {
                    //微信号是否存在
                    tvMineWechatNum.setVisibility(TextUtils.isEmpty(commonEntity.getWechat_id()) ? View.VISIBLE : View.GONE);
                }

                addsMinePageConfigEntityNew setting = AppConfigManager.getInstance().getMinePageConfig();
                if (setting != null) {
                    initVip(setting, commonEntity);
                }

                // Rebuilds the upgrade section, since a new agent level can change upgrade
                // eligibility.
                initUpdateView();

                if (isStyle99()) {
                    setAccountMoney(commonEntity.getExchange_surplus());
                } else {
                    setAccountMoney(commonEntity.getCredit());
                }
            }
        });

    }

    /**
     * Delivered on the main thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addsEventBusBean) {
            switch (((addsEventBusBean) event).getType()) {
                case "USER_CHANGE":
                case "setting_USER_CHANGE":
                    //修改了信息之类的
                    UserEntity.UserInfo userEntity = UserManager.getInstance().getUserInfo();
                    ImageLoader.loadCircleImage(mContext, mine_head_photo, StringUtils.nullToEmpty(userEntity.getAvatar()), R.drawable.addsicon_user_photo_default);
                    mine_user_name.setText(StringUtils.nullToEmpty(userEntity.getNickname()));
                    mine_user_name_center.setText(StringUtils.nullToEmpty(userEntity.getNickname()));

                    mineUserName2.setText(StringUtils.nullToEmpty(userEntity.getNickname()));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestUserInfo();
                        }
                    }, 800);
                    break;
                case "TO_USER_CHANGE":
                    requestUserInfo();
                    break;
                // After logout the list jumps back to the top.
                case "login_out":
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                    break;
                case "superMan":
                    //进入编辑
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setEditEnble(true);
                        }
                    });
                    break;
                case "EVENT_HOME_MINE_WX_BIND_SHOW":
                    showWXBindTip();
                    break;
                case "EVENT_CLICK_NOTICE_SETTING":
                    initNotice();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * After 500ms, a logged-in user whose info has wx_must "1" and wx_bind "0" is sent to the
     * WeChat-bind tip page.
     */
    private void showWXBindTip() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UserManager.getInstance().isLogin()) {
                    UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
                    if (userInfo != null) {
                        String wx_must = userInfo.getWx_must();
                        String wx_bind = userInfo.getWx_bind();
                        if (TextUtils.equals(wx_must, "1") && TextUtils.equals(wx_bind, "0")) {
                            addsPageManager.openBindWxTip(mContext);
                        }
                    }

                }
            }
        }, 500);
    }

    private void emptyHook0() {
    }

    private void emptyHook1() {
    }

    private void emptyHook2() {
    }

    private void emptyHook3() {
    }

    private void emptyHook4() {
    }

    private void emptyHook5() {
    }

    private void emptyHook6() {
    }

    private void emptyHook7() {
    }

    private void emptyHook8() {
    }

    private void emptyHook9() {
    }

    private void runEmptyHooks() {
        emptyHook0();
        emptyHook1();
        emptyHook2();
        emptyHook3();
        emptyHook4();
        emptyHook5();
        emptyHook6();
        emptyHook7();
        emptyHook8();
        emptyHook9();
    }
}
