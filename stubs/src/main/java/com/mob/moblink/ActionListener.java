package com.mob.moblink;

/**
 * Stands in for MobLink's result listener.
 */
public interface ActionListener<T> {
    void onResult(T result);

    void onError(Throwable throwable);
}
