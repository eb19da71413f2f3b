// Stand-in for Play services location's DeviceOrientationRequest (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceOrientationRequest implements Parcelable {
    private final long samplingPeriodMicros;
    private final boolean alwaysOn;

    public DeviceOrientationRequest(long samplingPeriodMicros, boolean alwaysOn) {
        this.samplingPeriodMicros = samplingPeriodMicros;
        this.alwaysOn = alwaysOn;
    }

    public long getSamplingPeriodMicros() {
        return samplingPeriodMicros;
    }

    public boolean isAlwaysOn() {
        return alwaysOn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(samplingPeriodMicros);
        out.writeValue(alwaysOn);
    }

    public static final Parcelable.Creator<DeviceOrientationRequest> CREATOR = new Parcelable.Creator<DeviceOrientationRequest>() {
        @Override
        public DeviceOrientationRequest createFromParcel(Parcel in) {
            ClassLoader loader = DeviceOrientationRequest.class.getClassLoader();
            return new DeviceOrientationRequest(
                    (Long) in.readValue(loader),
                    (Boolean) in.readValue(loader));
        }

        @Override
        public DeviceOrientationRequest[] newArray(int size) {
            return new DeviceOrientationRequest[size];
        }
    };
}
