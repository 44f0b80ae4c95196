package com.commonlib.moblink;

import java.util.HashMap;

/** A restored MobLink scene (its parameters), handed to the {@link MobPageProduct} that opens its page. */
public class MoblinkBean {
    private HashMap<String, Object> params;

    /**
     * The map is kept as passed, without a copy, and a null map stays null for getParams.
     */
    public MoblinkBean(HashMap<String, Object> params) {
        this.params = params;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
