package com.tencent.imsdk.v2;

/**
 * Stands in for Tencent IM's value callback.
 */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
