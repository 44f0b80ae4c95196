package com.galderel.module.live;

import android.content.Context;

import com.commonlib.base.addsBaseImManager;
import com.commonlib.entity.live.addsLiveImMsgBean;
import com.commonlib.manager.UserManager;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.nio.charset.Charset;

/**
 * Live-room messaging over Tencent IM: starts the SDK, joins and leaves a room's group, and sends
 * the room's messages as custom group messages holding an addsLiveImMsgBean in JSON (type is one
 * of addsBaseImManager.MsgEventType).
 */
public class ImManager {

    public interface ImInitListener {
        /** The user was signed in elsewhere and is now offline here. */
        void onOffline();
    }

    public interface JoinGroupListener {
        void onJoined();
    }

    public interface QuitGroupListener {
        void onQuit();
    }

    /**
     * Starts the IM SDK for the app id; an id that is not a number starts nothing.
     */
    public static void init(Context context, String appId, final ImInitListener listener) {
        int sdkAppId;
        try {
            // A null, empty or non-numeric id returns here without starting the SDK.
            sdkAppId = Integer.parseInt(appId.trim());
        } catch (RuntimeException e) {
            return;
        }
        // Uses the application context, so the SDK does not hold on to the calling Activity.
        V2TIMManager.getInstance().initSDK(context.getApplicationContext(), sdkAppId, new V2TIMSDKConfig(), new V2TIMSDKListener() {
            @Override
            public void onKickedOffline() {
                // With a null listener, the kick goes unreported.
                if (listener != null) {
                    listener.onOffline();
                }
            }
        });
    }

    /**
     * Joins the room's group; the listener hears only a successful join.
     */
    public static void joinGroup(String groupId, final JoinGroupListener listener) {
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onJoined();
                }
            }

            // A failure is not passed on; the listener is simply never called.
            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Leaves the room's group; the listener hears only a successful leave.
     */
    public static void quitGroup(String groupId, final QuitGroupListener listener) {
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onQuit();
                }
            }

            // A failure is not passed on; the listener is simply never called.
            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Sends a room event or chat text from the logged-in user, without a result callback.
     */
    public static void sendGroupMessage(String groupId, String msg, int type) {
        sendGroupMessage(groupId, msg, type, null);
    }

    /**
     * Sends a room event or chat text from the logged-in user.
     */
    public static void sendGroupMessage(String groupId, String msg, int type, V2TIMSendCallback<V2TIMMessage> callback) {
        addsLiveImMsgBean bean = new addsLiveImMsgBean();
        bean.setMsg(msg);
        bean.setType(type);
        // The logged-in user's nickname, or empty when no user info is loaded.
        bean.setNickName(UserManager.getInstance().getUserInfo() == null ? "" : UserManager.getInstance().getUserInfo().getNickname());
        send(groupId, bean, callback);
    }

    /**
     * Tells the room a robot viewer came (type 1) or left (other types), with the new robot count.
     */
    public static void sendRobotMessage(String groupId, String nickName, int type, int robotCount) {
        addsLiveImMsgBean bean = new addsLiveImMsgBean();
        bean.setNickName(nickName);
        // Only 1 means enter; every other value is sent as a leave.
        bean.setType(type == 1 ? addsBaseImManager.MsgEventType.ROBOT_ENTER : addsBaseImManager.MsgEventType.ROBOT_LEAVE);
        bean.setRobotNumber(robotCount);
        send(groupId, bean, null);
    }

    private static void send(String groupId, addsLiveImMsgBean bean, V2TIMSendCallback<V2TIMMessage> callback) {
        // Encoded in the device's default charset, so receivers decode the JSON bytes with that
        // charset.
        byte[] data = new Gson().toJson(bean).getBytes(Charset.defaultCharset());
        V2TIMManager.getInstance().sendGroupCustomMessage(data, groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, callback);
    }

    /**
     * Signs the user out of IM when a live room closes.
     */
    public static void logout() {
        // The outcome is ignored either way.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
