package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

/** Replaces the X5 (TBS) WebResourceRequest, over android.webkit: a request the page makes. */
public interface WebResourceRequest {

    Uri getUrl();

    boolean isForMainFrame();
}
