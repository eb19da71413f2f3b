// Stand-in for Google Analytics measurement's timestamped value parcel (zzmv): a name, a time and a count (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzmv implements Parcelable {
    private final String name;
    private final long timestamp;
    private final int count;

    public zzmv(String name, long timestamp, int count) {
        this.name = name;
        this.timestamp = timestamp;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(name);
        out.writeValue(timestamp);
        out.writeValue(count);
    }

    public static final Parcelable.Creator<zzmv> CREATOR = new Parcelable.Creator<zzmv>() {
        @Override
        public zzmv createFromParcel(Parcel in) {
            ClassLoader loader = zzmv.class.getClassLoader();
            return new zzmv(
                    (String) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Integer) in.readValue(loader));
        }

        @Override
        public zzmv[] newArray(int size) {
            return new zzmv[size];
        }
    };
}
