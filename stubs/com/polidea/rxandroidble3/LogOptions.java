// Stand-in for RxAndroidBle 3, which no registry here serves: only the members this app calls,
// working on the platform Bluetooth LE API.
package com.polidea.rxandroidble3;

public class LogOptions {
    final Integer logLevel;

    LogOptions(Integer logLevel) {
        this.logLevel = logLevel;
    }

    public static class Builder {
        private Integer logLevel;

        public Builder setLogLevel(Integer logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setMacAddressLogSetting(Integer setting) {
            return this;
        }

        public Builder setUuidsLogSetting(Integer setting) {
            return this;
        }

        public Builder setShouldLogAttributeValues(Boolean shouldLog) {
            return this;
        }

        public Builder setShouldLogScannedPeripherals(Boolean shouldLog) {
            return this;
        }

        public LogOptions build() {
            return new LogOptions(logLevel);
        }
    }
}
