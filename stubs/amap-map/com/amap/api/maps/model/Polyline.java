// Stand-in for Polyline of the AMap 3D map SDK (com.amap.api:3dmap): a line on the stand-in AMap,
// with the points its options had when it was added.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private final int color;
    private final float width;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
        width = options.getWidth();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }
}
