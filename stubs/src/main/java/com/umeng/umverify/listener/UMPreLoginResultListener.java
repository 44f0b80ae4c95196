package com.umeng.umverify.listener;

/**
 * Stands in for Umeng one-key login's number-prefetch listener.
 */
public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String info);
}
