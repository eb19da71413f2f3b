// Stand-in for Google Analytics measurement's user attribute parcel (zzno) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzno implements Parcelable {
    private final int versionCode;
    private final String name;
    private final long timestamp;
    private final Long longValue;
    private final Float floatValue;
    private final String stringValue;
    private final String origin;
    private final Double doubleValue;

    public zzno(int versionCode, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.versionCode = versionCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Long getLongValue() {
        return longValue;
    }

    public Float getFloatValue() {
        return floatValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public String getOrigin() {
        return origin;
    }

    public Double getDoubleValue() {
        return doubleValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(versionCode);
        out.writeValue(name);
        out.writeValue(timestamp);
        out.writeValue(longValue);
        out.writeValue(floatValue);
        out.writeValue(stringValue);
        out.writeValue(origin);
        out.writeValue(doubleValue);
    }

    public static final Parcelable.Creator<zzno> CREATOR = new Parcelable.Creator<zzno>() {
        @Override
        public zzno createFromParcel(Parcel in) {
            ClassLoader loader = zzno.class.getClassLoader();
            return new zzno(
                    (Integer) in.readValue(loader),
                    (String) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Float) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (Double) in.readValue(loader));
        }

        @Override
        public zzno[] newArray(int size) {
            return new zzno[size];
        }
    };
}
