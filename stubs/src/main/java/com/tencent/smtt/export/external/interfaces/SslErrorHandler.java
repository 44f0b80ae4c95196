package com.tencent.smtt.export.external.interfaces;

/** Replaces the X5 (TBS) SslErrorHandler, over android.webkit: goes on with or cancels a load with a certificate error. */
public interface SslErrorHandler {

    void proceed();

    void cancel();
}
