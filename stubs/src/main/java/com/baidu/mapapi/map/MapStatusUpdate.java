package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stands in for a change of the Baidu map's camera: a new status, a new centre, or a zoom step.
 */
public class MapStatusUpdate {
    final MapStatus status;
    final LatLng center;
    final float zoomBy;

    MapStatusUpdate(MapStatus status, LatLng center, float zoomBy) {
        this.status = status;
        this.center = center;
        this.zoomBy = zoomBy;
    }
}
