package com.tencent.smtt.sdk;

/** Replaces the X5 (TBS) DownloadListener, over android.webkit: told when the page starts a download. */
public interface DownloadListener extends android.webkit.DownloadListener {
}
