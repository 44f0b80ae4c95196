package com.norviro.app.ui.mine.activity;

import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.BaseActivity;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;

/**
 * 关于我们: the app's icon, name and version, with links to the user agreement and the privacy
 * policy.
 */
public class addsAboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_about_us;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("关于我们");
        titleBar.setFinishActivity(this);

        ApplicationInfo appInfo = getApplicationInfo();
        ((ImageView) findViewById(R.id.iv_app_icon)).setImageDrawable(getPackageManager().getApplicationIcon(appInfo));
        ((TextView) findViewById(R.id.tv_app_name)).setText(getPackageManager().getApplicationLabel(appInfo));
        // Starts empty so that a failed lookup still shows "当前版本 V", just with no number after it.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            // the package is this app's own, so it is always found
        }
        ((TextView) findViewById(R.id.tv_version)).setText("当前版本 V" + versionName);

        // Both links call openUserAgreement. Only the second argument differs: "agreement" here
        // and "privacy" for the privacy link.
        findViewById(R.id.tv_user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openUserAgreement(mContext, "agreement");
            }
        });
        findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openUserAgreement(mContext, "privacy");
            }
        });
    }

    @Override
    protected void initData() {
    }
}
