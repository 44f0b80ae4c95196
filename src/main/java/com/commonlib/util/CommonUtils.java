package com.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.commonlib.manager.AppConfigManager;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;

import java.io.Closeable;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Assorted helpers: sizes, drawables, app facts, image addresses, masks, intents. */
public class CommonUtils {

    /**
     * Readies the home tab bar: its common selected colour (used by every tab without a focus colour
     * of its own) becomes the app's theme colour.
     */
    public static void initTabLayout(CommonTabLayout tabLayout) {
        tabLayout.setTextSelectColor(AppConfigManager.getInstance().getThemeColor());
    }

    /**
     * Asks the window to hand its insets (status and navigation bars) to this container again, for a
     * page placed in a host that draws behind the system bars.
     */
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    /** dp in pixels of this screen, rounded. */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds: 1.5 dp at density 3 is 4.5, giving 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A font size in sp, in pixels of this screen. */
    public static int sizeToPx(Context context, float sp) {
        // Follows the user's font-scale setting as well as density, and is rounded the same way.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /** A tinted copy of drawable (the original is left as it is). */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        // mutate gives this drawable its own state, so the tint does not reach other drawables
        // loaded from the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /** Closes each non-null stream, ignoring failures. */
    public static void closeQuietly(Closeable... closeables) {
        // A null array, as from passing null alone, is ignored.
        if (closeables == null) {
            return;
        }
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException ignored) {
                    // nothing left to do with a stream that will not close
                }
            }
        }
    }

    /** The app's label. */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        // Gives "" rather than null when the label is missing.
        return label == null ? "" : label.toString();
    }

    /** s as an int, 0 when it is empty or not a number. */
    public static int stringToInt(String s) {
        return StringUtils.parseInt(s, 0);
    }

    /** The label of a flash-sale round's state: 0 started, 1 running, 2 not started yet. */
    public static String getRoundStateText(int status) {
        // Any status other than 0 and 1, unknown ones included, reads as not started.
        switch (status) {
            case 0:
                return "已开抢";
            case 1:
                return "抢购中";
            default:
                return "即将开抢";
        }
    }

    /** The name of a goods platform by its type code (1 Taobao, 2 Tmall, 3 JD, 4 PDD, 9 Vipshop, 11 Kaola,
     * 12 Suning, 22 Kuaishou); "" for others. */
    public static String getPlatformName(int type) {
        switch (type) {
            case 1:
                return "淘宝";
            case 2:
                return "天猫";
            case 3:
                return "京东";
            case 4:
                return "拼多多";
            case 9:
                return "唯品会";
            case 11:
                return "考拉";
            case 12:
                return "苏宁";
            case 22:
                return "快手";
            default:
                return "";
        }
    }

    /** An image address a loader can use: "//host/x" gets "https:", null gets "". */
    public static String formatImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Protocol-relative addresses get https; others, http included, pass unchanged.
        return url.startsWith("//") ? "https:" + url : url;
    }

    /** The addresses, each through {@link #formatImageUrl}, as a JSON array text. */
    public static String formatImages(List<String> urls) {
        List<String> out = new ArrayList<>();
        if (urls != null) {
            for (String url : urls) {
                out.add(formatImageUrl(url));
            }
        }
        // Null items become "" and a null list gives "[]", so the text is always a JSON array.
        return new Gson().toJson(out);
    }

    /** Opens a deep link with whatever app handles it; shows a toast when none does. */
    public static void openScheme(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting from a non-activity context needs a new task, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The catch covers no handler being installed (ActivityNotFoundException) as well as
        // refused starts.
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            ToastUtils.show(context, "未安装对应应用");
        }
    }

    /** Whether the app with this package name is installed. */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The last day ("yyyy-MM-dd") of the month of a "yyyy-MM" period; "" when there is none. */
    public static String getEndTime(String month) {
        if (TextUtils.isEmpty(month)) {
            return "";
        }
        try {
            Calendar c = Calendar.getInstance();
            // Locale.CHINA is fixed so digits and parsing do not change with the device locale.
            c.setTime(new SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(month));
            // getActualMaximum follows the month, so February of a leap year gives the 29th.
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /** A phone number with the middle four digits hidden: 138****5678. */
    public static String maskPhone(String phone) {
        // Too short to mask, so it is returned whole.
        if (phone == null || phone.length() < 7) {
            return StringUtils.nullToEmpty(phone);
        }
        // Always three characters, four stars, then the last four, whatever the length.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** An ID card number showing only its first and last four characters. */
    public static String maskIdCard(String id) {
        // Eight characters or fewer would leave nothing hidden, so they are returned whole. An
        // 18-character number shows 4, then 10 stars, then 4.
        if (id == null || id.length() <= 8) {
            return StringUtils.nullToEmpty(id);
        }
        StringBuilder sb = new StringBuilder(id.substring(0, 4));
        for (int i = 4; i < id.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(id.substring(id.length() - 4)).toString();
    }

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Activity activity, String phone) {
        if (activity == null || TextUtils.isEmpty(phone)) {
            return;
        }
        try {
            // ACTION_DIAL only fills in the dialer; the user still places the call, so no call
            // permission is needed.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } catch (RuntimeException e) {
            ToastUtils.show(activity, "无法拨打电话");
        }
    }
}
