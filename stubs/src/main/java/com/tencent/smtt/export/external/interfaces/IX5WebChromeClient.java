package com.tencent.smtt.export.external.interfaces;

/**
 * Replaces the X5 (TBS) IX5WebChromeClient, over android.webkit: holds the full-screen view
 * callback type.
 */
public interface IX5WebChromeClient {

    /** Tells the web view that the app has left the full-screen (custom) view. */
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
