// Stand-in for Google Fit's DataUpdateRequest (Play services fitness): a data set that replaces
// what is stored for its data type within a time interval. Built by fitness.parcel.DataUpdateRequestBuilder.
package com.google.android.gms.fitness.request;

import android.os.IBinder;

import com.google.android.gms.fitness.data.DataSet;
import java.util.concurrent.TimeUnit;

public final class DataUpdateRequest {
    private final long startMillis;
    private final long endMillis;
    private final DataSet dataSet;
    private final IBinder callback;

    public DataUpdateRequest(long startMillis, long endMillis, DataSet dataSet) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.dataSet = dataSet;
        this.callback = null;
    }

    /** The request as its parcel carries it (read by the fitness parcel creator), with its callback. */
    public DataUpdateRequest(long startMillis, long endMillis, DataSet dataSet, IBinder callback) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.dataSet = dataSet;
        this.callback = callback;
    }

    public IBinder getCallbackBinder() {
        return callback;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public DataSet getDataSet() {
        return dataSet;
    }
}
