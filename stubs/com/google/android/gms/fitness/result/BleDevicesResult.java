// Stand-in for Google Fit's BleDevicesResult (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.BleDevice;
import java.util.List;

public class BleDevicesResult implements Parcelable {
    private final Status status;
    private final List<BleDevice> bleDevices;

    public BleDevicesResult(Status status, List<BleDevice> bleDevices) {
        this.status = status;
        this.bleDevices = bleDevices;
    }

    public Status getStatus() {
        return status;
    }

    public List<BleDevice> getBleDevices() {
        return bleDevices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(status);
        out.writeValue(bleDevices);
    }

    public static final Parcelable.Creator<BleDevicesResult> CREATOR = new Parcelable.Creator<BleDevicesResult>() {
        @Override
        public BleDevicesResult createFromParcel(Parcel in) {
            ClassLoader loader = BleDevicesResult.class.getClassLoader();
            return new BleDevicesResult(
                    (Status) in.readValue(loader),
                    (List<BleDevice>) in.readValue(loader));
        }

        @Override
        public BleDevicesResult[] newArray(int size) {
            return new BleDevicesResult[size];
        }
    };
}
