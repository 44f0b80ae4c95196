package com.commonlib.manager;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.commonlib.util.StringUtils;

/**
 * Device location and geocoding through Baidu's location client and geocoder. A request locates once
 * and reports the fix to both listener members, or a zero position and empty names when the client
 * answers without a fix.
 */
public class addsLocationManager {

    public interface LocationListener {
        /** The request's answer: the located position and place; latitude and longitude 0 mean no position was found. */
        void onLocationResult(double latitude, double longitude, String province, String city, String district, String address);

        /** Each answer of the client, longitude first, with its city, address and city code; 0 and empty without a fix. */
        void onLocationChanged(double longitude, double latitude, String city, String address, String cityCode);
    }

    public interface Address2LoactionListener {
        void onSuccess(double longitude, double latitude, String address);

        void onFailure(String msg);
    }

    private static addsLocationManager instance;

    public static synchronized addsLocationManager getInstance() {
        if (instance == null) instance = new addsLocationManager();
        return instance;
    }

    /** Starts a bd09ll fix with its address; the client is stopped once it has answered. */
    public void requestLocation(Context context, final LocationListener listener) {
        // The client gets the application context, so it holds no reference to the caller's
        // activity.
        final LocationClient client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll is Baidu's own latitude/longitude system, so every position reported here is in
        // Baidu coordinates, not GPS (WGS-84) ones.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // The client is stopped before anything else, so one request gets one answer even
                // when no listener was given.
                client.stop();
                if (listener == null) return;
                // A null location is given type 0 so it takes the no-fix branch and its getters
                // are never called.
                int type = location == null ? 0 : location.getLocType();
                if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                        || type == BDLocation.TypeOffLineLocation) {
                    // The two callbacks take their coordinates in opposite orders: longitude first
                    // here, latitude first in onLocationResult.
                    listener.onLocationChanged(location.getLongitude(), location.getLatitude(),
                            StringUtils.nullToEmpty(location.getCity()), StringUtils.nullToEmpty(location.getAddrStr()),
                            StringUtils.nullToEmpty(location.getCityCode()));
                    listener.onLocationResult(location.getLatitude(), location.getLongitude(),
                            StringUtils.nullToEmpty(location.getProvince()), StringUtils.nullToEmpty(location.getCity()),
                            StringUtils.nullToEmpty(location.getDistrict()), StringUtils.nullToEmpty(location.getAddrStr()));
                } else {
                    // Without a fix both callbacks still run, with zeros and empty strings, never
                    // nulls.
                    listener.onLocationChanged(0, 0, "", "", "");
                    listener.onLocationResult(0, 0, "", "", "", "");
                }
            }
        });
        // The listener is registered before start, so the first answer cannot be missed.
        client.start();
    }

    /** Looks the address up with the geocoder; no result found is a failure. */
    public void addressToLocation(String address, final Address2LoactionListener listener) {
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (listener == null) return;
                // A null result, any error code and a result without a location are all the same
                // failure.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getLocation() == null) {
                    listener.onFailure("无法获取位置");
                } else {
                    listener.onSuccess(result.getLocation().longitude, result.getLocation().latitude,
                            StringUtils.nullToEmpty(result.getAddress()));
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            }
        });
        // The same text is given as both city and address.
        geoCoder.geocode(new GeoCodeOption().city(address).address(address));
    }
}
