package com.alibaba.baichuan.android.trade.model;

/**
 * Stands in for the Alibaba trade SDK's show settings: how a page is opened.
 */
public class AlibcShowParams {
    private final OpenType openType;

    public AlibcShowParams(OpenType openType) {
        this.openType = openType;
    }
}
