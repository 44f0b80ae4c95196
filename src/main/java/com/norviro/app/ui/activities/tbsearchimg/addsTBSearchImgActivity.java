/*
 * A settings screen for a floating comparison window that also shows two tutorial images. A cached
 * config list fills the images, the switch caption, the tip and the title. Unless that list holds
 * exactly one entry, nothing is bound, not even the switch's click listener. switchOn mirrors the
 * switch and reaches addsTBSearchImgUtil through updateSwitchState, which is called by the
 * checkBeian result, the off tap and EventBus float events. Turning on goes straight to startFloat
 * when authCode is already set. Otherwise it goes login, then CheckBeiAnUtils, then requestAuth,
 * then startFloat. The EventBus registration in initView is paired with the unregister in
 * onDestroy.
 */
package com.norviro.app.ui.activities.tbsearchimg;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.act.tbsearchimg.addsTBSearchImgUtil;
import com.commonlib.entity.addsCheckBeianEntity;
import com.commonlib.entity.addsTBSearchImgEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CheckBeiAnUtils;
import com.commonlib.util.DataCacheUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索拍照购
 */
@Route(path = "/android/OldTBSearchImgPage")
public class addsTBSearchImgActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;

    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.ll_1)
    RoundGradientLinearLayout2 ll1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.ll_2)
    RoundGradientLinearLayout2 ll2;
    @BindView(R.id.tv_switch_title)
    TextView tv_switch_title;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    @BindView(R.id.tv_search_tip)
    TextView tvSearchTip;

    /**
     * Mirrors the image shown on iv_switch. A tap reads it to choose between closing and opening
     * the float.
     */
    private boolean switchOn = false;
    /**
     * Set from the checkBeian response or after CheckBeiAnUtils succeeds. It is returned from
     * hasChecked during the switch-on flow.
     */
    private boolean beianPassed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_tbsearch_img;
    }

    @Override
    protected void initView() {
        // Registration lets onGetEvent receive float events. It must be undone in onDestroy, or
        // the bus keeps a reference to this finished activity.
        EventBus.getDefault().register(this);
        mytitlebar.setFinishActivity(this);

        List<addsTBSearchImgEntity.CfgBean1> tb_search_img = DataCacheUtils.readList(mContext, addsTBSearchImgEntity.CfgBean1.class);
        // Requires exactly one cached entry. A null, empty or multi-entry list leaves the screen
        // unbound and the switch without a click listener.
        if (tb_search_img != null && tb_search_img.size() == 1) {
            addsTBSearchImgEntity.CfgBean1 baseSearchTitleBean = tb_search_img.get(0);
            if (baseSearchTitleBean != null) {
                ImageLoader.loadImage(mContext, iv1, StringUtils.nullToEmpty(baseSearchTitleBean.getSmartscan_video_course_image()));
                ImageLoader.loadImage(mContext, iv2, StringUtils.nullToEmpty(baseSearchTitleBean.getSmartscan_photo_course_image()));
                // Both tutorial cards get the screen width minus 50dp. If 50dp is 150px, a 1080px
                // screen gives 930px.
                int wid = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 50)) ;
                ((LinearLayout.LayoutParams) ll1.getLayoutParams()).width = wid;
                ((LinearLayout.LayoutParams) ll2.getLayoutParams()).width = wid;
                tv_switch_title.setText(StringUtils.nullToEmpty("开启「" + baseSearchTitleBean.getSmartscan_float_text() + "」比价浮窗"));
                tvSearchTip.setText(StringUtils.nullToEmpty(baseSearchTitleBean.getSmartscan_content()));
                mytitlebar.setTitle(StringUtils.nullToEmpty(baseSearchTitleBean.getSmartscan_float_text()));

                // The server check runs only for a logged-in user who already has overlay
                // permission. The switch is disabled until the response arrives, so a tap cannot
                // race it.
                if (UserManager.getInstance().isLogin() && addsTBSearchImgUtil.hasOverlayPermission(mContext)) {
                    iv_switch.setEnabled(false);

                    addsBaseRequestManager.checkBeian("1", new SimpleHttpCallback<addsCheckBeianEntity>(mContext) {
                        @Override
                        public void success(addsCheckBeianEntity checkBeianEntity) {
                            super.success(checkBeianEntity);
                            iv_switch.setEnabled(true);
                            // A need_beian value of 0 marks the check as passed and turns the
                            // switch on. Any other value turns it off.
                            if(checkBeianEntity.getNeed_beian() == 0){
                                beianPassed = true;
                                updateSwitchState(true);
                            }else{
                                beianPassed = false;
                                updateSwitchState(false);
                            }
                        }
                    });

                }

                iv_switch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (switchOn) {
                            updateSwitchState(false);
                            // Switching off updates the state first and then closes the window.
                            addsTBSearchImgUtil.closeFloatWindow();
                        } else {
                            // authCode is static, so a value left by an earlier requestAuth skips
                            // login and the check. The switch image does not change here;
                            // onGetEvent updates it when the float-created event arrives.
                            if (!TextUtils.isEmpty(addsTBSearchImgUtil.authCode)) {
                                addsTBSearchImgUtil.startFloat(addsTBSearchImgActivity.this);
                                return;
                            }
                            LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                                @Override
                                public void onLogin() {
                                    CheckBeiAnUtils.getInstance().checkBeiAn(mContext, 1, new CheckBeiAnUtils.BeiAnListener() {
                                        @Override
                                        public boolean hasChecked() {
                                            return beianPassed;
                                        }

                                        @Override
                                        public void onStart() {
                                            showProgressDialog();
                                        }

                                        @Override
                                        public void onEnd() {
                                            dismissProgressDialog();
                                        }

                                        @Override
                                        public void onSuccess() {
                                            beianPassed = true;
                                            addsTBSearchImgUtil.requestAuth(mContext, new addsTBSearchImgUtil.OnTbSearchListener() {
                                                @Override
                                                public void onFail() {
                                                }

                                                @Override
                                                public void onResult(int code, String msg) {
                                                    // The result message is kept as authCode and the
                                                    // code is ignored. Later taps take the short path
                                                    // above.
                                                    addsTBSearchImgUtil.authCode = msg;
                                                    addsTBSearchImgUtil.startFloat(addsTBSearchImgActivity.this);
                                                }

                                            });
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(addsEventBusBean event) {
        if (TextUtils.equals(event.getType(), "EVENT_SEARCH_TB_FLOAT_CREAT")) {
            // Assumes the event bean is a Boolean. Any other type throws ClassCastException, and
            // null fails on unboxing.
            boolean isOk = (boolean) event.getBean();
            Log.d("FloatSearchTB", "onGetEvent===" + isOk);
            updateSwitchState(isOk);
        }
    }

    /**
     * Pushes the state to addsTBSearchImgUtil, then to switchOn, then to the image. The null check
     * covers iv_switch having been cleared by unbind.
     */
    private void updateSwitchState(boolean isOk) {
        addsTBSearchImgUtil.setFloatOpen(isOk);
        switchOn = isOk;
        if (iv_switch != null) {
            iv_switch.setImageResource(isOk ? R.drawable.addsic_switch_on : R.drawable.addsic_switch_off);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown, matching the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
