package com.alibaba.baichuan.android.trade.model;

/**
 * Stands in for the Alibaba trade SDK's open types: Auto opens the Taobao app when there, else a web page.
 */
public enum OpenType {
    Auto
}
