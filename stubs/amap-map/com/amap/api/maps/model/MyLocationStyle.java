// Stand-in for MyLocationStyle of the AMap 3D map SDK (com.amap.api:3dmap): the look and update
// interval of the my-location layer, as ToRunningActivity sets them.
package com.amap.api.maps.model;

/**
 * Chained setters store each value unchecked and getters return it; interval starts at 1000 and
 * every other field at zero.
 */
public class MyLocationStyle {
    private int strokeColor;
    private int radiusFillColor;
    private int myLocationType;
    private float strokeWidth;
    private long interval = 1000;

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public long getInterval() {
        return interval;
    }
}
