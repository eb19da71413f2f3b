// Stand-in for the Google Maps SDK's StampStyle (the stamp image as an object wrapper binder) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class StampStyle implements Parcelable {
    private final IBinder stamp;

    public StampStyle(IBinder stamp) {
        this.stamp = stamp;
    }

    public IBinder getStamp() {
        return stamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(stamp);
    }

    public static final Parcelable.Creator<StampStyle> CREATOR = new Parcelable.Creator<StampStyle>() {
        @Override
        public StampStyle createFromParcel(Parcel in) {
            ClassLoader loader = StampStyle.class.getClassLoader();
            return new StampStyle(
                    (IBinder) in.readValue(loader));
        }

        @Override
        public StampStyle[] newArray(int size) {
            return new StampStyle[size];
        }
    };
}
