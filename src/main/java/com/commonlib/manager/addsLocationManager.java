package com.commonlib.manager;

import android.content.Context;

/**
 * Front of the device-location and geocoding service. No location service runs in this build, so a
 * location request ends with a zero position and empty place names, and an address finds no position.
 */
public class addsLocationManager {

    public interface LocationListener {
        /** The located position and place; latitude and longitude 0 mean no position was found. */
        void onLocationResult(double latitude, double longitude, String province, String city, String district, String address);

        /** A later position update while locating goes on. */
        void onLocationChanged(double latitude, double longitude, String province, String city, String district);
    }

    public interface Address2LoactionListener {
        void onSuccess(double latitude, double longitude, String address);

        void onFailure(String msg);
    }

    private static addsLocationManager instance;

    public static synchronized addsLocationManager getInstance() {
        if (instance == null) instance = new addsLocationManager();
        return instance;
    }

    public void requestLocation(Context context, LocationListener listener) {
        if (listener != null) listener.onLocationResult(0, 0, "", "", "", "");
    }

    public void addressToLocation(String address, Address2LoactionListener listener) {
        if (listener != null) listener.onFailure("无法获取位置");
    }
}
