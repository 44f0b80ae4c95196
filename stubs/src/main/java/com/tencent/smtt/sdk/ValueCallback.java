package com.tencent.smtt.sdk;

/** Replaces the X5 (TBS) ValueCallback, over android.webkit: receives a value later. */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
