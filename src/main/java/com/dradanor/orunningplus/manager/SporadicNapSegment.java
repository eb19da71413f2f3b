/*
 * Immutable value that holds a nap's time, total sleep time and last sleep model. Equality,
 * hashing and text output use all three fields.
 */
package com.dradanor.orunningplus.manager;

import java.util.Date;
import java.util.Objects;

public final class SporadicNapSegment {
    public final Date time;
    public final int totalSleepTime;
    public final int lastSleepModel;

    public SporadicNapSegment(Date time, int totalSleepTime, int lastSleepModel) {
        this.time = time;
        this.totalSleepTime = totalSleepTime;
        this.lastSleepModel = lastSleepModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SporadicNapSegment)) {
            return false;
        }
        SporadicNapSegment sporadicNapSegment = (SporadicNapSegment) obj;
        // time may be null, and Objects.equals treats two null times as equal.
        if (!Objects.equals(this.time, sporadicNapSegment.time)) {
            return false;
        }
        if (this.totalSleepTime != sporadicNapSegment.totalSleepTime) {
            return false;
        }
        return this.lastSleepModel == sporadicNapSegment.lastSleepModel;
    }

    @Override
    public final int hashCode() {
        Date date = this.time;
        // A null time counts as 0. For example, a null time with totalSleepTime 10 and
        // lastSleepModel 2 gives (0*31+10)*31+2 = 312.
        return (((((date == null ? 0 : date.hashCode()) * 31) + this.totalSleepTime) * 31) + this.lastSleepModel);
    }

    @Override
    public final String toString() {
        return "SleepSegmentSporadicNaps(time=" + this.time + ", totleSleepTime=" + this.totalSleepTime + ", lastSleepModel=" + this.lastSleepModel + ")";
    }
}
