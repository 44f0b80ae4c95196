package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stands in for Baidu's reverse-geocode answer; made only as "no result" here.
 */
public class ReverseGeoCodeResult extends SearchResult {
    private LatLng location;
    private int cityCode;
    private String address;

    public LatLng getLocation() {
        return location;
    }

    public int getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }
}
