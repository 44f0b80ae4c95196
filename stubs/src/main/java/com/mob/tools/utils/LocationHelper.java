package com.mob.tools.utils;

import android.content.Context;

/**
 * Stands in for MobTools' location helper. No location service runs here: every request answers
 * null (no location).
 */
public class LocationHelper {
    private static final LocationHelper INSTANCE = new LocationHelper();

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public Object getLocation(Context context, int method, int command, boolean fast) {
        return null;
    }
}
