package com.norviro.app.entity.meituan;

/**
 * One stored search; key is the searched text, null until set.
 */
public class addsMeituanSearchHistoryBean {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
