package com.commonlib.manager;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens a screen by its route path ("/android/..."), handing it the bundle's extras. */
public class addsRouterManager {

    private static addsRouterManager instance;

    public static synchronized addsRouterManager getInstance() {
        if (instance == null) instance = new addsRouterManager();
        return instance;
    }

    /** A null bundle opens the page without extras. */
    public void navigate(String path, Bundle bundle) {
        if (path == null || path.isEmpty()) return;
        ARouter.getInstance().build(path).with(bundle).navigation();
    }
}
