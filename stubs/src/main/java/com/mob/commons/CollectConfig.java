package com.mob.commons;

import java.util.ArrayList;

/**
 * Stands in for MobSDK's server-sent collection settings. No settings come from a server, so
 * device-id collection is off and every list answers its default.
 */
public class CollectConfig {

    public static boolean isImeiEnabled() {
        return false;
    }

    public static boolean isMeidEnabled() {
        return false;
    }

    public static ArrayList getList(String key, ArrayList defValue) {
        return defValue;
    }
}
