// Stand-in for Play services location's CurrentLocationRequest (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import com.google.android.gms.internal.location.zze;

public final class CurrentLocationRequest implements Parcelable {
    private final long maxUpdateAgeMillis;
    private final int granularity;
    private final int priority;
    private final long durationMillis;
    private final boolean bypass;
    private final int throttleBehavior;
    private final WorkSource workSource;
    private final zze impersonation;

    public CurrentLocationRequest(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis, boolean bypass, int throttleBehavior, WorkSource workSource, zze impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.bypass = bypass;
        this.throttleBehavior = throttleBehavior;
        this.workSource = workSource;
        this.impersonation = impersonation;
    }

    public long getMaxUpdateAgeMillis() {
        return maxUpdateAgeMillis;
    }

    public int getGranularity() {
        return granularity;
    }

    public int getPriority() {
        return priority;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public boolean isBypass() {
        return bypass;
    }

    public int getThrottleBehavior() {
        return throttleBehavior;
    }

    public WorkSource getWorkSource() {
        return workSource;
    }

    public zze getImpersonation() {
        return impersonation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(maxUpdateAgeMillis);
        out.writeValue(granularity);
        out.writeValue(priority);
        out.writeValue(durationMillis);
        out.writeValue(bypass);
        out.writeValue(throttleBehavior);
        out.writeValue(workSource);
        out.writeValue(impersonation);
    }

    public static final Parcelable.Creator<CurrentLocationRequest> CREATOR = new Parcelable.Creator<CurrentLocationRequest>() {
        @Override
        public CurrentLocationRequest createFromParcel(Parcel in) {
            ClassLoader loader = CurrentLocationRequest.class.getClassLoader();
            return new CurrentLocationRequest(
                    (Long) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (WorkSource) in.readValue(loader),
                    (zze) in.readValue(loader));
        }

        @Override
        public CurrentLocationRequest[] newArray(int size) {
            return new CurrentLocationRequest[size];
        }
    };
}
