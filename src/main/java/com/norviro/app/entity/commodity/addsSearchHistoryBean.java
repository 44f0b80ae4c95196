package com.norviro.app.entity.commodity;

/**
 * The only bean here with a setter on its single field. key is null until set.
 */
public class addsSearchHistoryBean {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
