package com.commonlib.moblink;

import java.util.HashMap;

/** A restored MobLink scene: the page path and its parameters. */
public class MoblinkBean {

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
