/*
 * Runs the account settings screen: it shows the cached user profile and the state of several
 * bindings and switches, and sends each row tap to a page, a dialog or a server request. initView
 * reads the entry mode and the page config once, and onResume reloads the cached user and re-asks
 * the server for both beian states, so rows reflect changes made on other pages. Server calls go
 * through SimpleHttpCallback, and on success they update the cached user or the row label
 * directly. A new avatar takes the path picker (code 233), then crop (CROP_REQUEST_CODE), then
 * compress, upload and saveUserInfo, with cacheHeaderPhotoUri linking the crop and its result. The
 * activity is registered with EventBus from onCreate to onDestroy so it can reload on user changes
 * and close on logout.
 */
package com.norviro.app.ui.mine.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.CommonConstant;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.act.ElderModeActivity;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.addsCheckBeianEntity;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.entity.addsUploadEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.CacheDataManager;
import com.commonlib.manager.ElderManager;
import com.commonlib.manager.SPManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CheckBeiAnUtils;
import com.commonlib.util.ImageUtils;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.addsBindWechatEntity;
import com.norviro.app.entity.mine.addsZFBInfoBean;
import com.norviro.app.manager.UserUpdateManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.manager.addsZfbManager;
import com.norviro.app.util.addsWxUtils;
import com.norviro.app.widget.addsItemButtonLayout;
import com.norviro.app.widget.addsLongclickView;
import com.me.iwf.photopicker.PhotoPicker;
import com.me.iwf.photopicker.PhotoPreview;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
@Route(path = "/android/SettingPage")
public class addsSettingActivity extends BaseActivity {
    /**
     * Local key for the push switch; refreshPushNoticeState reads it and togglePushNotice writes
     * it, so a stored value wins over the app config default.
     */
    private static final String PUSH_NOTICE_KEY = "KEY_PUSH_NOTICE";
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.setting_nickName)
    addsItemButtonLayout setting_nickName;
    @BindView(R.id.setting_wechat_num)
    addsItemButtonLayout settingWechatNum;
    @BindView(R.id.setting_bind_phone)
    addsItemButtonLayout settingBindPhone;
    @BindView(R.id.setting_taobao_beian)
    addsItemButtonLayout settingTaobaoBeian;
    @BindView(R.id.setting_bind_zfb)
    addsItemButtonLayout settingBindZfb;
    @BindView(R.id.setting_about_us)
    addsItemButtonLayout settingAboutUs;
    @BindView(R.id.setting_bind_wx)
    addsItemButtonLayout settingBindWx;
    @BindView(R.id.setting_user_logout)
    TextView settingUserLogout;
    @BindView(R.id.setting_privacy)
    addsItemButtonLayout settingPrivacy;
    @BindView(R.id.setting_clear_cache)
    addsItemButtonLayout settingClearCache;
    @BindView(R.id.setting_pdd_beian)
    addsItemButtonLayout setting_pdd_beian;
    @BindView(R.id.setting_push_notice)
    addsItemButtonLayout setting_push_notice;
    @BindView(R.id.setting_personal_recommend)
    addsItemButtonLayout settingPersonalRecommend;
    @BindView(R.id.setting_edit_pay_pwd)
    addsItemButtonLayout setting_edit_pay_pwd;
    @BindView(R.id.setting_change_photo)
    View setting_change_photo;
    @BindView(R.id.setting_photo)
    ImageView setting_photo;
    @BindView(R.id.view_avatar)
    View view_avatar;
    @BindView(R.id.setting_elder)
    addsItemButtonLayout setting_elder;
    @BindView(R.id.mine_bt_custom)
    addsLongclickView mine_bt_custom;
    @BindView(R.id.setting_permission)
    addsItemButtonLayout setting_permission;

    /**
     * Bound account details handed to the zfb binding page; stays null until checkZfbBinding
     * reports an account or a successful ZFB_BIND_REQUEST_CODE result builds one.
     */
    private addsZFBInfoBean zfbInfo;
    private static final String TAG = "SettingActivity";
    /**
     * Paths from the photo picker; onActivityResult replaces the whole list with the picker
     * result, and uploadAvatar appends the compressed path it uploads.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * This is the media store entry the crop writes to, with write access granted; the avatar
     * upload reads a cache copy of it. Each crop makes a new one.
     */
    Uri cacheHeaderPhotoUri;
    /**
     * Request codes for startActivityForResult; the picker uses the literal 233 both where it
     * starts and in onActivityResult, so that value must match in both places too.
     */
    private static final int ZFB_BIND_REQUEST_CODE = 823;
    private static final int CROP_REQUEST_CODE = 322;

    private static final String STATUS_TEXT_F = "已授权,点击取消";
    private static final String STATUS_TEXT_G = "未授权,点击去授权";
    /**
     * The beian rows show STATUS_TEXT_I when the server says no beian is needed and STATUS_TEXT_H
     * otherwise.
     */
    private static final String STATUS_TEXT_H = "未授权,点击去授权";
    private static final String STATUS_TEXT_I = "已授权";

    /**
     * Static, so these values outlive one instance of the screen; each checkBeian result
     * overwrites one of them, and the beian row clicks read them to pick between the success page
     * and a new check.
     */
    private static boolean taobaoAuthorized;
    private static boolean pddAuthorized;
    /**
     * Nicknames from the last successful beian check, passed to the success page; both come from
     * getTb_nickname.
     */
    private String pddNickname;
    private String taobaoNickname;
    /**
     * True when the page config switch is "1"; it hides the avatar change control and the nickname
     * arrow, and makes taps on both return early.
     */
    boolean nicknameEditLocked;
    public static final String INTENT_FROM_KEY = "INTENT_FROM";
    //1 长辈版
    private int entryMode = 0;
    /**
     * Mirror of the stored push switch; togglePushNotice flips it and refreshPushNoticeState then
     * reloads it from storage.
     */
    private boolean pushNoticeEnabled = false;

    @Override
    protected void initView() {
        // A missing extra gives 0, the standard mode; only 1 counts as elder mode for isElderMode.
        entryMode = getIntent().getIntExtra(INTENT_FROM_KEY, 0);
        titleBar.setTitle("设置");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        settingAboutUs.setContentTextHint("当前版本" + addsCommonConstants.VERSION_NAME);
        // The cache size label is set here once; the clear cache dialog blanks it after clearing.
        refreshCacheSize();
        refreshPayPwdVisibility();
        // A press on this view posts a "superMan" event to every EventBus subscriber.
        mine_bt_custom.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new addsEventBusBean("superMan"));
            }
        }, 5);
        // This label follows the global ElderManager mode, which is separate from entryMode taken
        // from the intent.
        setting_elder.setTitleText(ElderManager.isElderMode() ? "长辈版" : "标准版");
        addsMinePageConfigEntityNew config = AppConfigManager.getInstance().getMinePageConfig();
        // With no config or no cfg block the lock stays false, so nickname and avatar remain
        // editable.
        if (config != null) {
            addsMinePageConfigEntityNew.CfgBean cfg = config.getCfg();
            if (cfg != null) {
                nicknameEditLocked = TextUtils.equals(cfg.getAvatar_nickname_switch(), "1");
            }
        }

        // In elder entry mode all account rows are hidden, which is why initData and onResume skip
        // the zfb, user and beian loads for this mode.
        if (isElderMode()) {
            hideViews(R.id.view_avatar, R.id.setting_nickName, R.id.setting_wechat_num, R.id.setting_edit_pwd,
                    R.id.setting_bind_phone, R.id.setting_edit_pay_pwd, R.id.setting_bind_zfb, R.id.setting_bind_wx,
                    R.id.setting_taobao_beian, R.id.setting_pdd_beian, R.id.setting_elder, R.id.setting_privacy,
                    R.id.setting_user_logout, R.id.setting_about_us);
        }
        runInitSteps();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_setting;
    }

    @Override
    protected void initData() {
        if (!isElderMode()) {
            checkZfbBinding();

        }
        // Also runs in elder mode, so the global personal recommend flag is synced each time the
        // screen opens.
        refreshPersonalRecommendState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        addsStatisticsManager.onPageStart(mContext, TAG);
        if (!isElderMode()) {
            loadUserInfo();
            checkBeian("1");
            checkBeian("4");

        }
        refreshPushNoticeState();
    }

    /**
     * Fills the avatar, nickname, wechat id, bind rows and privacy label from the cached user; it
     * is called on resume and on each "USER_CHANGE" event.
     */
    private void loadUserInfo() {
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        ImageLoader.loadImage(mContext, setting_photo, StringUtils.nullToEmpty(userInfo.getAvatar()), R.drawable.addsicon_user_photo_default);
        setting_nickName.setContentText(StringUtils.nullToEmpty(userInfo.getNickname()));
        settingWechatNum.setContentText(StringUtils.nullToEmpty(userInfo.getWechat_id()));

        refreshBindState(userInfo);

        boolean isWxBind = isWxBound();
        // A bound account without a stored nickname still shows the bound text rather than a blank
        // label.
        String wx_name = StringUtils.nullToEmpty(userInfo.getWechat_nickname());
        if (TextUtils.isEmpty(wx_name)) {
            wx_name = "已绑定";
        }
        settingBindWx.setContentTextHint(isWxBind ? wx_name : "未绑定");
        // Only privacy_order 1 reads as on; updatePrivacy stores -1 for off, and any other value
        // also shows as off.
        settingPrivacy.setContentTextHint(userInfo.getPrivacy_order() == 1 ? "已开启" : "未开启");
        if (nicknameEditLocked) {
            setting_change_photo.setVisibility(View.INVISIBLE);
            setting_nickName.getArrowView().setVisibility(View.INVISIBLE);

        }
    }

    @OnClick({R.id.setting_bind_zfb, R.id.setting_wechat_num, R.id.setting_clear_cache, R.id.setting_user_collect, R.id.setting_user_share, R.id.setting_user_logout, R.id.setting_about_us, R.id.setting_pdd_beian, R.id.setting_photo,
            R.id.setting_taobao_beian, R.id.setting_bind_phone, R.id.setting_edit_pwd, R.id.setting_bind_wx, R.id.setting_edit_pay_pwd, R.id.setting_elder, R.id.setting_nickName, R.id.setting_privacy,
            R.id.setting_change_photo, R.id.setting_push_notice, R.id.setting_personal_recommend, R.id.setting_permission})
    public void onViewClicked(View view) {
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        Intent intent = null;
        switch (view.getId()) {
            case R.id.setting_clear_cache://清理缓存
                addsDialogManager.getInstance(mContext).showConfirmDialog("提示", "您确定要清理缓存吗？",
                        "取消", "确定", new addsDialogManager.OnClickListener() {
                            @Override
                            public void onRightClick() {
                                CacheDataManager.clearAllCache(mContext);
                                settingClearCache.setContentText("");
                            }

                            @Override
                            public void onLeftClick() {

                            }
                        });
                break;
            case R.id.setting_taobao_beian://淘宝备案
                // taobaoAuthorized comes from the last checkBeian("1"); when set, the success page
                // opens with type 1, otherwise the beian flow runs with a progress dialog around
                // it and a fresh check on success refreshes the row.
                if (taobaoAuthorized) {
                    addsPageManager.openBeianSuccess(mContext, taobaoNickname, 1);
                } else {
                    CheckBeiAnUtils.getInstance().checkBeiAn(mContext, new CheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public boolean hasChecked() {
                            return false;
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
                            checkBeian("1");
                        }
                    });
                }
                break;
            case R.id.setting_pdd_beian://拼多多备案
                // Same flow as the taobao row but with type 4, and the refresh on success calls
                // checkBeian("4").
                if (pddAuthorized) {
                    addsPageManager.openBeianSuccess(mContext, pddNickname, 4);
                } else {
                    CheckBeiAnUtils.getInstance().checkBeiAn(mContext, 4, new CheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public boolean hasChecked() {
                            return false;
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
                            checkBeian("4");
                        }
                    });
                }
                break;
            case R.id.setting_user_collect://个人信息收集清单
                addsPageManager.openUserAgreement(mContext, "plistCollect");
                break;
            case R.id.setting_user_share://第三方信息共享清单
                addsPageManager.openUserAgreement(mContext, "plistShare");
                break;
            case R.id.setting_user_logout://退出账号
                confirmLogout();
                break;
            case R.id.setting_about_us://关于我们
                addsPageManager.openAboutUs(mContext);
                break;

            case R.id.setting_edit_pwd://修改登录密码
                // Changing the login password needs a bound mobile number; without one the user is
                // sent to bind a phone first.
                if (TextUtils.isEmpty(userInfo.getMobile())) {
                    addsPageManager.openEditPhone(mContext, 0);
                } else {
                    addsPageManager.openEditPwd(mContext);
                }

                break;
            case R.id.setting_bind_phone://绑定手机号
                if (TextUtils.isEmpty(userInfo.getMobile())) {
                    addsPageManager.openEditPhone(mContext, 0);
                } else {
                    addsPageManager.openCheckPhone(mContext);
                }
                break;
            case R.id.setting_bind_zfb://绑定支付宝
                // The result of the binding page comes back under ZFB_BIND_REQUEST_CODE and is
                // handled in onActivityResult.
                if (!TextUtils.isEmpty(userInfo.getMobile())) {
                    addsPageManager.openBindZfb(mContext, 1, zfbInfo, ZFB_BIND_REQUEST_CODE);
                } else {
                    addsPageManager.openEditPhone(mContext, 0);

                }

                break;
            case R.id.setting_bind_wx://绑定微信帐号
                // With no mobile number this row does nothing at all, unlike the other rows, which
                // redirect to phone binding.
                if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getMobile())) {
                    // Not bound starts the WeChat auth flow; bound asks for confirmation and then
                    // calls unbindWx.
                    if (!isWxBound()) {//微信未绑定
                        requestWxAuth();
                    } else {
                        addsDialogManager.getInstance(mContext).showRemoveBindWX(new addsDialogManager.OnSingleClickListener() {
                            @Override
                            public void onClick() {
                                unbindWx();
                            }
                        });
                    }
                }
                break;
            case R.id.setting_elder:
                intent = new Intent(mContext, ElderModeActivity.class);
                startActivity(intent);
                break;
            case R.id.setting_photo:
                ArrayList<String> urls = new ArrayList<>();
                // A user with no avatar previews an empty string as the only item.
                urls.add(StringUtils.nullToEmpty(userInfo.getAvatar()));
                PhotoPreview.builder()
                        .setPhotos(urls)
                        .setShowDeleteButton(false)
                        .setCurrentItem(0)
                        .start(this);

                break;
            case R.id.setting_change_photo:
                if (nicknameEditLocked) return;
                // One photo, camera allowed; the result comes back under request code 233 and is
                // then cropped.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setPreviewEnabled(true)
                        .start(this, 233);
                break;
            case R.id.setting_nickName:
                if (nicknameEditLocked) return;
                editNickName();
                break;
            case R.id.setting_wechat_num:
                editWechatNum();
                break;
            case R.id.setting_edit_pay_pwd://修改支付密码
                if (TextUtils.isEmpty(userInfo.getMobile())) {
                    addsPageManager.openEditPhone(mContext, 0);
                } else {
                    addsPageManager.openEditPayPwd(mContext);
                }

                break;
            case R.id.setting_privacy:
                // Toggles between 1 (on) and -1 (off); the cached user is only changed after the
                // server accepts it.
                if (userInfo.getPrivacy_order() == 1) {
                    updatePrivacy(-1);
                } else {
                    updatePrivacy(1);
                }
                break;
            case R.id.setting_push_notice:
                togglePushNotice();
                break;
            case R.id.setting_permission:
                addsPageManager.openPermissionSetting(mContext);
                break;
            case R.id.setting_personal_recommend:
                togglePersonalRecommend();
                break;
        }
    }

    private void testJumpApi() {
        addsBaseRequestManager.jumpTest(0, "apilink", "http://www.baidu.com", "", "", new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
            }

            @Override
            public void error(int i, String s) {
                super.error(i, s);
            }
        });
    }

    //更新推送通知开关
    private void refreshPushNoticeState() {
        // The config value "1" is only the default; for example, with config "1" and nothing
        // stored the switch shows on, but after one toggle the stored false wins.
        String switchValue = AppConfigManager.getInstance().getAppConfig().getAd_message_push_status();
        pushNoticeEnabled = SPManager.getInstance().getBoolean(PUSH_NOTICE_KEY, TextUtils.equals(switchValue, "1"));
        setting_push_notice.setContentTextHint(pushNoticeEnabled ? "已开启" : "已关闭");
    }

    private void togglePushNotice() {
        // The field is flipped and saved first, then read back through refreshPushNoticeState so
        // that field, storage and label agree.
        pushNoticeEnabled = !pushNoticeEnabled;
        SPManager.getInstance().putBoolean(PUSH_NOTICE_KEY, pushNoticeEnabled);
        refreshPushNoticeState();
    }

    //切换个性化推荐
    private void togglePersonalRecommend() {
        // The stored value is flipped before the dialog shows, so closing the dialog does not undo
        // it.
        if (SPManager.getInstance().getBoolean("KEY_PERSONAL_RECOMMEND_SWITCH", false)) {
            SPManager.getInstance().putBoolean("KEY_PERSONAL_RECOMMEND_SWITCH", false);
            refreshPersonalRecommendState();
            addsDialogManager.getInstance(mContext).showConfirmDialog("个性化推荐已关闭", "关闭后，将无法根据您的兴趣爱好、日常购买习惯为您推荐店铺或商品。", "", "确定", new addsDialogManager.OnClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    // Turning off posts "EventPersonalRecommend" only when the user taps the
                    // confirm button; turning on posts no event.
                    EventBus.getDefault().post(new addsEventBusBean("EventPersonalRecommend"));
                }
            });
        } else {
            SPManager.getInstance().putBoolean("KEY_PERSONAL_RECOMMEND_SWITCH", true);
            refreshPersonalRecommendState();
            addsDialogManager.getInstance(mContext).showConfirmDialog("提示", "个性化推荐已开启", "", "确定", new addsDialogManager.OnClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {

                }
            });
        }

    }

    private void refreshPersonalRecommendState() {
        boolean isOn = SPManager.getInstance().getBoolean("KEY_PERSONAL_RECOMMEND_SWITCH", false);
        settingPersonalRecommend.setContentTextHint(isOn ? "已开启" : "已关闭");
        // Keeps the global flag equal to the stored switch; this runs in initData and after each
        // toggle.
        CommonConstant.isPersonalRecommendOn = isOn;
    }

    private void updatePrivacy(final int privacy_status) {
        // The progress dialog is dismissed in both the success and the error callbacks.
        showProgressDialog();
        addsRequestManager.editUserPrivacy(privacy_status, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                // The cached user is updated locally, so the next privacy tap toggles from the new
                // value without a reload.
                UserEntity userEntity = UserManager.getInstance().getUserEntity();
                UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
                userInfo.setPrivacy_order(privacy_status);
                userEntity.setUserinfo(userInfo);
                UserUpdateManager.updateUser(userEntity);
                settingPrivacy.setContentTextHint(privacy_status == 1 ? "已开启" : "未开启");
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("温馨提醒");
                if (privacy_status == 1) {
                    builder.setMessage("隐私保护已开启，您的上级将无法查看您的具体订单商品信息");
                } else {
                    builder.setMessage("未开启隐私保护您的上级可能会查看到您的订单商品信息哦~");
                }
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // On error the label and cached user are left as they were.
                dismissProgressDialog();

            }
        });

    }


    //校验是否备案
    private void checkBeian(String beianType) {
        addsBaseRequestManager.checkBeian(beianType, new SimpleHttpCallback<addsCheckBeianEntity>(mContext) {
            @Override
            public void success(addsCheckBeianEntity checkBeianEntity) {
                super.success(checkBeianEntity);
                // need_beian 0 means no beian is needed, so the row counts as authorized and keeps
                // the returned nickname; any other value marks it unauthorized.
                int need_beian = checkBeianEntity.getNeed_beian();
                if (TextUtils.equals(beianType, "1")) {
                    if (need_beian == 0) {
                        taobaoAuthorized = true;
                        settingTaobaoBeian.setContentText(STATUS_TEXT_I);
                        taobaoNickname = checkBeianEntity.getTb_nickname();
                    } else {
                        taobaoAuthorized = false;
                        settingTaobaoBeian.setContentText(STATUS_TEXT_H);
                    }
                } else {
                    if (need_beian == 0) {
                        pddAuthorized = true;
                        setting_pdd_beian.setContentText(STATUS_TEXT_I);
                        pddNickname = checkBeianEntity.getTb_nickname();
                    } else {
                        pddAuthorized = false;
                        setting_pdd_beian.setContentText(STATUS_TEXT_H);
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

            }
        });
    }

    //更新缓存大小
    private void refreshCacheSize() {
        // If reading the size throws, the label is blanked instead of showing a stale size.
        try {
            String totalCacheSize = CacheDataManager.getTotalCacheSize(mContext);
            settingClearCache.setContentText(totalCacheSize);
        } catch (Exception ex) {
            ex.printStackTrace();
            settingClearCache.setContentText("");
        }
    }

    //更新绑定账号状态
    private void refreshBindState(UserEntity.UserInfo userInfo) {
        String phone = userInfo.getMobile();
        // Both branches make the WeChat row visible; it is then hidden if the app config says so.
        if (TextUtils.isEmpty(phone)) {
            settingBindPhone.setContentTextHint("未绑定");
            settingBindWx.setVisibility(View.VISIBLE);
        } else {
            settingBindWx.setVisibility(View.VISIBLE);
            // Only 11 character numbers are masked, for example "12345678901" becomes
            // "123****8901"; other lengths are shown as they are.
            if (phone.length() == 11) {
                phone = phone.substring(0, 3) + "****" + phone.substring(7);
            }
            settingBindPhone.setContentTextHint(phone);
        }
        if(AppConfigManager.getInstance().isWxBindHidden()){
            settingBindWx.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the cached user on each call, so it reflects any update made after loadUserInfo; only
     * "1" counts as bound.
     */
    private boolean isWxBound() {
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        return TextUtils.equals(userInfo.getWx_bind(), "1");
    }

    //仅在本地清除微信绑定状态
    private void clearWxBindLocal() {
        UserEntity userEntity = UserManager.getInstance().getUserEntity();
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        userInfo.setWx_bind("0");
        userEntity.setUserinfo(userInfo);
        UserUpdateManager.updateUser(userEntity);
    }

    //校验是否已绑定支付宝
    private void checkZfbBinding() {
        // The result arrives through the listener: a withdraw account stores its details for the
        // binding page, no account only sets the label.
        new addsZfbManager(mContext, new addsZfbManager.OnCheckListener() {
            @Override
            public void onWithdrawAccount(addsZFBInfoBean zfbInfoBean) {
                zfbInfo = zfbInfoBean;
                settingBindZfb.setContentTextHint("已绑定");
            }

            @Override
            public void onNoWithdrawAccount() {
                settingBindZfb.setContentTextHint("未绑定");
            }
        });
    }


    //更新支付密码项可见性
    private void refreshPayPwdVisibility() {
        try {
            // Alipay_pwd_switch 0 shows the pay password row and any other value hides it; if the
            // config or cfg is missing, the exception is swallowed and the row keeps its layout
            // visibility.
            if (AppConfigManager.getInstance().getMinePageConfig().getCfg().getAlipay_pwd_switch() == 0) {
                setting_edit_pay_pwd.setVisibility(View.VISIBLE);
            } else {
                setting_edit_pay_pwd.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }
    }


    //编辑微信号
    private void editWechatNum() {
        // Only the wechat id is filled; saveUserInfo receives empty strings for avatar and
        // nickname.
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        addsDialogManager.getInstance(mContext).showEditWechatDialog(userInfo.getWechat_id(), new addsDialogManager.OnEditInfoClickListener() {
            @Override
            public void onConfirm(String content) {
                saveUserInfo("", "", content);
            }
        });
    }

    //编辑昵称
    private void editNickName() {
        // Only the nickname is filled; the avatar and wechat id go as empty strings.
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        addsDialogManager.getInstance(mContext).showEditNicknameDialog(userInfo.getNickname(), new addsDialogManager.OnEditInfoClickListener() {
            @Override
            public void onConfirm(String content) {
                saveUserInfo("", content, "");
            }
        });
    }


    private void saveUserInfo(String avatar, String nickname, String wechat_id) {
        showProgressDialog();
        // The two extra empty strings fill positional parameters of editUserInfo that this screen
        // never sets; on success the user is reloaded from the server instead of being patched
        // locally.
        addsRequestManager.editUserInfo(avatar, "", nickname, "", wechat_id, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                UserManager.getInstance().refreshUserInfo();
                ToastUtils.show(mContext, "保存成功");

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);

            }
        });
    }

    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(mContext);
    }

    private void confirmLogout() {
        addsDialogManager.getInstance(mContext).showConfirmDialog("提示", "确定要退出登录吗?",
                "取消", "确定", new addsDialogManager.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        // Both callbacks call onLogoutSuccess, so the local logout happens even
                        // when the server request fails; the error path skips super.error, so the
                        // callback's default error handling does not run.
                        addsRequestManager.logOut(new SimpleHttpCallback<BaseEntity>(mContext) {
                            @Override
                            public void success(BaseEntity baseEntity) {
                                super.success(baseEntity);
                                onLogoutSuccess();
                            }

                            @Override
                            public void error(int code, String msg) {
                                onLogoutSuccess();
                            }
                        });
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
    }

    private void onLogoutSuccess() {
        // The local user is cleared before "login_out" is posted; this activity also receives that
        // event and finishes, and the explicit finish afterwards covers the same case.
        ToastUtils.show(mContext, "退出成功");
        UserManager.getInstance().logout();
        EventBus.getDefault().post(new addsEventBusBean("login_out"));
        addsPageManager.openLogin(mContext);
        finish();
    }


    private void uploadAvatar(String filePath) {
        // On success the uploaded full URL replaces the local preview and is saved as the avatar
        // only; on error the local preview stays and the message is shown.
        selectedPhotos.add(filePath);
        addsBaseRequestManager.upload(new File(filePath), "avatar", new SimpleHttpCallback<addsUploadEntity>(mContext) {
            @Override
            public void success(addsUploadEntity uploadEntity) {
                super.success(uploadEntity);
                String url = uploadEntity.getUrl_full();
                ImageLoader.loadImage(mContext, setting_photo, url, R.drawable.ic_pic_default);
                saveUserInfo(url, "", "");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);

            }
        });
    }

    //裁剪
    private void cropImage(File file, int outputSize) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The authority is the package name plus ".fileprovider", and the read grant lets the
        // cropping app open the source file.
        Uri sourceUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(sourceUri, "image/*");
        intent.putExtra("crop", true);
        // On models whose name contains either string the ratio is 9999:9998, otherwise 1:1.
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")) {
            intent.putExtra("aspectX", 9999);
            intent.putExtra("aspectY", 9998);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        // The caller passes 300, so the crop asks for a 300 by 300 output.
        intent.putExtra("outputX", outputSize);
        intent.putExtra("outputY", outputSize);
        // The output goes to the media store entry in cacheHeaderPhotoUri. The CROP_REQUEST_CODE
        // branch of onActivityResult copies it to a cache file from that same Uri, so the two must
        // stay in step.
        cacheHeaderPhotoUri = ImageUtils.putCropOutput(mContext, intent, "cache_header_photo.jpg");
        intent.putExtra("return-data", false);
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    public void requestWxAuth() {
        // onComplete turns the returned map into JSON and binds it; errors and cancels are ignored
        // without feedback.
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                bindWx(addsWxUtils.toUserJson(map));

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    private void bindWx(String jsonStr) {
        addsRequestManager.mobilebindwx(jsonStr, new SimpleHttpCallback<addsBindWechatEntity>(mContext) {
            // The row label is not set here; it changes when loadUserInfo runs again on resume or
            // on a "USER_CHANGE" event.
            @Override
            public void success(addsBindWechatEntity bindWechatEntity) {
                UserManager.getInstance().refreshUserInfo();
                ToastUtils.show(mContext, "绑定成功");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);

            }
        });
    }

    //解绑微信
    private void unbindWx() {
        showProgressDialog();
        addsRequestManager.unbindwx(new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                dismissProgressDialog();
                UserManager.getInstance().refreshUserInfo();
                // Unlike bindWx, the label is set at once, and the toast shows the server's own
                // message.
                settingBindWx.setContentTextHint("未绑定");
                ToastUtils.show(mContext, baseEntity.getRsp_msg());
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel ends handling for every request code, including the crop.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case ZFB_BIND_REQUEST_CODE://绑定支付宝成功
                // The details are kept locally so that the next tap on the zfb row passes them to
                // the binding page.
                if (data != null) {
                    String bind_account = data.getStringExtra("INTENT_ACCOUNT");
                    String real_name = data.getStringExtra("INTENT_NAME");
                    String id_card = data.getStringExtra("INTENT_ID_CARD");
                    settingBindZfb.setContentTextHint("已绑定");
                    if (zfbInfo == null) {
                        zfbInfo = new addsZFBInfoBean();
                    }
                    zfbInfo.setAccount(bind_account);
                    zfbInfo.setName(real_name);
                    zfbInfo.setId_card(id_card);
                }
                break;
            case 233://选择头像
                // The list is replaced by the picker result; only the first path is cropped, at
                // 300.
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                    cropImage(new File(selectedPhotos.get(0)), 300);
                }
                break;
            case CROP_REQUEST_CODE:
                // The crop result is copied from cacheHeaderPhotoUri to a cache file, because the
                // crop intent asks for an output entry and sets return-data to false. Nothing comes
                // back in the Intent extras.
                File cropFile = new File(getCacheDir(), "cache_header_photo.jpg");
                // Requires RESULT_OK and a successful copy; the compressed path is shown at once
                // and then uploaded.
                if (resultCode == RESULT_OK
                        && ImageUtils.copyUriToFile(mContext, cacheHeaderPhotoUri, cropFile)) {
                    String path = ImageUtils.compressImage(mContext, cropFile.getPath());
                    ImageLoader.loadImage(mContext, setting_photo, path, R.drawable.ic_pic_default);
                    uploadAvatar(path);
                }
                break;
        }
    }


    //EventBus BEGIN
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy, so events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addsEventBusBean) {
            addsEventBusBean eventBusBean = (addsEventBusBean) event;
            String eventName = eventBusBean.getType();
            switch (eventName) {
                case "USER_CHANGE"://用户信息变更，刷新显示
                    loadUserInfo();
                    break;
                case "login_out"://账号退出
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any open keyboard before the screen goes away, then stops receiving events.
        hideKeyboard();
        EventBus.getDefault().unregister(this);
    }

    //EventBus END

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume to time this page.
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }
    /**
     * Each id is looked up in the current layout and set to GONE, which also removes its space.
     */
    private void hideViews(int... viewIds) {
        for (int viewId : viewIds) {
            findViewById(viewId).setVisibility(View.GONE);
        }
    }

    /**
     * Only an INTENT_FROM extra of 1 selects elder mode.
     */
    private boolean isElderMode() {
        return entryMode == 1;
    }

    private void runInitSteps() {
        initStepC();
        initStepD();
        initStepE();
        initStepF();
        initStepG();
        initStepH();
        initStepI();
        initStepJ();
        initStepK();
        initStepL();
        initStepM();
        initStepN();
        initStepO();
        initStepP();
        initStepQ();
        initStepR();
        initStepS();
        initStepT();
        initStepU();
        initStepV();
        initStepW();
        initStepX();
    }

    private void initStepC() {
    }

    private void initStepD() {
    }

    private void initStepE() {
    }

    private void initStepF() {
    }

    private void initStepG() {
    }

    private void initStepH() {
    }

    private void initStepI() {
    }

    private void initStepJ() {
    }

    private void initStepK() {
    }

    private void initStepL() {
    }

    private void initStepM() {
    }

    private void initStepN() {
    }

    private void initStepO() {
    }

    private void initStepP() {
    }

    private void initStepQ() {
    }

    private void initStepR() {
    }

    private void initStepS() {
    }

    private void initStepT() {
    }

    private void initStepU() {
    }

    private void initStepV() {
    }

    private void initStepW() {
    }

    private void initStepX() {
    }

    private boolean isEnabled() {
        return true;
    }

}
