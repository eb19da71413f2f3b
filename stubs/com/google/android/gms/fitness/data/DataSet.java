// Stand-in for Google Fit's DataSet (Play services fitness): the points of one data source.
// Minified names the app uses: d_3 = the points, c(point) = add, f(source) = builder.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import fitdata.ChangeSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet implements Parcelable {
    private final DataSource dataSource;
    public final List<DataPoint> d_3 = new ArrayList<>();

    public DataSet(DataSource dataSource) {
        if (dataSource == null) {
            throw new NullPointerException("DataSource must not be null");
        }
        this.dataSource = dataSource;
    }

    public static ChangeSet builder(DataSource dataSource) {
        return new ChangeSet(dataSource);
    }

    /** builder under the name the app's code calls. */
    public static ChangeSet f(DataSource dataSource) {
        return builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(d_3);
    }

    public boolean isEmpty() {
        return d_3.isEmpty();
    }

    public void add(DataPoint point) {
        if (!point.getDataSource().equals(dataSource)) {
            throw new IllegalArgumentException("Conflicting data sources found");
        }
        d_3.add(point);
    }

    /** add under the name the app's code calls. */
    public void c(DataPoint point) {
        add(point);
    }

    /** Parcelled as the source, then the points. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedObject(dataSource, flags);
        out.writeTypedList(d_3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DataSet> CREATOR = new Parcelable.Creator<DataSet>() {
        @Override
        public DataSet createFromParcel(Parcel in) {
            DataSet set = new DataSet(in.readTypedObject(DataSource.CREATOR));
            set.d_3.addAll(in.createTypedArrayList(DataPoint.CREATOR));
            return set;
        }

        @Override
        public DataSet[] newArray(int size) {
            return new DataSet[size];
        }
    };
}
