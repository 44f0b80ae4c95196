package com.baidu.location;

/**
 * Stands in for Baidu's location listener.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
