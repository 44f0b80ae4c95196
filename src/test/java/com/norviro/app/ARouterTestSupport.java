package com.norviro.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/** ARouter finds its generated route classes by scanning dex files; under Robolectric there are none. */
final class ARouterTestSupport {
    /**
     * Pre-fills ARouter's own cache (SharedPreferences "SP_AROUTER_CACHE") with the generated classes of package
     * com.alibaba.android.arouter.routes found on the class path, and marks the current app version as seen, so that
     * LogisticsCenter.init loads the routes from the cache instead of scanning dex files; lets ARouter.init start
     * again with this Application.
     */
    static void seedRouteCache(Application app) {
        try {
            Set<String> classes = new HashSet<>();
            Enumeration<URL> dirs = ARouterTestSupport.class.getClassLoader()
                    .getResources("com/alibaba/android/arouter/routes");
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                // Only directories on disk can be listed; route classes inside a jar are skipped.
                if (!"file".equals(url.getProtocol())) continue;
                // listFiles returns null when the path is not a readable directory.
                File[] files = new File(url.toURI()).listFiles();
                if (files == null) continue;
                for (File f : files) {
                    String n = f.getName();
                    if (n.endsWith(".class")) {
                        // The suffix ".class" is 6 characters long, so X.class becomes
                        // com.alibaba.android.arouter.routes.X.
                        classes.add("com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6));
                    }
                }
            }
            // The stored version must match this app's, or the cache counts as stale and the dex
            // scan runs again.
            PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            SharedPreferences sp = app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
            // commit writes at once, so the cache is in place before ARouter.init reads it.
            sp.edit()
                    .putStringSet("ROUTER_MAP", classes)
                    .putString("LAST_VERSION_NAME", pi.versionName)
                    .putInt("LAST_VERSION_CODE", pi.versionCode)
                    .commit();
            // ARouter.init runs once per process and keeps that Application; each test has a new one.
            for (String c : new String[] {"com.alibaba.android.arouter.launcher.ARouter",
                    "com.alibaba.android.arouter.launcher._ARouter"}) {
                Field hasInit = Class.forName(c).getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                // The field is static, hence the null receiver; both classes keep their own flag
                // and both must be cleared.
                hasInit.setBoolean(null, false);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private ARouterTestSupport() {}
}
