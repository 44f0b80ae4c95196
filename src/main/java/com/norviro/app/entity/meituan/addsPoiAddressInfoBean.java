package com.norviro.app.entity.meituan;

public class addsPoiAddressInfoBean {
    private String lat;
    private String lon;
    private String name;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }
}
