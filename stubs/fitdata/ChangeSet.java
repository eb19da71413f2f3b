// Stand-in for Google Fit's DataPoint.Builder and DataSet.Builder (Play services fitness), which
// the app's minified code names as one class: builds a point of a data source (setTimeInterval,
// setFloatField, buildDataPoint) or a set of points (addDataPoint(s), buildDataSet).
package fitdata;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ChangeSet {
    public final DataSource dataSource;
    public final DataPoint dataPoint;
    public final DataSet dataSet;
    public boolean built;

    public ChangeSet(DataSource dataSource) {
        this.dataSource = dataSource;
        this.dataPoint = new DataPoint(dataSource);
        this.dataSet = new DataSet(dataSource);
    }

    private void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("Builder should not be mutated after calling #build.");
        }
    }

    public ChangeSet setTimeInterval(long start, long end, TimeUnit unit) {
        checkNotBuilt();
        dataPoint.setTimeInterval(start, end, unit);
        return this;
    }

    public ChangeSet setFloatField(Field field, float value) {
        checkNotBuilt();
        dataPoint.getValue(field).setFloat(value);
        return this;
    }

    public ChangeSet setIntField(Field field, int value) {
        checkNotBuilt();
        dataPoint.getValue(field).setInt(value);
        return this;
    }

    public DataPoint buildDataPoint() {
        checkNotBuilt();
        built = true;
        return dataPoint;
    }

    public ChangeSet addDataPoint(DataPoint point) {
        checkNotBuilt();
        dataSet.add(point);
        return this;
    }

    public ChangeSet addDataPoints(List<DataPoint> points) {
        checkNotBuilt();
        for (DataPoint point : points) {
            dataSet.add(point);
        }
        return this;
    }

    public DataSet buildDataSet() {
        checkNotBuilt();
        built = true;
        return dataSet;
    }
}
