// Stand-in for the Google Maps SDK's StreetViewSource (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreetViewSource implements Parcelable {
    private final int type;

    public StreetViewSource(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(type);
    }

    public static final Parcelable.Creator<StreetViewSource> CREATOR = new Parcelable.Creator<StreetViewSource>() {
        @Override
        public StreetViewSource createFromParcel(Parcel in) {
            ClassLoader loader = StreetViewSource.class.getClassLoader();
            return new StreetViewSource(
                    (Integer) in.readValue(loader));
        }

        @Override
        public StreetViewSource[] newArray(int size) {
            return new StreetViewSource[size];
        }
    };
}
