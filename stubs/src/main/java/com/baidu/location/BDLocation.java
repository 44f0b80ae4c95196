package com.baidu.location;

/**
 * Stands in for Baidu's location fix. The location service is not here, so no fix is ever made.
 */
public class BDLocation {
    private double latitude;
    private double longitude;
    private String cityCode;
    private String addrStr;
    private String city;
    private String district;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
