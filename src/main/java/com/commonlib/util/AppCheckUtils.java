package com.commonlib.util;

import android.content.Context;

/** Whether shopping and social apps are installed. */
public class AppCheckUtils {

    /** The apps the code opens, with their package names. */
    public enum PackNameValue {
        /**
         * Each constant's string is the package name that is looked up, so renaming a constant
         * changes nothing about the check.
         */
        Weixin("com.tencent.mm"),
        PDD("com.xunmeng.pinduoduo"),
        Vipshop("com.achievo.vipshop"),
        Meituan("com.sankuai.meituan"),
        Suning("com.suning.mobile.ebuy"),
        KaoLa("com.kaola"),
        KuaiShou("com.smile.gifmaker"),
        NebulaKuaiShou("com.kuaishou.nebula");

        private final String packageName;

        PackNameValue(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageName() {
            return packageName;
        }
    }

    /** Whether the app is installed. */
    public static boolean isAppInstalled(Context context, PackNameValue app) {
        // A null app counts as not installed rather than throwing.
        return app != null && CommonUtils.isAppInstalled(context, app.getPackageName());
    }

    /** Whether the app with this package name is installed. */
    public static boolean isAppInstalled(Context context, String packageName) {
        return CommonUtils.isAppInstalled(context, packageName);
    }
}
