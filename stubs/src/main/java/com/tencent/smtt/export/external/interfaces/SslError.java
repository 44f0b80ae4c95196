package com.tencent.smtt.export.external.interfaces;

/**
 * Replaces the X5 (TBS) SslError, over android.webkit: a certificate error, which the callers only
 * hand on to the default handling.
 */
public interface SslError {
}
