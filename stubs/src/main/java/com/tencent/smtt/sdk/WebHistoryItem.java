package com.tencent.smtt.sdk;

/** Replaces the X5 (TBS) WebHistoryItem, over android.webkit: one page of the back/forward history. */
public class WebHistoryItem {
    private final android.webkit.WebHistoryItem item;

    WebHistoryItem(android.webkit.WebHistoryItem item) {
        this.item = item;
    }

    public String getUrl() {
        return item.getUrl();
    }
}
