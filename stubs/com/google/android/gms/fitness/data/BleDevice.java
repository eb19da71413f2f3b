// Stand-in for Google Fit's BleDevice (a Bluetooth fitness device) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

public class BleDevice implements Parcelable {
    private final String address;
    private final String name;

    public BleDevice(String address, String name) {
        this.address = address;
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(address);
        out.writeValue(name);
    }

    public static final Parcelable.Creator<BleDevice> CREATOR = new Parcelable.Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            ClassLoader loader = BleDevice.class.getClassLoader();
            return new BleDevice(
                    (String) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };
}
