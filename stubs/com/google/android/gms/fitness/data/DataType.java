// Stand-in for Google Fit's DataType (Play services fitness): the types this app reads and writes,
// under the short names its minified code uses. d = the type's name, e = the OAuth scope that
// reading it needs (writing needs the ".write" form).
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataType implements Parcelable {
    private static final String ACTIVITY = "https://www.googleapis.com/auth/fitness.activity";
    private static final String LOCATION = "https://www.googleapis.com/auth/fitness.location";
    private static final String BODY = "https://www.googleapis.com/auth/fitness.body";

    /** TYPE_STEP_COUNT_DELTA */
    public static final DataType f = new DataType("com.google.step_count.delta", ACTIVITY, Field.g);
    /** AGGREGATE_STEP_COUNT_DELTA */
    public static final DataType G = new DataType("com.google.step_count.delta", ACTIVITY, Field.g);
    /** TYPE_CALORIES_EXPENDED */
    public static final DataType k = new DataType("com.google.calories.expended", ACTIVITY, Field.u);
    /** AGGREGATE_CALORIES_EXPENDED */
    public static final DataType I = new DataType("com.google.calories.expended", ACTIVITY, Field.u);
    /** TYPE_DISTANCE_DELTA */
    public static final DataType q = new DataType("com.google.distance.delta", LOCATION, Field.n);
    /** AGGREGATE_DISTANCE_DELTA */
    public static final DataType H = new DataType("com.google.distance.delta", LOCATION, Field.n);
    /** TYPE_WEIGHT */
    public static final DataType n = new DataType("com.google.weight", BODY, Field.i);

    public final String d;
    public final String e;
    private final List<Field> fields;

    public DataType(String name, String scope, Field... fields) {
        this.d = name;
        this.e = scope == null ? null : scope + ".read";
        this.fields = Collections.unmodifiableList(Arrays.asList(fields));
    }

    public String getName() {
        return d;
    }

    public List<Field> getFields() {
        return fields;
    }

    public int indexOf(Field field) {
        int index = fields.indexOf(field);
        if (index < 0) {
            throw new IllegalArgumentException(field + " not a field of " + this);
        }
        return index;
    }

    /** The scope that reading (accessType 0) or writing (1) this type needs; null if none. */
    public String getScope(int accessType) {
        if (e == null) {
            return null;
        }
        return accessType == 1 ? e.substring(0, e.length() - ".read".length()) + ".write" : e;
    }

    @Override
    public String toString() {
        return "DataType{" + d + fields + "}";
    }

    /** Parcelled as the name, the scope (without its ".read") and the fields. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(d);
        out.writeString(e == null ? null : e.substring(0, e.length() - ".read".length()));
        out.writeTypedList(fields);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DataType> CREATOR = new Parcelable.Creator<DataType>() {
        @Override
        public DataType createFromParcel(Parcel in) {
            String name = in.readString();
            String scope = in.readString();
            List<Field> read = in.createTypedArrayList(Field.CREATOR);
            return new DataType(name, scope, read.toArray(new Field[0]));
        }

        @Override
        public DataType[] newArray(int size) {
            return new DataType[size];
        }
    };
}
