package com.galderel.moduletencentad;

/**
 * Stands in for the ad module's network list.
 */
public enum AD_TYPE {
    PANGOLIN, TENCENT, KUAISHOU
}
