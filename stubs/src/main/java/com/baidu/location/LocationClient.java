package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Baidu's location client. The location service is not here: the client starts, but
 * no fix ever reaches the listeners (no location).
 */
public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for a fix; none comes. Returns the SDK's code for "not started" (1) or 0. */
    public int requestLocation() {
        return started ? 0 : 1;
    }
}
