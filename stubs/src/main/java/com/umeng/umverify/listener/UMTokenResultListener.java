package com.umeng.umverify.listener;

/**
 * Stands in for Umeng one-key login's token listener; each answer is a JSON text (see UMTokenRet).
 */
public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
