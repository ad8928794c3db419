// Stand-in for BitmapDescriptor of the AMap 3D map SDK (com.amap.api:3dmap): the image of a marker,
// a bitmap or a drawable resource id, as BitmapDescriptorFactory made it.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getResourceId() {
        return resourceId;
    }
}
