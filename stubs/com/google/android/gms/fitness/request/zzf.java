// Stand-in for Google Fit's request parcel zzf (a device address, the device and a callback) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fitness.data.BleDevice;

public class zzf implements Parcelable {
    private final String deviceAddress;
    private final BleDevice device;
    private final IBinder callback;

    public zzf(String deviceAddress, BleDevice device, IBinder callback) {
        this.deviceAddress = deviceAddress;
        this.device = device;
        this.callback = callback;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public BleDevice getDevice() {
        return device;
    }

    public IBinder getCallback() {
        return callback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(deviceAddress);
        out.writeValue(device);
        out.writeValue(callback);
    }

    public static final Parcelable.Creator<zzf> CREATOR = new Parcelable.Creator<zzf>() {
        @Override
        public zzf createFromParcel(Parcel in) {
            ClassLoader loader = zzf.class.getClassLoader();
            return new zzf(
                    (String) in.readValue(loader),
                    (BleDevice) in.readValue(loader),
                    (IBinder) in.readValue(loader));
        }

        @Override
        public zzf[] newArray(int size) {
            return new zzf[size];
        }
    };
}
