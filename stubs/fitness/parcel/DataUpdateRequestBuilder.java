// Stand-in for Google Fit's DataUpdateRequest.Builder (Play services fitness) under the name the
// app's minified code uses: the data set (field set directly) and the interval it replaces.
package fitness.parcel;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import java.util.concurrent.TimeUnit;

public final class DataUpdateRequestBuilder {
    public DataSet dataSet;
    private long startMillis;
    private long endMillis;

    public DataUpdateRequestBuilder setDataSet(DataSet dataSet) {
        this.dataSet = dataSet;
        return this;
    }

    public DataUpdateRequestBuilder setTimeInterval(long start, long end, TimeUnit unit) {
        if (start <= 0 || end < start) {
            throw new IllegalArgumentException("Invalid start/end time: " + start + " " + end);
        }
        this.startMillis = unit.toMillis(start);
        this.endMillis = unit.toMillis(end);
        return this;
    }

    public DataUpdateRequest build() {
        if (startMillis == 0 || endMillis == 0) {
            throw new IllegalStateException("Must set a valid time interval");
        }
        if (dataSet == null) {
            throw new IllegalStateException("Must set the data set");
        }
        for (DataPoint point : dataSet.getDataPoints()) {
            long start = point.getStartTime(TimeUnit.MILLISECONDS);
            long end = point.getEndTime(TimeUnit.MILLISECONDS);
            if (start < startMillis || end > endMillis) {
                throw new IllegalStateException("Data Point's startTimeMillis " + start + ", endTimeMillis " + end
                        + " should lie between timeRange provided in the request. StartTimeMillis " + startMillis
                        + ", EndTimeMillis: " + endMillis);
            }
        }
        return new DataUpdateRequest(startMillis, endMillis, dataSet);
    }
}
