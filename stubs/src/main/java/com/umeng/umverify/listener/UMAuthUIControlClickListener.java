package com.umeng.umverify.listener;

import android.content.Context;

/**
 * Stands in for Umeng one-key login's auth-page click listener.
 */
public interface UMAuthUIControlClickListener {
    void onClick(String viewId, Context context, String jsonObj);
}
