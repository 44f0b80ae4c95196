package com.mob.commons;

/**
 * Stands in for MobSDK's meta-data reader. No SDK meta-data is configured, so every key answers its
 * default.
 */
public class MobMeta {

    public static <T> T get(Object source, String key, Class<T> type, T defValue) {
        return defValue;
    }
}
