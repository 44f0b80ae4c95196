package com.umeng.socialize.bean;

/**
 * Stands in for Umeng's platform list (the one platform the app names).
 */
public enum SHARE_MEDIA {
    WEIXIN
}
