package com.mob.tools.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stands in for MobTools' installed-app reader: asks PackageManager (which answers only the packages
 * visible to this app).
 */
public class AppListReader {

    public static boolean isAvailable() {
        return true;
    }

    /** Package names of installed apps; type 1 is all of them, type 4 only the non-system ones. */
    public static Set<String> getPackageNames(Context context, int type) {
        Set<String> names = new HashSet<String>();
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            boolean system = info.applicationInfo != null
                    && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (type != 4 || !system) {
                names.add(info.packageName);
            }
        }
        return names;
    }

    /** One map per installed package: "pkg", "name", "version", "system" ("1" or "0"). */
    public static ArrayList<HashMap<String, String>> getAppList(Context context, Set<String> packageNames) {
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        PackageManager pm = context.getPackageManager();
        for (String pkg : packageNames) {
            try {
                PackageInfo info = pm.getPackageInfo(pkg, 0);
                HashMap<String, String> app = new HashMap<String, String>();
                app.put("pkg", pkg);
                app.put("name", info.applicationInfo == null ? pkg : String.valueOf(info.applicationInfo.loadLabel(pm)));
                app.put("version", info.versionName);
                app.put("system", info.applicationInfo != null
                        && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? "1" : "0");
                list.add(app);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return list;
    }
}
