package com.tencent.imsdk.v2;

/**
 * Stands in for Tencent IM's start-up settings (defaults only).
 */
public class V2TIMSDKConfig {
}
