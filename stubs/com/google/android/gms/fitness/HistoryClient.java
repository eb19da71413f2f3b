// Stand-in for Google Fit's HistoryClient (Play services fitness): inserts and updates kept in
// memory (Fitness.history()), answered at once. f/h are insertData/updateData under the names the
// app's minified code calls.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.tasks.FitTask;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    private final GoogleSignInAccount account;

    public HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public FitTask<Void> insertData(DataSet dataSet) {
        if (account == null) {
            return FitTask.failed(new IllegalStateException("No signed-in account"));
        }
        if (dataSet == null) {
            return FitTask.failed(new NullPointerException("Must set the data set"));
        }
        synchronized (Fitness.STORE) {
            Fitness.STORE.addAll(dataSet.getDataPoints());
        }
        return FitTask.succeeded(null);
    }

    /** Replaces the stored points of the set's data type lying in the request's interval. */
    public FitTask<Void> updateData(DataUpdateRequest request) {
        if (account == null) {
            return FitTask.failed(new IllegalStateException("No signed-in account"));
        }
        DataSet dataSet = request.getDataSet();
        long start = request.getStartTime(TimeUnit.NANOSECONDS);
        long end = request.getEndTime(TimeUnit.NANOSECONDS);
        DataType type = dataSet.getDataType();
        synchronized (Fitness.STORE) {
            Iterator<DataPoint> iterator = Fitness.STORE.iterator();
            while (iterator.hasNext()) {
                DataPoint point = iterator.next();
                if (point.getDataType().getName().equals(type.getName()) && point.d < end && point.c > start) {
                    iterator.remove();
                }
            }
            Fitness.STORE.addAll(dataSet.getDataPoints());
        }
        return FitTask.succeeded(null);
    }

    public FitTask<Void> f(DataSet dataSet) {
        return insertData(dataSet);
    }

    public FitTask<Void> h(DataUpdateRequest request) {
        return updateData(request);
    }
}
