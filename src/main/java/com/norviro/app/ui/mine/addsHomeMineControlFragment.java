/*
 * Hosts the user-centre page as a container: it swaps a child fragment into fl_content based on
 * the logged-in user's agent level, and overlays a small floating ad image. EventBus registration
 * in initView and unregistration in onDestroyView bracket the handler, which reacts to login,
 * user-type switches, page refreshes and scroll state. On lazy load it posts
 * EVENT_HOME_MINE_WX_BIND_SHOW, fetches activity popups and runs the join-corps reminder check.
 * Boolean flags stop repeat requests within the fragment's life, and SPManager keys built from the
 * current date limit how often the dialogs appear.
 */
package com.norviro.app.ui.mine;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.addsActivityEntity;
import com.commonlib.entity.addsActivityEntity.ActiveInfoBean;
import com.commonlib.entity.addsActivityEntity.PartnerExtendsBean;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.SPManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.commonlib.util.DateUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsUserCenterAdEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.zongdai.addsGeneralAgentMineFragment;
import com.norviro.app.util.addsJoinCorpsUtil;
import com.norviro.app.util.addsWebUrlHostUtils;
import com.galderel.moduletencentad.AppUnionAdManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class addsHomeMineControlFragment extends addsBasePageFragment {

    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.iv_small_ad)
    ImageView ivSmallAd;
    /**
     * 加入组团内容
     */
    private Dialog showJoinCropsDialog;
    /**
     * 组团提醒是否为强制提醒
     */
    private boolean isForce;
    /**
     * 是否显示活动弹窗，默认不显示。
     */
    private boolean isShowActivityDialog;
    /**
     * Both animators are built in getAdInfo only after an ad is shown, and stay null until then;
     * animHide and animShow return early while they are null.
     */
    private ObjectAnimator animatorAdsHide, animatorAdsShow;
    /**
     * Stays false until an ad image is displayed, so scroll events are ignored before that.
     */
    private boolean smallAdShow;
    /**
     * The slide distance in pixels (60dp), used as the translationX offset that moves the ad to
     * the right.
     */
    private int smallAdIWidth;
    /**
     * Starts true because the ad rests at translationX 0; it keeps repeated scroll events from
     * restarting the same animation.
     */
    private boolean isAdShowing = true;//广告是否是显示状态
    /**
     * 个人加入组团弹窗
     */
    private boolean isShowPersonJoinCrops;

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_home_mine_control;
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        // Does nothing when logged out, which leaves fl_content empty until a "login" event
        // arrives.
        showUserPage();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        showInsertAd();
    }

    @Override
    protected void lazyInitData() {
        EventBus.getDefault().post(new addsEventBusBean("EVENT_HOME_MINE_WX_BIND_SHOW"));
        requestAcitityImg();
        showJoinCrops();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addsEventBusBean) {
            addsEventBusBean bean = (addsEventBusBean) event;
            switch (bean.getType()) {
                case "EVENT_CHANGE_PERSIONAL":
                    // The payload must be an Integer: 1 selects the regular mine page, and any
                    // other value selects the general-agent page.
                    int userType = (int) bean.getBean();
                    changeUserUi(userType);
                    break;
                case "login":
                    showUserPage();
                    // Clearing both flags lets the activity popup and the join-corps reminder be
                    // requested again for the newly logged-in user.
                    isShowActivityDialog = false;
                    isShowPersonJoinCrops = false;
                    break;
                case "EVENT_MINE_PAGE_REFRESH":
                    // The flag is cleared first, otherwise showJoinCrops would return at its
                    // guard.
                    isShowPersonJoinCrops = false;
                    showJoinCrops();
                    break;
                case "EVENT_MINE_SCROLL_STATE"://主页滚动状态
                    if (smallAdShow) {
                        // A true payload means scrolling has stopped, so the ad slides back in;
                        // false slides it out.
                        boolean isScrollIdle = (boolean) bean.getBean();
                        if (isScrollIdle) {
                            animShow();
                        } else {
                            animHide();
                        }
                    }
                    break;
            }
        }
    }

    private void showInsertAd() {
        AppUnionAdManager.showInterstitialAd(mContext);
    }

    private void showUserPage() {
        if (UserManager.getInstance().isLogin()) {
            // Agent level 3 gets the general-agent page and every other level gets the regular
            // page; the small ad is fetched only for logged-in users.
            if (UserManager.getInstance().getUserInfo().getAgent_level() == 3){
                getChildFragmentManager().beginTransaction().replace(R.id.fl_content, new addsGeneralAgentMineFragment()).commitAllowingStateLoss();
            }else{
                getChildFragmentManager().beginTransaction().replace(R.id.fl_content, new addsHomeMineNewFragment()).commitAllowingStateLoss();
            }
            getAdInfo();
        }
    }

    private void changeUserUi(int userType) {
        Fragment fragment;
        if (userType == 1) {
            fragment = new addsHomeMineNewFragment();
        } else {
            fragment = new addsGeneralAgentMineFragment();
        }
        replace(fragment);
    }

    private void replace(Fragment fragment) {
        // Unlike showUserPage, a user-type switch plays a card-flip transition; the four resources
        // are the enter, exit, pop-enter and pop-exit animations.
        getChildFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.card_flip_right_in,
                        R.anim.card_flip_left_out,
                        R.anim.card_flip_left_in,
                        R.anim.card_flip_right_out)
                .replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the last reminder was forced, each return to the page re-runs the check, until
        // onNoRemind clears isForce.
        if (isForce) {
            showJoinCrops();
        }
    }

    private void showJoinCrops() {
        // After a non-forced dialog this flag stays set, so the check is skipped until a login or
        // refresh event resets it.
        if (isShowPersonJoinCrops) return;
        if (!UserManager.getInstance().isLogin()) return;
        addsJoinCorpsUtil.checkJoinCorps(mContext, new addsJoinCorpsUtil.OnConfigListener() {
            @Override
            public void onRemind(int status, String content, String remindTitle) {
                isForce = status == 1;
                String userId = UserManager.getInstance().getUserInfo().getUser_id();
                String currentTime = DateUtils.getCurrentDate();
                // The key joins the user id and today's date, so a non-forced reminder appears at
                // most once per user per day. A second status-0 call on the same day finds spOpen
                // true and returns, while status 1 always passes.
                String spKey = userId + currentTime + "KEY_PERSON_JOIN_CROPS";
                boolean spOpen = SPManager.getInstance().getBoolean(spKey, false);
                if (isForce || !spOpen) {
                    SPManager.getInstance().putBoolean(spKey, true);
                } else {
                    return;
                }
                if (!isForce) {
                    isShowPersonJoinCrops = true;
                }
                // Prevents stacking a second dialog, for example when onResume re-checks a forced
                // reminder that is still open.
                if (showJoinCropsDialog != null && showJoinCropsDialog.isShowing())
                    return;
                showJoinCropsDialog = addsDialogManager.getInstance(mContext)
                        .showJoinCorpsDialog(content, isForce, () -> openGroupTeamInfo());
            }

            private void openGroupTeamInfo() {
                // The URL is fetched asynchronously and opened as an H5 page only when it arrives.
                addsWebUrlHostUtils.getGroupTeamInfoUrl(mContext, new BaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onGetUrl(String url) {
                        addsPageManager.openH5WithExt(mContext, url, "", "");
                    }
                });

            }

            @Override
            public void onNoRemind() {
                isForce = false;
                // Clearing isForce stops the onResume re-checks, and any open reminder is closed.
                if (showJoinCropsDialog != null) showJoinCropsDialog.dismiss();
            }
        });
    }


    /**
     * 用户进入app首次，拉取活动图片接口，如果非首次，则不展示弹窗
     */
    private void requestAcitityImg() {
        // The flag is set only after a successful response; an error leaves it false, so a later
        // call retries.
        if (isShowActivityDialog) return;
        if (AppConfigManager.getInstance().isActivityDisabled()) return;
        //首先获取活动图片
        addsRequestManager.active(1, new SimpleHttpCallback<addsActivityEntity>(mContext) {
            @Override
            public void success(addsActivityEntity model) {
                List<ActiveInfoBean> active_info = model.getActive_info();
                if (active_info != null) {
                    for (ActiveInfoBean bean : active_info) {
                        // Only entries with active_local 2 become popups, and each matching entry
                        // is tried in turn with the daily count limit applied.
                        if (bean.getActive_local() == 2) {
                            PartnerExtendsBean partnerExtendsBean = new PartnerExtendsBean();
                            partnerExtendsBean.setExtendsX(bean.getExtendsX());
                            partnerExtendsBean.setImage(bean.getImage());
                            partnerExtendsBean.setNum(bean.getActive_num());
                            showMainActiveDialog(partnerExtendsBean, false);
                        }

                    }
                }
                isShowActivityDialog = true;
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }


    /**
     * 首页活动控制
     */
    private void showMainActiveDialog(PartnerExtendsBean bean, boolean isOpen) {
        int num = bean.getNum();
        // The status checks run only when isOpen is true: status 0 hides the popup, and status 1
        // needs a login and an is_type other than 2. The call above passes false, so it uses only
        // the count limit below.
        if (isOpen) {
            int status = bean.getStatus();//活动开关
            int is_type = bean.getIs_type();//是否限制用户
            if (status == 0) {
                return;
            }
            if (status == 1) {
                if (!UserManager.getInstance().isLogin()) {
                    return;
                }
                if (is_type == 2) {
                    return;
                }
            }
        }
        String currentDate = "";
        String keyNum = "";
        String currentNum = 0 + "";
        if (!isOpen) {
            currentDate = DateUtils.getCurrentDate();
            String imgUrl = bean.getImage();
            imgUrl = StringUtils.nullToEmpty(imgUrl);
            // The counter is kept per day and per image URL, with a null URL counted as "".
            keyNum = currentDate + imgUrl + "ACTIVITY_NUM";
            currentNum = SPManager.getInstance().getInt(keyNum, 0) + "";
            // With num 2, the popup shows while the stored count is 0 or 1; the count then reaches
            // 2 and later attempts that day return. A num of 0 or less never shows it.
            if (Integer.parseInt(currentNum) >= num) {
                return;
            }
        }
        addsDialogManager.getInstance(mContext).showActivityDialog(bean, false, new addsDialogManager.OnAdClickListener() {
            @Override
            public void onAdClick(PartnerExtendsBean bean) {
                addsRouteInfoBean extendsX = bean.getExtendsX();
                if (extendsX != null) {
                    addsPageManager.openRoute(mContext, extendsX);
                }
            }
        });
        if (!isOpen) {
            // The count is increased once the dialog is requested, whether or not the user taps
            // it.
            SPManager.getInstance().putInt(keyNum, Integer.parseInt(currentNum) + 1);
        }
    }


    private void getAdInfo() {
        addsRequestManager.getUserCenterAdvertInfo(new SimpleHttpCallback<addsUserCenterAdEntity>(mContext) {
            @Override
            public void success(addsUserCenterAdEntity entity) {
                super.success(entity);
                // The response can arrive after the view has been unbound, which leaves ivSmallAd
                // null.
                if (ivSmallAd == null) return;
                // With status "0" the ad stays hidden and the animators stay null, so the scroll
                // handling does nothing.
                if (TextUtils.equals(entity.getAdvert_status(), "0")) {
                    return;
                }
                ImageLoader.loadImage(mContext, ivSmallAd, entity.getImage());
                smallAdIWidth = ScreenUtils.dp2px(mContext, 60);
                // Hiding moves the ad from 0 to +60dp over 500 ms, and showing runs the same path
                // in reverse.
                animatorAdsHide = ObjectAnimator.ofFloat(ivSmallAd, "translationX", 0f, smallAdIWidth).setDuration(500);
                animatorAdsShow = ObjectAnimator.ofFloat(ivSmallAd, "translationX", smallAdIWidth, 0f).setDuration(500);
                ivSmallAd.setVisibility(View.VISIBLE);
                smallAdShow = true;
                ivSmallAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addsPageManager.openRoute(mContext, entity.getExtendsX());
                    }
                });
            }
        });
    }

    /**
     * 隐藏广告显示动画
     */
    private void animHide() {
        if (!isAdShowing) return;
        if (animatorAdsHide == null) return;
        // The state flips before the animation starts, so scroll events arriving during the 500 ms
        // run do not restart it.
        isAdShowing = false;
        animatorAdsHide.start();
    }

    /**
     * 广告显示动画
     */
    private void animShow() {
        if (isAdShowing) return;
        if (animatorAdsShow == null) return;
        isAdShowing = true;
        animatorAdsShow.start();
    }
}
