package com.norviro.app;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.commonlib.BaseActivity;
import com.commonlib.widget.TitleBar;
import com.norviro.app.ui.homePage.addsDzTestActivity;
import com.norviro.app.ui.test.addsTestLocationActivity;
import com.norviro.app.ui.webview.addsLocalH5TestActivity;

/**
 * Developer test page: opens the location, local H5 and home-type test screens. With the
 * show_secret_view extra it also shows the app's package and version.
 */
public class addsTestActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_test;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("测试");
        titleBar.setFinishActivity(this);

        TextView secretView = (TextView) findViewById(R.id.tv_secret_info);
        // The panel shows only when the extra is true. An absent extra counts as false, so the
        // panel stays hidden.
        if (getIntent().getBooleanExtra("show_secret_view", false)) {
            secretView.setVisibility(View.VISIBLE);
            // The package name and the version go on two lines. The version is empty if its lookup
            // fails.
            secretView.setText(getPackageName() + "\n" + versionName());
        } else {
            secretView.setVisibility(View.GONE);
        }

        // Each button only opens its own test screen. None of them passes extras.
        findViewById(R.id.bt_test_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, addsTestLocationActivity.class));
            }
        });
        findViewById(R.id.bt_test_h5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, addsLocalH5TestActivity.class));
            }
        });
        findViewById(R.id.bt_test_home_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, addsDzTestActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
