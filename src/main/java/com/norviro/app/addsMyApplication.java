package com.norviro.app;

import com.alibaba.android.arouter.launcher.ARouter;
import com.commonlib.BaseApplication;

/**
 * The app's Application: sets up routing by path at start; code without a context reaches it through
 * {@link #getInstance()}.
 */
public class addsMyApplication extends BaseApplication {

    private static addsMyApplication instance;

    public static addsMyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
    }
}
