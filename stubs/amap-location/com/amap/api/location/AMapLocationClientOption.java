// Stand-in for AMapLocationClientOption of the AMap location SDK (com.amap.api:location): the
// settings ToRunningViewModel gives its client, and the interval between fixes (2 s by default).
package com.amap.api.location;

public class AMapLocationClientOption {
    private AMapLocationPurpose locationPurpose;
    private boolean sensorEnable;
    private boolean locationCacheEnable = true;
    private long interval = 2000;

    public enum AMapLocationPurpose { Sport }

    public AMapLocationPurpose getLocationPurpose() {
        return locationPurpose;
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        locationPurpose = purpose;
    }

    public boolean isSensorEnable() {
        return sensorEnable;
    }

    public void setSensorEnable(boolean enable) {
        sensorEnable = enable;
    }

    public boolean isLocationCacheEnable() {
        return locationCacheEnable;
    }

    public void setLocationCacheEnable(boolean enable) {
        locationCacheEnable = enable;
    }

    public long getInterval() {
        return interval;
    }
}
