// Stand-in for Google Analytics measurement's conditional user property parcel (zzac; not
// served): the property (a user attribute parcel), when it was created, whether it is active, and
// the events and times that trigger, time out and expire it.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;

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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(origin);
        dest.writeLong(creationTimestamp);
        dest.writeInt(active ? 1 : 0);
        dest.writeString(triggerEventName);
        dest.writeParcelable(timedOutEvent, flags);
        dest.writeLong(triggerTimeout);
        dest.writeParcelable(triggeredEvent, flags);
        dest.writeLong(timeToLive);
        dest.writeParcelable(expiredEvent, flags);
    }
}
