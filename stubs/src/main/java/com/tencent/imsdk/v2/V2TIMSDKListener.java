package com.tencent.imsdk.v2;

/**
 * Stands in for Tencent IM's connection listener; subclasses override what they handle. Nothing
 * connects here, so nothing is reported.
 */
public abstract class V2TIMSDKListener {

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
