package com.norviro.app.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.commonlib.entity.common.addsRouteInfoBean;
import com.google.gson.Gson;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;

import java.util.HashMap;

/**
 * Keeps the page a tapped push notification asks for until the home screen can open it. The
 * notification's "native" extra holds the route as JSON (type, page, ext_data, page_name,
 * ext_array).
 */
public class addsPushManager {

    private static addsPushManager instance;

    private String pendingRoute;

    /**
     * The receiver is registered once, here, so getInstance must stay the only way to build the
     * manager. A second instance would register a second receiver.
     */
    private addsPushManager() {
        MobPush.addPushReceiver(new MobPushReceiver() {
            @Override
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {
                HashMap<String, String> extras = message.getExtrasMap();
                // Only a non-empty "native" extra replaces the pending route. A later tapped
                // notification overwrites an earlier one that was not opened yet.
                if (extras != null && !TextUtils.isEmpty(extras.get("native"))) {
                    pendingRoute = extras.get("native");
                }
            }

            @Override
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {
            }

            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage message) {
            }

            @Override
            public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
            }

            @Override
            public void onAliasCallback(Context context, String alias, int operation, int errorCode) {
            }
        });
    }

    /**
     * Synchronized so that two first calls cannot both construct the manager and register two
     * receivers.
     */
    public static synchronized addsPushManager getInstance() {
        if (instance == null) {
            instance = new addsPushManager();
        }
        return instance;
    }

    /**
     * True while a tapped notification's page has not been opened yet.
     */
    public boolean hasPendingData() {
        return !TextUtils.isEmpty(pendingRoute);
    }

    /**
     * Opens the pending page once and forgets it; a route that is not valid JSON is dropped.
     */
    public void routePendingPush(Activity activity) {
        String route = pendingRoute;
        // Cleared before parsing, so the same route is never opened twice and a malformed one is
        // not retried on the next call.
        pendingRoute = null;
        if (TextUtils.isEmpty(route)) {
            return;
        }
        addsRouteInfoBean routeInfo;
        try {
            routeInfo = new Gson().fromJson(route, addsRouteInfoBean.class);
        } catch (Exception e) {
            return;
        }
        addsPageManager.openRoute(activity, routeInfo);
    }
}
