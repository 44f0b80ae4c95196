package com.tencent.smtt.export.external.extension.interfaces;

/**
 * Replaces the X5 (TBS) IX5WebViewExtension: settings that exist only on the X5 core. This
 * replacement runs on the system web view, so WebView.getX5WebViewExtension() returns null.
 */
public interface IX5WebViewExtension {

    void setHorizontalScrollBarEnabled(boolean enabled);

    void setVerticalScrollBarEnabled(boolean enabled);
}
