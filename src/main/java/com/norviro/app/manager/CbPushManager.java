/*
 * Wraps the MobPush SDK as a lazily created singleton: init registers a receiver for push
 * callbacks, asks the SDK for this device's registration id and binds the logged-in user's id as
 * the push alias. Opened notifications and launch intents are searched for a link value, which is
 * passed to handleNativeLink or returned to the caller. The registration id is kept in a static
 * field that init's callback fills, and updateAlias reads that field when asking the server to
 * clear the user's other aliases, so init should run first. updateTags sets the user's agent level
 * as the device's tag.
 */
package com.norviro.app.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.CommonConstant;
import com.commonlib.entity.BaseEntity;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.mob.pushsdk.MobPushUtils;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class CbPushManager {
    private static final String TAG = "kkkkss";
    /**
     * Empty until the MobPush callback started in init delivers an id; updateAlias sends whatever
     * this holds at the moment it runs.
     */
    private static String registrationId = "";
    private MobPushReceiver pushReceiver;

    /**
     * Holder class: the JVM creates the instance only when getInstance first touches this class,
     * and class initialization makes that creation happen once even with concurrent callers.
     */
    private static class InstanceMaker {
        private static CbPushManager instance = new CbPushManager();
    }

    public static CbPushManager getInstance() {
        return InstanceMaker.instance;
    }

    public void init(Context context) {



        pushReceiver = new MobPushReceiver() {

            @Override
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {
                Log.e("kkkkss", "mobpushlog onNotifyMessageReceive==" + mobPushNotifyMessage.toString());
            }
            @Override
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {
                // For channels 1 and 2 the extras are first searched for a mobpush_link_v entry;
                // if one is found it is handled and the method returns before the native extra is
                // read. Otherwise, and for every other channel, the native extra is used, which is
                // null when the map has no such key.
                if(mobPushNotifyMessage.getChannel()==1 || mobPushNotifyMessage.getChannel()==2) {
                    HashMap<String, String> hashMap = mobPushNotifyMessage.getExtrasMap();
                    for (String s : hashMap.keySet()) {
                        Log.e("kkkkss", s + "--" + hashMap.get(s));
                        if ("mobpush_link_v".equals(s)) {
                            String mobpush_link_v = hashMap.get(s);
                            handleNativeLink(context, mobpush_link_v);
                            return;
                        }

                    }
                }

                String nativeTxt=mobPushNotifyMessage.getExtrasMap().get("native");
                handleNativeLink(context,nativeTxt);
                Log.e("kkkkss", "mobpushlog onNotifyMessageOpenedReceive==" + mobPushNotifyMessage.toString());
            }

            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage mobPushCustomMessage) {
            }

            @Override
            public void onTagsCallback(Context context, String[] tags, int i, int i1) {//设置标签回调结果
            }

            @Override
            public void onAliasCallback(Context context, String s, int i, int i1) {//设置别名回调结果
            }
        };
        MobPush.addPushReceiver(pushReceiver);

        // The callback stores the id in the static field; nothing in init waits for it before
        // setAlias runs.
        MobPush.getRegistrationId(new MobPushCallback<String>() {

            @Override
            public void onCallback(String registrationId) {
                setRegistrationId(registrationId);
            }

            public void setRegistrationId(String s) {
                Log.e("kkkkss", "mobpushlog RegistrationId=" + s);
                registrationId = s;
            }
        });

        setAlias();
    }

    public void handleNativeLink(Context context,String nativeLink){
    }

    /**
     * Tries three sources in order and returns the first hit: the last entry of the JSON array
     * MobPushUtils parses from the intent, a MobPushNotifyMessage stored under the msg extra, and
     * a key_message extra read as text. An exception in the first stage falls through to the
     * bundle, one in the bundle scan ends it, and with no match the result is the empty string.
     */
    public String getNativeFromIntent(Intent intent) {

        try {
            JSONArray messages = MobPushUtils.parseMainPluginPushIntent(intent);
            if (messages != null && messages.length() > 0) {
                // The last array entry is used; optString gives an empty string when it has no
                // native key, and that empty value is still returned without looking at the
                // extras.
                JSONObject pushJson = (JSONObject) messages.get(messages.length() - 1);
                Log.e("kkkkss", "1pushJson==" + pushJson.optString("native"));
                return pushJson.optString("native");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bundle extras = intent.getExtras();
        if(extras!=null){
            try {
                // Keys are visited in the bundle's own order and the first key that yields a value
                // returns, so if both msg and key_message carry one, whichever comes first wins.
                for(String key:extras.keySet()){
                    Log.e("kkkkss","key=="+key+",,value="+extras.get(key));
                    if(key.equals("msg")){
                        MobPushNotifyMessage mobPushNotifyMessage=(MobPushNotifyMessage)extras.get(key);
                        HashMap map=mobPushNotifyMessage.getExtrasMap();
                        if(map!=null && map.containsKey("native")){
                            Log.e("kkkkss", "2pushJson==" + map.get("native"));
                            return (String) map.get("native");
                        }
                    }
                    if(key.equals("key_message")){
                        String kkk=extras.get(key).toString();
                        // The text must contain pushData= exactly once to give two pieces. For
                        // text like ...pushData={"native":"a"}, callback=... the second piece is
                        // cut at ", callback", leaving {"native":"a"}, which parses to a.
                        String jsonstr[]=kkk.split("pushData=");
                        if(jsonstr.length==2){
                            String jsss[]=jsonstr[1].split(", callback");
                            if(jsss.length>0){
                                String aoo=jsss[0];
                                String nativeTxt = new JSONObject(aoo).optString("native");
                                Log.e("kkkkss", "3pushJson==" + nativeTxt);
                                return nativeTxt;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }




        return "";
    }

    /**
     * Clearing first means the device ends up with only the current agent level as its tag.
     */
    public void updateTags() {
        MobPush.cleanTags();
        MobPush.addTags(new String[]{UserManager.getInstance().getUserInfo().getAgent_level() + ""});
    }

    /**
     * With an empty user id nothing is sent to MobPush and any alias already bound stays as it
     * was.
     */
    private void setAlias() {
        Log.e("mobpushlog", "setAlias=start=");
        String user_id = StringUtils.nullToEmpty(UserManager.getInstance().getUserInfo().getUser_id());
        if (TextUtils.isEmpty(user_id)) {
            return;
        }
        Log.e("mobpushlog", "setAlias=userId=");
        MobPush.setAlias(user_id);
    }

    public void updateAlias(Context context) {
        // The marker check comes before anything else, so for a user already cleared even setAlias
        // is skipped.
        final String user_id = StringUtils.nullToEmpty(UserManager.getInstance().getUserInfo().getUser_id());
        // CommonConstant.aliasClearedUserId holds the last user id whose other aliases were cleared, so the same
        // user is not cleared twice.
        if (TextUtils.equals(user_id, CommonConstant.aliasClearedUserId)) {
            return;
        }
        // Only logged-in users trigger the server request; the marker is set only on success, so
        // after an error the next call repeats the request.
        if (UserManager.getInstance().isLogin()) {
            addsBaseRequestManager.cleanOtherAlias(registrationId, new SimpleHttpCallback<BaseEntity>(context) {
                @Override
                public void success(BaseEntity baseEntity) {
                    super.success(baseEntity);
                    CommonConstant.aliasClearedUserId = user_id;
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                }
            });
        }
        // Runs right after the request is started, without waiting for its result, and also when
        // the user is not logged in.
        setAlias();
    }

    public void deleteAlias() {
        MobPush.deleteAlias();
    }


    /**
     * Forwards the user's privacy consent to MobSDK; being static, it can be called before
     * getInstance or init.
     */
    public static void setPrivacyPolicyGranted(boolean isAgree) {
        MobSDK.submitPolicyGrantResult(isAgree);
    }



}
