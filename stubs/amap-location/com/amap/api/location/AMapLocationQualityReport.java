// Stand-in for AMapLocationQualityReport of the AMap location SDK (com.amap.api:location): the GPS
// state at the time of a fix, as ToRunningViewModel reads it (0 normal, 1 no GPS provider, 2 GPS
// off, 3 mode without GPS, 4 no location permission).
package com.amap.api.location;

public class AMapLocationQualityReport {
    private int gpsStatus;

    public int getGPSStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(int gpsStatus) {
        this.gpsStatus = gpsStatus;
    }
}
