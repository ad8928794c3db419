// Stand-in for Circle of the AMap 3D map SDK (com.amap.api:3dmap): a circle on the stand-in AMap.
package com.amap.api.maps.model;

public final class Circle {
    private final LatLng center;
    private final double radius;

    public Circle(CircleOptions options) {
        center = options.getCenter();
        radius = options.getRadius();
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
