package com.norviro.app.entity;

public class addsMaterialTypeInfo2 {
    private int hasgoods;
    private String id;
    private String name;

    public int getHasgoods() {
        return hasgoods;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
