package com.tencent.imsdk.v2;

/**
 * Stands in for Tencent IM's send callback (a value callback with progress).
 */
public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
