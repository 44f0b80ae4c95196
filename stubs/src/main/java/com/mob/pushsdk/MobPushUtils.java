package com.mob.pushsdk;

import android.content.Intent;

import org.json.JSONArray;

/**
 * Stands in for MobPush's intent helper. No push service delivers here, so an intent carries no
 * plugin push message: the answer is an empty array.
 */
public class MobPushUtils {

    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        return new JSONArray();
    }
}
