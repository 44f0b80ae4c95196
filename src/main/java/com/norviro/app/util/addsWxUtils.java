/*
 * Turns a map of user fields into addsWXEntity JSON through Gson; name fills the nickname,
 * profile_image_url fills the avatar, and absent keys stay null. Gender becomes 1 only for an
 * exact match with the one expected string, and 0 for anything else, null included.
 */
package com.norviro.app.util;

import android.text.TextUtils;

import com.norviro.app.entity.addsWXEntity;
import com.google.gson.Gson;

import java.util.Map;

public class addsWxUtils {
    public static String toUserJson(Map<String, String> data) {
        addsWXEntity jsonModel = new addsWXEntity();
        jsonModel.setOpenid(data.get("openid"));
        jsonModel.setNickname(data.get("name"));

        String genderStr = data.get("gender");
        boolean result = TextUtils.equals(genderStr, "男");
        int genderInt = result ? 1 : 0;

        jsonModel.setSex(genderInt);
        jsonModel.setLanguage(data.get("language"));
        jsonModel.setCity(data.get("city"));
        jsonModel.setProvince(data.get("province"));
        jsonModel.setCountry(data.get("country"));
        jsonModel.setHeadimgurl(data.get("profile_image_url"));
        jsonModel.setUnionid(data.get("unionid"));
        Gson gson = new Gson();
        return gson.toJson(jsonModel);
    }
}
