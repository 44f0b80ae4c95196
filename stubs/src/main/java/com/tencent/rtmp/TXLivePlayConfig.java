package com.tencent.rtmp;

/**
 * Stands in for Tencent's live player settings (defaults only).
 */
public class TXLivePlayConfig {
}
