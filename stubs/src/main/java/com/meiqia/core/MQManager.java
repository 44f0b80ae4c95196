package com.meiqia.core;

import android.content.Context;

/**
 * Stands in for the Meiqia SDK's connection manager. The service is not here: there is no connection
 * to close.
 */
public class MQManager {
    private static final MQManager INSTANCE = new MQManager();

    public static MQManager getInstance(Context context) {
        return INSTANCE;
    }

    public void closeMeiqiaService() {
    }
}
