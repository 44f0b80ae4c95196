package com.umeng.umverify.listener;

import android.content.Context;

/**
 * Stands in for Umeng one-key login's click callback of an extra view.
 */
public interface UMCustomInterface {
    void onClick(Context context);
}
