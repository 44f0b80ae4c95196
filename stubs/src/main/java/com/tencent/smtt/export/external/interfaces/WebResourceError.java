package com.tencent.smtt.export.external.interfaces;

/** Replaces the X5 (TBS) WebResourceError, over android.webkit: why a request failed. */
public abstract class WebResourceError {

    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
