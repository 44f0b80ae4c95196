package com.norviro.app;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.commonlib.BaseApplication;
import com.commonlib.moblink.MobPageProduct;
import com.commonlib.moblink.MoblinkBean;
import com.google.gson.Gson;
import com.norviro.app.manager.MoblinkManager;
import com.norviro.app.manager.addsPageManager;

/**
 * The app's Application: sets up routing by path and MobLink's scene restore at start; code without a
 * context reaches it through {@link #getInstance()}.
 */
public class addsMyApplication extends BaseApplication {

    private static addsMyApplication instance;

    /**
     * This returns null until onCreate has run.
     */
    public static addsMyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before the routing and MobLink setup, so anything they call can
        // already reach it.
        instance = this;
        ARouter.init(this);
        MoblinkManager.setupRestoreScene(this);
        // A restored "/pages/openByRoute" scene carries a route (type, page, ext_data, page_name, ext_array).
        MoblinkManager.setPageProduct(new MobPageProduct() {
            @Override
            public void openPage(Context context, MoblinkBean linkBean) {
                // The scene's params go back into JSON because startExtendsPage is passed the
                // route as a string.
                addsPageManager.startExtendsPage(context, new Gson().toJson(linkBean.getParams()));
            }
        });
    }
}
