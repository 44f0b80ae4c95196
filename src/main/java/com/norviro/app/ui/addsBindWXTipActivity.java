package com.norviro.app.ui;

import android.view.View;

import com.commonlib.BaseActivity;
import com.commonlib.manager.UserManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.addsBindWechatEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.util.addsWxUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Tells the user to bind a WeChat account and binds it: WeChat authorisation, then the account is
 * sent to mobilebindwx and the user info is refreshed.
 */
public class addsBindWXTipActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_bind_wx_tip;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("绑定微信");
        titleBar.setFinishActivity(this);
        findViewById(R.id.tv_bind_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestWXAuth();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void requestWXAuth() {
        // getPlatformInfo both authorises with WeChat and returns the user's info. This activity
        // is the one WeChat returns to.
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The WeChat user info map is sent to the server as JSON.
                bindWx(addsWxUtils.toUserJson(data));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtils.show(mContext, "微信授权失败");
            }

            // Cancelling does nothing: the user stays here and can tap again.
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    private void bindWx(String userInfo) {
        showProgressDialog();
        addsRequestManager.mobilebindwx(userInfo, new SimpleHttpCallback<addsBindWechatEntity>(mContext) {
            @Override
            public void success(addsBindWechatEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                // The user info is refreshed so the rest of the app sees the bound WeChat account.
                UserManager.getInstance().refreshUserInfo();
                ToastUtils.show(mContext, "绑定成功");
                // The screen closes only on success.
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                // On error the server's message is shown and the screen stays open, so the user
                // can try again.
                ToastUtils.show(mContext, msg);
            }
        });
    }
}
