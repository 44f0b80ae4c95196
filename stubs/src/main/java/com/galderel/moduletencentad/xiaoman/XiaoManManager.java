package com.galderel.moduletencentad.xiaoman;

/**
 * Stands in for the ad module's XiaoMan game-ad platform. The platform is not here: the settings are
 * taken and nothing is registered.
 */
public class XiaoManManager {

    public static void init(String appKey, String appSecret, String idCode) {
    }

    public static void addPlace(String userId, String placeId) {
    }

    public static void setUser(String userId, String placeId) {
    }
}
