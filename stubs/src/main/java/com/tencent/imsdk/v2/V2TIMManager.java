package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Tencent IM's manager. The IM service is not here: sign-in, group and send calls fail
 * through the callback's onError, and no message ever reaches a listener.
 */
public class V2TIMManager {
    /** Tencent IM's code for "SDK not initialised". */
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final String NOT_AVAILABLE = "IM service not available";

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new ArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    /** The SDK cannot start here: returns false and never reports to the listener. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        return false;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        fail(callback);
    }

    public void logout(V2TIMCallback callback) {
        fail(callback);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        fail(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        fail(callback);
    }

    /** Returns the message id: none, as nothing is sent. */
    public String sendGroupTextMessage(String text, String groupID, int priority,
                                       V2TIMValueCallback<V2TIMMessage> callback) {
        if (callback != null) {
            callback.onError(ERR_SDK_NOT_INITIALIZED, NOT_AVAILABLE);
        }
        return null;
    }

    /** Returns the message id: none, as nothing is sent. */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority,
                                         V2TIMValueCallback<V2TIMMessage> callback) {
        if (callback != null) {
            callback.onError(ERR_SDK_NOT_INITIALIZED, NOT_AVAILABLE);
        }
        return null;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) {
            simpleMsgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    private static void fail(V2TIMCallback callback) {
        if (callback != null) {
            callback.onError(ERR_SDK_NOT_INITIALIZED, NOT_AVAILABLE);
        }
    }
}
