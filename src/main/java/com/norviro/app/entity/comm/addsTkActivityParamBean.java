package com.norviro.app.entity.comm;

/**
 * type is text here, not an int, and is null when absent.
 */
public class addsTkActivityParamBean {
    private String type;

    public String getType() {
        return type;
    }
}
