package com.norviro.app.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.BaseActivity;
import com.commonlib.util.CommonUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

/**
 * Lists the permissions the app uses with whether each is granted; a tap on a row opens the app's
 * page in the system settings, where the user changes it. The states are read again on return.
 */
public class PermissionSettingActivity extends BaseActivity {

    /**
     * NAMES and PERMISSIONS are parallel: row i uses both entries, so both arrays must keep the
     * same length and order.
     */
    private static final String[] NAMES = {"相机", "位置信息", "存储", "麦克风", "电话"};
    private static final String[][] PERMISSIONS = {
            {Manifest.permission.CAMERA},
            {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            {Manifest.permission.RECORD_AUDIO},
            {Manifest.permission.CALL_PHONE}
    };

    private LinearLayout listLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_permission_setting;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("系统权限管理");
        titleBar.setFinishActivity(this);
        listLayout = (LinearLayout) findViewById(R.id.ll_permission_list);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The rows are read again on every resume, so a change made in system settings shows when
        // the user comes back.
        showPermissions();
    }

    private void showPermissions() {
        // The rows are rebuilt from scratch; without this each resume would add another full set.
        listLayout.removeAllViews();
        int pad = CommonUtils.dp2px(mContext, 15);
        for (int i = 0; i < NAMES.length; i++) {
            // Each row checks its whole group at once; location and storage each hold two
            // permissions.
            boolean granted = getPermissionManager().hasPermissions(PERMISSIONS[i]);
            TextView row = new TextView(mContext);
            row.setPadding(pad, pad, pad, pad);
            row.setText(NAMES[i] + "：" + (granted ? "已开启" : "去设置"));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every row opens the same app details page, whether the permission is granted
                    // or not. The user picks the permission there.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            });
            listLayout.addView(row);
        }
    }
}
