package com.commonlib.manager.appupdate;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.commonlib.entity.AppCfgEntity;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.addsDialogManager;

/**
 * The app's own update: the app config names the newest version code, its APK (url and MD5) and what
 * is new. A newer version is offered in a dialog; accepting it downloads and installs the APK.
 */
public class AppUpdateManager {

    public interface OnAppUpdateDownListener {
        void onDownload(String url, String md5);
    }

    private static AppUpdateManager instance;

    /**
     * The activity of the last check; download uses it as its context.
     */
    private Activity activity;

    public static synchronized AppUpdateManager getInstance() {
        if (instance == null) instance = new AppUpdateManager();
        return instance;
    }

    /** Offers the update when the config names a newer version than the installed one. */
    public void checkUpdate(Activity activity, final OnAppUpdateDownListener listener) {
        this.activity = activity;
        AppCfgEntity config = AppConfigManager.getInstance().getAppConfig();
        final String url = config.getApp_update_url();
        long newest;
        try {
            // The code may arrive as a number or a string, so it is parsed from its text: "120"
            // gives 120. Null ("null") or any non-number offers nothing.
            newest = Long.parseLong(String.valueOf(config.getApp_update_version_code()).trim());
        } catch (NumberFormatException e) {
            return;
        }
        // No URL, or a version no newer than the installed one, shows nothing.
        if (TextUtils.isEmpty(url) || newest <= installedVersionCode(activity)) return;
        final String md5 = config.getApp_update_md5();
        addsDialogManager.getInstance(activity).showConfirmDialog("发现新版本", config.getApp_update_content(),
                "以后再说", "立即更新", new addsDialogManager.OnClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        // The button only hands the URL and MD5 to the listener; nothing is
                        // downloaded unless the listener calls download.
                        if (listener != null) listener.onDownload(url, md5);
                    }
                });
    }

    public void download(String url, String md5) {
        // Before any checkUpdate there is no activity, and the call does nothing.
        if (activity == null) return;
        // An empty name makes the file take its name from the URL.
        AppDownLoadManager.getInstance().download(true, activity, url, "", md5);
    }

    public void onActivityResult(int requestCode, int resultCode) {
        AppDownLoadManager.getInstance().onActivityResult(requestCode, resultCode);
    }

    @SuppressWarnings("deprecation")
    private static long installedVersionCode(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            // The int versionCode, widened to long for the comparison.
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown installed version makes every offered version look no newer, so no update
            // is offered.
            return Long.MAX_VALUE;
        }
    }
}
