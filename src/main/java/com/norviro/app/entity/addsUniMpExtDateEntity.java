package com.norviro.app.entity;

/**
 * Holds one page value, which stays null when absent.
 */
public class addsUniMpExtDateEntity {
    private String page;

    public String getPage() {
        return page;
    }
}
