// Stand-in for SmoothMoveMarker of the AMap 3D map SDK (com.amap.api:3dmap): a marker that slides
// along the given points over the total duration (in seconds). startSmoothMove adds the marker to
// the map at the first point and moves it to each next point in turn on the main looper.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {
    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private int totalDuration;
    private Marker marker;

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) marker.setIcon(descriptor);
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        this.points.addAll(points);
    }

    public void setTotalDuration(int seconds) {
        totalDuration = seconds;
    }

    public Marker getMarker() {
        return marker;
    }

    public void startSmoothMove() {
        if (map == null || points.isEmpty()) return;
        handler.removeCallbacksAndMessages(null);
        if (marker == null) marker = map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor));
        marker.setPosition(points.get(0));
        long step = points.size() > 1 ? totalDuration * 1000L / (points.size() - 1) : 0;
        for (int i = 1; i < points.size(); i++) {
            LatLng point = points.get(i);
            handler.postDelayed(() -> marker.setPosition(point), step * i);
        }
    }
}
