package com.mob.tools.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Stands in for MobTools' system-info accessor: package lookups through PackageManager and system
 * properties through android.os.SystemProperties.
 */
public class SystemInfo {
    private static SystemInfo instance;
    private final Accessor accessor;

    private SystemInfo(Context context) {
        accessor = new Accessor(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static synchronized SystemInfo getInstance(Context context) {
        if (instance == null) {
            instance = new SystemInfo(context);
        }
        return instance;
    }

    public Accessor getAccessor() {
        return accessor;
    }

    public static class Accessor {
        private final Context context;

        Accessor(Context context) {
            this.context = context;
        }

        /** The key local caches are encrypted with: the package name and the build fingerprint. */
        public String getCacheKey() {
            return context.getPackageName() + ":" + Build.FINGERPRINT;
        }

        /** The PackageInfo of the package, or null when it is not installed. */
        public Object getPackageInfo(boolean quiet, int userId, String packageName, int flags) {
            try {
                return context.getPackageManager().getPackageInfo(packageName, flags);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        public ApplicationInfo getAppInfo(String packageName, int flags) {
            return getApplicationInfo(true, packageName, flags);
        }

        /** The ApplicationInfo of the package, or null when it is not installed. */
        public ApplicationInfo getApplicationInfo(boolean quiet, String packageName, int flags) {
            try {
                return context.getPackageManager().getApplicationInfo(packageName, flags);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        /** A system property's value, "" when unset or unreadable. */
        public String getSystemProp(String key) {
            try {
                Object value = Class.forName("android.os.SystemProperties")
                        .getMethod("get", String.class).invoke(null, key);
                return value == null ? "" : value.toString();
            } catch (Throwable t) {
                return "";
            }
        }

        public String getOsVersion() {
            return Build.VERSION.RELEASE;
        }
    }
}
