// Stand-in for RxAndroidBle 3, which no registry here serves: only the members this app calls,
// working on the platform Bluetooth LE API.
package com.polidea.rxandroidble3.scan;

import android.os.ParcelUuid;

public class ScanFilter {
    final String deviceName;
    final String deviceAddress;
    final ParcelUuid serviceUuid;

    ScanFilter(String deviceName, String deviceAddress, ParcelUuid serviceUuid) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.serviceUuid = serviceUuid;
    }

    public static ScanFilter empty() {
        return new Builder().build();
    }

    /** The platform filter for the same match. */
    public android.bluetooth.le.ScanFilter toPlatform() {
        android.bluetooth.le.ScanFilter.Builder builder = new android.bluetooth.le.ScanFilter.Builder();
        if (deviceName != null) {
            builder.setDeviceName(deviceName);
        }
        if (deviceAddress != null) {
            builder.setDeviceAddress(deviceAddress);
        }
        if (serviceUuid != null) {
            builder.setServiceUuid(serviceUuid);
        }
        return builder.build();
    }

    public static final class Builder {
        private String deviceName;
        private String deviceAddress;
        private ParcelUuid serviceUuid;

        public Builder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public Builder setDeviceAddress(String deviceAddress) {
            this.deviceAddress = deviceAddress;
            return this;
        }

        public Builder setServiceUuid(ParcelUuid serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }

        public ScanFilter build() {
            return new ScanFilter(deviceName, deviceAddress, serviceUuid);
        }
    }
}
