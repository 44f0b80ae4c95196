package com.commonlib.moblink;

import java.util.HashMap;

/** A restored MobLink scene (its page path and parameters), handed to the {@link MobPageProduct} that opens its page. */
public class MoblinkBean {
    private String path;
    private HashMap<String, Object> params;

    public MoblinkBean(String path, HashMap<String, Object> params) {
        this.path = path;
        this.params = params;
    }

    public String getPath() {
        return path;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
