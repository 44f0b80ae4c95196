package com.mob.commons.device;

import android.content.Context;

import java.util.HashMap;

/**
 * Stands in for MobSDK's server-side device registry. No server answers: no device id, an empty map.
 */
public class DeviceCollector {

    public static String getDeviceId(Context context) {
        return null;
    }

    public static HashMap<String, Object> getDeviceMap(Context context) {
        return new HashMap<String, Object>();
    }
}
