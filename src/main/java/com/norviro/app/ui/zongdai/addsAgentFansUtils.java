/*
 * Fetches the agent level list and keeps the first successful result in a static cache. Later
 * calls are answered from the cache at once, without a request.
 */
package com.norviro.app.ui.zongdai;

import android.content.Context;

import com.commonlib.entity.addsAgentLevelEntity;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.norviro.app.manager.addsRequestManager;

public class addsAgentFansUtils {
    /**
     * Stays in place for the life of the process; failures never fill it.
     */
    private static addsAgentLevelEntity cachedLevelList;

    private addsAgentFansUtils() {
    }

    public static void requestLevelList(Context context, OnGetLevelListListener listener) {
        // On a cache hit the listener is called before requestLevelList returns. A request is made
        // only when nothing has been cached yet.
        if (cachedLevelList != null) {
            if (listener != null) {
                listener.onGetLevelListSuccess(cachedLevelList);
            }
            return;
        }
        addsRequestManager.getAgentLevelList(new SimpleHttpCallback<addsAgentLevelEntity>(context) {
            @Override
            public void success(addsAgentLevelEntity getResEntity) {
                super.success(getResEntity);
                // If several calls start before the first response, each makes its own request,
                // and the last success becomes the cached list.
                cachedLevelList = getResEntity;
                if (listener != null) {
                    listener.onGetLevelListSuccess(getResEntity);
                }
            }

            @Override
            public void error(int code, String msg) {
                // The error passes through the base callback first and then reaches the listener;
                // a null listener is allowed on both paths.
                super.error(code, msg);
                if (listener != null) {
                    listener.onGetLevelListFailed(code, msg);
                }
            }
        });
    }

    public interface OnGetLevelListListener {
        void onGetLevelListSuccess(addsAgentLevelEntity getResEntity);

        void onGetLevelListFailed(int code, String msg);
    }
}
