package com.norviro.app.entity;

public class addsIframEntity {
    /**
     * page has no setter and is null until filled.
     */
    private String page;

    public String getPage() {
        return page;
    }
}
