package com.commonlib.manager;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens a screen by its route path ("/android/...") or its bare page name, handing it the bundle's extras. */
public class addsRouterManager {

    private static addsRouterManager instance;

    public static synchronized addsRouterManager getInstance() {
        if (instance == null) instance = new addsRouterManager();
        return instance;
    }

    /** A null bundle opens the page without extras. */
    public void navigate(String path, Bundle bundle) {
        // A null or empty path opens nothing.
        if (path == null || path.isEmpty()) return;
        // "detail" becomes "/android/detail"; a path that already starts with "/" is used as
        // given.
        if (!path.startsWith("/")) path = "/android/" + path;
        ARouter.getInstance().build(path).with(bundle).navigation();
    }
}
