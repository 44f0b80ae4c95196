package com.tencent.rtmp;

/**
 * Stands in for Tencent's live pusher settings (defaults only).
 */
public class TXLivePushConfig {
}
