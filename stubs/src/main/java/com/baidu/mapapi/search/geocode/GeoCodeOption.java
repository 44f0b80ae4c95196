package com.baidu.mapapi.search.geocode;

/**
 * Stands in for Baidu's geocode request: the address to find and the city to look in.
 */
public class GeoCodeOption {
    String city;
    String address;

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
