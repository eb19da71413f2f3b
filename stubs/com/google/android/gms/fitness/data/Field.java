// Stand-in for Google Fit's Field (Play services fitness, not served here): a named field of a
// data type and the format of its value. Short names are the ones the app's minified code uses.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class Field implements Parcelable {
    public static final int FORMAT_INT32 = 1;
    public static final int FORMAT_FLOAT = 2;

    /** FIELD_STEPS */
    public static final Field g = new Field("steps", FORMAT_INT32);
    /** FIELD_WEIGHT (kg) */
    public static final Field i = new Field("weight", FORMAT_FLOAT);
    /** FIELD_DISTANCE (metres) */
    public static final Field n = new Field("distance", FORMAT_FLOAT);
    /** FIELD_CALORIES (kcal) */
    public static final Field u = new Field("calories", FORMAT_FLOAT);

    private final String name;
    private final int format;

    public Field(String name, int format) {
        this.name = name;
        this.format = format;
    }

    public String getName() {
        return name;
    }

    public int getFormat() {
        return format;
    }

    @Override
    public String toString() {
        return name + "(" + (format == FORMAT_INT32 ? "i" : "f") + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeInt(format);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Field> CREATOR = new Parcelable.Creator<Field>() {
        @Override
        public Field createFromParcel(Parcel in) {
            return new Field(in.readString(), in.readInt());
        }

        @Override
        public Field[] newArray(int size) {
            return new Field[size];
        }
    };
}
