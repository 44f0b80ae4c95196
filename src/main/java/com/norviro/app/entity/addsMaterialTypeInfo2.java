package com.norviro.app.entity;

/**
 * Serializable, so it can go in an Intent or Bundle. hasgoods is an int and reads 0 when unset.
 */
public class addsMaterialTypeInfo2 implements java.io.Serializable {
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
