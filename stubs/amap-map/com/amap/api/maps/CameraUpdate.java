// Stand-in for CameraUpdate of the AMap 3D map SDK (com.amap.api:3dmap): a change of the camera's
// target, zoom, or both, or a fit to bounds, made by CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public int getPadding() {
        return padding;
    }

    /** A fit to bounds centres the camera on them; the zoom that fits them needs a screen, so it stays. */
    CameraPosition applyTo(CameraPosition from) {
        LatLng newTarget = target;
        if (bounds != null && bounds.southwest != null) {
            newTarget = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        }
        return new CameraPosition(newTarget != null ? newTarget : from.target, zoom != null ? zoom : from.zoom);
    }
}
