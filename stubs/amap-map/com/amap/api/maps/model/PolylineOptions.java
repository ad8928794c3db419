// Stand-in for PolylineOptions of the AMap 3D map SDK (com.amap.api:3dmap): the points and look of
// a line to add. ToRunningViewModel keeps one and adds points to it as fixes arrive.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private int color;
    private float width = 10f;
    private boolean useGradient;

    public PolylineOptions add(LatLng... points) {
        Collections.addAll(this.points, points);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) this.points.add(point);
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions useGradient(boolean useGradient) {
        this.useGradient = useGradient;
        return this;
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

    public boolean isUseGradient() {
        return useGradient;
    }
}
