package com.norviro.app.entity.customShop;

/**
 * Holds one tag name, which stays null until filled. There is no setter.
 */
public class addsTagBean {
    private String name;

    public String getName() {
        return name;
    }
}
