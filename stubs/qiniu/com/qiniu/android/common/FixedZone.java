// Stand-in for FixedZone of the Qiniu upload SDK (com.qiniu:qiniu-android-sdk): a storage region
// and its upload host. The app uses zone2 (South China).
package com.qiniu.android.common;

public final class FixedZone {
    public static final FixedZone zone2 = new FixedZone("https://upload-z2.qiniup.com");

    private final String upHost;

    public FixedZone(String upHost) {
        this.upHost = upHost;
    }

    public String getUpHost() {
        return upHost;
    }
}
