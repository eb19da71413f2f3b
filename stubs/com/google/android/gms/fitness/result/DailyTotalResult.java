// Stand-in for Google Fit's DailyTotalResult (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;

public class DailyTotalResult implements Parcelable {
    private final Status status;
    private final DataSet total;

    public DailyTotalResult(Status status, DataSet total) {
        this.status = status;
        this.total = total;
    }

    public Status getStatus() {
        return status;
    }

    public DataSet getTotal() {
        return total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(status);
        out.writeValue(total);
    }

    public static final Parcelable.Creator<DailyTotalResult> CREATOR = new Parcelable.Creator<DailyTotalResult>() {
        @Override
        public DailyTotalResult createFromParcel(Parcel in) {
            ClassLoader loader = DailyTotalResult.class.getClassLoader();
            return new DailyTotalResult(
                    (Status) in.readValue(loader),
                    (DataSet) in.readValue(loader));
        }

        @Override
        public DailyTotalResult[] newArray(int size) {
            return new DailyTotalResult[size];
        }
    };
}
