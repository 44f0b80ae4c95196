package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Stands in for a Baidu point of interest.
 */
public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;
}
