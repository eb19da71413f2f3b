// Stand-in for Google Analytics measurement's event parcel (zzbf; not served): an event's name,
// parameters, origin and time.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzbf extends AbstractSafeParcelable {
    public final String name;
    public final zzba params;
    public final String origin;
    public final long timestamp;

    public zzbf(String name, zzba params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(params, flags);
        dest.writeString(origin);
        dest.writeLong(timestamp);
    }

    public static final Parcelable.Creator<zzbf> CREATOR = new Parcelable.Creator<zzbf>() {
        @Override
        public zzbf createFromParcel(Parcel source) {
            String name = source.readString();
            zzba params = source.readParcelable(zzba.class.getClassLoader());
            String origin = source.readString();
            long timestamp = source.readLong();
            return new zzbf(name, params, origin, timestamp);
        }

        @Override
        public zzbf[] newArray(int size) {
            return new zzbf[size];
        }
    };
}
