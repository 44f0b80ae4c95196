package com.baidu.location;

/**
 * Stands in for Baidu's location request settings.
 */
public class LocationClientOption {
    private boolean openGps;
    private String coorType;
    private boolean needAddress;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
