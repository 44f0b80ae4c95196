package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

/**
 * Stands in for the Meiqia customer-service SDK's set-up. The service is not here: starting it with an
 * app key always answers a failure (customer service not available).
 */
public final class MQConfig {

    private MQConfig() {
    }

    public static void init(Context context, String appKey, OnInitCallback callback) {
        if (callback != null) {
            callback.onFailure(-1, "客服服务不可用");
        }
    }
}
