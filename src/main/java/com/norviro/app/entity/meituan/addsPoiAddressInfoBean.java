package com.norviro.app.entity.meituan;

public class addsPoiAddressInfoBean {
    private String address;
    private double lat;
    private double lon;
    private String name;
    private String search;

    public addsPoiAddressInfoBean(String search, String name, String address, double lat, double lon) {
        this.search = search;
        this.name = name;
        this.address = address;
        this.lat = lat;
        this.lon = lon;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public String getSearch() {
        return search;
    }
}
