package com.tencent.smtt.export.external.interfaces;

/** Replaces the X5 (TBS) GeolocationPermissionsCallback, over android.webkit: answers a page's location request. */
public interface GeolocationPermissionsCallback {

    void invoke(String origin, boolean allow, boolean retain);
}
