package com.norviro.app.entity.meituan;

public class addsPoiAddressInfoBean {
    private String address;
    private String lat;
    private String lon;
    private String name;
    private String search;

    /**
     * lat and lon are stored as String.valueOf text. For example, 31.23 becomes "31.23", but
     * 0.0001 becomes "1.0E-4".
     */
    public addsPoiAddressInfoBean(String search, String name, String address, double lat, double lon) {
        this.search = search;
        this.name = name;
        this.address = address;
        this.lat = String.valueOf(lat);
        this.lon = String.valueOf(lon);
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public String getSearch() {
        return search;
    }
}
