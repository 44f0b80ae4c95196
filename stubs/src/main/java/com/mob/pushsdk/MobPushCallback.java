package com.mob.pushsdk;

/**
 * Stands in for MobPush's result callback.
 */
public interface MobPushCallback<T> {
    void onCallback(T result);
}
