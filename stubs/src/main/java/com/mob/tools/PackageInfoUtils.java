package com.mob.tools;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

/**
 * Stands in for MobTools' PackageInfo accessors: reads the fields of an android PackageInfo passed
 * as Object.
 */
public class PackageInfoUtils {

    public static Signature[] getSignatures(Object info) {
        return ((PackageInfo) info).signatures;
    }

    public static long getLongVersionCode(Object info) {
        return ((PackageInfo) info).getLongVersionCode();
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Object info) {
        return ((PackageInfo) info).versionCode;
    }

    public static String getVersionName(Object info) {
        return ((PackageInfo) info).versionName;
    }

    public static ApplicationInfo getApplicationInfo(Object info) {
        return ((PackageInfo) info).applicationInfo;
    }

    public static String getPackageName(Object info) {
        return ((PackageInfo) info).packageName;
    }

    public static long getFirstInstallTime(Object info) {
        return ((PackageInfo) info).firstInstallTime;
    }

    public static long getLastUpdateTime(Object info) {
        return ((PackageInfo) info).lastUpdateTime;
    }
}
