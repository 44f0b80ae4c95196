package com.norviro.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.commonlib.BaseActivity;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

/**
 * 备案成功: shows the platform account that has been filed (the tb_nickname extra) and its
 * platform (platform_type "1" Taobao, "4" Pinduoduo).
 */
public class addsBeianSuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_beian_success;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        // nullToEmpty turns a missing extra into "", which then compares like any other non-"4"
        // value.
        String platformType = StringUtils.nullToEmpty(getIntent().getStringExtra("platform_type"));
        // Only "4" picks 拼多多. Any other value, including "1", "" or an unknown one, shows 淘宝.
        String platformName = TextUtils.equals(platformType, "4") ? "拼多多" : "淘宝";

        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle(platformName + "备案");
        titleBar.setFinishActivity(this);

        ((TextView) findViewById(R.id.tv_platform)).setText(platformName + "备案成功");
        ((TextView) findViewById(R.id.tv_nickname)).setText(
                "授权账号：" + StringUtils.nullToEmpty(getIntent().getStringExtra("tb_nickname")));
        findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
