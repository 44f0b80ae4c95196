package com.kepler.jd.sdk.bean;

import java.util.HashMap;

/**
 * Stands in for JD Kepler's extra parameters of an open request: named values.
 */
public class KeplerAttachParameter {
    private final HashMap<String, String> values = new HashMap<>();

    public void putKeplerAttachParameter(String key, String value) {
        values.put(key, value);
    }
}
