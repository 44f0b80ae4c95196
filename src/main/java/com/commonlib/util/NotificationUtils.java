package com.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/** Whether the app may post notifications, and the way to its settings. */
public class NotificationUtils {

    /** Whether the "turn on notifications" tip may still be shown in this run. */
    public static boolean noticeTipEnabled = true;

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the app's notification settings (its details page on old systems). */
    public static void openNotificationSetting(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent;
        // Android 8.0 (API 26) added a per-app notification settings page; older systems only have
        // the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
        }
        // Some devices lack the page, so a failed start shows a toast instead of crashing.
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            ToastUtils.show(activity, "无法打开通知设置");
        }
    }
}
