// Stand-in for Google Fit's DataPoint (Play services fitness): one reading of a data source over
// a time interval. Minified names the app uses: c = end time and d = start time (nanoseconds),
// c(Field) = the point's value of that field.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

public final class DataPoint implements Parcelable {
    private final DataSource dataSource;
    public long c;
    public long d;
    private final Value[] values;

    public DataPoint(DataSource dataSource) {
        this.dataSource = dataSource;
        java.util.List<Field> fields = dataSource.getDataType().getFields();
        this.values = new Value[fields.size()];
        for (int index = 0; index < values.length; index++) {
            values[index] = new Value(fields.get(index).getFormat());
        }
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public Value getValue(Field field) {
        return values[getDataType().indexOf(field)];
    }

    /** getValue under the name the app's code calls. */
    public Value c(Field field) {
        return getValue(field);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(d, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(c, TimeUnit.NANOSECONDS);
    }

    public DataPoint setTimeInterval(long start, long end, TimeUnit unit) {
        this.d = unit.toNanos(start);
        this.c = unit.toNanos(end);
        return this;
    }

    @Override
    public String toString() {
        return "DataPoint{" + java.util.Arrays.toString(values) + "@[" + d + ", " + c + "] " + getDataType().d + "}";
    }

    /** Parcelled as the source, the start and end (nanoseconds), then each value's set flag and bits. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedObject(dataSource, flags);
        out.writeLong(d);
        out.writeLong(c);
        out.writeInt(values.length);
        for (Value value : values) {
            out.writeInt(value.c ? 1 : 0);
            out.writeFloat(value.d);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DataPoint> CREATOR = new Parcelable.Creator<DataPoint>() {
        @Override
        public DataPoint createFromParcel(Parcel in) {
            DataPoint point = new DataPoint(in.readTypedObject(DataSource.CREATOR));
            point.d = in.readLong();
            point.c = in.readLong();
            int count = in.readInt();
            for (int index = 0; index < count; index++) {
                boolean set = in.readInt() != 0;
                float bits = in.readFloat();
                if (index < point.values.length) {
                    point.values[index].c = set;
                    point.values[index].d = bits;
                }
            }
            return point;
        }

        @Override
        public DataPoint[] newArray(int size) {
            return new DataPoint[size];
        }
    };
}
