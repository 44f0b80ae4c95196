package com.meiqia.core.callback;

/**
 * Stands in for the Meiqia SDK's set-up callback.
 */
public interface OnInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
