// Stand-in for Configuration of the Qiniu upload SDK (com.qiniu:qiniu-android-sdk): the zone and
// the timeouts (seconds) the app's uploads use, built as Configuration.Builder()...build().
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

public final class Configuration {
    public final FixedZone zone;
    public final int connectTimeout;
    public final int responseTimeout;

    private Configuration(Builder builder) {
        zone = builder.zone;
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
    }

    public static final class Builder {
        /**
         * Unset, the zone stays zone2 in this stub, while Qiniu's SDK then picks the region itself
         * (AutoZone).
         */
        private FixedZone zone = FixedZone.zone2;
        private int connectTimeout = 10;
        private int responseTimeout = 30;

        public Builder zone(FixedZone zone) {
            this.zone = zone;
            return this;
        }

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
