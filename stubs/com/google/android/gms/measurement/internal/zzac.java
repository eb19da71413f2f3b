// Stand-in for Google Analytics measurement's conditional user property parcel (zzac; not
// served): the property (a user attribute parcel), when it was created, whether it is active, and
// the events and times that trigger, time out and expire it.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzac extends AbstractSafeParcelable {
    public final String appId;
    public final String origin;
    public final Object property;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final zzbf timedOutEvent;
    public final long triggerTimeout;
    public final zzbf triggeredEvent;
    public final long timeToLive;
    public final zzbf expiredEvent;

    public zzac(String appId, String origin, Object property, long creationTimestamp, boolean active,
                String triggerEventName, zzbf timedOutEvent, long triggerTimeout, zzbf triggeredEvent,
                long timeToLive, zzbf expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(appId);
        out.writeValue(origin);
        out.writeValue(property);
        out.writeValue(creationTimestamp);
        out.writeValue(active);
        out.writeValue(triggerEventName);
        out.writeValue(timedOutEvent);
        out.writeValue(triggerTimeout);
        out.writeValue(triggeredEvent);
        out.writeValue(timeToLive);
        out.writeValue(expiredEvent);
    }

    public static final Parcelable.Creator<zzac> CREATOR = new Parcelable.Creator<zzac>() {
        @Override
        public zzac createFromParcel(Parcel in) {
            ClassLoader loader = zzac.class.getClassLoader();
            return new zzac(
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (String) in.readValue(loader),
                    (zzbf) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (zzbf) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (zzbf) in.readValue(loader));
        }

        @Override
        public zzac[] newArray(int size) {
            return new zzac[size];
        }
    };
}
