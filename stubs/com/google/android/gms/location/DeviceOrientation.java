// Stand-in for Play services location's DeviceOrientation (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceOrientation implements Parcelable {
    private final float[] attitude;
    private final float attitudeConfidence;
    private final float headingDegrees;
    private final long elapsedRealtimeNanos;
    private final byte fieldPresence;
    private final float headingErrorDegrees;
    private final float conservativeHeadingErrorDegrees;

    public DeviceOrientation(float[] attitude, float attitudeConfidence, float headingDegrees, long elapsedRealtimeNanos, byte fieldPresence, float headingErrorDegrees, float conservativeHeadingErrorDegrees) {
        this.attitude = attitude;
        this.attitudeConfidence = attitudeConfidence;
        this.headingDegrees = headingDegrees;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
        this.fieldPresence = fieldPresence;
        this.headingErrorDegrees = headingErrorDegrees;
        this.conservativeHeadingErrorDegrees = conservativeHeadingErrorDegrees;
    }

    public float[] getAttitude() {
        return attitude;
    }

    public float getAttitudeConfidence() {
        return attitudeConfidence;
    }

    public float getHeadingDegrees() {
        return headingDegrees;
    }

    public long getElapsedRealtimeNanos() {
        return elapsedRealtimeNanos;
    }

    public byte getFieldPresence() {
        return fieldPresence;
    }

    public float getHeadingErrorDegrees() {
        return headingErrorDegrees;
    }

    public float getConservativeHeadingErrorDegrees() {
        return conservativeHeadingErrorDegrees;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloatArray(attitude);
        out.writeValue(attitudeConfidence);
        out.writeValue(headingDegrees);
        out.writeValue(elapsedRealtimeNanos);
        out.writeValue(fieldPresence);
        out.writeValue(headingErrorDegrees);
        out.writeValue(conservativeHeadingErrorDegrees);
    }

    public static final Parcelable.Creator<DeviceOrientation> CREATOR = new Parcelable.Creator<DeviceOrientation>() {
        @Override
        public DeviceOrientation createFromParcel(Parcel in) {
            ClassLoader loader = DeviceOrientation.class.getClassLoader();
            return new DeviceOrientation(
                    in.createFloatArray(),
                    (Float) in.readValue(loader),
                    (Float) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Byte) in.readValue(loader),
                    (Float) in.readValue(loader),
                    (Float) in.readValue(loader));
        }

        @Override
        public DeviceOrientation[] newArray(int size) {
            return new DeviceOrientation[size];
        }
    };
}
