package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/**
 * Stands in for Baidu's marker image.
 */
public class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
