// Stand-in for AMapLocationClient of the AMap location SDK (com.amap.api:location), a device: its
// fixes come from Android's LocationManager GPS provider, at the option's interval, and reach the
// listener on the main looper as AMapLocation with error code 0 and GPS status 0. When GPS cannot
// be used, one AMapLocation with an error code (12 no permission, 13 no fix) and the GPS status
// says why. Written from the app's calls in ToRunningViewModel and GroundHomeFragment.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final LocationListener gpsListener = this::onGpsFix;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void startLocation() {
        if (started) return;
        int gpsStatus = gpsStatus();
        if (gpsStatus != 0) {
            AMapLocation failure = new AMapLocation(LocationManager.GPS_PROVIDER);
            failure.setErrorCode(gpsStatus == 4 ? 12 : 13);
            failure.getLocationQualityReport().setGpsStatus(gpsStatus);
            new Handler(Looper.getMainLooper()).post(() -> deliver(failure));
        }
        if (gpsStatus == 0 || gpsStatus == 2) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.getInterval(), 0f,
                    gpsListener, Looper.getMainLooper());
            started = true;
        }
    }

    public void stopLocation() {
        if (!started) return;
        locationManager.removeUpdates(gpsListener);
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private int gpsStatus() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return 4;
        if (!locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) return 1;
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? 0 : 2;
    }

    private void onGpsFix(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        deliver(location);
    }

    private void deliver(AMapLocation location) {
        if (listener != null) listener.onLocationChanged(location);
    }
}
