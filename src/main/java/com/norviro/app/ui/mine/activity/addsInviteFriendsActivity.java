package com.norviro.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.commonlib.BaseActivity;
import com.commonlib.entity.UserEntity;
import com.commonlib.manager.UserManager;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

/**
 * 邀请好友: shows the user's invite code (the custom code when set, else the generated one, as the
 * mine page does) and copies it for the user to send.
 */
public class addsInviteFriendsActivity extends BaseActivity {

    private TextView tvInviteCode;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_invite_friends;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("邀请好友");
        titleBar.setFinishActivity(this);
        tvInviteCode = (TextView) findViewById(R.id.tv_invite_code);
        findViewById(R.id.tv_copy_invite_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipBoardUtil.copyText(mContext, inviteCode());
                ToastUtils.show(mContext, "邀请码复制成功");
            }
        });
    }

    @Override
    protected void initData() {
        tvInviteCode.setText("邀请码：" + inviteCode());
    }

    private String inviteCode() {
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        String code = userInfo.getCustom_invite_code();
        if (TextUtils.isEmpty(code)) {
            code = userInfo.getInvite_code();
        }
        return StringUtils.nullToEmpty(code);
    }
}
