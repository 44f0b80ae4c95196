package com.norviro.app.entity;

/**
 * Holds only a title. Nothing here sets it, so it stays null unless filled.
 */
public class addsNewFansTimeFilter {
    private String title;

    public String getTitle() {
        return title;
    }
}
