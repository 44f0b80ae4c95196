package com.mob.moblink;

import java.util.HashMap;

/**
 * Stands in for MobLink's Scene: a page path and its parameters.
 */
public class Scene {
    private String path;
    private HashMap<String, Object> params;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}
